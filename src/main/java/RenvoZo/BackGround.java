/*
 * Base for scrolling background layers, holding the acceleration, velocity and visibility flag
 * that subclasses read in their Update; the reset, stage, update and draw hooks here do nothing.
 */
package RenvoZo;

import game.hummingbird.helper.HbeHelper;

public abstract class BackGround {

    protected float A_X;
    protected float A_Y;
    protected float V_X;
    protected float V_Y;

    protected boolean _isDraw;

    public void ResetBG() {
        
    }

    //加速度相关函数------------------------------------------------
    public float GetAccelerationX() {
        return A_X;
    }

    public float GetAccelerationY() {
        return A_Y;
    }

    /**
     * BG_Layer2_Stage1 adds these to the velocity once per Update.
     */
    public void SetMapAcceleration(float a_x, float a_y) {
        A_X = a_x;
        A_Y = a_y;
    }
    //加速度相关函数------------------------------------------------

    //速度相关函数--------------------------------------------------
    public HbeHelper.f_Point GetCurVelocity() {
        // Returns the point from HbeHelper.GetF_point() rather than a new one, relying on both
        // calls giving the same object; copy its values before anything else fills it.
        HbeHelper.GetF_point().set(V_X, V_Y);
        return HbeHelper.GetF_point();
    }

    public float GetVelocityX() {
        return V_X;
    }

    public float GetVelocityY() {
        return V_Y;
    }

    public void SetMapVelocity(float v_x, float v_y) {
        V_X = v_x;
        V_Y = v_y;
    }

    public void IsDraw(boolean isDraw) {
        _isDraw = isDraw;
    }

    //速度相关函数--------------------------------------------------
    public void SetCurPos(int PosID) {

    }

    public void Update() {

    }

    public void Draw() {

    }
}
