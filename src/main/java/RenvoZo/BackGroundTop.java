/*
 * Top background layer whose constructor, reset, update and draw do nothing.
 */
package RenvoZo;

public class BackGroundTop {
    public void ResetBGTOP(){
        
    }
    
    public BackGroundTop(){
        
    }
    
    public void Update(){
        
    }
    public void Draw(){
        
    }
}
