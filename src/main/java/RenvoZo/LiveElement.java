/*
 * Abstract base holding a game object's position, velocity, acceleration, scale, angle, opacity,
 * texture and dead flag, with accessors for most of them. Each Update call adds acceleration to
 * velocity, then moves the position by the mean of the old and new velocity.
 */
package RenvoZo;

import game.hummingbird.core.HbeTexture;
import game.hummingbird.helper.HbeHelper;

public abstract class LiveElement {

	/*常见属性*/
    protected float P_X;
    protected float P_Y;
    protected float A_X;
    protected float A_Y;
    protected float V_X;
    protected float V_Y;
    protected double _Radian;
    protected float _ScaleH;
    protected float _ScaleV;
    protected float _Angle;
    protected int _Optical;
    protected HbeTexture _BaseTexture;
    protected boolean _isDead;
    
    /// <summary>
    /// 获得当前位置
    /// </summary>
    /// <returns>当前位置</returns>
    public HbeHelper.f_Point GetCurPos() {
    	// Writes the coordinates into the point from HbeHelper.GetF_point() and returns the result
    	// of a second call, so it relies on both calls giving back the same point.
    	// GetCurAcceleration and GetCurVelocity work the same way.
    	HbeHelper.GetF_point().set(P_X, P_Y);
        return HbeHelper.GetF_point();
    }
    
    public float GetPosX()
    {
        return P_X;
    }

    public float GetPosY()
    {
        return P_Y;
    }
    
    /// <summary>
    /// 设定当前位置
    /// </summary>
    /// <param name="x">x轴坐标</param>
    /// <param name="y">y轴坐标</param>
    public void SetCurPos(float x, float y) {
        P_X = x;
        P_Y = y;
    }
    
    public void SetCurPos( HbeHelper.f_Point f )
    {
        P_X = f.getX();
        P_Y = f.getY();
    }
    
    /// <summary>
    /// 设置透明度
    /// </summary>
    /// <param name="optical">透明度</param>
    public void SetTransparent(int optical){
    	_Optical = optical;
    }
    
    /// <summary>
    /// 当前透明度
    /// </summary>
    /// <returns>透明度</returns>
    public float GetTransparent() {
        // Returns the int opacity widened to float.
        return _Optical;
    }
    
    /// <summary>
    /// 获得当前加速度
    /// </summary>
    /// <returns></returns>
    public HbeHelper.f_Point GetCurAcceleration() {
    	HbeHelper.GetF_point().set(A_X, A_Y);
        return HbeHelper.GetF_point();
    }
    
    public float GetAccelerationX()
    {
        return A_X;
    }

    public float GetAccelerationY()
    {
        return A_Y;
    }
    /// <summary>
    /// 设置当前加速度
    /// </summary>
    /// <param name="a_x">加速度X轴</param>
    /// <param name="a_y">加速度Y轴</param>
    public void SetCurAcceleration( float a_x, float a_y )
    {
        A_X = a_x;
        A_Y = a_y;
    }

    /// <summary>
    /// 获得当前速度
    /// </summary>
    /// <returns>速度x，速度y</returns>
    public HbeHelper.f_Point GetCurVelocity() {
    	HbeHelper.GetF_point().set(V_X, V_Y);
        return HbeHelper.GetF_point();
    }
    
    public float GetVelocityX()
    {
        return V_X;
    }

    public float GetVelocityY() {
        return V_Y;
    }
    
    /// <summary>
    /// 设置当前速度
    /// </summary>
    /// <param name="v_x">速度V_X</param>
    /// <param name="v_y">速度V_Y</param>
    public void SetCurVelocity( float v_x, float v_y ){
    	V_X = v_x;
        V_Y = v_y;
    }

    public void SetScale( float Hscale, float Vscale )
    {
        _ScaleH = Hscale;
        _ScaleV = Vscale;
    }
    /// <summary>
    /// 每帧都必须调用的函数，更新当前信息
    /// </summary>
    public void Update(){
    	// Velocity is updated first; the position then moves by V - A/2, which is the mean of the
    	// old and new velocity. For example, from rest with A_X = 2, V_X becomes 2 and P_X grows
    	// by 1, then by 3 on the next call.
    	V_X += A_X;
        V_Y += A_Y;
        SetCurPos( P_X + V_X - A_X / 2, P_Y + V_Y - A_Y / 2 );
    }
    

}
