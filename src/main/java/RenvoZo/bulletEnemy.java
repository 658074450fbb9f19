/*
 * Drives one pooled enemy projectile. SetBullet picks the texture, animation, damage and collider
 * shape for a numeric type, and Shoot places the bullet and sets its heading, speed and
 * acceleration. On each frame, Update sends control to a per-type motion routine that moves the
 * bullet, turns it and re-fits its collider; many routines key on _bulletPastTime, the count of
 * Update calls since Shoot. Some types raise _isExploded, and ProcessExplode then launches
 * children from StageManager.BTE_S and marks the parent dead. SetBulletDead hands a dead bullet
 * back to that pool, shrinking some ray types first, and Draw renders until _isOver is set.
 */
package RenvoZo;

import game.hummingbird.HbeConfig;
import game.hummingbird.core.HbEngine;
import game.hummingbird.helper.HbeAnimation;
import game.hummingbird.helper.HbeHelper;
import game.hummingbird.helper.HbeSprite;
import game.hummingbird.physics.HbeCollision;
import game.hummingbird.physics.HbeCycleCollider;
import game.hummingbird.physics.HbeRectCollider;

/**
 * Reused from the StageManager.BTE_S pool rather than built per shot, so every per-shot value has
 * to be reset by SetBullet, Shoot, or the frame-0 branch of a motion routine.
 */
public class bulletEnemy extends LiveElement {

	/**
	 * Set once the bullet has been freed back to the pool; Update and Draw do nothing while it
	 * holds, and only Shoot clears it.
	 */
	private boolean _isOver;
	/**
	 * Selects the branch in SetBullet, the routine in Update and the children in ProcessExplode;
	 * zero, the constructor's value, hits the default case and does not move.
	 */
	private int _bulleType = 0;
	/**
	 * Speed per frame as given to Shoot; routines that re-aim rebuild the velocity from it, so any
	 * speed gained from acceleration is dropped at that moment.
	 */
	private float _velocity = 2f;
	private float _accelerate = 0.0000f;
	/**
	 * Heading in radians, already converted by Shoot, so that cos and sin of it give the direction
	 * of the velocity.
	 */
	private double _shootRadian = 0;
	/**
	 * Frames since Shoot; Update adds one after the motion routine runs, so the first Update after
	 * Shoot sees 0.
	 */
	private int _bulletPastTime = 0;
	/**
	 * Raised by some motion routines on a fixed frame; ProcessExplode reacts to it and clears it.
	 */
	private boolean _isExploded = false;

	/**
	 * Guards a one-time rebound: 0 allows the bounce, and 1 blocks any further bounce.
	 */
	private int _ReboundTime = 0;

	/**
	 * Frame on which a type 51 bullet explodes; set on its frame 0 from the window width and
	 * speed.
	 */
	private int _51ArriveTime = 0;
	/**
	 * Vertical start of a type 51 bullet; ProcessExplode compares StageManager.P_S.P_Y against it
	 * plus 90 to pick the direction of the type 52 shots.
	 */
	private int _51StartY = 0;

	/**
	 * Moving centre that types 71–74, 76 and 77 orbit; it advances by each frame's step, and the
	 * bullet is then placed around it.
	 */
	private float _heartPosX = 0;
	private float _heartPosY = 0;
	/**
	 * Orbit angle that grows or shrinks by 0.2094395 each frame, so after 30 frames it has gone
	 * about 2π.
	 */
	private double _rotHeartRadian = 0;

	private HbeAnimation _bpic; //存放子彈圖片
	private float _power;
	private HbeSprite _ShootEffect;

	/**
	 * Both collider shapes are allocated once; SetBullet only points _collider at one of them and
	 * resizes it.
	 */
	private HbeCycleCollider _cycollider;
	private HbeRectCollider _recollider;
	private HbeCollision _collider;

	private boolean _isJustShooted;

	/**
	 * Starts with the type-1 look and a round collider of radius 4, but _bulleType is 0, so Update
	 * does not move the bullet until SetBullet or Shoot sets a real type.
	 */
	public bulletEnemy(){
		_bulleType = 0;
		_BaseTexture = AdventConfig.T_BULLET_1;
		_Radian = 0;
		_Angle = 0;
		_shootRadian = 0;
		_Optical = 255;
		SetCurPos(0, 0);
		// With _shootRadian 0 and _velocity 2, this gives a velocity of (2, 0).
		SetCurVelocity((float)Math.cos(_shootRadian)*_velocity , (float)Math.sin(_shootRadian)*_velocity);
		SetCurAcceleration(0f , 0f);
		_bpic = new HbeAnimation(_BaseTexture , 2  , 15 , 0, 0  , 8 , 8);
		_bpic.setHotSpot(4, 4);
		_bpic.play();
		_power = 15;
		_ShootEffect = new HbeSprite(AdventConfig.T_SHOOT_MACHINE
									, 0
									, 0
									, 16
									, 16);
		_ShootEffect.setHotSpot(8 , 8);
		// Only the round collider is used at first; the rectangle stays zero-sized until a
		// rectangular type selects it.
		_cycollider = new HbeCycleCollider(0f, 0f, 4f);
		_recollider = new HbeRectCollider(0f, 0f, 0f, 0f);
		_collider = _cycollider;
		_isJustShooted = false;
	}

	/**
	 * Sets the look, damage (_power) and collider shape for bulletType, and puts the position,
	 * velocity and acceleration back to zero, so Shoot has to follow for the bullet to go
	 * anywhere. Callers in ProcessExplode call it only when the pooled bullet's type differs, so
	 * settings that depend only on the type persist across reuse. Scale and transparency are reset
	 * first because the ray types enlarge _ScaleV to 28 and lower the alpha. A type matching no
	 * branch keeps its previous look and collider.
	 */
	public void SetBullet(int bulletType){
		_bulleType = bulletType;
		_ScaleH = 1;
		_ScaleV = 1;
		_Optical = 255;
		_bpic.setTransparent(_Optical);
		if(_bulleType == 1 || _bulleType == 14){
			_BaseTexture = AdventConfig.T_BULLET_1;
			_Radian = 0;
			_Angle = 0;
			_shootRadian = 0;
			SetCurPos(0, 0);
			SetCurVelocity((float)Math.cos(_shootRadian)*_velocity , (float)Math.sin(_shootRadian)*_velocity);
			SetCurAcceleration(0f , 0f);
			_bpic.SetAnimation(_BaseTexture , 2  , 15 , 0, 0  , 8 , 8);
			_bpic.setHotSpot(4, 4);
			_bpic.play();
			_ShootEffect.setTexture(AdventConfig.T_SHOOT_MACHINE);
			_ReboundTime = 0;
			// Types 1 and 14 share the texture and collider and differ only in damage: 15 against
			// 19.
			if(_bulleType == 1)_power = 15;
			else if(_bulleType == 14)_power = 19;
			_collider = _cycollider;
			// The pivot is taken from P_X and P_Y just after SetCurPos(0, 0); Shoot does not move
			// the collider, so the first Update after Shoot is what places it.
			_collider.SetCycleRadius(4);
			_collider.SetCyclePivot(P_X, P_Y);
		}
		else if(_bulleType == 2 || _bulleType == 21 || _bulleType == 22){
			_BaseTexture = AdventConfig.T_BULLET_2;
			_Radian = 0;
			_Angle = 0;
			_shootRadian = 0;
			SetCurPos(0, 0);
			SetCurVelocity((float)Math.cos(_shootRadian)*_velocity , (float)Math.sin(_shootRadian)*_velocity);
			SetCurAcceleration(0f , 0f);
			_bpic.SetAnimation(_BaseTexture , 1  , 1 , 0, 0  , 16 , 16);
			_bpic.setHotSpot(8, 8);
			_power = 18;
			_collider = _cycollider;
			_collider.SetCycleRadius(4);
			_collider.SetCyclePivot(P_X, P_Y);
		}
		else if(_bulleType == 3 || _bulleType == 31){
			_BaseTexture = AdventConfig.T_BULLET_3;
			_Radian = 0;
			_Angle = 0;
			_shootRadian = 0;
			SetCurPos(0, 0);
			SetCurVelocity((float)Math.cos(_shootRadian)*_velocity , (float)Math.sin(_shootRadian)*_velocity);
			SetCurAcceleration(0f , 0f);
			_bpic.SetAnimation(_BaseTexture , 1  , 1 , 0, 0  , 16 , 16);
			_bpic.setHotSpot(8, 8);
			_power = 24;
			_collider = _recollider;
			// Rectangular types center an 8×12 box on the position; later, each frame's RotRect
			// turns that box to the heading.
			_collider.SetRect(P_X-4, P_Y-6, 8, 12);
		}
		else if(_bulleType == 4 || _bulleType == 41 || _bulleType == 42){
			_BaseTexture = AdventConfig.T_BULLET_4;
			_Radian = 0;
			_Angle = 0;
			_shootRadian = 0;
			SetCurPos(0, 0);
			SetCurVelocity((float)Math.cos(_shootRadian)*_velocity , (float)Math.sin(_shootRadian)*_velocity);
			SetCurAcceleration(0f , 0f);
			_bpic.SetAnimation(_BaseTexture , 1  , 1 , 0, 0  , 16 , 32);
			_bpic.setHotSpot(8, 16);
			_power = 28;
			_collider = _recollider;
			_collider.SetRect(P_X-5, P_Y-12, 10, 24);
		}
		else if(_bulleType == 5 || _bulleType == 51){
			_BaseTexture = AdventConfig.T_BULLET_5;
			_Radian = 0;
			_Angle = 0;
			_shootRadian = 0;
			SetCurPos(0, 0);
			SetCurVelocity((float)Math.cos(_shootRadian)*_velocity , (float)Math.sin(_shootRadian)*_velocity);
			SetCurAcceleration(0f , 0f);
			_bpic.SetAnimation(_BaseTexture , 1  , 1 , 0, 0  , 16 , 16);
			_bpic.setHotSpot(8, 8);
			_power = 20;
			_collider = _cycollider;
			_collider.SetCycleRadius(5);
			_collider.SetCyclePivot(P_X, P_Y);
		}
		else if(_bulleType == 52){
			_BaseTexture = AdventConfig.T_BULLET_52;
			_Radian = 0;
			_Angle = 0;
			_shootRadian = 0;
			SetCurPos(0, 0);
			SetCurVelocity((float)Math.cos(_shootRadian)*_velocity , (float)Math.sin(_shootRadian)*_velocity);
			SetCurAcceleration(0f , 0f);
			_bpic.SetAnimation(_BaseTexture , 1  , 1 , 0, 0  , 16 , 16);
			_bpic.setHotSpot(8, 8);
			_power = 20;
			_collider = _cycollider;
			_collider.SetCycleRadius(5);
			_collider.SetCyclePivot(P_X, P_Y);
		}
		else if(_bulleType == 6 || _bulleType == 61){
			_BaseTexture = AdventConfig.T_BULLET_6;
			_Radian = 0;
			_Angle = 0;
			_shootRadian = 0;
			SetCurPos(0, 0);
			SetCurVelocity((float)Math.cos(_shootRadian)*_velocity , (float)Math.sin(_shootRadian)*_velocity);
			SetCurAcceleration(0f , 0f);
			_bpic.SetAnimation(_BaseTexture , 1  , 1 , 0, 0  , 16 , 16);
			_bpic.setHotSpot(8, 8);
			_power = 22;
			_collider = _cycollider;
			_collider.SetCycleRadius(5);
			_collider.SetCyclePivot(P_X, P_Y);
		}
		else if(_bulleType == 7
				|| _bulleType == 71 || _bulleType == 72
				|| _bulleType == 73 || _bulleType == 74
				|| _bulleType == 75 || _bulleType == 76 || _bulleType == 77){
			_BaseTexture = AdventConfig.T_BULLET_7;
			_Radian = 0;
			_Angle = 0;
			_shootRadian = 0;
			SetCurPos(0, 0);
			SetCurVelocity((float)Math.cos(_shootRadian)*_velocity , (float)Math.sin(_shootRadian)*_velocity);
			SetCurAcceleration(0f , 0f);
			// Within this group, 75–77 play a two-frame animation from their own texture, and the
			// rest use a still image.
			if(_bulleType == 75 || _bulleType == 76 || _bulleType == 77){
				_BaseTexture = AdventConfig.T_BULLET_75;
				_bpic.SetAnimation(_BaseTexture , 2  , 10 , 0, 0  , 16 , 16);
				_bpic.setHotSpot(8, 8);
				_bpic.play();
			}
			else{
				_bpic.SetAnimation(_BaseTexture , 1  , 1 , 0, 0  , 16 , 16);
				_bpic.setHotSpot(8, 8);
			}
			// Worked values: types 71–74 deal 23 damage, while 7 and 75–77 deal 25.
			if(_bulleType == 71 || _bulleType == 72 || _bulleType == 73 || _bulleType == 74)_power = 23;
			else _power = 25;
			_collider = _cycollider;
			_collider.SetCycleRadius(7);
			_collider.SetCyclePivot(P_X, P_Y);

			// Only the orbiting types reset the orbit state here, and their frame-0 branch then
			// sets the centre from the start point.
			if(_bulleType == 71 || _bulleType == 72 || _bulleType == 73 || _bulleType == 74){
				_heartPosX = 0;
				_heartPosY = 0;
				_rotHeartRadian = 0;
			}
		}
		else if(_bulleType == 8 || _bulleType == 81 || _bulleType == 82){
			_BaseTexture = AdventConfig.T_BULLET_8;
			_Radian = 0;
			_Angle = 0;
			_shootRadian = 0;
			_ReboundTime = 0;
			SetCurPos(0 , 0);
			SetCurVelocity((float)Math.cos(_shootRadian)*_velocity , (float)Math.sin(_shootRadian)*_velocity);
			SetCurAcceleration(0f , 0f);
			// Types 81 and 82 swap in the T_BULLET_81 texture, but keep the size, damage 33 and
			// collision radius 15 that type 8 uses.
			if(_bulleType == 82 || _bulleType == 81){
				_BaseTexture = AdventConfig.T_BULLET_81;
			}
			_bpic.SetAnimation(_BaseTexture , 1  , 1 , 0, 0  , 32 , 32);
			_bpic.setHotSpot(16, 16);
			_power = 33;
			_collider = _cycollider;
			_collider.SetCycleRadius(15);
			_collider.SetCyclePivot(P_X, P_Y);
		}
		else if(_bulleType == 9 || _bulleType == 91 || _bulleType == 92 || _bulleType == 93){
			_BaseTexture = AdventConfig.T_BULLET_RAY1;
			_Radian = 0;
			_Angle = 0;
			_ScaleH = 1;
			_ScaleV = 28;
			_shootRadian = 0;
			SetCurPos(0, 0);

			_bpic.SetAnimation(_BaseTexture , 1  , 1 , 0, 0  , 16 , 16);
			_bpic.setHotSpot(8, 14);
			_bpic.setTransparent(200);
			_power = 30;
			_collider = _recollider;
			// The box runs GAME_WINDOW_HIGHT long from the origin; the ray routines zero it while
			// charging and rotate it once firing starts.
			_collider.SetRect(P_X-6, P_Y, 12, HbeConfig.GAME_WINDOW_HIGHT);
		}
		else if(_bulleType == 10){
			_BaseTexture = AdventConfig.T_BULLET_RAY2;
			_Radian = 0;
			_Angle = 0;
			_ScaleH = 1;
			_ScaleV = 28;
			_shootRadian = 0;
			SetCurPos(0, 0);

			_bpic.SetAnimation(_BaseTexture , 1  , 1 , 0, 0  , 16 , 16);
			_bpic.setHotSpot(8, 14);
			_bpic.setTransparent(200);
			_power = 32;
			_collider = _recollider;
			_collider.SetRect(P_X-6, P_Y, 12, HbeConfig.GAME_WINDOW_HIGHT);
		}
		else if(_bulleType == 11){
			_BaseTexture = AdventConfig.T_BULLET_11;
			_Radian = 0;
			_Angle = 0;
			_shootRadian = 0;
			SetCurPos(0, 0);
			SetCurVelocity((float)Math.cos(_shootRadian)*_velocity , (float)Math.sin(_shootRadian)*_velocity);
			SetCurAcceleration(0f , 0f);
			_bpic.SetAnimation(_BaseTexture , 1  , 1 , 0, 0  , 7 , 16);
			_bpic.setHotSpot(3.5f, 8);
			_power = 22;
			_collider = _recollider;
			_collider.SetRect(P_X-3, P_Y-7, 6, 14);
		}
		else if(_bulleType == 12 || _bulleType == 13){
			_BaseTexture = AdventConfig.T_BULLET_12;
			_Radian = 0;
			_Angle = 0;
			_shootRadian = 0;
			SetCurPos(0, 0);
			SetCurVelocity((float)Math.cos(_shootRadian)*_velocity , (float)Math.sin(_shootRadian)*_velocity);
			SetCurAcceleration(0f , 0f);
			_bpic.SetAnimation(_BaseTexture , 1  , 1 , 0, 0  , 7 , 16);
			_bpic.setHotSpot(3.5f, 8);
			_power = 18;
			_collider = _recollider;
			_collider.SetRect(P_X-3, P_Y-7, 6, 14);
		}
		else if(_bulleType == 15 || _bulleType == 16){
			_BaseTexture = AdventConfig.T_BULLET_15;
			_Radian = 0;
			_Angle = 0;
			_shootRadian = 0;
			SetCurPos(0, 0);
			SetCurVelocity((float)Math.cos(_shootRadian)*_velocity , (float)Math.sin(_shootRadian)*_velocity);
			SetCurAcceleration(0f , 0f);
			_bpic.SetAnimation(_BaseTexture , 1  , 1 , 0, 0  , 7 , 16);
			_bpic.setHotSpot(3.5f, 8);
			_power = 19;
			_collider = _recollider;
			_collider.SetRect(P_X-3, P_Y-7, 6, 14);
		}
		else if(_bulleType == 17 || _bulleType == 18){
			_BaseTexture = AdventConfig.T_BULLET_17;
			_Radian = 0;
			_Angle = 0;
			_shootRadian = 0;
			SetCurPos(0, 0);
			SetCurVelocity((float)Math.cos(_shootRadian)*_velocity , (float)Math.sin(_shootRadian)*_velocity);
			SetCurAcceleration(0f , 0f);
			_bpic.SetAnimation(_BaseTexture , 1  , 1 , 0, 0  , 7 , 16);
			_bpic.setHotSpot(3.5f, 8);
			_power = 21;
			_collider = _recollider;
			_collider.SetRect(P_X-3, P_Y-7, 6, 14);
		}
	}

	public HbeCollision GetCollider(){
		return _collider;
	}
	public int GetBulletType(){return _bulleType;}
	public float GetPower(){return _power;}
	public boolean IsExploded(){return _isExploded;}

	/**
	 * Each moving type uses this step. Acceleration is added to velocity, and the move is the
	 * velocity less half the acceleration, which is the mean of the old and new velocity. Example:
	 * V_X 2 and A_X 0.5 give V_X 2.5 and a move of 2.25.
	 */
	private void BulletStyle1(){
		V_X += A_X;
		V_Y += A_Y;
		float posx = V_X - A_X/2;
		float posy = V_Y - A_Y/2;
		SetCurPos(P_X + posx, P_Y + posy);

		_collider.SetCyclePivot(P_X, P_Y);
	}
	private void BulletStyle2(){
		V_X += A_X;
		V_Y += A_Y;
		float posx = V_X - A_X/2;
		float posy = V_Y - A_Y/2;
		// Turns the sprite a quarter turn past the heading, so the image points along the
		// direction of travel; _Angle holds the same value in degrees.
		_Radian = _shootRadian+(float)Math.PI/2;
		_Angle = (float)(_Radian/(float)Math.PI)*180f;
		SetCurPos(P_X + posx, P_Y + posy);
		_collider.SetCyclePivot(P_X, P_Y);
	}
	/**
	 * On frames 19 through 29 the heading rises by 0.1745 each frame, which is 11 steps and 1.9195
	 * rad in all, and the velocity and acceleration are rebuilt from it. BulletStyle22 is the
	 * mirror image and turns the other way.
	 */
	private void BulletStyle21(){
		if(_bulletPastTime > 18 && _bulletPastTime < 30){
			_shootRadian += 0.1745;
			SetCurVelocity((float)Math.cos(_shootRadian)*_velocity , (float)Math.sin(_shootRadian)*_velocity);
			SetCurAcceleration((float)Math.cos(_shootRadian)*_accelerate , (float)Math.sin(_shootRadian)*_accelerate);
		}
		V_X += A_X;
		V_Y += A_Y;
		float posx = V_X - A_X/2;
		float posy = V_Y - A_Y/2;
		_Radian = _shootRadian+(float)Math.PI/2;
		_Angle = (float)(_Radian/(float)Math.PI)*180f;
		SetCurPos(P_X + posx, P_Y + posy);
		_collider.SetCyclePivot(P_X, P_Y);
	}
	private void BulletStyle22(){
		if(_bulletPastTime > 18 && _bulletPastTime < 30){
			_shootRadian -= 0.1745;
			SetCurVelocity((float)Math.cos(_shootRadian)*_velocity , (float)Math.sin(_shootRadian)*_velocity);
			SetCurAcceleration((float)Math.cos(_shootRadian)*_accelerate , (float)Math.sin(_shootRadian)*_accelerate);
		}
		V_X += A_X;
		V_Y += A_Y;
		float posx = V_X - A_X/2;
		float posy = V_Y - A_Y/2;
		_Radian = _shootRadian + (float)Math.PI/2;
		_Angle = (float)(_Radian/(float)Math.PI)*180f;
		SetCurPos(P_X + posx, P_Y + posy);
		_collider.SetCyclePivot(P_X, P_Y);
	}
	private void BulletStyle3(){
		V_X += A_X;
		V_Y += A_Y;
		float posx = V_X - A_X/2;
		float posy = V_Y - A_Y/2;
		SetCurPos(P_X + posx, P_Y + posy);

		_Radian = _shootRadian + (float)Math.PI/2;
		_Angle = (float)(_Radian/Math.PI)*180f;

		// The box is rotated about the current position by _Radian − π, so the collision shape
		// follows the drawn sprite.
		_collider.RotRect(P_X-4, P_Y-6, 8, 12, _Radian-(float)Math.PI ,  P_X, P_Y);
	}
	/**
	 * Moves like type 3 up to frame 30. On that frame it raises _isExploded and plays effect 8
	 * where it is, and from then on it stops moving until ProcessExplode marks it dead.
	 */
	private void BulletStyle31(){
		if(_bulletPastTime <= 30){
			if(_bulletPastTime == 30){
				_isExploded = true;
				ShootEffects st = StageManager.SE_S.GetFreeElement();
				// A pooled effect is re-set only when its type differs; PlayEffects then starts it
				// at the bullet's position.
				if(st.GetEffectType() != 8){
					st.SetEffect(8);
				}
				st.PlayEffects(P_X, P_Y);
			}
			V_X += A_X;
			V_Y += A_Y;
			float posx = V_X - A_X/2;
			float posy = V_Y - A_Y/2;
			SetCurPos(P_X + posx, P_Y + posy);

			_Radian = _shootRadian + (float)Math.PI/2;
			_Angle = (float)(_Radian/Math.PI)*180f;

			_collider.RotRect(P_X-4, P_Y-6, 8, 12, _Radian-(float)Math.PI, P_X, P_Y);
		}
	}
	private void BulletStyle4(){
		V_X += A_X;
		V_Y += A_Y;
		float posx = V_X - A_X/2;
		float posy = V_Y - A_Y/2;
		SetCurPos(P_X + posx, P_Y + posy);

		_Radian = _shootRadian + (float)Math.PI/2;
		_Angle = (float)(_Radian/Math.PI)*180f;

		_collider.RotRect(P_X-5, P_Y-12, 10, 24, _Radian-(float)Math.PI ,  P_X, P_Y);
	}
	/**
	 * Behaves like BulletStyle31 but with the larger 10×24 box; type 41 and type 42 differ only in
	 * the children ProcessExplode creates.
	 */
	private void BulletStyle41(){
		if(_bulletPastTime <= 30){
			if(_bulletPastTime == 30){
				_isExploded = true;
				ShootEffects st = StageManager.SE_S.GetFreeElement();
				if(st.GetEffectType() != 8){
					st.SetEffect(8);
				}
				st.PlayEffects(P_X, P_Y);
			}
			V_X += A_X;
			V_Y += A_Y;
			float posx = V_X - A_X/2;
			float posy = V_Y - A_Y/2;
			SetCurPos(P_X + posx, P_Y + posy);

			_Radian = _shootRadian + (float)Math.PI/2;
			_Angle = (float)(_Radian/Math.PI)*180f;

			_collider.RotRect(P_X-5, P_Y-12, 10, 24, _Radian-(float)Math.PI ,  P_X, P_Y);
		}
	}
	private void BulletStyle42(){
		if(_bulletPastTime <= 30){
			if(_bulletPastTime == 30){
				_isExploded = true;
				ShootEffects st = StageManager.SE_S.GetFreeElement();
				if(st.GetEffectType() != 8){
					st.SetEffect(8);
				}
				st.PlayEffects(P_X, P_Y);
			}
			V_X += A_X;
			V_Y += A_Y;
			float posx = V_X - A_X/2;
			float posy = V_Y - A_Y/2;
			SetCurPos(P_X + posx, P_Y + posy);

			_Radian = _shootRadian + (float)Math.PI/2;
			_Angle = (float)(_Radian/Math.PI)*180f;

			_collider.RotRect(P_X-5, P_Y-12, 10, 24, _Radian-(float)Math.PI ,  P_X, P_Y);
		}
	}
	private void BulletStyle5(){
		V_X += A_X;
		V_Y += A_Y;
		float posx = V_X - A_X/2;
		float posy = V_Y - A_Y/2;
		// Spins the sprite by 0.2 rad each frame, independent of the heading; the round collider
		// does not have to turn with it.
		_Radian += 0.2f;
		_Angle = (float)(_Radian/Math.PI)*180f;
		SetCurPos(P_X + posx, P_Y + posy);

		_collider.SetCyclePivot(P_X, P_Y);
	}
	/**
	 * Flies in a closed five-point path: it turns by 4π/5 at five evenly spaced frames and
	 * explodes on _51ArriveTime. Example: with a width of 400 and _velocity 10, _51ArriveTime is
	 * 201, the spacing is 201/5 = 40, and the turns fall on frames 39, 79, 119, 159 and 199. The
	 * five turns add up to 4π, which leaves the bullet on its original heading.
	 */
	private void BulletSytle51(){
		if(_bulletPastTime == 0){
			// _51ArriveTime must come out at least 5; otherwise _51ArriveTime/5 is zero and the
			// modulo below throws ArithmeticException.
			_51ArriveTime = ((int)(5f*HbeConfig.GAME_WINDOW_WIDTH/_velocity)+1);
			_51StartY = (int)P_Y;
			// Drops any acceleration that Shoot set, so the path length matches the arrival time
			// computed from _velocity alone.
			super.SetCurAcceleration(0, 0);
			HbEngine.soundPlay(AdventConfig.S_NORMAL_SHOOT, false, AdventConfig.VOLUMN_SOUND_GAME*0.7f);
		}
		V_X += A_X;
		V_Y += A_Y;
		float posx = V_X - A_X/2;
		float posy = V_Y - A_Y/2;
		_Radian += 0.2f;
		_Angle = (float)(_Radian/Math.PI)*180f;
		SetCurPos(P_X + posx, P_Y + posy);

		_collider.SetCyclePivot(P_X, P_Y);

		// turn by 4/5 PI five times along the way
		if((_bulletPastTime+1)%(_51ArriveTime/5) == 0){
			_shootRadian -= (float)(4*Math.PI/5);
			SetCurVelocity((float) Math.cos(_shootRadian)*_velocity , (float) Math.sin(_shootRadian)*_velocity);
			ShootEffects st = StageManager.SE_S.GetFreeElement();
			if(st.GetEffectType() != 9){
				st.SetEffect(9);
			}
			st.PlayEffects(P_X, P_Y);
		}

		// Explodes on this frame; ProcessExplode then turns every type 51 bullet in the pool into
		// a type 52 bullet.
		if(_bulletPastTime == _51ArriveTime){
			_isExploded = true;
		}
	}
	private void BulletStyle52(){
		V_X += A_X;
		V_Y += A_Y;
		float posx = V_X - A_X/2;
		float posy = V_Y - A_Y/2;
		_Radian += 0.15f;
		_Angle = (float)(_Radian/Math.PI)*180f;
		SetCurPos(P_X + posx, P_Y + posy);

		_collider.SetCyclePivot(P_X, P_Y);
	}
	private void BulletStyle6(){
		V_X += A_X;
		V_Y += A_Y;
		float posx = V_X - A_X/2;
		float posy = V_Y - A_Y/2;
		SetCurPos(P_X + posx, P_Y + posy);

		_collider.SetCyclePivot(P_X, P_Y);
	}
	private void BulletStyle61(){
		// Flies for 11 frames, stops there, then at frame 36 aims from its own position toward the
		// point StageManager.P_S reports and launches again with the speed and acceleration from
		// Shoot.
		if(_bulletPastTime == 11){
			SetCurVelocity(0, 0);
			SetCurAcceleration(0, 0);
			HbEngine.soundPlay(AdventConfig.S_NORMAL_SHOOT, false, AdventConfig.VOLUMN_SOUND_GAME*0.8f);
		}

		if(_bulletPastTime == 36){
			// Subtracting from π/2 applies the same conversion that Shoot's radian overload does,
			// so the heading ends up in _shootRadian's convention.
			_shootRadian = (float)Math.PI/2
					-HbeHelper.GetCalculate().Get2PointRadian(
								P_X
								, P_Y, StageManager.P_S.GetPosX()
								, StageManager.P_S.GetPosY());
			SetCurVelocity((float) Math.cos(_shootRadian)*_velocity , (float) Math.sin(_shootRadian)*_velocity);
			SetCurAcceleration((float) Math.cos(_shootRadian)*_accelerate , (float) Math.sin(_shootRadian)*_accelerate);
		}

		V_X += A_X;
		V_Y += A_Y;
		float posx = V_X - A_X/2;
		float posy = V_Y - A_Y/2;
		SetCurPos(P_X + posx, P_Y + posy);

		_collider.SetCyclePivot(P_X, P_Y);
	}
	private void BulletStyle7(){
		V_X += A_X;
		V_Y += A_Y;
		float posx = V_X - A_X/2;
		float posy = V_Y - A_Y/2;
		_Radian += 0.3f;
		_Angle = (float)(_Radian/Math.PI)*180f;
		SetCurPos(P_X + posx, P_Y + posy);

		_collider.SetCyclePivot(P_X, P_Y);
	}
	/**
	 * The bullet circles a centre that moves with its velocity. The point 20 units from the centre
	 * along the heading is rotated about the centre by _rotHeartRadian plus the heading, and the
	 * result becomes the position. The sprite also spins at −0.3 rad per frame.
	 */
	private void BulletStyle71(){
		if(_bulletPastTime == 0){
			// The first frame fixes the orbit centre at the point Shoot gave; because Update runs
			// this routine before it increments the counter, this is the first Update after Shoot.
			_heartPosX = P_X;
			_heartPosY = P_Y;
		}
		V_X += A_X;
		V_Y += A_Y;
		float posx = V_X - A_X/2;
		float posy = V_Y - A_Y/2;
		_Radian -= 0.3f;
		_rotHeartRadian += 0.2094395160675048828; //= 2pi / 30fps
		_Angle = (float)(_Radian/Math.PI)*180f;

		// The move goes to the centre, not to the bullet, so the bullet's own position only ever
		// comes from the rotation below.
		_heartPosX += posx;
		_heartPosY += posy;

		posx = _heartPosX + (float)(20 * Math.cos(_shootRadian));
		posy = _heartPosY + (float)(20 * Math.sin(_shootRadian));

		SetCurPos(
				HbeHelper.GetCalculate().RotatePoint(posx, posy, _heartPosX, _heartPosY, _rotHeartRadian+_shootRadian)
		);

		_collider.SetCyclePivot(P_X, P_Y);
	}
	/**
	 * Same orbit as type 71, but it starts on the opposite side of the centre by adding π, so a
	 * 71/72 pair launched together stays diametrically opposed.
	 */
	private void BulletStyle72(){
		if(_bulletPastTime == 0){
			_heartPosX = P_X;
			_heartPosY = P_Y;
		}
		V_X += A_X;
		V_Y += A_Y;
		float posx = V_X - A_X/2;
		float posy = V_Y - A_Y/2;
		_Radian -= 0.3f;
		_rotHeartRadian += 0.2094395160675048828; //= 2pi / 30fps
		_Angle = (float)(_Radian/Math.PI)*180f;

		_heartPosX += posx;
		_heartPosY += posy;

		posx = _heartPosX + (float)(20 * Math.cos(_shootRadian+(float)Math.PI));
		posy = _heartPosY + (float)(20 * Math.sin(_shootRadian+(float)Math.PI));

		SetCurPos(
				HbeHelper.GetCalculate().RotatePoint(posx, posy, _heartPosX, _heartPosY, _rotHeartRadian+_shootRadian)
		);

		_collider.SetCyclePivot(P_X, P_Y);
	}
	/**
	 * Orbits at radius 24 in the opposite direction to type 71, and its sprite spins the other
	 * way; type 74 is its opposite-side partner.
	 */
	private void BulletStyle73(){
		if(_bulletPastTime == 0){
			_heartPosX = P_X;
			_heartPosY = P_Y;
		}
		V_X += A_X;
		V_Y += A_Y;
		float posx = V_X - A_X/2;
		float posy = V_Y - A_Y/2;
		_Radian += 0.3f;
		_rotHeartRadian -= 0.2094395160675048828; //= 2pi / 30fps
		_Angle = (float)(_Radian/Math.PI)*180f;

		_heartPosX += posx;
		_heartPosY += posy;

		posx = _heartPosX + (float)(24 * Math.cos(_shootRadian));
		posy = _heartPosY + (float)(24 * Math.sin(_shootRadian));

		SetCurPos(
				HbeHelper.GetCalculate().RotatePoint(posx, posy, _heartPosX, _heartPosY, _rotHeartRadian+_shootRadian)
		);

		_collider.SetCyclePivot(P_X, P_Y);
	}
	private void BulletStyle74(){
		if(_bulletPastTime == 0){
			_heartPosX = P_X;
			_heartPosY = P_Y;
		}
		V_X += A_X;
		V_Y += A_Y;
		float posx = V_X - A_X/2;
		float posy = V_Y - A_Y/2;
		_Radian += 0.3f;
		_rotHeartRadian -= 0.2094395160675048828; //= 2pi / 30fps
		_Angle = (float)(_Radian/Math.PI)*180f;

		_heartPosX += posx;
		_heartPosY += posy;

		posx = _heartPosX + (float)(24 * Math.cos(_shootRadian+(float)Math.PI));
		posy = _heartPosY + (float)(24 * Math.sin(_shootRadian+(float)Math.PI));

		SetCurPos(
				HbeHelper.GetCalculate().RotatePoint(posx, posy, _heartPosX, _heartPosY, _rotHeartRadian+_shootRadian)
		);

		_collider.SetCyclePivot(P_X, P_Y);
	}
	/**
	 * Moves straight like type 7, spins 0.25 rad per frame and plays the shot sound on its first
	 * frame.
	 */
	private void BulletStyle75(){
		if(_bulletPastTime == 0){
			HbEngine.soundPlay(AdventConfig.S_NORMAL_SHOOT, false, AdventConfig.VOLUMN_SOUND_GAME*0.8f);
		}
		V_X += A_X;
		V_Y += A_Y;
		float posx = V_X - A_X/2;
		float posy = V_Y - A_Y/2;
		_Radian += 0.25;
		_Angle = (float)(_Radian/Math.PI)*180f;
		SetCurPos(P_X + posx, P_Y + posy);

		_collider.SetCyclePivot(P_X, P_Y);
	}
	/**
	 * Same orbit as type 71, plus a shot sound on the first frame; type 77 matches type 73 the
	 * same way.
	 */
	private void BulletStyle76(){
		if(_bulletPastTime == 0){
			_heartPosX = P_X;
			_heartPosY = P_Y;
			HbEngine.soundPlay(AdventConfig.S_NORMAL_SHOOT, false, AdventConfig.VOLUMN_SOUND_GAME*0.8f);
		}
		V_X += A_X;
		V_Y += A_Y;
		float posx = V_X - A_X/2;
		float posy = V_Y - A_Y/2;
		_Radian -= 0.3f;
		_rotHeartRadian += 0.2094395160675048828; //= 2pi / 30fps
		_Angle = (float)(_Radian/Math.PI)*180f;

		_heartPosX += posx;
		_heartPosY += posy;

		posx = _heartPosX + (float)(20 * Math.cos(_shootRadian));
		posy = _heartPosY + (float)(20 * Math.sin(_shootRadian));

		SetCurPos(
				HbeHelper.GetCalculate().RotatePoint(posx, posy, _heartPosX, _heartPosY, _rotHeartRadian+_shootRadian)
		);

		_collider.SetCyclePivot(P_X, P_Y);
	}
	private void BulletStyle77(){
		if(_bulletPastTime == 0){
			_heartPosX = P_X;
			_heartPosY = P_Y;
			HbEngine.soundPlay(AdventConfig.S_NORMAL_SHOOT, false, AdventConfig.VOLUMN_SOUND_GAME*0.8f);
		}
		V_X += A_X;
		V_Y += A_Y;
		float posx = V_X - A_X/2;
		float posy = V_Y - A_Y/2;
		_Radian += 0.3f;
		_rotHeartRadian -= 0.2094395160675048828; //= 2pi / 30fps
		_Angle = (float)(_Radian/Math.PI)*180f;

		_heartPosX += posx;
		_heartPosY += posy;

		posx = _heartPosX + (float)(24 * Math.cos(_shootRadian));
		posy = _heartPosY + (float)(24 * Math.sin(_shootRadian));

		SetCurPos(
				HbeHelper.GetCalculate().RotatePoint(posx, posy, _heartPosX, _heartPosY, _rotHeartRadian+_shootRadian)
		);

		_collider.SetCyclePivot(P_X, P_Y);
	}
	/**
	 * The rebound counter is reset on the first frame because the callers in ProcessExplode skip
	 * SetBullet when a pooled bullet already has this type.
	 */
	private void BulletStyle8(){
		if(_bulletPastTime == 0){
			_ReboundTime = 0;
			HbEngine.soundPlay(AdventConfig.S_BULLET_ENERGYBALL, false, AdventConfig.VOLUMN_SOUND_GAME*0.7f);
		}
		V_X += A_X;
		V_Y += A_Y;
		float posx = V_X - A_X/2;
		float posy = V_Y - A_Y/2;
		SetCurPos(P_X + posx, P_Y + posy);

		_collider.SetCyclePivot(P_X, P_Y);
	}
	private void BulletStyle81(){
		if(_bulletPastTime == 0){
			_ReboundTime = 0;
			HbEngine.soundPlay(AdventConfig.S_BULLET_DARKBALL, false, AdventConfig.VOLUMN_SOUND_GAME*0.7f);
		}
		V_X += A_X;
		V_Y += A_Y;
		float posx = V_X - A_X/2;
		float posy = V_Y - A_Y/2;
		SetCurPos(P_X + posx, P_Y + posy);

		_collider.SetCyclePivot(P_X, P_Y);

		// Bounces only once off the top band, below 12. Negating the heading flips the vertical
		// part of the motion: a heading of −1.0 becomes 1.0. The frame ≥ 3 guard stops a bullet
		// launched inside the band from bouncing at once.
		if(P_Y < 12 && _ReboundTime == 0 && _bulletPastTime >= 3){
			_shootRadian = (-_shootRadian);
			SetCurVelocity((float)Math.cos(_shootRadian)*_velocity , (float)Math.sin(_shootRadian)*_velocity);
			SetCurAcceleration((float)Math.cos(_shootRadian)*_accelerate , (float)Math.sin(_shootRadian)*_accelerate);
			_ReboundTime = 1;
			HbEngine.soundPlay(AdventConfig.S_BULLET_DARKBALL_REBOUND, false, AdventConfig.VOLUMN_SOUND_GAME*0.7f);
		}
	}
	private void BulletStyle82(){
		if(_bulletPastTime == 0){
			_ReboundTime = 0;
			HbEngine.soundPlay(AdventConfig.S_BULLET_DARKBALL, false, AdventConfig.VOLUMN_SOUND_GAME*0.7f);
		}
		V_X += A_X;
		V_Y += A_Y;
		float posx = V_X - A_X/2;
		float posy = V_Y - A_Y/2;
		SetCurPos(P_X + posx, P_Y + posy);

		_collider.SetCyclePivot(P_X, P_Y);

		if(
				(P_X < 12 || P_X > HbeConfig.GAME_WINDOW_WIDTH-12)
				&& _ReboundTime == 0 && _bulletPastTime>=3){
			// Subtracting the heading from π flips the horizontal part of the motion, so a heading
			// of 0.5 becomes 2.6416; the bullet bounces at most once, within 12 of either side
			// wall.
			_shootRadian = (float)Math.PI-_shootRadian;
			SetCurVelocity((float)Math.cos(_shootRadian)*_velocity , (float)Math.sin(_shootRadian)*_velocity);
			SetCurAcceleration((float)Math.cos(_shootRadian)*_accelerate , (float)Math.sin(_shootRadian)*_accelerate);
			_ReboundTime = 1;
			HbEngine.soundPlay(AdventConfig.S_BULLET_DARKBALL_REBOUND, false, AdventConfig.VOLUMN_SOUND_GAME*0.7f);
		}
	}
	/**
	 * The ray does not move and runs in phases. From frame 0 to 29 it is a thin 0.2-wide line with
	 * an empty collider. From 30 to 41 it widens by 0.2/3 per frame, and 12 steps reach 1.0. From
	 * 42 to 89 it flickers every two frames between 0.8 and 1.3 with a live rotated collider. At
	 * frame 90 it is marked dead.
	 */
	private void BulletStyle9(){
		if(_bulletPastTime < 30){
			SetCurPos(P_X, P_Y);
			_Radian = _shootRadian + (float)Math.PI/2;
			_Angle = (float)(_Radian/Math.PI)*180f;
			_collider.SetRect(0, 0, 0, 0);
			_ScaleH = 0.2f;
			_ScaleV = 28;
		}
		else if(_bulletPastTime < 42){
			_ScaleH += 0.2f/3;
			_ScaleV = 28;
			// Clamping absorbs float drift, since 12 additions of 0.2/3 may land slightly above 1.
			if(_ScaleH > 1){
				_ScaleH = 1;
			}
		}
		else if(_bulletPastTime < 90){
			// _bulletPastTime % 4 below 2 means two frames narrow and tinted, then two frames wide
			// and lighter.
			if(_bulletPastTime % 4 < 2){
				_ScaleH = 0.8f;
				_bpic.setColor(160, 210, 255, 240);
			}
			else{
				_ScaleH = 1.3f;
				_bpic.setColor(255, 255, 255, 200);
			}
			// While the ray fires, an effect of type 7 is started at its source on every frame.
			ShootEffects raySource = StageManager.SE_S.GetFreeElement();
			if(raySource.GetEffectType() != 7)
				raySource.SetEffect(7);
			raySource.PlayEffects(P_X, P_Y);
			_collider.RotRect(P_X-6, P_Y, 12, HbeConfig.GAME_WINDOW_HIGHT, _Radian-(float)Math.PI, P_X, P_Y);
		}
		else if(_bulletPastTime == 90){
			// The full-white colour is restored so the pooled bullet is not left tinted;
			// SetBulletDead then shrinks the width.
			_bpic.setColor(255, 255, 255, 255);
			_isDead = true;
		}
	}
	/**
	 * A wider red ray. Twelve steps of 0.12 from 0.2 reach 1.64, then it flickers between 1.6 and
	 * 2.2, and its collider is 20 wide.
	 */
	private void BulletStyle91(){
		if(_bulletPastTime < 30){
			SetCurPos(P_X, P_Y);
			_Radian = _shootRadian + (float)Math.PI/2;
			_Angle = (float)(_Radian/Math.PI)*180f;
			_collider.SetRect(0, 0, 0, 0);
			_ScaleH = 0.2f;
			_ScaleV = 28;
		}
		else if(_bulletPastTime < 42){
			_ScaleH += 0.12f;
			_ScaleV = 28;
			if(_ScaleH > 1.8){
				_ScaleH = (float) 1.8;
			}
		}
		else if(_bulletPastTime < 90){
			if(_bulletPastTime % 4 < 2){
				_ScaleH = (float) 1.6;
				_bpic.setColor(255, 142, 142, 240);
			}
			else{
				_ScaleH = (float) 2.2;
				_bpic.setColor(255, 255, 255, 200);
			}
			ShootEffects raySource = StageManager.SE_S.GetFreeElement();
			if(raySource.GetEffectType() != 7)
				raySource.SetEffect(7);
			raySource.PlayEffects(P_X, P_Y);
			_collider.RotRect(P_X-10, P_Y, 20, HbeConfig.GAME_WINDOW_HIGHT, _Radian-(float)Math.PI, P_X, P_Y);
		}
		else if(_bulletPastTime == 90){
			_bpic.setColor(255, 255, 255, 255);
			_isDead = true;
		}
	}
	/**
	 * Sweeping ray. It starts 0.35 rad past the usual orientation and, from frame 42 through frame
	 * 90, turns by −0.0166 per frame; over those 49 frames it moves about 0.81 rad, and the
	 * collider turns with it. Type 93 starts at −0.35 and sweeps the other way.
	 */
	private void BulletStyle92(){
		if(_bulletPastTime == 0){
			_Radian = _shootRadian + (float)Math.PI/2 + 0.35;
			_Angle = (float)(_Radian/Math.PI)*180f;
		}
		else if(_bulletPastTime >= 42){
			_Radian -= 0.0166;
		}

		if(_bulletPastTime < 30){
			SetCurPos(P_X, P_Y);
			_collider.SetRect(0, 0, 0, 0);
			_ScaleH = 0.2f;
			_ScaleV = 28;
		}
		else if(_bulletPastTime < 42){
			_ScaleH += 0.34f/3;
			_ScaleV = 28;
			if(_ScaleH > 1.7){
				_ScaleH = (float) 1.7;
			}
		}
		else if(_bulletPastTime < 90){
			if(_bulletPastTime % 4 < 2){
				_ScaleH = (float) 1.4;
				_bpic.setColor(255, 78, 0, 240);
			}
			else{
				_ScaleH = (float) 2.0;
				_bpic.setColor(255, 255, 255, 200);
			}
			ShootEffects raySource = StageManager.SE_S.GetFreeElement();
			if(raySource.GetEffectType() != 7)
				raySource.SetEffect(7);
			raySource.PlayEffects(P_X, P_Y);
			_collider.RotRect(P_X-9, P_Y, 18, HbeConfig.GAME_WINDOW_HIGHT, _Radian-(float)Math.PI, P_X, P_Y);
		}
		else if(_bulletPastTime == 90){
			_bpic.setColor(255, 255, 255, 255);
			_isDead = true;
		}
	}
	private void BulletStyle93(){
		if(_bulletPastTime == 0){
			_Radian = _shootRadian + (float)Math.PI/2 - 0.35;
			_Angle = (float)(_Radian/Math.PI)*180f;
		}
		else if(_bulletPastTime >= 42){
			_Radian += 0.0166;
		}
		if(_bulletPastTime < 30){
			SetCurPos(P_X, P_Y);
			_collider.SetRect(0, 0, 0, 0);
			_ScaleH = 0.2f;
			_ScaleV = 28;
		}
		else if(_bulletPastTime < 42){
			_ScaleH += 0.34f/3;
			_ScaleV = 28;
			if(_ScaleH > 1.7){
				_ScaleH = (float) 1.7;
			}
		}
		else if(_bulletPastTime < 90){
			if(_bulletPastTime % 4 < 2){
				_ScaleH = (float) 1.4;
				_bpic.setColor(255, 78, 0, 240);
			}
			else{
				_ScaleH = (float) 2.0;
				_bpic.setColor(255, 255, 255, 200);
			}
			ShootEffects raySource = StageManager.SE_S.GetFreeElement();
			if(raySource.GetEffectType() != 7)
				raySource.SetEffect(7);
			raySource.PlayEffects(P_X, P_Y);
			_collider.RotRect(P_X-9, P_Y, 18, HbeConfig.GAME_WINDOW_HIGHT, _Radian-(float)Math.PI, P_X, P_Y);
		}
		else if(_bulletPastTime == 90){
			_bpic.setColor(255, 255, 255, 255);
			_isDead = true;
		}
	}
	/**
	 * Same timing as type 9, but with no tint and no source effect, flickering between 0.9 and
	 * 1.2.
	 */
	private void BulletStyle10(){
		if(_bulletPastTime < 30){
			SetCurPos(P_X, P_Y);
			_Radian = _shootRadian + (float)Math.PI/2;
			_Angle = (float)(_Radian/Math.PI)*180f;
			_collider.SetRect(0, 0, 0, 0);
			_ScaleH = 0.2f;
			_ScaleV = 28;
		}
		else if(_bulletPastTime < 42){
			_ScaleH += 0.2f/3;
			_ScaleV = 28;
			if(_ScaleH > 1){
				_ScaleH = 1;
			}
		}
		else if(_bulletPastTime < 90){
			if(_bulletPastTime % 4 < 2){
				_ScaleH = 0.9f;
			}
			else{
				_ScaleH = 1.2f;
			}
			_collider.RotRect(P_X-6, P_Y, 12, HbeConfig.GAME_WINDOW_HIGHT, _Radian-(float)Math.PI, P_X, P_Y);
		}
		else if(_bulletPastTime == 90){
			_bpic.setColor(255, 255, 255, 255);
			_isDead = true;
		}
	}
	private void BulletStyle11(){
		V_X += A_X;
		V_Y += A_Y;
		float posx = V_X - A_X/2;
		float posy = V_Y - A_Y/2;
		SetCurPos(P_X + posx, P_Y + posy);

		_Radian = _shootRadian + (float)Math.PI/2;
		_Angle = (float)(_Radian/Math.PI)*180f;

		_collider.RotRect(P_X-3, P_Y-7, 6, 14, _Radian-(float)Math.PI ,  P_X, P_Y);
	}
	private void BulletStyle12(){
		V_X += A_X;
		V_Y += A_Y;
		float posx = V_X - A_X/2;
		float posy = V_Y - A_Y/2;
		SetCurPos(P_X + posx, P_Y + posy);

		_Radian = _shootRadian + (float)Math.PI/2;
		_Angle = (float)(_Radian/Math.PI)*180f;

		_collider.RotRect(P_X-3, P_Y-7, 6, 14, _Radian-(float)Math.PI ,  P_X, P_Y);
	}
	/**
	 * Moves like type 12 up to frame 36, raises _isExploded there with no effect, and then stops;
	 * ProcessExplode splits it into two type-11 bullets.
	 */
	private void BulletStyle13(){
		if(_bulletPastTime <= 36){
			if(_bulletPastTime == 36){
				_isExploded = true;
			}
			V_X += A_X;
			V_Y += A_Y;
			float posx = V_X - A_X/2;
			float posy = V_Y - A_Y/2;
			SetCurPos(P_X + posx, P_Y + posy);

			_Radian = _shootRadian + (float)Math.PI/2;
			_Angle = (float)(_Radian/Math.PI)*180f;

			_collider.RotRect(P_X-3, P_Y-7, 6, 14, _Radian-(float)Math.PI ,  P_X, P_Y);
		}
	}
	/**
	 * Bounces once off the bottom edge. The new heading is the negated value from
	 * HbEngine.randomFloat with bounds 0.2618 and 2.8798, so its sine is negative and the velocity
	 * heads back toward smaller P_Y. The speed is fixed at 6, and acceleration is cleared.
	 */
	private void BulletStyle14(){
		if(_bulletPastTime == 0){
			_ReboundTime = 0;
		}
		V_X += A_X;
		V_Y += A_Y;
		float posx = V_X - A_X/2;
		float posy = V_Y - A_Y/2;
		SetCurPos(P_X + posx, P_Y + posy);

		_collider.SetCyclePivot(P_X, P_Y);

		if(P_Y > HbeConfig.GAME_WINDOW_HIGHT - 4 && _ReboundTime == 0 && _bulletPastTime >= 3){
			_shootRadian = -HbEngine.randomFloat(0.2618f , 2.8798f);
			SetCurVelocity((float)Math.cos(_shootRadian)* 6 , (float)Math.sin(_shootRadian)* 6);
			SetCurAcceleration(0f, 0f);
			_ReboundTime = 1;

			ShootEffects st = StageManager.SE_S.GetFreeElement();
			if(st.GetEffectType() != 9){
				st.SetEffect(9);
			}
			st.PlayEffects(P_X, P_Y);
		}
	}
	private void BulletStyle15(){
		V_X += A_X;
		V_Y += A_Y;
		float posx = V_X - A_X/2;
		float posy = V_Y - A_Y/2;
		SetCurPos(P_X + posx, P_Y + posy);

		_Radian = _shootRadian + (float)Math.PI/2;
		_Angle = (float)(_Radian/Math.PI)*180f;

		_collider.RotRect(P_X-3, P_Y-7, 6, 14, _Radian-(float)Math.PI ,  P_X, P_Y);
	}
	/**
	 * Only V_Y takes acceleration, so the horizontal step stays fixed. The sprite's angle comes
	 * from the line between the previous and new positions, which points the bullet along the
	 * curve it actually follows.
	 */
	private void BulletStyle16(){
        float preX = P_X;
        float preY = P_Y;
		V_Y += A_Y;
		float posx = V_X;
		float posy = V_Y - A_Y/2;
		SetCurPos(P_X + posx, P_Y + posy);

		_Radian = -HbeHelper.GetCalculate().Get2PointRadian(preX , preY , P_X , P_Y);
		_Angle = (float)(_Radian/Math.PI)*180f;

		_collider.RotRect(P_X-3, P_Y-7, 6, 14, _Radian-(float)Math.PI ,  P_X, P_Y);
	}
	private void BulletStyle17(){
		V_X += A_X;
		V_Y += A_Y;
		float posx = V_X - A_X/2;
		float posy = V_Y - A_Y/2;
		SetCurPos(P_X + posx, P_Y + posy);

		_Radian = _shootRadian + (float)Math.PI/2;
		_Angle = (float)(_Radian/Math.PI)*180f;

		_collider.RotRect(P_X-3, P_Y-7, 6, 14, _Radian-(float)Math.PI ,  P_X, P_Y);
	}
	/**
	 * Aims its sprite along its actual motion, as type 16 does, and bounces once off a side wall
	 * with effect 9 and a rebound sound.
	 */
	private void BulletStyle18(){
		if(_bulletPastTime == 0){
			_ReboundTime = 0;
		}
        float preX = P_X;
        float preY = P_Y;
		V_X += A_X;
		V_Y += A_Y;
		float posx = V_X - A_X/2;
		float posy = V_Y - A_Y/2;
		SetCurPos(P_X + posx, P_Y + posy);

		_Radian = -HbeHelper.GetCalculate().Get2PointRadian(preX , preY , P_X , P_Y);
		_Angle = (float)(_Radian/Math.PI)*180f;

		_collider.RotRect(P_X-3, P_Y-7, 6, 14, _Radian-(float)Math.PI ,  P_X, P_Y);

		if(
				(P_X < 12 || P_X > HbeConfig.GAME_WINDOW_WIDTH-12)
				&& _ReboundTime == 0 && _bulletPastTime>=3){
			_shootRadian = (float)Math.PI-_shootRadian;
			SetCurVelocity((float)Math.cos(_shootRadian)*_velocity , (float)Math.sin(_shootRadian)*_velocity);
			SetCurAcceleration((float)Math.cos(_shootRadian)*_accelerate , (float)Math.sin(_shootRadian)*_accelerate);
			_ReboundTime = 1;
			ShootEffects st = StageManager.SE_S.GetFreeElement();
			if(st.GetEffectType() != 9){
				st.SetEffect(9);
			}
			st.PlayEffects(P_X, P_Y);
			HbEngine.soundPlay(AdventConfig.S_BULLET_NORMAL_REBOUND, false, AdventConfig.VOLUMN_SOUND_GAME*0.7f);
		}
	}

	/**
	 * Degree overload: converts Angle so that 0 gives a heading of π/2, with velocity (0, v), and
	 * 180 gives −π/2, with velocity (0, −v). It resets the frame counter and the explode flag,
	 * clears the dead and freed flags, and asks Draw to show the muzzle effect once. An int
	 * literal angle resolves to this float overload.
	 */
	public void Shoot(int bulletType , float x , float y , float FrameVelocity , float FrameAcceleration , float Angle){
		_bulleType = bulletType;
		double Radian = 3.1415927f * ((90.0f - Angle) / 180.0f);
		_shootRadian = Radian;
		_bulletPastTime = 0;
		_isExploded = false;
		//===== Translation
		SetCurPos(x,y);
		_velocity = FrameVelocity;
		_accelerate = FrameAcceleration;
		SetCurVelocity((float)Math.cos(Radian)* FrameVelocity , (float)Math.sin(Radian)* FrameVelocity);
		SetCurAcceleration((float)Math.cos(Radian)* FrameAcceleration , (float)Math.sin(Radian)* FrameAcceleration);
		
		_isDead = false;
		_isOver = false;
		_isJustShooted = true;

	}
	/**
	 * Radian overload. It uses the same convention, heading = π/2 − Radian, so Radian 0 gives
	 * velocity (0, v). Otherwise it resets state exactly as the degree overload does.
	 */
	public void Shoot(int bulletType
                    , float x
                    , float y
                    , float FrameVelocity
                    , float FrameAcceleration
                    , double Radian){
		_bulleType = bulletType;
		Radian = (float)Math.PI/2 - Radian;
		_shootRadian = Radian;
		_bulletPastTime = 0;
        _isExploded = false;
		//===== Translation
		SetCurPos(x,y);
		_velocity = FrameVelocity;
		_accelerate = FrameAcceleration;
		SetCurVelocity((float)Math.cos(Radian) * FrameVelocity , (float)Math.sin(Radian) * FrameVelocity);
		SetCurAcceleration((float)Math.cos(Radian)* FrameAcceleration , (float)Math.sin(Radian)* FrameAcceleration);
		
		_isDead = false;
		_isOver = false;
		_isJustShooted = true;
	}
	
	/**
	 * Reads the type from the pool's current object instead of from _bulleType, so it relies on
	 * the StageManager.BTE_S cursor pointing at this bullet while Update runs. Types 9, 10 and 91
	 * lose 0.1 of width per frame with an empty collider before they are freed; every other type
	 * is freed at once. Example: type 9 ends at width 0.8, so freeing takes about eight frames.
	 */
	private void SetBulletDead(){
		int bs = StageManager.BTE_S.GetCurrentObject().GetBulletType();
		if(bs == 9||
				bs == 10||
				bs == 91){
			_ScaleH -= (float) 0.1;
			_collider.SetRect(0, 0, 0, 0);
			if(_ScaleH <= 0){
				_ScaleH = 0;
				StageManager.BTE_S.FreeCurrent();
				_isOver = true;
			}
		}
		else{
			StageManager.BTE_S.FreeCurrent();
			_isOver = true;
		}

	}
    /**
     * Does nothing unless Update has raised _isExploded, so it has to be called after Update each
     * frame. Each exploding type spawns its children from the pool where it stands, then marks
     * itself dead and clears the flag so it spawns only once.
     */
    public void ProcessExplode(){
        if(_isExploded){
			if(_bulleType == 13){
				bulletEnemy bte = StageManager.BTE_S.GetFreeElement();
				if(bte.GetBulletType() != 11)
					bte.SetBullet(11);
				// These headings resolve to about 0.35 rad on either side of the parent's heading:
				// with _Radian = heading + π/2 and Shoot's π/2 − Radian, the new headings are the
				// old heading plus π + 2.791 and plus π + 3.49.
				bte.Shoot(11 , P_X , P_Y , 5 , 0 , -_Radian-2.7910);
				bulletEnemy bte1 = StageManager.BTE_S.GetFreeElement();
				if(bte1.GetBulletType() != 11)
					bte1.SetBullet(11);
				bte1.Shoot(11 , P_X , P_Y , 5 , 0 , -_Radian-3.49);
			}
			else if(_bulleType == 31){
				// Four type-1 children at speed 5, with arguments _Radian − 0.785, + 0.785, +
				// 2.355 and + 3.925, which are 1.57 apart.
				for(int _i=0 ; _i<4 ; _i++){
					bulletEnemy bet = StageManager.BTE_S.GetFreeElement();
					if(bet.GetBulletType()!=1){
						bet.SetBullet(1);
					}
					bet.Shoot(1 , P_X , P_Y , 5 , 0 ,  _Radian + _i * 1.57 - 0.785);
				}
			}
			else if(_bulleType == 41){
				for(int _i=0 ; _i<6 ; _i++){
					bulletEnemy bet = StageManager.BTE_S.GetFreeElement();
					if(bet.GetBulletType()!=3){
						bet.SetBullet(3);
					}
					// Six children spaced 1.047 apart, starting 0.523 below _Radian.
					bet.Shoot(3 , P_X , P_Y , 5 , 0 , _Radian + _i*1.047 -0.523);
				}
			}
			else if(_bulleType == 42){
				// Six type-31 children at speed 3.5; each one explodes again on its frame 30 into
				// four type-1 bullets.
				for(int _i=0 ; _i<6 ; _i++){
					bulletEnemy bet = StageManager.BTE_S.GetFreeElement();
					if(bet.GetBulletType()!=31){
						bet.SetBullet(31);
					}
					bet.Shoot(31 , P_X , P_Y , 3.5f , 0 , _Radian + _i*1.047);
				}
			}
			else if(_bulleType == 51){
				// Walks the whole pool with its shared cursor and turns every type-51 bullet into
				// a type-52 bullet at its current position, accelerating at 0.12. It uses angle 0
				// (toward larger P_Y) when StageManager.P_S.P_Y is more than 90 past _51StartY,
				// and 180 otherwise.
				if(!StageManager.BTE_S.isEmpty()){
					StageManager.BTE_S.Reset();
					while(StageManager.BTE_S.GetCurrentPointer()!=null){
						if(StageManager.BTE_S.GetCurrentObject().GetBulletType()==51){
							float posx = StageManager.BTE_S.GetCurrentObject().P_X;
							float posy = StageManager.BTE_S.GetCurrentObject().P_Y;
							StageManager.BTE_S.GetCurrentObject().SetBullet(52);
							if(StageManager.P_S.P_Y > _51StartY+90){
								StageManager.BTE_S.GetCurrentObject().Shoot(52, posx, posy, 0.2f, 0.12f, 0);
							}
							else{
								StageManager.BTE_S.GetCurrentObject().Shoot(52, posx, posy, 0.2f, 0.12f, 180);
							}
						}
						StageManager.BTE_S.ToNext();
					}
				}
				// The shared cursor is left reset to the start, so a caller that was walking BTE_S
				// cannot rely on where it pointed before.
				StageManager.BTE_S.Reset();
			}
            _isDead = true;
            _isExploded = false;
		}
	}

	/**
	 * Per-frame step. A live bullet advances its animation by 1/30 s and runs the routine for its
	 * type; a dead one runs SetBulletDead. The frame counter goes up in both cases, and stops only
	 * once _isOver is set.
	 */
	@Override
	public void Update() {
		if(!_isOver){
			if(!_isDead){
                _bpic.update(0.033333335f);
				switch(_bulleType){
					case 1: {
						BulletStyle1();
						break;
					}
					case 2: BulletStyle2();break;
					case 3: BulletStyle3();break;
					case 4: BulletStyle4();break;
					case 5: BulletStyle5();break;
					case 6: BulletStyle6();break;
					case 7: BulletStyle7();break;
					case 8: BulletStyle8();break;
					case 9: BulletStyle9();break;
					case 10: BulletStyle10();break;
					case 11: BulletStyle11();break;
					case 12: BulletStyle12();break;
					case 13: BulletStyle13();break;
					case 14: BulletStyle14();break;
					case 15: BulletStyle15();break;
					case 16: BulletStyle16();break;
					case 17: BulletStyle17();break;
					case 18: BulletStyle18();break;
                    case 21: BulletStyle21();break;
                    case 22: BulletStyle22();break;
                    case 31: BulletStyle31();break;
					case 41: BulletStyle41();break;
					case 42: BulletStyle42();break;
					case 51: BulletSytle51();break;
					case 52: BulletStyle52();break;
					case 61: BulletStyle61();break;
					case 71: BulletStyle71();break;
					case 72: BulletStyle72();break;
					case 73: BulletStyle73();break;
					case 74: BulletStyle74();break;
					case 75: BulletStyle75();break;
					case 76: BulletStyle76();break;
					case 77: BulletStyle77();break;
					case 81: BulletStyle81();break;
					case 82: BulletStyle82();break;
					case 91: BulletStyle91();break;
					case 92: BulletStyle92();break;
					case 93: BulletStyle93();break;
					default: break;
				}
			}
			else{
				SetBulletDead();

			}
			_bulletPastTime++;
		}
	}

	/**
	 * Draws with _Radian and both scales; the muzzle sprite is drawn only on the first Draw after
	 * a Shoot, because the flag is cleared right away.
	 */
	public void Draw() {
		if(!_isOver){
			_bpic.renderEx(
				P_X
				, P_Y
				, (float)_Radian
				, _ScaleH
				, _ScaleV);
			if(_isJustShooted){
				_ShootEffect.render(P_X, P_Y);
				_isJustShooted = false;
			}
		}
	}

}
