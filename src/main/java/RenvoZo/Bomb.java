/*
 * Base for bombs, holding a position, a collider exposed through GetCollider, and an end flag that
 * subclasses drive from Update. A new bomb starts ended and stays inactive until a subclass's
 * Reset clears the flag.
 */
package RenvoZo;

import game.hummingbird.helper.HbeHelper;
import game.hummingbird.physics.HbeCollision;

public abstract class Bomb {
    protected float P_X;
    protected float P_Y;
    protected HbeCollision _bombCollider;
    protected boolean _isEnd;
    
    public Bomb(){
        _isEnd=true;
    }
    public void Reset(){
        
    }
    public HbeCollision GetCollider(){
        return _bombCollider;
    }
    
    /**
     * Uses the same shared-point pattern as BackGround.GetCurVelocity, returning the object from
     * HbeHelper.GetF_point().
     */
    public HbeHelper.f_Point GetCurPos(){
        HbeHelper.GetF_point().set(P_X, P_Y);
        return HbeHelper.GetF_point();
    }
    public float GetPosX() {
        return P_X;
    }
    public float GetPosY() {
        return P_Y;
    }
    public void SetCurPos(float x,float y){
        P_X=x;
        P_Y=y;
    }
    public boolean GetIsEnd(){
        return _isEnd;
    }
    public void Update(){
        
    }
    
    public void Draw(){
        
    }
}
