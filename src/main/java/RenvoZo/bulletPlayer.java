/*
 * Models one reusable player shot. SetBullet picks its texture, scale, damage and collision shape
 * from a numeric type. Shoot places it and gives it a heading, speed and acceleration, then Update
 * runs once per frame to advance it, and Draw renders it at its current position. Types 1, 3, 4
 * and their two-digit variants (11-19, 31-39, 41-44) fly as sprites with a circle collider. Types
 * 2 and 21 to 29 are beams pinned to a weapon point of StageManager.P_S, whose line collider turns
 * on and off on a 120-update cycle. Once the inherited _isDead flag is set, Update fades a beam
 * out or releases the shot at once through StageManager.BTP_S, and then _isOver stops all further
 * updating and drawing.
 */
package RenvoZo;

import game.hummingbird.helper.HbeAnimation;
import game.hummingbird.helper.HbeHelper;
import game.hummingbird.physics.HbeCollision;
import game.hummingbird.physics.HbeCycleCollider;
import game.hummingbird.physics.HbeLineCollider;

/**
 * Position (P_X, P_Y), velocity (V_X, V_Y), acceleration (A_X, A_Y), _Radian, _Angle, _ScaleH,
 * _ScaleV, _BaseTexture and _isDead are inherited from LiveElement; this class only writes and
 * reads them.
 */
public class bulletPlayer extends LiveElement
{
	/**
	 * Set true only in SetBulletDead once the shot has been handed back through FreeCurrent, and
	 * reset by both Shoot overloads; while true, Update returns at once and Draw renders nothing.
	 */
	private boolean _isOver;
	/**
	 * Chooses the branch in SetBullet and the movement routine in Update; Shoot overwrites it
	 * without re-running SetBullet, so the two calls should be given the same type.
	 */
	private int _bulleType = 1;//子弹类型
	
	/**
	 * Read only by the constructor and SetBullet to build a placeholder velocity; the real speed
	 * comes from the FrameVelocity argument of Shoot.
	 */
	private int _velocity = -3;//子弹速度
	/**
	 * Heading in radians as stored by Shoot (pi/2 minus the caller's angle); the sprite rotation
	 * and the beam direction are both derived from it every update.
	 */
	private double _shootRadian = 0.0d;//子弹发射弧度
	/**
	 * Counts Update calls since the last Shoot, including the calls made while dead, and stops
	 * counting once _isOver is set; the beam routines take it modulo 120 to drive their on/off
	 * cycle.
	 */
	private int _bulletPastTime = 0;//子弹经过时间片
	
	/**
	 * Damage value handed out by GetPower; it is fixed per type in SetBullet and not changed by
	 * movement.
	 */
	private float _power;//子弹威力
	
	/**
	 * One animation object is created in the constructor and reconfigured through SetAnimation by
	 * SetBullet, so a pooled shot keeps reusing it.
	 */
	private HbeAnimation _bpic;//子弹图片
	
	/**
	 * The circle and line colliders are both allocated once; _collider points at one of them, so
	 * changing type only swaps the reference.
	 */
	private HbeCycleCollider _cycollider;//子弹圆碰撞
	private HbeLineCollider _lincollider;//子弹射线碰撞
	/**
	 * Declared as HbeCollision and used for both SetCyclePivot and SetLine, so the calls made on
	 * it must match whichever concrete collider SetBullet last assigned.
	 */
	private HbeCollision _collider;//子弹碰撞
	
	
	//子弹构造函数
	public bulletPlayer()
	{
		_bulleType = 1;
		// Defaults match the type 1 branch of SetBullet, except that the collider pivot and radius
		// are left at the zeros passed to the constructor below.
		_BaseTexture = AdventConfig.T_BULLET_BOY_1;
		_Radian = 0.0d;
		_Angle = 0.0f;
		_power = 10.0f;
		_ScaleH = 1.2f;
		_ScaleV = 1.0f;
		_shootRadian = Math.PI * 0.25d;
		SetCurPos(0.0f ,0.0f);//发射点
		// With _velocity -3 and a heading of pi/4, both components come out near -2.12; Shoot
		// replaces this placeholder.
		SetCurVelocity((float)Math.cos(_shootRadian) * _velocity, (float)Math.sin(_shootRadian) * _velocity);//横纵速度
		SetCurAcceleration(0.0f, 0.0f);//横纵加速度
		_bpic = new HbeAnimation(_BaseTexture, 1, 1.0f, 0, 0, 16, 32);
		// The hotspot (8, 16) is half of the 16 and 32 passed to the animation above, so the
		// sprite rotates about its middle.
		_bpic.setHotSpot(8.0f, 16.0f);//子弹旋转中心点
		_bpic.play();
		_cycollider = new HbeCycleCollider(0,0,0);//圆碰撞点
		_lincollider = new HbeLineCollider(0,0,0,0);//射线碰撞点
		// Circle collision stays selected until SetBullet picks a beam type (2 or 21-29), which
		// switches to the line collider.
		_collider = _cycollider;//默认碰撞为圆碰撞
	}
	
	//设置子弹类型
	public void SetBullet(int bulletType)
	{
		//普通有敌子弹(无激光)
		_bulleType = bulletType;
		// SetBullet also resets position to (0, 0), velocity, acceleration and _shootRadian, so it
		// has to run before Shoot; a type with no branch changes only _bulleType and keeps every
		// other setting from the previous use.
		if(_bulleType == 1)
		{
			//子弹贴图替换
			_BaseTexture = AdventConfig.T_BULLET_BOY_1;			
			// Clears any rotation left from the previous flight of this pooled object.
			_Radian = 0.0d;
			_Angle = 0.0f;			
			_ScaleH = 1.2f;
			_ScaleV = 1.0f;
			_shootRadian = Math.PI * 0.25d;
			SetCurPos(0.0f ,0.0f);//发射点
			SetCurVelocity((float)Math.cos(_shootRadian) * _velocity, (float)Math.sin(_shootRadian) * _velocity);//横纵速度
			SetCurAcceleration(0.0f, 0.0f);//横纵加速度			
			// Reconfigures the existing animation rather than creating a new one, so the object
			// keeps the same HbeAnimation for its whole life.
			_bpic.SetAnimation(_BaseTexture, 1, 1.0f, 0, 0, 16, 32);			
			_bpic.setHotSpot(8.0f, 16.0f);//子弹旋转中心点
			_bpic.play();
			//子弹威力
			_power = 10.0f;
			//设置变量值
			_collider = _cycollider;
			// The pivot sits 4 units above the sprite position; since the position was just reset,
			// it starts at (0, -4) until the first Update moves it.
			_collider.SetCyclePivot(P_X, P_Y - 4.0f);
			// Radius 5 is shared by types 1, 11-14, 3, 31-34 and 41; the larger sprite textures
			// use 6 to 8.
			_collider.SetCycleRadius(5);
		}
		else if(_bulleType == 11)
		{
			//子弹贴图替换
			_BaseTexture = AdventConfig.T_BULLET_BOY_1;			
			// Types 11 to 14 repeat type 1 field for field and differ only in power: 9 here, then
			// 8, 8 and 7 in the next three branches.
			_Radian = 0.0d;
			_Angle = 0.0f;			
			_ScaleH = 1.2f;
			_ScaleV = 1.0f;
			_shootRadian = Math.PI * 0.25d;
			SetCurPos(0.0f ,0.0f);//发射点
			SetCurVelocity((float)Math.cos(_shootRadian) * _velocity, (float)Math.sin(_shootRadian) * _velocity);//横纵速度
			SetCurAcceleration(0.0f, 0.0f);//横纵加速度			
			_bpic.SetAnimation(_BaseTexture, 1, 1.0f, 0, 0, 16, 32);			
			_bpic.setHotSpot(8.0f, 16.0f);//子弹旋转中心点
			_bpic.play();
			//子弹威力
			_power = 9.0f;
			//设置变量值
			_collider = _cycollider;			
			_collider.SetCyclePivot(P_X, P_Y - 4.0f);
			_collider.SetCycleRadius(5);
		}
		else if(_bulleType == 12)
		{
			//子弹贴图替换
			_BaseTexture = AdventConfig.T_BULLET_BOY_1;			
			// Type 12, power 8, same texture, scale and radius 5 as type 1.
			_Radian = 0.0d;
			_Angle = 0.0f;			
			_ScaleH = 1.2f;
			_ScaleV = 1.0f;
			_shootRadian = Math.PI * 0.25d;
			SetCurPos(0.0f ,0.0f);//发射点
			SetCurVelocity((float)Math.cos(_shootRadian) * _velocity, (float)Math.sin(_shootRadian) * _velocity);//横纵速度
			SetCurAcceleration(0.0f, 0.0f);//横纵加速度			
			_bpic.SetAnimation(_BaseTexture, 1, 1.0f, 0, 0, 16, 32);			
			_bpic.setHotSpot(8.0f, 16.0f);//子弹旋转中心点
			_bpic.play();
			//子弹威力
			_power = 8.0f;
			//设置变量值
			_collider = _cycollider;			
			_collider.SetCyclePivot(P_X, P_Y - 4.0f);
			_collider.SetCycleRadius(5);
		}
		else if(_bulleType == 13)
		{
			//子弹贴图替换
			_BaseTexture = AdventConfig.T_BULLET_BOY_1;			
			// Type 13 is identical to type 12, power 8.
			_Radian = 0.0d;
			_Angle = 0.0f;			
			_ScaleH = 1.2f;
			_ScaleV = 1.0f;
			_shootRadian = Math.PI * 0.25d;
			SetCurPos(0.0f ,0.0f);//发射点
			SetCurVelocity((float)Math.cos(_shootRadian) * _velocity, (float)Math.sin(_shootRadian) * _velocity);//横纵速度
			SetCurAcceleration(0.0f, 0.0f);//横纵加速度			
			_bpic.SetAnimation(_BaseTexture, 1, 1.0f, 0, 0, 16, 32);			
			_bpic.setHotSpot(8.0f, 16.0f);//子弹旋转中心点
			_bpic.play();
			//子弹威力
			_power = 8.0f;
			//设置变量值
			_collider = _cycollider;			
			_collider.SetCyclePivot(P_X, P_Y - 4.0f);
			_collider.SetCycleRadius(5);
		}
		else if(_bulleType == 14)
		{
			//子弹贴图替换
			_BaseTexture = AdventConfig.T_BULLET_BOY_1;			
			// Type 14 is the weakest of this texture, power 7.
			_Radian = 0.0d;
			_Angle = 0.0f;			
			_ScaleH = 1.2f;
			_ScaleV = 1.0f;
			_shootRadian = Math.PI * 0.25d;
			SetCurPos(0.0f ,0.0f);//发射点
			SetCurVelocity((float)Math.cos(_shootRadian) * _velocity, (float)Math.sin(_shootRadian) * _velocity);//横纵速度
			SetCurAcceleration(0.0f, 0.0f);//横纵加速度			
			_bpic.SetAnimation(_BaseTexture, 1, 1.0f, 0, 0, 16, 32);			
			_bpic.setHotSpot(8.0f, 16.0f);//子弹旋转中心点
			_bpic.play();
			//子弹威力
			_power = 7.0f;
			//设置变量值
			_collider = _cycollider;			
			_collider.SetCyclePivot(P_X, P_Y - 4.0f);
			_collider.SetCycleRadius(5);
		}
		else if(_bulleType == 15)
		{
			//子弹贴图替换
			_BaseTexture = AdventConfig.T_BULLET_BOY_2;			
			// Types 15 to 19 switch to T_BULLET_BOY_2 and a circle radius of 6, with power 10, 9,
			// 8, 8 and 7 in turn; Update moves them with BulletStyle1_1, whose steps match
			// BulletStyle1.
			_Radian = 0.0d;
			_Angle = 0.0f;			
			_ScaleH = 1.2f;
			_ScaleV = 1.0f;
			_shootRadian = Math.PI * 0.25d;
			SetCurPos(0.0f ,0.0f);//发射点
			SetCurVelocity((float)Math.cos(_shootRadian) * _velocity, (float)Math.sin(_shootRadian) * _velocity);//横纵速度
			SetCurAcceleration(0.0f, 0.0f);//横纵加速度			
			_bpic.SetAnimation(_BaseTexture, 1, 1.0f, 0, 0, 16, 32);			
			_bpic.setHotSpot(8.0f, 16.0f);//子弹旋转中心点
			_bpic.play();
			//子弹威力
			_power = 10.0f;
			//设置变量值
			_collider = _cycollider;			
			_collider.SetCyclePivot(P_X, P_Y - 4.0f);
			// Radius 6 instead of 5 is the only collision difference from types 1 and 11-14.
			_collider.SetCycleRadius(6);
		}
		else if(_bulleType == 16)
		{
			//子弹贴图替换
			_BaseTexture = AdventConfig.T_BULLET_BOY_2;			
			_Radian = 0.0d;
			_Angle = 0.0f;			
			_ScaleH = 1.2f;
			_ScaleV = 1.0f;
			_shootRadian = Math.PI * 0.25d;
			SetCurPos(0.0f ,0.0f);//发射点
			SetCurVelocity((float)Math.cos(_shootRadian) * _velocity, (float)Math.sin(_shootRadian) * _velocity);//横纵速度
			SetCurAcceleration(0.0f, 0.0f);//横纵加速度			
			_bpic.SetAnimation(_BaseTexture, 1, 1.0f, 0, 0, 16, 32);			
			_bpic.setHotSpot(8.0f, 16.0f);//子弹旋转中心点
			_bpic.play();
			//子弹威力
			_power = 9.0f;
			//设置变量值			
			_collider = _cycollider;			
			_collider.SetCyclePivot(P_X, P_Y - 4.0f);
			_collider.SetCycleRadius(6);
		}
		else if(_bulleType == 17)
		{
			//子弹贴图替换
			_BaseTexture = AdventConfig.T_BULLET_BOY_2;			
			// Type 17, power 8, radius 6.
			_Radian = 0.0d;
			_Angle = 0.0f;			
			_ScaleH = 1.2f;
			_ScaleV = 1.0f;
			_shootRadian = Math.PI * 0.25d;
			SetCurPos(0.0f ,0.0f);//发射点
			SetCurVelocity((float)Math.cos(_shootRadian) * _velocity, (float)Math.sin(_shootRadian) * _velocity);//横纵速度
			SetCurAcceleration(0.0f, 0.0f);//横纵加速度			
			_bpic.SetAnimation(_BaseTexture, 1, 1.0f, 0, 0, 16, 32);			
			_bpic.setHotSpot(8.0f, 16.0f);//子弹旋转中心点
			_bpic.play();
			//子弹威力
			_power = 8.0f;
			//设置变量值
			_collider = _cycollider;			
			_collider.SetCyclePivot(P_X, P_Y - 4.0f);
			_collider.SetCycleRadius(6);
		}
		else if(_bulleType == 18)
		{
			//子弹贴图替换
			_BaseTexture = AdventConfig.T_BULLET_BOY_2;			
			// Type 18, power 8, radius 6.
			_Radian = 0.0d;
			_Angle = 0.0f;			
			_ScaleH = 1.2f;
			_ScaleV = 1.0f;
			_shootRadian = Math.PI * 0.25d;
			SetCurPos(0.0f ,0.0f);//发射点
			SetCurVelocity((float)Math.cos(_shootRadian) * _velocity, (float)Math.sin(_shootRadian) * _velocity);//横纵速度
			SetCurAcceleration(0.0f, 0.0f);//横纵加速度			
			_bpic.SetAnimation(_BaseTexture, 1, 1.0f, 0, 0, 16, 32);			
			_bpic.setHotSpot(8.0f, 16.0f);//子弹旋转中心点
			_bpic.play();
			//子弹威力
			_power = 8.0f;
			//设置变量值
			_collider = _cycollider;			
			_collider.SetCyclePivot(P_X, P_Y - 4.0f);
			_collider.SetCycleRadius(6);
		}
		else if(_bulleType == 19)
		{
			//子弹贴图替换
			_BaseTexture = AdventConfig.T_BULLET_BOY_2;			
			// Type 19, power 7, radius 6.
			_Radian = 0.0d;
			_Angle = 0.0f;			
			_ScaleH = 1.2f;
			_ScaleV = 1.0f;
			_shootRadian = Math.PI * 0.25d;
			SetCurPos(0.0f ,0.0f);//发射点
			SetCurVelocity((float)Math.cos(_shootRadian) * _velocity, (float)Math.sin(_shootRadian) * _velocity);//横纵速度
			SetCurAcceleration(0.0f, 0.0f);//横纵加速度			
			_bpic.SetAnimation(_BaseTexture, 1, 1.0f, 0, 0, 16, 32);			
			_bpic.setHotSpot(8.0f, 16.0f);//子弹旋转中心点
			_bpic.play();
			//子弹威力
			_power = 7.0f;
			//设置变量值
			_collider = _cycollider;
			_collider.SetCyclePivot(P_X, P_Y - 4.0f);
			_collider.SetCycleRadius(6);
		}
		else if(_bulleType == 2)
		{
			//有敌激光类型1
			//子弹贴图替换
			_BaseTexture = AdventConfig.T_BULLET_EMITER_BOY;			
			// Beam type: the animation has four frames cut from an 8 by 1 source, and the hotspot
			// (4, 1) sits at the bottom middle of that strip, so the beam is stretched out from
			// its base.
			_Radian = 0.0d;
			_Angle = 0.0f;						
			_shootRadian = Math.PI * 0.25d;
			SetCurPos(0.0f ,0.0f);//发射点
			SetCurVelocity((float)Math.cos(_shootRadian) * _velocity, (float)Math.sin(_shootRadian) * _velocity);//横纵速度
			SetCurAcceleration(0.0f, 0.0f);//横纵加速度			
			// Four frames at 10.0 against the single frame at 1.0 used for the sprite types.
			_bpic.SetAnimation(_BaseTexture, 4, 10.0f, 0, 0, 8, 1);			
			_bpic.setHotSpot(4.0f, 1.0f);//子弹旋转中心点低部
			_bpic.play();
			//子弹威力
			_power = 8.0f;
			//设置变量值
			_collider = _lincollider;			
			// The line collapses to the origin until the beam routine reaches its firing window
			// and writes real end points.
			_collider.SetLine(0 ,0, 0, 0);
			// The vertical scale of 410 also serves as the beam length when BulletStyle2 and its
			// variants compute the ray tail, so raising it lengthens both the drawn beam and the
			// collision line.
			_ScaleV = 410.0f;
			// Overwritten every update by the beam routine, which animates the width from 0 up to
			// its peak and back.
			_ScaleH = 1.0f;		
		}
		else if(_bulleType == 21)
		{
			//有敌激光类型1_1
			//子弹贴图替换
			_BaseTexture = AdventConfig.T_BULLET_EMITER_BOY;			
			// Types 21 to 29 repeat the type 2 setup; only power differs: 8, 9, 9, 10, 10, 11, 11,
			// 12 and 12 for 21 through 29.
			_Radian = 0.0d;
			_Angle = 0.0f;						
			_shootRadian = Math.PI * 0.25d;
			SetCurPos(0.0f ,0.0f);//发射点
			SetCurVelocity((float)Math.cos(_shootRadian) * _velocity, (float)Math.sin(_shootRadian) * _velocity);//横纵速度
			SetCurAcceleration(0.0f, 0.0f);//横纵加速度			
			_bpic.SetAnimation(_BaseTexture, 4, 10.0f, 0, 0, 8, 1);			
			_bpic.setHotSpot(4.0f, 1.0f);//子弹旋转中心点低部
			_bpic.play();
			//子弹威力
			_power = 8.0f;
			//设置变量值
			_collider = _lincollider;			
			_collider.SetLine(0 ,0, 0, 0);
			_ScaleV = 410.0f;
			_ScaleH = 1.0f;		
		}
		else if(_bulleType == 22)
		{
			//有敌激光类型2_0
			//子弹贴图替换
			_BaseTexture = AdventConfig.T_BULLET_EMITER_BOY;			
			// Type 22, power 9; its routine BulletStyle2_2 widens to a peak of 0.8.
			_Radian = 0.0d;
			_Angle = 0.0f;						
			_shootRadian = Math.PI * 0.25d;
			SetCurPos(0.0f ,0.0f);//发射点
			SetCurVelocity((float)Math.cos(_shootRadian) * _velocity, (float)Math.sin(_shootRadian) * _velocity);//横纵速度
			SetCurAcceleration(0.0f, 0.0f);//横纵加速度			
			_bpic.SetAnimation(_BaseTexture, 4, 10.0f, 0, 0, 8, 1);			
			_bpic.setHotSpot(4.0f, 1.0f);//子弹旋转中心点低部
			_bpic.play();
			//子弹威力
			_power = 9.0f;
			//设置变量值
			_collider = _lincollider;			
			_collider.SetLine(0 ,0, 0, 0);
			_ScaleV = 410.0f;
			_ScaleH = 1.0f;		
		}
		else if(_bulleType == 23)
		{
			//有敌激光类型2_1
			//子弹贴图替换
			_BaseTexture = AdventConfig.T_BULLET_EMITER_BOY;			
			// Type 23, power 9, right-weapon counterpart of type 22.
			_Radian = 0.0d;
			_Angle = 0.0f;						
			_shootRadian = Math.PI * 0.25d;
			SetCurPos(0.0f ,0.0f);//发射点
			SetCurVelocity((float)Math.cos(_shootRadian) * _velocity, (float)Math.sin(_shootRadian) * _velocity);//横纵速度
			SetCurAcceleration(0.0f, 0.0f);//横纵加速度			
			_bpic.SetAnimation(_BaseTexture, 4, 10.0f, 0, 0, 8, 1);			
			_bpic.setHotSpot(4.0f, 1.0f);//子弹旋转中心点低部
			_bpic.play();
			//子弹威力
			_power = 9.0f;
			//设置变量值
			_collider = _lincollider;			
			_collider.SetLine(0 ,0, 0, 0);
			_ScaleV = 410.0f;
			_ScaleH = 1.0f;		
		}
		else if(_bulleType == 24)
		{
			//有敌激光类型2_2
			//子弹贴图替换
			_BaseTexture = AdventConfig.T_BULLET_EMITER_BOY;			
			// Type 24, power 10, peak width 0.9 on the left weapon.
			_Radian = 0.0d;
			_Angle = 0.0f;						
			_shootRadian = Math.PI * 0.25d;
			SetCurPos(0.0f ,0.0f);//发射点
			SetCurVelocity((float)Math.cos(_shootRadian) * _velocity, (float)Math.sin(_shootRadian) * _velocity);//横纵速度
			SetCurAcceleration(0.0f, 0.0f);//横纵加速度			
			_bpic.SetAnimation(_BaseTexture, 4, 10.0f, 0, 0, 8, 1);			
			_bpic.setHotSpot(4.0f, 1.0f);//子弹旋转中心点低部
			_bpic.play();
			//子弹威力
			_power = 10.0f;
			//设置变量值
			_collider = _lincollider;			
			_collider.SetLine(0 ,0, 0, 0);
			_ScaleV = 410.0f;
			_ScaleH = 1.0f;		
		}
		else if(_bulleType == 25)
		{
			//有敌激光类型2_3
			//子弹贴图替换
			_BaseTexture = AdventConfig.T_BULLET_EMITER_BOY;			
			// Type 25, power 10, right weapon.
			_Radian = 0.0d;
			_Angle = 0.0f;						
			_shootRadian = Math.PI * 0.25d;
			SetCurPos(0.0f ,0.0f);//发射点
			SetCurVelocity((float)Math.cos(_shootRadian) * _velocity, (float)Math.sin(_shootRadian) * _velocity);//横纵速度
			SetCurAcceleration(0.0f, 0.0f);//横纵加速度			
			_bpic.SetAnimation(_BaseTexture, 4, 10.0f, 0, 0, 8, 1);			
			_bpic.setHotSpot(4.0f, 1.0f);//子弹旋转中心点低部
			_bpic.play();
			//子弹威力
			_power = 10.0f;
			//设置变量值
			_collider = _lincollider;			
			_collider.SetLine(0 ,0, 0, 0);
			_ScaleV = 410.0f;
			_ScaleH = 1.0f;		
		}
		else if(_bulleType == 26)
		{
			//有敌激光类型2_4
			//子弹贴图替换
			_BaseTexture = AdventConfig.T_BULLET_EMITER_BOY;			
			// Type 26, power 11, peak width 1.0 on the left weapon.
			_Radian = 0.0d;
			_Angle = 0.0f;						
			_shootRadian = Math.PI * 0.25d;
			SetCurPos(0.0f ,0.0f);//发射点
			SetCurVelocity((float)Math.cos(_shootRadian) * _velocity, (float)Math.sin(_shootRadian) * _velocity);//横纵速度
			SetCurAcceleration(0.0f, 0.0f);//横纵加速度			
			_bpic.SetAnimation(_BaseTexture, 4, 10.0f, 0, 0, 8, 1);			
			_bpic.setHotSpot(4.0f, 1.0f);//子弹旋转中心点低部
			_bpic.play();
			//子弹威力
			_power = 11.0f;
			//设置变量值
			_collider = _lincollider;			
			_collider.SetLine(0 ,0, 0, 0);
			_ScaleV = 410.0f;
			_ScaleH = 1.0f;		
		}
		else if(_bulleType == 27)
		{
			//有敌激光类型2_5
			//子弹贴图替换
			_BaseTexture = AdventConfig.T_BULLET_EMITER_BOY;			
			// Type 27, power 11, right weapon.
			_Radian = 0.0d;
			_Angle = 0.0f;						
			_shootRadian = Math.PI * 0.25d;
			SetCurPos(0.0f ,0.0f);//发射点
			SetCurVelocity((float)Math.cos(_shootRadian) * _velocity, (float)Math.sin(_shootRadian) * _velocity);//横纵速度
			SetCurAcceleration(0.0f, 0.0f);//横纵加速度			
			_bpic.SetAnimation(_BaseTexture, 4, 10.0f, 0, 0, 8, 1);			
			_bpic.setHotSpot(4.0f, 1.0f);//子弹旋转中心点低部
			_bpic.play();
			//子弹威力
			_power = 11.0f;
			//设置变量值
			_collider = _lincollider;			
			_collider.SetLine(0 ,0, 0, 0);
			_ScaleV = 410.0f;
			_ScaleH = 1.0f;		
		}
		else if(_bulleType == 28)
		{
			//有敌激光类型2_6
			//子弹贴图替换
			_BaseTexture = AdventConfig.T_BULLET_EMITER_BOY;			
			// Type 28, power 12, peak width 1.1 on the left weapon.
			_Radian = 0.0d;
			_Angle = 0.0f;						
			_shootRadian = Math.PI * 0.25d;
			SetCurPos(0.0f ,0.0f);//发射点
			SetCurVelocity((float)Math.cos(_shootRadian) * _velocity, (float)Math.sin(_shootRadian) * _velocity);//横纵速度
			SetCurAcceleration(0.0f, 0.0f);//横纵加速度			
			_bpic.SetAnimation(_BaseTexture, 4, 10.0f, 0, 0, 8, 1);			
			_bpic.setHotSpot(4.0f, 1.0f);//子弹旋转中心点低部
			_bpic.play();
			//子弹威力
			_power = 12.0f;
			//设置变量值
			_collider = _lincollider;			
			_collider.SetLine(0 ,0, 0, 0);
			_ScaleV = 410.0f;
			_ScaleH = 1.0f;		
		}
		else if(_bulleType == 29)
		{
			//有敌激光类型2_7
			//子弹贴图替换
			_BaseTexture = AdventConfig.T_BULLET_EMITER_BOY;			
			// Type 29, power 12, right weapon.
			_Radian = 0.0d;
			_Angle = 0.0f;						
			_shootRadian = Math.PI * 0.25d;
			SetCurPos(0.0f ,0.0f);//发射点
			SetCurVelocity((float)Math.cos(_shootRadian) * _velocity, (float)Math.sin(_shootRadian) * _velocity);//横纵速度
			SetCurAcceleration(0.0f, 0.0f);//横纵加速度			
			_bpic.SetAnimation(_BaseTexture, 4, 10.0f, 0, 0, 8, 1);			
			_bpic.setHotSpot(4.0f, 1.0f);//子弹旋转中心点低部
			_bpic.play();
			//子弹威力
			_power = 12.0f;
			//设置变量值
			_collider = _lincollider;			
			_collider.SetLine(0 ,0, 0, 0);
			_ScaleV = 410.0f;
			_ScaleH = 1.0f;		
		}
		else if(_bulleType == 3)
		{
			//子弹类型3
			//子弹贴图替换
			_BaseTexture = AdventConfig.T_BULLET_GIRL_1;
			// Types 3 and 31 to 34 use T_BULLET_GIRL_1 with radius 5, and power steps down 8, 8,
			// 7, 6, 5 from type 3 to 34; all of them move with BulletStyle3.
			_Radian = 0.0d;
			_Angle = 0.0f;			
			_ScaleH = 1.2f;
			_ScaleV = 1.0f;
			_shootRadian = Math.PI * 0.25d;
			SetCurPos(0.0f ,0.0f);//发射点
			SetCurVelocity((float)Math.cos(_shootRadian) * _velocity, (float)Math.sin(_shootRadian) * _velocity);//横纵速度
			SetCurAcceleration(0.0f, 0.0f);//横纵加速度			
			_bpic.SetAnimation(_BaseTexture, 1, 1.0f, 0, 0, 16, 32);			
			_bpic.setHotSpot(8.0f, 16.0f);//子弹旋转中心点
			_bpic.play();
			//子弹威力
			_power = 8.0f;
			//设置变量值
			_collider = _cycollider;			
			_collider.SetCyclePivot(P_X, P_Y - 4.0f);
			_collider.SetCycleRadius(5);
		}
		else if(_bulleType == 31)
		{
			//子弹类型3_1
			//子弹贴图替换
			_BaseTexture = AdventConfig.T_BULLET_GIRL_1;
			// Type 31, power 8.
			_Radian = 0.0d;
			_Angle = 0.0f;			
			_ScaleH = 1.2f;
			_ScaleV = 1.0f;
			_shootRadian = Math.PI * 0.25d;
			SetCurPos(0.0f ,0.0f);//发射点
			SetCurVelocity((float)Math.cos(_shootRadian) * _velocity, (float)Math.sin(_shootRadian) * _velocity);//横纵速度
			SetCurAcceleration(0.0f, 0.0f);//横纵加速度			
			_bpic.SetAnimation(_BaseTexture, 1, 1.0f, 0, 0, 16, 32);			
			_bpic.setHotSpot(8.0f, 16.0f);//子弹旋转中心点
			_bpic.play();
			//子弹威力
			_power = 8.0f;
			//设置变量值
			_collider = _cycollider;			
			_collider.SetCyclePivot(P_X, P_Y - 4.0f);
			_collider.SetCycleRadius(5);
		}
		else if(_bulleType == 32)
		{
			//子弹类型3_2
			//子弹贴图替换
			_BaseTexture = AdventConfig.T_BULLET_GIRL_1;
			// Type 32, power 7.
			_Radian = 0.0d;
			_Angle = 0.0f;			
			_ScaleH = 1.2f;
			_ScaleV = 1.0f;
			_shootRadian = Math.PI * 0.25d;
			SetCurPos(0.0f ,0.0f);//发射点
			SetCurVelocity((float)Math.cos(_shootRadian) * _velocity, (float)Math.sin(_shootRadian) * _velocity);//横纵速度
			SetCurAcceleration(0.0f, 0.0f);//横纵加速度			
			_bpic.SetAnimation(_BaseTexture, 1, 1.0f, 0, 0, 16, 32);			
			_bpic.setHotSpot(8.0f, 16.0f);//子弹旋转中心点
			_bpic.play();
			//子弹威力
			_power = 7.0f;
			//设置变量值
			_collider = _cycollider;			
			_collider.SetCyclePivot(P_X, P_Y - 4.0f);
			_collider.SetCycleRadius(5);
		}
		else if(_bulleType == 33)
		{
			//子弹类型3_3
			//子弹贴图替换
			_BaseTexture = AdventConfig.T_BULLET_GIRL_1;
			// Type 33, power 6.
			_Radian = 0.0d;
			_Angle = 0.0f;			
			_ScaleH = 1.2f;
			_ScaleV = 1.0f;
			_shootRadian = Math.PI * 0.25d;
			SetCurPos(0.0f ,0.0f);//发射点
			SetCurVelocity((float)Math.cos(_shootRadian) * _velocity, (float)Math.sin(_shootRadian) * _velocity);//横纵速度
			SetCurAcceleration(0.0f, 0.0f);//横纵加速度			
			_bpic.SetAnimation(_BaseTexture, 1, 1.0f, 0, 0, 16, 32);			
			_bpic.setHotSpot(8.0f, 16.0f);//子弹旋转中心点
			_bpic.play();
			//子弹威力
			_power = 6.0f;
			//设置变量值
			_collider = _cycollider;			
			_collider.SetCyclePivot(P_X, P_Y - 4.0f);
			_collider.SetCycleRadius(5);
		}
		else if(_bulleType == 34)
		{
			//子弹类型3_4
			//子弹贴图替换
			_BaseTexture = AdventConfig.T_BULLET_GIRL_1;
			// Type 34, power 5.
			_Radian = 0.0d;
			_Angle = 0.0f;			
			_ScaleH = 1.2f;
			_ScaleV = 1.0f;
			_shootRadian = Math.PI * 0.25d;
			SetCurPos(0.0f ,0.0f);//发射点
			SetCurVelocity((float)Math.cos(_shootRadian) * _velocity, (float)Math.sin(_shootRadian) * _velocity);//横纵速度
			SetCurAcceleration(0.0f, 0.0f);//横纵加速度			
			_bpic.SetAnimation(_BaseTexture, 1, 1.0f, 0, 0, 16, 32);			
			_bpic.setHotSpot(8.0f, 16.0f);//子弹旋转中心点
			_bpic.play();
			//子弹威力
			_power = 5.0f;
			//设置变量值
			_collider = _cycollider;			
			_collider.SetCyclePivot(P_X, P_Y - 4.0f);
			_collider.SetCycleRadius(5);
		}
		else if(_bulleType == 35)
		{
			//子弹类型3_5
			//子弹贴图替换
			_BaseTexture = AdventConfig.T_BULLET_GIRL_2;			
			// Types 35 to 39 use T_BULLET_GIRL_2 with radius 6, and power 8, 8, 7, 6, 5 in order.
			_Radian = 0.0d;
			_Angle = 0.0f;			
			_ScaleH = 1.2f;
			_ScaleV = 1.0f;
			_shootRadian = Math.PI * 0.25d;
			SetCurPos(0.0f ,0.0f);//发射点
			SetCurVelocity((float)Math.cos(_shootRadian) * _velocity, (float)Math.sin(_shootRadian) * _velocity);//横纵速度
			SetCurAcceleration(0.0f, 0.0f);//横纵加速度			
			_bpic.SetAnimation(_BaseTexture, 1, 1.0f, 0, 0, 16, 32);			
			_bpic.setHotSpot(8.0f, 16.0f);//子弹旋转中心点
			_bpic.play();
			//子弹威力
			_power = 8.0f;
			//设置变量值
			_collider = _cycollider;			
			_collider.SetCyclePivot(P_X, P_Y - 4.0f);
			// Radius 6 for all of 35-39.
			_collider.SetCycleRadius(6);
		}
		else if(_bulleType == 36)
		{
			//子弹类型3_6
			//子弹贴图替换
			_BaseTexture = AdventConfig.T_BULLET_GIRL_2;			
			_Radian = 0.0d;
			_Angle = 0.0f;			
			_ScaleH = 1.2f;
			_ScaleV = 1.0f;
			_shootRadian = Math.PI * 0.25d;
			SetCurPos(0.0f ,0.0f);//发射点
			SetCurVelocity((float)Math.cos(_shootRadian) * _velocity, (float)Math.sin(_shootRadian) * _velocity);//横纵速度
			SetCurAcceleration(0.0f, 0.0f);//横纵加速度			
			_bpic.SetAnimation(_BaseTexture, 1, 1.0f, 0, 0, 16, 32);			
			_bpic.setHotSpot(8.0f, 16.0f);//子弹旋转中心点
			_bpic.play();
			//子弹威力
			_power = 8.0f;
			//设置变量值
			_collider = _cycollider;			
			_collider.SetCyclePivot(P_X, P_Y - 4.0f);
			_collider.SetCycleRadius(6);
		}
		else if(_bulleType == 37)
		{
			//子弹类型3_7
			//子弹贴图替换
			_BaseTexture = AdventConfig.T_BULLET_GIRL_2;			
			_Radian = 0.0d;
			_Angle = 0.0f;			
			_ScaleH = 1.2f;
			_ScaleV = 1.0f;
			_shootRadian = Math.PI * 0.25d;
			SetCurPos(0.0f ,0.0f);//发射点
			SetCurVelocity((float)Math.cos(_shootRadian) * _velocity, (float)Math.sin(_shootRadian) * _velocity);//横纵速度
			SetCurAcceleration(0.0f, 0.0f);//横纵加速度			
			_bpic.SetAnimation(_BaseTexture, 1, 1.0f, 0, 0, 16, 32);			
			_bpic.setHotSpot(8.0f, 16.0f);//子弹旋转中心点
			_bpic.play();
			//子弹威力
			_power = 7.0f;
			//设置变量值
			_collider = _cycollider;
			_collider.SetCyclePivot(P_X, P_Y - 4.0f);
			_collider.SetCycleRadius(6);
		}
		else if(_bulleType == 38)
		{
			//子弹类型3_8
			//子弹贴图替换
			_BaseTexture = AdventConfig.T_BULLET_GIRL_2;			
			_Radian = 0.0d;
			_Angle = 0.0f;			
			_ScaleH = 1.2f;
			_ScaleV = 1.0f;
			_shootRadian = Math.PI * 0.25d;
			SetCurPos(0.0f ,0.0f);//发射点
			SetCurVelocity((float)Math.cos(_shootRadian) * _velocity, (float)Math.sin(_shootRadian) * _velocity);//横纵速度
			SetCurAcceleration(0.0f, 0.0f);//横纵加速度			
			_bpic.SetAnimation(_BaseTexture, 1, 1.0f, 0, 0, 16, 32);			
			_bpic.setHotSpot(8.0f, 16.0f);//子弹旋转中心点
			_bpic.play();
			//子弹威力
			_power = 6.0f;
			//设置变量值
			_collider = _cycollider;			
			_collider.SetCyclePivot(P_X, P_Y - 4.0f);
			_collider.SetCycleRadius(6);
		}
		else if(_bulleType == 39)
		{
			//子弹类型3_9
			//子弹贴图替换
			_BaseTexture = AdventConfig.T_BULLET_GIRL_2;			
			_Radian = 0.0d;
			_Angle = 0.0f;			
			_ScaleH = 1.2f;
			_ScaleV = 1.0f;
			_shootRadian = Math.PI * 0.25d;
			SetCurPos(0.0f ,0.0f);//发射点
			SetCurVelocity((float)Math.cos(_shootRadian) * _velocity, (float)Math.sin(_shootRadian) * _velocity);//横纵速度
			SetCurAcceleration(0.0f, 0.0f);//横纵加速度			
			_bpic.SetAnimation(_BaseTexture, 1, 1.0f, 0, 0, 16, 32);			
			_bpic.setHotSpot(8.0f, 16.0f);//子弹旋转中心点
			_bpic.play();
			//子弹威力
			_power = 5.0f;
			//设置变量值
			_collider = _cycollider;			
			_collider.SetCyclePivot(P_X, P_Y - 4.0f);
			_collider.SetCycleRadius(6);
		}
		else if(_bulleType == 4)
		{
			//子弹类型4 
			//子弹贴图替换
			_BaseTexture = AdventConfig.T_BULLET_EMITER_GIRL;			
			// Types 4 and 41 to 44 grow step by step: horizontal scale 1.0, 1.12, 1.24, 1.37, 1.5,
			// vertical scale 0.8, 0.9, 1.04, 1.16, 1.2, radius 4 to 8 and power 5 to 9.
			_Radian = 0.0d;
			_Angle = 0.0f;			
			_ScaleH = 1.0f;
			_ScaleV = 0.8f;
			_shootRadian = Math.PI * 0.25d;
			SetCurPos(0.0f ,0.0f);//发射点
			SetCurVelocity((float)Math.cos(_shootRadian) * _velocity, (float)Math.sin(_shootRadian) * _velocity);//横纵速度
			SetCurAcceleration(0.0f, 0.0f);//横纵加速度			
			_bpic.SetAnimation(_BaseTexture, 1, 1.0f, 0, 0, 16, 32);			
			_bpic.setHotSpot(8.0f, 16.0f);//子弹旋转中心点
			_bpic.play();
			//子弹威力
			_power = 5.0f;
			//设置变量值
			_collider = _cycollider;			
			_collider.SetCyclePivot(P_X, P_Y - 4.0f);
			// Smallest radius of any type; BulletStyle4 later places this pivot along the sprite's
			// rotation instead of straight above it.
			_collider.SetCycleRadius(4);
		}
		else if(_bulleType == 41)
		{
			//子弹类型4_1 
			//子弹贴图替换
			_BaseTexture = AdventConfig.T_BULLET_EMITER_GIRL;			
			_Radian = 0.0d;
			_Angle = 0.0f;			
			_ScaleH = 1.12f;
			_ScaleV = 0.9f;
			_shootRadian = Math.PI * 0.25d;
			SetCurPos(0.0f ,0.0f);//发射点
			SetCurVelocity((float)Math.cos(_shootRadian) * _velocity, (float)Math.sin(_shootRadian) * _velocity);//横纵速度
			SetCurAcceleration(0.0f, 0.0f);//横纵加速度			
			_bpic.SetAnimation(_BaseTexture, 1, 1.0f, 0, 0, 16, 32);			
			_bpic.setHotSpot(8.0f, 16.0f);//子弹旋转中心点
			_bpic.play();
			//子弹威力
			_power = 6.0f;
			//设置变量值
			_collider = _cycollider;			
			_collider.SetCyclePivot(P_X, P_Y - 4.0f);
			// Type 41: radius 5, power 6.
			_collider.SetCycleRadius(5);
		}
		else if(_bulleType == 42)
		{
			//子弹类型4_2 
			//子弹贴图替换
			_BaseTexture = AdventConfig.T_BULLET_EMITER_GIRL;			
			_Radian = 0.0d;
			_Angle = 0.0f;			
			_ScaleH = 1.24f;
			_ScaleV = 1.04f;
			_shootRadian = Math.PI * 0.25d;
			SetCurPos(0.0f ,0.0f);//发射点
			SetCurVelocity((float)Math.cos(_shootRadian) * _velocity, (float)Math.sin(_shootRadian) * _velocity);//横纵速度
			SetCurAcceleration(0.0f, 0.0f);//横纵加速度			
			_bpic.SetAnimation(_BaseTexture, 1, 1.0f, 0, 0, 16, 32);			
			_bpic.setHotSpot(8.0f, 16.0f);//子弹旋转中心点
			_bpic.play();
			//子弹威力
			_power = 7.0f;
			//设置变量值
			_collider = _cycollider;			
			_collider.SetCyclePivot(P_X, P_Y - 4.0f);
			// Type 42: radius 6, power 7.
			_collider.SetCycleRadius(6);
		}
		else if(_bulleType == 43)
		{
			//子弹类型4_3 
			//子弹贴图替换
			_BaseTexture = AdventConfig.T_BULLET_EMITER_GIRL;			
			_Radian = 0.0d;
			_Angle = 0.0f;			
			_ScaleH = 1.37f;
			_ScaleV = 1.16f;
			_shootRadian = Math.PI * 0.25d;
			SetCurPos(0.0f ,0.0f);//发射点
			SetCurVelocity((float)Math.cos(_shootRadian) * _velocity, (float)Math.sin(_shootRadian) * _velocity);//横纵速度
			SetCurAcceleration(0.0f, 0.0f);//横纵加速度			
			_bpic.SetAnimation(_BaseTexture, 1, 1.0f, 0, 0, 16, 32);			
			_bpic.setHotSpot(8.0f, 16.0f);//子弹旋转中心点
			_bpic.play();
			//子弹威力
			_power = 8.0f;
			//设置变量值
			_collider = _cycollider;			
			_collider.SetCyclePivot(P_X, P_Y - 4.0f);
			// Type 43: radius 7, power 8.
			_collider.SetCycleRadius(7);
		}
		else if(_bulleType == 44)
		{
			//子弹类型4_4 
			//子弹贴图替换
			_BaseTexture = AdventConfig.T_BULLET_EMITER_GIRL;			
			_Radian = 0.0d;
			_Angle = 0.0f;			
			_ScaleH = 1.5f;
			_ScaleV = 1.2f;
			_shootRadian = Math.PI * 0.25d;
			SetCurPos(0.0f ,0.0f);//发射点
			SetCurVelocity((float)Math.cos(_shootRadian) * _velocity, (float)Math.sin(_shootRadian) * _velocity);//横纵速度
			SetCurAcceleration(0.0f, 0.0f);//横纵加速度			
			_bpic.SetAnimation(_BaseTexture, 1, 1.0f, 0, 0, 16, 32);			
			_bpic.setHotSpot(8.0f, 16.0f);//子弹旋转中心点
			_bpic.play();
			//子弹威力
			_power = 9.0f;
			//设置变量值			
			_collider = _cycollider;			
			_collider.SetCyclePivot(P_X, P_Y - 4.0f);
			// Type 44: radius 8, power 9, the largest circle and the strongest of the type 4
			// family.
			_collider.SetCycleRadius(8);
		}
	}
	/**
	 * Reflects whichever of SetBullet or Shoot ran last.
	 */
	public int GetBulletType()
	{
		return _bulleType;
	}
	
	//得到子弹威力
	public float GetPower()
	{
		// Fixed per type by SetBullet; Shoot does not change it.
		return _power;
	}
	
	/**
	 * Hands out the live collider itself, which Update keeps moving; for beams it is a zero-length
	 * line at the origin outside the firing window or after the player dies.
	 */
	public HbeCollision GetCollider()
	{
		return _collider;
	}
	
	/**
	 * Sprite movement for type 1 and 11-14: one step of constant-acceleration motion, then the
	 * rotation and collider are refreshed.
	 */
	private void BulletStyle1()
	{
		 // Velocity is advanced first, so the next two lines can recover the mid-step velocity.
		 V_X += A_X;
		 V_Y += A_Y;
		 // V - A/2 equals the old velocity plus half the acceleration, the exact displacement over
		 // one step; for example V = -3 and A = -0.2 give a new V of -3.2 and a move of -3.1.
		 float posx = V_X - (A_X / 2.0f);
		 float posy = V_Y - (A_Y / 2.0f);
		 SetCurPos(P_X + posx, P_Y + posy);//子弹位置		 
		 // Fixed offset of 4 units toward smaller y regardless of heading; BulletStyle4 rotates
		 // this offset instead.
		 _collider.SetCyclePivot(P_X, P_Y - 4.0f);
		 // A shot fired with Angle 0 has _shootRadian pi/2, so the sprite is drawn at pi, which is
		 // 180 in _Angle below.
		 _Radian = _shootRadian + ((float)Math.PI * 0.5f);//旋转角度
		 _Angle = (float)(_Radian / Math.PI) * 180.0f;
		 // Alpha 200 is applied on every update, so it overrides anything set between frames.
		 _bpic.setTransparent(200);
	}
	
	/**
	 * Used for types 15-19; each step matches BulletStyle1.
	 */
	private void BulletStyle1_1()
	{
		 V_X += A_X;
		 V_Y += A_Y;
		 float posx = V_X - (A_X / 2.0f);
		 float posy = V_Y - (A_Y / 2.0f);
		 SetCurPos(P_X + posx, P_Y + posy);//子弹位置		 
		 _collider.SetCyclePivot(P_X, P_Y - 4.0f);
		 _Radian = _shootRadian + ((float)Math.PI * 0.5f);//旋转角度
		 _Angle = (float)(_Radian / Math.PI) * 180.0f;
		 _bpic.setTransparent(200);
	}
	
	/**
	 * Beam on the player's left secondary weapon for type 2; it never moves by velocity and is
	 * re-anchored to the weapon and re-aimed on every update.
	 */
	private void BulletStyle2()
	{
		// Freezes the beam when the player or the object StageManager.BTP_S reports as current is
		// dead; only a dead player also hides it and clears the line, otherwise width and collider
		// keep their last values.
		if(StageManager.P_S._isDead || StageManager.BTP_S.GetCurrentObject()._isDead)
		{
			if(StageManager.P_S._isDead)
			{
				_ScaleH = 0.0f;
				_collider.SetLine(0 ,0, 0, 0);
			}
			return;
		}
		// _Radian is the same as for sprite shots, so Draw rotates the strip about its bottom
		// hotspot.
		_Radian = _shootRadian + ((float)Math.PI * 0.5f);//旋转角度
		_Angle = (float)(_Radian / Math.PI) * 180.0f;
		// Re-anchors to the weapon every update, so the beam moves with the player instead of
		// travelling; the Y is lifted by 4 like the sprite pivot offset.
		P_X = StageManager.P_S.GetSecWeaponLeftPosX();//攻击点跟随角色
		P_Y = StageManager.P_S.GetSecWeaponLeftPosY()- 4.0f;//攻击点跟随角色
		// The tail is the point _ScaleV (410) units from the anchor along y, rotated about the
		// anchor by the heading minus pi/2; that is the same angle added to pi/2 for _Radian
		// above, subtracted instead.
		float rayTailX = HbeHelper.GetCalculate().RotatePoint_GetX(P_X, P_Y + _ScaleV, P_X, P_Y, _shootRadian - ((float)Math.PI * 0.5f));
		float rayTailY = HbeHelper.GetCalculate().RotatePoint_GetY(P_X, P_Y + _ScaleV, P_X, P_Y, _shootRadian - ((float)Math.PI * 0.5f));
		// Tail coordinates are rounded, whereas the head is truncated by the int casts in SetLine
		// below.
		int x = HbeHelper.GetCalculate().Rounding(rayTailX);
		int y = HbeHelper.GetCalculate().Rounding(rayTailY);	
		// 120-update cycle: 0-19 off, 20-29 widening, 30-110 firing with collision, 111-119
		// narrowing; the first update after Shoot lands at 0, since the counter is increased after
		// this runs.
		int tempgapTime = (_bulletPastTime) % (6 * 20);
		// Width zero and no collision for the first 20 updates of each cycle.
		if(tempgapTime < 20)
		{
			_ScaleH = 0.0f;
			_collider.SetLine(0 ,0, 0, 0);
		}
		else if(tempgapTime < 30&& tempgapTime >= 20)
		{
			// Grows in steps of 0.07: update 20 gives 0.07 and update 29 gives 0.7, joining the
			// firing width without a jump.
			_ScaleH = 1 * 0.07f * (tempgapTime + 1 - 20);
			// Still only visual here; damage starts at update 30.
			_collider.SetLine(0 ,0, 0, 0);
		}
		else if(tempgapTime > 110)
		{
			// Mirror of the ramp-up: update 111 gives 0.56 and update 119 gives 0, so the next
			// cycle starts from zero width.
			_ScaleH = 1 * 0.07f * (6 * 20 - tempgapTime - 1);
			_collider.SetLine(0 ,0, 0, 0);
		}		
		else
		{
			// Only these 81 updates out of every 120 (30 to 110) give the collider a real segment
			// from the anchor to the rotated tail.
			_ScaleH = 0.7f;	
			_collider.SetLine((int)P_X, (int)P_Y ,x, y);
		}
		// Alpha applies to the beam in every phase, including zero width.
		_bpic.setTransparent(200);
	}
	
	/**
	 * Type 21: same cycle and 0.07 step as BulletStyle2, anchored to the player's right secondary
	 * weapon instead of the left.
	 */
	private void BulletStyle2_1()
	{
		if(StageManager.P_S._isDead || StageManager.BTP_S.GetCurrentObject()._isDead)
		{
			if(StageManager.P_S._isDead)
			{
				_ScaleH = 0.0f;
				_collider.SetLine(0 ,0, 0, 0);
			}
			return;
		}
		// The steps below match BulletStyle2 apart from the weapon side.
		_Radian = _shootRadian + ((float)Math.PI * 0.5f);//旋转角度
		_Angle = (float)(_Radian / Math.PI) * 180.0f;
		P_X = StageManager.P_S.GetSecWeaponRightPosX();//攻击点跟随角色
		P_Y = StageManager.P_S.GetSecWeaponRightPosY()- 4.0f;//攻击点跟随角色
		float rayTailX = HbeHelper.GetCalculate().RotatePoint_GetX(P_X, P_Y + _ScaleV, P_X, P_Y, _shootRadian - ((float)Math.PI * 0.5f));
		float rayTailY = HbeHelper.GetCalculate().RotatePoint_GetY(P_X, P_Y + _ScaleV, P_X, P_Y, _shootRadian - ((float)Math.PI * 0.5f));
		int x = HbeHelper.GetCalculate().Rounding(rayTailX);
		int y = HbeHelper.GetCalculate().Rounding(rayTailY);
		//_ScaleH也会随着时间的变化而变化
		int tempgapTime = (_bulletPastTime) % (6 * 20);
		if(tempgapTime < 20)
		{
			_ScaleH = 0.0f;
			_collider.SetLine(0 ,0, 0, 0);
		}
		else if(tempgapTime < 30&& tempgapTime >= 20)
		{
			// Update 20 gives 0.07 and 29 gives 0.7.
			_ScaleH = 1 * 0.07f * (tempgapTime + 1 - 20);
			_collider.SetLine(0 ,0, 0, 0);
		}
		else if(tempgapTime > 110)
		{
			_ScaleH = 1 * 0.07f * (6 * 20 - tempgapTime - 1);
			_collider.SetLine(0 ,0, 0, 0);
		}		
		else
		{
			// Collision only from update 30 to 110 of each cycle.
			_ScaleH = 0.7f;	
			_collider.SetLine((int)P_X, (int)P_Y ,x, y);
		}
		_bpic.setTransparent(200);
	}
	
	/**
	 * Type 22: left weapon, with the width step raised to 0.08, so the ramp ends at 0.8 and the
	 * firing width is 0.8.
	 */
	private void BulletStyle2_2()
	{
		if(StageManager.P_S._isDead || StageManager.BTP_S.GetCurrentObject()._isDead)
		{
			if(StageManager.P_S._isDead)
			{
				_ScaleH = 0.0f;
				_collider.SetLine(0 ,0, 0, 0);
			}
			return;
		}
		_Radian = _shootRadian + ((float)Math.PI * 0.5f);//旋转角度
		_Angle = (float)(_Radian / Math.PI) * 180.0f;
		P_X = StageManager.P_S.GetSecWeaponLeftPosX();//攻击点跟随角色
		P_Y = StageManager.P_S.GetSecWeaponLeftPosY()- 4.0f;//攻击点跟随角色
		float rayTailX = HbeHelper.GetCalculate().RotatePoint_GetX(P_X, P_Y + _ScaleV, P_X, P_Y, _shootRadian - ((float)Math.PI * 0.5f));
		float rayTailY = HbeHelper.GetCalculate().RotatePoint_GetY(P_X, P_Y + _ScaleV, P_X, P_Y, _shootRadian - ((float)Math.PI * 0.5f));
		int x = HbeHelper.GetCalculate().Rounding(rayTailX);
		int y = HbeHelper.GetCalculate().Rounding(rayTailY);
		//_ScaleH也会随着时间的变化而变化
		int tempgapTime = (_bulletPastTime) % (6 * 20);
		if(tempgapTime < 20)
		{
			_ScaleH = 0.0f;
			_collider.SetLine(0 ,0, 0, 0);
		}
		else if(tempgapTime < 30&& tempgapTime >= 20)
		{
			// Update 20 gives 0.08 and 29 gives 0.8, matching the plateau below.
			_ScaleH = 1 * 0.08f * (tempgapTime + 1 - 20);
			_collider.SetLine(0 ,0, 0, 0);
		}
		else if(tempgapTime > 110)
		{
			// Update 111 gives 0.64 and 119 gives 0.
			_ScaleH = 1 * 0.08f * (6 * 20 - tempgapTime - 1);
			_collider.SetLine(0 ,0, 0, 0);
		}		
		else
		{
			_ScaleH = 0.8f;	
			_collider.SetLine((int)P_X, (int)P_Y ,x, y);
		}
		_bpic.setTransparent(200);
	}
	
	/**
	 * Type 23: right weapon with the same 0.08 step and 0.8 firing width as type 22.
	 */
	private void BulletStyle2_3()
	{
		if(StageManager.P_S._isDead || StageManager.BTP_S.GetCurrentObject()._isDead)
		{
			if(StageManager.P_S._isDead)
			{
				_ScaleH = 0.0f;
				_collider.SetLine(0 ,0, 0, 0);
			}
			return;
		}
		_Radian = _shootRadian + ((float)Math.PI * 0.5f);//旋转角度
		_Angle = (float)(_Radian / Math.PI) * 180.0f;
		P_X = StageManager.P_S.GetSecWeaponRightPosX();//攻击点跟随角色
		P_Y = StageManager.P_S.GetSecWeaponRightPosY()- 4.0f;//攻击点跟随角色
		float rayTailX = HbeHelper.GetCalculate().RotatePoint_GetX(P_X, P_Y + _ScaleV, P_X, P_Y, _shootRadian - ((float)Math.PI * 0.5f));
		float rayTailY = HbeHelper.GetCalculate().RotatePoint_GetY(P_X, P_Y + _ScaleV, P_X, P_Y, _shootRadian - ((float)Math.PI * 0.5f));
		int x = HbeHelper.GetCalculate().Rounding(rayTailX);
		int y = HbeHelper.GetCalculate().Rounding(rayTailY);
		//_ScaleH也会随着时间的变化而变化
		int tempgapTime = (_bulletPastTime) % (6 * 20);
		if(tempgapTime < 20)
		{
			_ScaleH = 0.0f;
			_collider.SetLine(0 ,0, 0, 0);
		}
		else if(tempgapTime < 30&& tempgapTime >= 20)
		{
			// Step 0.08, reaching 0.8 at update 29.
			_ScaleH = 1 * 0.08f * (tempgapTime + 1 - 20);
			_collider.SetLine(0 ,0, 0, 0);
		}
		else if(tempgapTime > 110)
		{
			_ScaleH = 1 * 0.08f * (6 * 20 - tempgapTime - 1);
			_collider.SetLine(0 ,0, 0, 0);
		}		
		else
		{
			_ScaleH = 0.8f;	
			_collider.SetLine((int)P_X, (int)P_Y ,x, y);
		}
		_bpic.setTransparent(200);
	}
	
	/**
	 * Type 24: left weapon, width step 0.09 and firing width 0.9.
	 */
	private void BulletStyle2_4()
	{
		if(StageManager.P_S._isDead || StageManager.BTP_S.GetCurrentObject()._isDead)
		{
			if(StageManager.P_S._isDead)
			{
				_ScaleH = 0.0f;
				_collider.SetLine(0 ,0, 0, 0);
			}
			return;
		}
		_Radian = _shootRadian + ((float)Math.PI * 0.5f);//旋转角度
		_Angle = (float)(_Radian / Math.PI) * 180.0f;
		P_X = StageManager.P_S.GetSecWeaponLeftPosX();//攻击点跟随角色
		P_Y = StageManager.P_S.GetSecWeaponLeftPosY()- 4.0f;//攻击点跟随角色
		float rayTailX = HbeHelper.GetCalculate().RotatePoint_GetX(P_X, P_Y + _ScaleV, P_X, P_Y, _shootRadian - ((float)Math.PI * 0.5f));
		float rayTailY = HbeHelper.GetCalculate().RotatePoint_GetY(P_X, P_Y + _ScaleV, P_X, P_Y, _shootRadian - ((float)Math.PI * 0.5f));
		int x = HbeHelper.GetCalculate().Rounding(rayTailX);
		int y = HbeHelper.GetCalculate().Rounding(rayTailY);
		//_ScaleH也会随着时间的变化而变化
		int tempgapTime = (_bulletPastTime) % (6 * 20);
		if(tempgapTime < 20)
		{
			_ScaleH = 0.0f;
			_collider.SetLine(0 ,0, 0, 0);
		}
		else if(tempgapTime < 30&& tempgapTime >= 20)
		{
			// Update 29 gives 0.9, the same as the firing width.
			_ScaleH = 1 * 0.09f * (tempgapTime + 1 - 20);
			_collider.SetLine(0 ,0, 0, 0);
		}
		else if(tempgapTime > 110)
		{
			// Update 111 gives 0.72 and 119 gives 0.
			_ScaleH = 1 * 0.09f * (6 * 20 - tempgapTime - 1);
			_collider.SetLine(0 ,0, 0, 0);
		}		
		else
		{
			_ScaleH = 0.9f;	
			_collider.SetLine((int)P_X, (int)P_Y ,x, y);
		}
		_bpic.setTransparent(200);
	}
	
	/**
	 * Type 25: right weapon, width step 0.09 and firing width 0.9.
	 */
	private void BulletStyle2_5()
	{
		if(StageManager.P_S._isDead || StageManager.BTP_S.GetCurrentObject()._isDead)
		{
			if(StageManager.P_S._isDead)
			{
				_ScaleH = 0.0f;
				_collider.SetLine(0 ,0, 0, 0);
			}
			return;
		}
		_Radian = _shootRadian + ((float)Math.PI * 0.5f);//旋转角度
		_Angle = (float)(_Radian / Math.PI) * 180.0f;
		P_X = StageManager.P_S.GetSecWeaponRightPosX();//攻击点跟随角色
		P_Y = StageManager.P_S.GetSecWeaponRightPosY()- 4.0f;//攻击点跟随角色
		float rayTailX = HbeHelper.GetCalculate().RotatePoint_GetX(P_X, P_Y + _ScaleV, P_X, P_Y, _shootRadian - ((float)Math.PI * 0.5f));
		float rayTailY = HbeHelper.GetCalculate().RotatePoint_GetY(P_X, P_Y + _ScaleV, P_X, P_Y, _shootRadian - ((float)Math.PI * 0.5f));
		int x = HbeHelper.GetCalculate().Rounding(rayTailX);
		int y = HbeHelper.GetCalculate().Rounding(rayTailY);
		//_ScaleH也会随着时间的变化而变化
		int tempgapTime = (_bulletPastTime) % (6 * 20);
		if(tempgapTime < 20)
		{
			_ScaleH = 0.0f;
			_collider.SetLine(0 ,0, 0, 0);
		}
		else if(tempgapTime < 30&& tempgapTime >= 20)
		{
			// Step 0.09 over updates 20-29.
			_ScaleH = 1 * 0.09f * (tempgapTime + 1 - 20);
			_collider.SetLine(0 ,0, 0, 0);
		}
		else if(tempgapTime > 110)
		{
			_ScaleH = 1 * 0.09f * (6 * 20 - tempgapTime - 1);
			_collider.SetLine(0 ,0, 0, 0);
		}		
		else
		{
			_ScaleH = 0.9f;	
			_collider.SetLine((int)P_X, (int)P_Y ,x, y);
		}
		_bpic.setTransparent(200);
	}
	
	/**
	 * Type 26: left weapon, width step 0.1 and firing width 1.0, the unscaled strip width.
	 */
	private void BulletStyle2_6()
	{
		if(StageManager.P_S._isDead || StageManager.BTP_S.GetCurrentObject()._isDead)
		{
			if(StageManager.P_S._isDead)
			{
				_ScaleH = 0.0f;
				_collider.SetLine(0 ,0, 0, 0);
			}
			return;
		}
		_Radian = _shootRadian + ((float)Math.PI * 0.5f);//旋转角度
		_Angle = (float)(_Radian / Math.PI) * 180.0f;
		P_X = StageManager.P_S.GetSecWeaponLeftPosX();//攻击点跟随角色
		P_Y = StageManager.P_S.GetSecWeaponLeftPosY()- 4.0f;//攻击点跟随角色
		float rayTailX = HbeHelper.GetCalculate().RotatePoint_GetX(P_X, P_Y + _ScaleV, P_X, P_Y, _shootRadian - ((float)Math.PI * 0.5f));
		float rayTailY = HbeHelper.GetCalculate().RotatePoint_GetY(P_X, P_Y + _ScaleV, P_X, P_Y, _shootRadian - ((float)Math.PI * 0.5f));
		int x = HbeHelper.GetCalculate().Rounding(rayTailX);
		int y = HbeHelper.GetCalculate().Rounding(rayTailY);
		//_ScaleH也会随着时间的变化而变化
		int tempgapTime = (_bulletPastTime) % (6 * 20);
		if(tempgapTime < 20)
		{
			_ScaleH = 0.0f;
			_collider.SetLine(0 ,0, 0, 0);
		}
		else if(tempgapTime < 30&& tempgapTime >= 20)
		{
			// Update 20 gives 0.1 and 29 gives 1.0.
			_ScaleH = 1 * 0.1f * (tempgapTime + 1 - 20);
			_collider.SetLine(0 ,0, 0, 0);
		}
		else if(tempgapTime > 110)
		{
			// Update 111 gives 0.8 and 119 gives 0.
			_ScaleH = 1 * 0.1f * (6 * 20 - tempgapTime - 1);
			_collider.SetLine(0 ,0, 0, 0);
		}		
		else
		{
			_ScaleH = 1.0f;	
			_collider.SetLine((int)P_X, (int)P_Y ,x, y);
		}
		_bpic.setTransparent(200);
	}
	
	/**
	 * Type 27: right weapon, step 0.1 and firing width 1.0.
	 */
	private void BulletStyle2_7()
	{
		if(StageManager.P_S._isDead || StageManager.BTP_S.GetCurrentObject()._isDead)
		{
			if(StageManager.P_S._isDead)
			{
				_ScaleH = 0.0f;
				_collider.SetLine(0 ,0, 0, 0);
			}
			return;
		}
		_Radian = _shootRadian + ((float)Math.PI * 0.5f);//旋转角度
		_Angle = (float)(_Radian / Math.PI) * 180.0f;
		P_X = StageManager.P_S.GetSecWeaponRightPosX();//攻击点跟随角色
		P_Y = StageManager.P_S.GetSecWeaponRightPosY()- 4.0f;//攻击点跟随角色
		float rayTailX = HbeHelper.GetCalculate().RotatePoint_GetX(P_X, P_Y + _ScaleV, P_X, P_Y, _shootRadian - ((float)Math.PI * 0.5f));
		float rayTailY = HbeHelper.GetCalculate().RotatePoint_GetY(P_X, P_Y + _ScaleV, P_X, P_Y, _shootRadian - ((float)Math.PI * 0.5f));
		int x = HbeHelper.GetCalculate().Rounding(rayTailX);
		int y = HbeHelper.GetCalculate().Rounding(rayTailY);
		//_ScaleH也会随着时间的变化而变化
		int tempgapTime = (_bulletPastTime) % (6 * 20);
		if(tempgapTime < 20)
		{
			_ScaleH = 0.0f;
			_collider.SetLine(0 ,0, 0, 0);
		}
		else if(tempgapTime < 30&& tempgapTime >= 20)
		{
			// Step 0.1 over updates 20-29.
			_ScaleH = 1 * 0.1f * (tempgapTime + 1 - 20);
			_collider.SetLine(0 ,0, 0, 0);
		}
		else if(tempgapTime > 110)
		{
			_ScaleH = 1 * 0.1f * (6 * 20 - tempgapTime - 1);
			_collider.SetLine(0 ,0, 0, 0);
		}		
		else
		{
			_ScaleH = 1.0f;	
			_collider.SetLine((int)P_X, (int)P_Y ,x, y);
		}
		_bpic.setTransparent(200);
	}
	
	/**
	 * Type 28: left weapon, step 0.11 and firing width 1.1, the widest beam.
	 */
	private void BulletStyle2_8()
	{
		if(StageManager.P_S._isDead || StageManager.BTP_S.GetCurrentObject()._isDead)
		{
			if(StageManager.P_S._isDead)
			{
				_ScaleH = 0.0f;
				_collider.SetLine(0 ,0, 0, 0);
			}
			return;
		}
		_Radian = _shootRadian + ((float)Math.PI * 0.5f);//旋转角度
		_Angle = (float)(_Radian / Math.PI) * 180.0f;
		P_X = StageManager.P_S.GetSecWeaponLeftPosX();//攻击点跟随角色
		P_Y = StageManager.P_S.GetSecWeaponLeftPosY()- 4.0f;//攻击点跟随角色
		float rayTailX = HbeHelper.GetCalculate().RotatePoint_GetX(P_X, P_Y + _ScaleV, P_X, P_Y, _shootRadian - ((float)Math.PI * 0.5f));
		float rayTailY = HbeHelper.GetCalculate().RotatePoint_GetY(P_X, P_Y + _ScaleV, P_X, P_Y, _shootRadian - ((float)Math.PI * 0.5f));
		int x = HbeHelper.GetCalculate().Rounding(rayTailX);
		int y = HbeHelper.GetCalculate().Rounding(rayTailY);
		//_ScaleH也会随着时间的变化而变化
		int tempgapTime = (_bulletPastTime) % (6 * 20);
		if(tempgapTime < 20)
		{
			_ScaleH = 0.0f;
			_collider.SetLine(0 ,0, 0, 0);
		}
		else if(tempgapTime < 30&& tempgapTime >= 20)
		{
			// Update 20 gives 0.11 and 29 gives 1.1.
			_ScaleH = 1 * 0.11f * (tempgapTime + 1 - 20);
			_collider.SetLine(0 ,0, 0, 0);
		}
		else if(tempgapTime > 110)
		{
			// Update 111 gives 0.88 and 119 gives 0.
			_ScaleH = 1 * 0.11f * (6 * 20 - tempgapTime - 1);
			_collider.SetLine(0 ,0, 0, 0);
		}		
		else
		{
			_ScaleH = 1.1f;	
			_collider.SetLine((int)P_X, (int)P_Y ,x, y);
		}
		_bpic.setTransparent(200);
	}
	
	/**
	 * Type 29: right weapon, step 0.11 and firing width 1.1.
	 */
	private void BulletStyle2_9()
	{
		if(StageManager.P_S._isDead || StageManager.BTP_S.GetCurrentObject()._isDead)
		{
			if(StageManager.P_S._isDead)
			{
				_ScaleH = 0.0f;
				_collider.SetLine(0 ,0, 0, 0);
			}
			return;
		}
		_Radian = _shootRadian + ((float)Math.PI * 0.5f);//旋转角度
		_Angle = (float)(_Radian / Math.PI) * 180.0f;
		P_X = StageManager.P_S.GetSecWeaponRightPosX();//攻击点跟随角色
		P_Y = StageManager.P_S.GetSecWeaponRightPosY()- 4.0f;//攻击点跟随角色
		float rayTailX = HbeHelper.GetCalculate().RotatePoint_GetX(P_X, P_Y + _ScaleV, P_X, P_Y, _shootRadian - ((float)Math.PI * 0.5f));
		float rayTailY = HbeHelper.GetCalculate().RotatePoint_GetY(P_X, P_Y + _ScaleV, P_X, P_Y, _shootRadian - ((float)Math.PI * 0.5f));
		int x = HbeHelper.GetCalculate().Rounding(rayTailX);
		int y = HbeHelper.GetCalculate().Rounding(rayTailY);
		//_ScaleH也会随着时间的变化而变化
		int tempgapTime = (_bulletPastTime) % (6 * 20);
		if(tempgapTime < 20)
		{
			_ScaleH = 0.0f;
			_collider.SetLine(0 ,0, 0, 0);
		}
		else if(tempgapTime < 30&& tempgapTime >= 20)
		{
			// Step 0.11 over updates 20-29.
			_ScaleH = 1 * 0.11f * (tempgapTime + 1 - 20);
			_collider.SetLine(0 ,0, 0, 0);
		}
		else if(tempgapTime > 110)
		{
			_ScaleH = 1 * 0.11f * (6 * 20 - tempgapTime - 1);
			_collider.SetLine(0 ,0, 0, 0);
		}		
		else
		{
			_ScaleH = 1.1f;	
			_collider.SetLine((int)P_X, (int)P_Y ,x, y);
		}
		_bpic.setTransparent(200);
	}
	
	/**
	 * Types 3 and 31-39 move exactly as BulletStyle1 does: half-step position update, fixed pivot
	 * offset and alpha 200.
	 */
	private void BulletStyle3()
	{
		 V_X += A_X;
		 V_Y += A_Y;
		 float posx = V_X - (A_X / 2.0f);
		 float posy = V_Y - (A_Y / 2.0f);
		 SetCurPos(P_X + posx, P_Y + posy);//子弹位置		 
		 // Pivot is 4 units toward smaller y, whatever the heading.
		 _collider.SetCyclePivot(P_X, P_Y - 4.0f);
		 _Radian = _shootRadian + ((float)Math.PI * 0.5f);//旋转角度
		 _Angle = (float)(_Radian / Math.PI) * 180.0f;
		 _bpic.setTransparent(200);
	}
	
	/**
	 * Types 4 and 41-44: same motion as BulletStyle1, but the collider pivot turns with the
	 * sprite.
	 */
	private void BulletStyle4()
	{
		 V_X += A_X;
		 V_Y += A_Y;
		 float posx = V_X - (A_X / 2.0f);
		 float posy = V_Y - (A_Y / 2.0f);
		 SetCurPos(P_X + posx, P_Y + posy);//子弹位置		 
		 // The rotation is computed before the pivot because the pivot offset below is taken from
		 // _Radian.
		 _Radian = _shootRadian + ((float)Math.PI * 0.5f);//旋转角度
		 _Angle = (float)(_Radian / Math.PI) * 180.0f;
		 // The offset (4 sin R, -4 cos R) rotates with the sprite: R = 0 gives (0, -4) like the
		 // other styles, and R = pi (fired with Angle 0) gives (0, +4).
		 _collider.SetCyclePivot(P_X + (float)(4 * Math.sin(_Radian)), P_Y - (float)(4 * Math.cos(_Radian)));
		 _bpic.setTransparent(200);
	}
	
	//死掉的子弹处理
	private void SetBulletDead()
	{
		// The type is read from the object StageManager.BTP_S currently reports, not from this
		// object's own field, so that pool must be pointing at this shot when it runs.
		int bs = StageManager.BTP_S.GetCurrentObject()._bulleType;
		// Beam types fade out; every other type is released on the first dead update.
		if(bs == 2 || (bs >= 21 && bs <= 29))//指定激光
		{
			// Narrows by 0.1 per update with collision already off; from a firing width of 0.7
			// this takes about seven updates, and float rounding can add one.
			_ScaleH -= 1 * 0.1f;
			_collider.SetLine(0 ,0, 0, 0);
			// The release happens only once the width reaches zero, so a beam that dies mid-cycle
			// still fades visibly.
			if(_ScaleH <= 0.0f)
			{
				_ScaleH = 0.0f;
				// Release to the pool is tied to the same step that sets _isOver, so Update stops
				// calling this afterwards and the shot is freed once.
				StageManager.BTP_S.FreeCurrent();
				_isOver = true;
			}
			return;
		}
		// Non-beam shots are released on the first update after death.
		StageManager.BTP_S.FreeCurrent();
		_isOver = true;
	}
	/**
	 * Degree overload; Java picks this one for int or float arguments and the double overload only
	 * for a double. Position, timer and flags are reset here, while texture, power and collider
	 * must already come from SetBullet.
	 */
	public void Shoot(int bulletType, float x, float y, float FrameVelocity, float FrameAcceleration, float Angle)
	{
		_bulleType = bulletType;
		// Degrees measured from the y axis: Angle 0 gives pi/2 and Angle 90 gives 0. The
		// arithmetic runs in float and is then widened to double.
		double Radian = (float)Math.PI * ((90 - Angle) / 180.0f);
		_shootRadian = Radian;//发射角度
		SetCurPos(x, y);//发射点
		// Restarting at 0 makes each beam begin in the off phase of its 120-update cycle.
		_bulletPastTime = 0;//每次攻击过后，子弹时间片从0开始
		// For Angle 0 the velocity is about (0, FrameVelocity); with a negative speed such as -3
		// the shot heads toward smaller y.
		SetCurVelocity((float)Math.cos(Radian) * FrameVelocity, (float)Math.sin(Radian) * FrameVelocity);//横纵速度
		// Acceleration follows the same heading, so a positive FrameAcceleration speeds the shot
		// up along its travel direction and a negative one slows it.
		SetCurAcceleration((float)Math.cos(Radian) * FrameAcceleration, (float)Math.sin(Radian) * FrameAcceleration);//横纵加速度
		// Clearing both flags revives a shot that was released earlier.
		_isDead = false;
		_isOver = false;
	}
	
	//发射子弹
	public void Shoot(int bulletType, float x, float y, float FrameVelocity, float FrameAcceleration, double Radian)
	{		
		_bulleType = bulletType;
		// Radian 0 gives pi/2 and pi/2 gives 0, so this overload matches the degree version
		// whenever Radian equals Angle times pi/180.
		double r = -Radian + ((float)Math.PI * 0.5f);
		_shootRadian = r;//发射角度
		SetCurPos(x, y);//发射点
		// Timer reset, as in the degree overload.
		_bulletPastTime = 0;//每次攻击过后，子弹时间片从0开始
		// Velocity split along the same heading used for the sprite rotation.
		SetCurVelocity((float)Math.cos(r) * FrameVelocity, (float)Math.sin(r) * FrameVelocity);//横纵速度
		SetCurAcceleration((float)Math.cos(r) * FrameAcceleration, (float)Math.sin(r) * FrameAcceleration);//横纵加速度
		// Revives the pooled object for a new flight.
		_isDead = false;
		_isOver = false;
	}
	
	//子弹更新
	@Override
	public void Update() 
	{
		// After release nothing runs, not even the timer increment.
		if(_isOver)//life结束
		{
			return;
		}
		if(!_isDead)//子弹存活
		{
			// Advances the animation by a fixed 1/30 per call rather than by measured time.
			_bpic.update(1.0f/30);
			// Type 2 uses BulletStyle2 and 21-29 map one-to-one onto BulletStyle2_1 to 2_9; sprite
			// types share BulletStyle1, 1_1, 3 or 4.
			switch(_bulleType)
			{
				case 1:BulletStyle1();break;
				case 2:BulletStyle2();break;
				case 3:BulletStyle3();break;
				case 4:BulletStyle4();break;
				case 11:BulletStyle1();break;
				case 12:BulletStyle1();break;
				case 13:BulletStyle1();break;
				case 14:BulletStyle1();break;
				case 15:BulletStyle1_1();break;
				case 16:BulletStyle1_1();break;
				case 17:BulletStyle1_1();break;
				case 18:BulletStyle1_1();break;
				case 19:BulletStyle1_1();break;
				case 21:BulletStyle2_1();break;
				case 22:BulletStyle2_2();break;
				case 23:BulletStyle2_3();break;
				case 24:BulletStyle2_4();break;
				case 25:BulletStyle2_5();break;
				case 26:BulletStyle2_6();break;
				case 27:BulletStyle2_7();break;
				case 28:BulletStyle2_8();break;
				case 29:BulletStyle2_9();break;
				case 31:BulletStyle3();break;
				case 32:BulletStyle3();break;
				case 33:BulletStyle3();break;
				case 34:BulletStyle3();break;
				case 35:BulletStyle3();break;
				case 36:BulletStyle3();break;
				case 37:BulletStyle3();break;
				case 38:BulletStyle3();break;
				case 39:BulletStyle3();break;
				case 41:BulletStyle4();break;
				case 42:BulletStyle4();break;
				case 43:BulletStyle4();break;
				case 44:BulletStyle4();break;
				// Types with no case neither move nor animate further here, but their timer still
				// advances.
				default:break;
			}
		}
		else//子弹死亡
		{
			// Death is driven by the inherited _isDead flag, which this class only clears.
			SetBulletDead();
		}
		// Counted on every update that gets past the _isOver check, both alive and dead.
		_bulletPastTime++;
	}
	
	/**
	 * Renders from the current position, rotation and scales; a beam at zero horizontal scale is
	 * still submitted until _isOver is set.
	 */
	public void Draw() 
	{
		if(!_isOver)
		{
			// Uses the radian rotation, not the degree copy in _Angle, and the hotspot set in
			// SetBullet as the pivot.
			_bpic.renderEx(P_X, P_Y, (float)_Radian, _ScaleH, _ScaleV);
		}
	}

}
