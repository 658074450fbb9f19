/*
 * Drives one player character per frame: Update reads touch or key input and moves it, places the
 * two secondary emitters, tests overlap against BTE_S bullets, E_S elements and the boss,
 * recomputes the fire level from _energy and, while _isShooting, spawns pooled bulletPlayer
 * objects from StageManager.BTP_S; Draw and DrawShandow then render the pose chosen by _curAction.
 * _curAction ties these together: 1, 2 and 3 come from ActionCheck, 4 from SetAction while a bomb
 * runs until BombUpdate sees it end, and 5 from a hit until _hurtTime reaches 18. The secondary
 * bullets (types 2 and 21 to 29) are spawned once per arming, guarded by _isShootRay, and are
 * killed whenever shooting stops, the level changes, the style changes or the secondary weapon is
 * lost. PrepareBomb must run before ResetPlayer, SetAction with 4, BombUpdate or BombDraw, since
 * they all use _bomb.
 */
package RenvoZo;

import game.hummingbird.HbeConfig;
import game.hummingbird.core.HbEngine;
import game.hummingbird.helper.HbeAnimation;
import game.hummingbird.helper.HbeKeyControl;
import game.hummingbird.helper.HbeParticleSystem;
import game.hummingbird.helper.HbeSprite;
import game.hummingbird.helper.HbeTouchControl;
import game.hummingbird.physics.HbeCycleCollider;

public class PlayerBoy extends PlayerLib
{
	private Bomb _bomb;	
	/**
	 * _curAction as it was at the start of the latest ActionCheck call, compared afterwards to
	 * decide whether to rewind the pose animations.
	 */
	private int _preAction;
	/**
	 * Ticks since the last hit; Update only counts it while _isInvincibility is set and ends the
	 * blink at 75, so the starting value of 75 matches the finished state.
	 */
	private int _hurtTime=75;
	/**
	 * Set by HandleHurt and HandleCollide; while true DetectCollison skips every damage test, so
	 * no second hit lands in the same frame or during the 75 tick recovery.
	 */
	private boolean _isInvincibility = false;
	/**
	 * Rendered under the pose in Draw, spun by _Radian, which grows by 0.2 per Update.
	 */
	private HbeSprite _shield;
	private HbeAnimation _player_left,_player_right,_player_hurt,_player_power;
	/**
	 * Small marker drawn over the pose at P_X, P_Y; its hot spot 4, 4 centres the 7 by 7 region on
	 * that point.
	 */
	private HbeSprite _hitPoint;
	/**
	 * Not built here: the constructor assigns AdventConfig.P_BOY_TAIL, so this field and the
	 * config refer to one particle system object.
	 */
	private HbeParticleSystem _selfTrack;
	/**
	 * Fire level seen by the last EnergyCheck; a mismatch with _bulletLevel triggers the level up
	 * or level down effects once, then the two are made equal.
	 */
	private int _preLevel;
	/**
	 * Added to the last Shoot argument of the left secondary bullet and subtracted for the right
	 * one, so the pair mirrors around -180; it is 5 for style 1 and 0 once a switch to style 2
	 * completes.
	 */
	private int _SecWeaponAttackAngleOffset;
	/**
	 * Alpha of both secondary emitters, 0 to 255, stepped by 25 per CheckShootSytle call during a
	 * style switch.
	 */
	private int _secWeaponOptical;
	/**
	 * How far DrawShandow shifts every shadow from the drawn position, 30 on each axis.
	 */
	private int _shadowOffsetX,_shadowOffsetY;
	/**
	 * True once the current pair of secondary bullets has been spawned; it blocks every
	 * BulletLevel method from spawning another pair until IsShooting(false) or a finished style
	 * switch clears it.
	 */
	private boolean _isShootRay;
	/**
	 * Switch phase flags read by CheckShootSytle: _isOnSwitch alone means fading out,
	 * _isOnSwitched alone means fading in, neither means settled.
	 */
	private boolean _isOnSwitch,_isOnSwitched;
	/**
	 * Emitter offsets from P_X, P_Y per style: style 1 puts them 30 to either side at the same
	 * height, style 2 puts them 12 to either side and 20 less in y.
	 */
	private int _style1LeftPosX,_style1LeftPosY,_style2LeftPosX,_style2LeftPosY;
	private int _style1RightPosX,_style1RightPosY,_style2RightPosX,_style2RightPosY;
	/**
	 * Start tick of the damage window used by HandleHurt and HandleCollide, and the _life value it
	 * measures from; losing more than 45 life within it costs the secondary weapon.
	 */
	private float _cacheTime,_cacheLife;
	/**
	 * Read once from Page_MenuSetting in the constructor, so a later change to the setting only
	 * reaches a newly built PlayerBoy.
	 */
	private int _controlMethod;
	public PlayerBoy()
	{
		// Every pose reads AdventConfig.T_PLAYER_BOY with 48, 48 size arguments and hot spot 24,
		// 24 at half of them, so each pose is drawn centred on P_X, P_Y.
		_player_idle = new HbeAnimation(AdventConfig.T_PLAYER_BOY, 4, 8f, 0, 0, 48, 48);		
		_shield = new HbeSprite(AdventConfig.T_PLAYER_SHIELD_BOY, 0, 0, 64, 64);
		_shield.setHotSpot(32, 32);
		_shield.setTransparent(200);
		_player_idle.setHotSpot(24, 24);
		_player_idle.play();
		_player_left = new HbeAnimation(AdventConfig.T_PLAYER_BOY, 4, 10f, 0, 48, 48, 48);
		_player_left.setHotSpot(24, 24);
		_player_left.play();
		_player_left.setMode(0);
		// Left and right are built with identical arguments; only this setFlip call makes the left
		// one a mirror of the right.
		_player_left.setFlip(true, false, true);
		
		_player_right = new HbeAnimation(AdventConfig.T_PLAYER_BOY, 4, 10f, 0, 48, 48, 48);
		_player_right.setHotSpot(24, 24);
		_player_right.setMode(0);
		_player_right.play();

		_player_hurt = new HbeAnimation(AdventConfig.T_PLAYER_BOY,2,10f,0,96,48,48);
		_player_hurt.setHotSpot(24, 24);
		_player_hurt.setMode(0);
		_player_hurt.play();
		
		_player_power= new HbeAnimation(AdventConfig.T_PLAYER_BOY,2,4f,96,96,48,48);
		_player_power.setHotSpot(24,24);
		_player_power.setMode(0);
		_player_power.play();
		
		_hitPoint = new HbeSprite(AdventConfig.T_PLAYER_HITPOINT,0,0,7,7);
		_hitPoint.setHotSpot(4, 4);
		
		_SecWeapon = new HbeAnimation(AdventConfig.T_EMITER_BOY,4,8f,0,0,32,32);
		_SecWeapon.setHotSpot(16, 16);
		_SecWeapon.play();
		
		_selfTrack = AdventConfig.P_BOY_TAIL;
		_curAction =1;		
		_isBombing =false;
		_life=120.0f;
		_maxLife = 120.0f;
		_energy = 0;
		_maxEnergy = 100.0f;
		_bombNum=3;
		_bombPower=15;
		_bulletLevel=1;
		_preLevel=_bulletLevel;
		_isDead=false;
		_maxplayerSpeed=7.0f;
		_Radian = 0.0;
		_Optical = 255;		
		// Start position; the emitters below sit 25 either side of it until the first
		// CheckShootSytle call moves them to the style 1 offsets of 30.
		P_X =120.0f;P_Y =280.0f;
		_SecWeaponAttackAngleOffset = 5;
		_SecWeaponLeftPosX = P_X-25.0f;
		_SecWeaponLeftPosY = P_Y;
		_SecWeaponRightPosX = P_X+25.0f;
		_SecWeaponRightPosY = P_Y;
		_secWeaponOptical=255;
		_shadowOffsetX=30; _shadowOffsetY = 30;
		// Built at the start position; Update moves its pivot to P_X, P_Y before each collision
		// pass.
		_collider = new HbeCycleCollider(P_X,P_Y,0);		
		_isGetSecWeapon = false;
		_isShootRay = false;
		_isOnSwitch = false;_isOnSwitched=false;
		_shootStyle=1;
		_style1LeftPosX=-30;_style1LeftPosY=0; _style2LeftPosX=-12;_style2LeftPosY=-20;
		_style1RightPosX =30;_style1RightPosY=0;_style2RightPosX=12;_style2RightPosY=-20;
		_cacheTime=0.0f;
		// With the secondary weapon held, a hit within the first 400 stage ticks measures its loss
		// from this full 120.
		_cacheLife = _life;
		_controlMethod = Page_MenuSetting.getControlMethod();
	}
	
	/**
	 * Restores the constructor's starting values for a new run; the _bomb.Reset() call below needs
	 * PrepareBomb to have assigned _bomb first.
	 */
	@Override
	public void ResetPlayer()
	{
		_curAction=1;
		_life=120.0f;
		_maxLife = 120.0f;
		_energy = 0;
		_maxEnergy = 100.0f;
		_bulletLevel =1;
		_preLevel=_bulletLevel;
		_bombNum =3;		
		_isDead = false;
		_maxplayerSpeed =7.0f;
		_Radian = 0.0;
		_isBombing = false;
		_bomb.Reset();
		_Optical = 255;
		P_X = 120.0f;
		P_Y = 280.0f;
		_SecWeaponAttackAngleOffset =5;
		_SecWeaponLeftPosX = P_X-25.0f;
		_SecWeaponLeftPosY = P_Y;
		_SecWeaponRightPosX = P_X+25.0f;
		_SecWeaponRightPosY =P_Y;
		_secWeaponOptical =255;
		_isShootRay = false;
		_isGetSecWeapon = false;
		_isInvincibility = false;
		_isOnSwitch = false;
		_isOnSwitched=false;
		_shootStyle=1;
	}
	
	/**
	 * Creates the bomb and a placeholder collider at 0, 0; BombUpdate replaces _bombCollider with
	 * the bomb's own collider on every call.
	 */
	@Override
	public void PrepareBomb()
	{
		_bomb = new Bomb_Dark();
		_bombCollider = new HbeCycleCollider(0,0,0);
	}
	
	/**
	 * Level 1 fire: one centre bullet per volley, type 1 for style 1 and type 15 for style 2, plus
	 * the secondary pair of types 2 and 21 when owned and not already out. SetBullet is skipped
	 * when the reused pool element already has the wanted type.
	 */
	private void BulletLevel_1()
	{		
		if(_shootStyle==1)
		{
			// Fires only on ticks that are multiples of 5, e.g. ticks 0, 5 and 10, while shooting
			// stays on.
			if(Stage.GetStageTime() % 5 == 0)
			{
				bulletPlayer temp1 = StageManager.BTP_S.GetFreeElement();
			
				if (!(temp1.GetBulletType() == 1))	temp1.SetBullet(1);
				temp1.Shoot(1, P_X, P_Y - 10, 9.0f, 0, -180.0f);
				
				// The secondary pair is spawned once per arming rather than every volley;
				// _isShootRay is set right after so later volleys only fire the centre bullet.
				if (_isShootRay == false && _isGetSecWeapon)
				{
					bulletPlayer temp5 = StageManager.BTP_S.GetFreeElement();
					temp5.SetBullet(2);
					// Both secondary bullets pass 0 for the fourth and fifth arguments; with
					// offset 5 the left one gets -175 and the right one -185.
					temp5.Shoot(2, _SecWeaponLeftPosX, _SecWeaponLeftPosY - 4.0f,
							0.0f, 0.0f, _SecWeaponAttackAngleOffset - 180);
					bulletPlayer temp6 = StageManager.BTP_S.GetFreeElement();
					temp6.SetBullet(21);
					temp6.Shoot(21, _SecWeaponRightPosX, _SecWeaponRightPosY - 4.0f,
							0.0f, 0.0f, -180 - _SecWeaponAttackAngleOffset);
					
					_isShootRay = true;
				}
				
				// One sound per volley, scaled by the game sound volume.
				HbEngine.soundPlay(AdventConfig.S_ROBINT_SHOOT, false, 0.9f * AdventConfig.VOLUMN_SOUND_GAME);
			}
		}
		// Style 2 matches style 1 except for type 15 and a fourth argument of 10 instead of 9; the
		// secondary types stay 2 and 21.
		if(_shootStyle==2)
		{
			if(Stage.GetStageTime() % 5 == 0)
			{
				bulletPlayer temp1 = StageManager.BTP_S.GetFreeElement();
				
				if (!(temp1.GetBulletType() == 15))	temp1.SetBullet(15);
				temp1.Shoot(15, P_X, P_Y - 10, 10.0f, 0, -180.0f);
				
				if (_isShootRay == false && _isGetSecWeapon)
				{
					bulletPlayer temp5 = StageManager.BTP_S.GetFreeElement();
					temp5.SetBullet(2);
					temp5.Shoot(2, _SecWeaponLeftPosX, _SecWeaponLeftPosY - 4.0f,
							0.0f, 0.0f, _SecWeaponAttackAngleOffset - 180);
					bulletPlayer temp6 = StageManager.BTP_S.GetFreeElement();
					temp6.SetBullet(21);
					temp6.Shoot(21, _SecWeaponRightPosX, _SecWeaponRightPosY - 4.0f,
							0.0f, 0.0f, -180 - _SecWeaponAttackAngleOffset);
					
					_isShootRay = true;
				}
				
				HbEngine.soundPlay(AdventConfig.S_ROBINT_SHOOT, false, 0.9f * AdventConfig.VOLUMN_SOUND_GAME);
			}
		}
	}
	
	/**
	 * Level 2 fires two bullets per volley: type 11 placed 5 either side of P_X with last
	 * arguments -177 and -183 for style 1, or type 16 placed 8 either side with both at -180 for
	 * style 2; its secondary pair uses types 22 and 23.
	 */
	private void BulletLevel_2()
	{		
		if(_shootStyle==1)
		{
			if(Stage.GetStageTime() % 5 == 0)
			{
				bulletPlayer temp1 = StageManager.BTP_S.GetFreeElement();
				if (!(temp1.GetBulletType() == 11))
					temp1.SetBullet(11);
				temp1.Shoot(11, P_X - 5.0f, P_Y, 9.0f, 0, -177.0f);
				
				bulletPlayer temp2 = StageManager.BTP_S.GetFreeElement();
				if (!(temp2.GetBulletType() == 11))
					temp2.SetBullet(11);
				temp2.Shoot(11, P_X + 5.0f, P_Y, 9.0f, 0, -183.0f);
				
				HbEngine.soundPlay(AdventConfig.S_ROBINT_SHOOT, false, 0.9f * AdventConfig.VOLUMN_SOUND_GAME);
				
				if (_isShootRay == false && _isGetSecWeapon)
				{
					bulletPlayer temp5 = StageManager.BTP_S.GetFreeElement();
					temp5.SetBullet(22);
					temp5.Shoot(22, _SecWeaponLeftPosX, _SecWeaponLeftPosY - 4.0f,
							0.0f, 0.0f, _SecWeaponAttackAngleOffset - 180);
					
					bulletPlayer temp6 = StageManager.BTP_S.GetFreeElement();
					temp6.SetBullet(23);
					temp6.Shoot(23, _SecWeaponRightPosX, _SecWeaponRightPosY - 4.0f,
							0.0f, 0.0f, -180 - _SecWeaponAttackAngleOffset);
					
					_isShootRay = true;
				}
			}
		}
		if(_shootStyle==2)
		{
			if(Stage.GetStageTime() % 5 == 0)
			{
				bulletPlayer temp1 = StageManager.BTP_S.GetFreeElement();
				if (!(temp1.GetBulletType() == 16))
					temp1.SetBullet(16);
				temp1.Shoot(16, P_X - 8.0f, P_Y, 10.0f, 0, -180.0f);
				
				bulletPlayer temp2 = StageManager.BTP_S.GetFreeElement();
				if (!(temp2.GetBulletType() == 16))
					temp2.SetBullet(16);
				temp2.Shoot(16, P_X + 8.0f, P_Y, 10.0f, 0, -180.0f);
				
				HbEngine.soundPlay(AdventConfig.S_ROBINT_SHOOT, false, 0.9f * AdventConfig.VOLUMN_SOUND_GAME);
				
				if (_isShootRay == false && _isGetSecWeapon)
				{
					bulletPlayer temp5 = StageManager.BTP_S.GetFreeElement();
					temp5.SetBullet(22);
					temp5.Shoot(22, _SecWeaponLeftPosX, _SecWeaponLeftPosY - 4.0f,
							0.0f, 0.0f, _SecWeaponAttackAngleOffset - 180);
					
					bulletPlayer temp6 = StageManager.BTP_S.GetFreeElement();
					temp6.SetBullet(23);
					temp6.Shoot(23, _SecWeaponRightPosX, _SecWeaponRightPosY - 4.0f,
							0.0f, 0.0f, -180 - _SecWeaponAttackAngleOffset);
					_isShootRay = true;
				}
			}
		}
	}
	
	/**
	 * Level 3 fires three bullets with secondary types 24 and 25; style 1 fans type 12 at -177.5,
	 * -180 and -182.5, while style 2 keeps type 17 at -180 and staggers the three in y instead.
	 */
	private void BulletLevel_3()
	{		
		if(_shootStyle==1)
		{
			if(Stage.GetStageTime() % 5 == 0)
			{
				bulletPlayer temp1 = StageManager.BTP_S.GetFreeElement();
				if (!(temp1.GetBulletType() == 12))
					temp1.SetBullet(12);
				temp1.Shoot(12, P_X - 9.0f, P_Y, 9.0f, 0, -177.5f);
				
				bulletPlayer temp2 = StageManager.BTP_S.GetFreeElement();
				if (!(temp2.GetBulletType() == 12))
					temp2.SetBullet(12);
				temp2.Shoot(12, P_X, P_Y - 16, 9.0f, 0, -180.0f);
				
				bulletPlayer temp3 = StageManager.BTP_S.GetFreeElement();
				if (!(temp3.GetBulletType() == 12))
					temp3.SetBullet(12);
				temp3.Shoot(12, P_X + 9.0f, P_Y, 9.0f, 0, -182.5f);
				
				HbEngine.soundPlay(AdventConfig.S_ROBINT_SHOOT, false, 0.9f * AdventConfig.VOLUMN_SOUND_GAME);
				
				if (_isShootRay == false && _isGetSecWeapon)
				{
					bulletPlayer temp5 = StageManager.BTP_S.GetFreeElement();
					temp5.SetBullet(24);
					temp5.Shoot(24, _SecWeaponLeftPosX, _SecWeaponLeftPosY - 4.0f,
							0.0f, 0.0f, _SecWeaponAttackAngleOffset - 180);
					
					bulletPlayer temp6 = StageManager.BTP_S.GetFreeElement();
					temp6.SetBullet(25);
					temp6.Shoot(25, _SecWeaponRightPosX, _SecWeaponRightPosY - 4.0f,
							0.0f, 0.0f, -180 - _SecWeaponAttackAngleOffset);
					
					_isShootRay = true;
				}
			}
		}
		if(_shootStyle==2)
		{
			if(Stage.GetStageTime() % 5 == 0)
			{
				bulletPlayer temp1 = StageManager.BTP_S.GetFreeElement();
				if (!(temp1.GetBulletType() == 17))
					temp1.SetBullet(17);
				temp1.Shoot(17, P_X - 10.0f, P_Y - 18.0f, 10.0f, 0, -180.0f);
				
				bulletPlayer temp2 = StageManager.BTP_S.GetFreeElement();
				if (!(temp2.GetBulletType() == 17))
					temp2.SetBullet(17);
				temp2.Shoot(17, P_X, P_Y + 6.0f, 10.0f, 0, -180.0f);
				
				bulletPlayer temp3 = StageManager.BTP_S.GetFreeElement();
				if (!(temp3.GetBulletType() == 17))
					temp3.SetBullet(17);
				temp3.Shoot(17, P_X + 10.0f, P_Y - 18.0f, 10.0f, 0, -180.0f);
				
				HbEngine.soundPlay(AdventConfig.S_ROBINT_SHOOT, false, 0.9f * AdventConfig.VOLUMN_SOUND_GAME);
				
				if (_isShootRay == false && _isGetSecWeapon)
				{
					bulletPlayer temp5 = StageManager.BTP_S.GetFreeElement();
					temp5.SetBullet(24);
					temp5.Shoot(24, _SecWeaponLeftPosX, _SecWeaponLeftPosY - 4.0f,
							0.0f, 0.0f, _SecWeaponAttackAngleOffset - 180);
					bulletPlayer temp6 = StageManager.BTP_S.GetFreeElement();
					temp6.SetBullet(25);
					temp6.Shoot(25, _SecWeaponRightPosX, _SecWeaponRightPosY - 4.0f,
							0.0f, 0.0f, -180 - _SecWeaponAttackAngleOffset);
					_isShootRay = true;
				}
			}
		}
	}

	/**
	 * Level 4 fires four bullets: type 13 fanned from -177 to -183 in steps of 2 for style 1, or
	 * type 18 all at -180 for style 2; secondary types 26 and 27.
	 */
	private void BulletLevel_4()
	{		
		if(_shootStyle==1)
		{
			if(Stage.GetStageTime() % 5 == 0)
			{
				bulletPlayer temp1 = StageManager.BTP_S.GetFreeElement();
				if (!(temp1.GetBulletType() == 13))
					temp1.SetBullet(13);
				temp1.Shoot(13, P_X - 12.0f, P_Y + 2.0f, 9.0f, 0, -177.0f);
				
				bulletPlayer temp2 = StageManager.BTP_S.GetFreeElement();
				if (!(temp2.GetBulletType() == 13))
					temp2.SetBullet(13);
				temp2.Shoot(13, P_X - 4.0f, P_Y - 12.0f, 9.0f, 0, -179.0f);
				
				bulletPlayer temp3 = StageManager.BTP_S.GetFreeElement();
				if (!(temp3.GetBulletType() == 13))
					temp3.SetBullet(13);
				temp3.Shoot(13, P_X + 4.0f, P_Y - 12.0f, 9.0f, 0, -181.0f);
				
				bulletPlayer temp4 = StageManager.BTP_S.GetFreeElement();
				if (!(temp4.GetBulletType() == 13))
					temp4.SetBullet(13);
				temp4.Shoot(13, P_X + 12.0f, P_Y + 2.0f, 9.0f, 0, -183.0f);
				
				HbEngine.soundPlay(AdventConfig.S_ROBINT_SHOOT, false, 0.9f * AdventConfig.VOLUMN_SOUND_GAME);
				
				if (_isShootRay == false && _isGetSecWeapon)
				{
					bulletPlayer temp5 = StageManager.BTP_S.GetFreeElement();
					temp5.SetBullet(26);
					temp5.Shoot(26, _SecWeaponLeftPosX, _SecWeaponLeftPosY - 4.0f,
							0.0f, 0.0f, _SecWeaponAttackAngleOffset - 180);
					
					bulletPlayer temp6 = StageManager.BTP_S.GetFreeElement();
					temp6.SetBullet(27);
					temp6.Shoot(27, _SecWeaponRightPosX, _SecWeaponRightPosY - 4.0f,
							0.0f, 0.0f, -180 - _SecWeaponAttackAngleOffset);
					
					_isShootRay = true;
				}
			}
		}
		if(_shootStyle==2)
		{
			if(Stage.GetStageTime() % 5 == 0)
			{
				bulletPlayer temp1 = StageManager.BTP_S.GetFreeElement();
				if (!(temp1.GetBulletType() == 18))
					temp1.SetBullet(18);
				temp1.Shoot(18, P_X - 12.0f, P_Y + 2.0f, 10.0f, 0, -180.0f);
				
				bulletPlayer temp2 = StageManager.BTP_S.GetFreeElement();
				if (!(temp2.GetBulletType() == 18))
					temp2.SetBullet(18);
				temp2.Shoot(18, P_X - 8.0f, P_Y - 18.0f, 10.0f, 0, -180.0f);
				
				bulletPlayer temp3 = StageManager.BTP_S.GetFreeElement();
				if (!(temp3.GetBulletType() == 18))
					temp3.SetBullet(18);
				temp3.Shoot(18, P_X + 8.0f, P_Y - 18.0f, 10.0f, 0, -180.0f);
				
				bulletPlayer temp4 = StageManager.BTP_S.GetFreeElement();
				if (!(temp4.GetBulletType() == 18))
					temp4.SetBullet(18);
				temp4.Shoot(18, P_X + 12.0f, P_Y + 2.0f, 10.0f, 0, -180.0f);
				
				HbEngine.soundPlay(AdventConfig.S_ROBINT_SHOOT, false, 0.9f * AdventConfig.VOLUMN_SOUND_GAME);
				
				if (_isShootRay == false && _isGetSecWeapon)
				{
					bulletPlayer temp5 = StageManager.BTP_S.GetFreeElement();
					temp5.SetBullet(26);
					temp5.Shoot(26, _SecWeaponLeftPosX, _SecWeaponLeftPosY - 4.0f,
							0.0f, 0.0f, _SecWeaponAttackAngleOffset - 180);
					
					bulletPlayer temp6 = StageManager.BTP_S.GetFreeElement();
					temp6.SetBullet(27);
					temp6.Shoot(27, _SecWeaponRightPosX, _SecWeaponRightPosY - 4.0f,
							0.0f, 0.0f, -180 - _SecWeaponAttackAngleOffset);
					_isShootRay = true;
				}
			}
		}
	}
	
	/**
	 * Level 5 fires five bullets: type 14 fanned from -176 to -184 in steps of 2 for style 1, or
	 * type 19 all at -180 for style 2; its secondary types 28 and 29 are the top of the 21 to 29
	 * range the kill loops match.
	 */
	private void BulletLevel_5()
	{
		if(_shootStyle==1)
		{
			if(Stage.GetStageTime() % 5 == 0)
			{
				bulletPlayer temp = StageManager.BTP_S.GetFreeElement();
				if (!(temp.GetBulletType() == 14))
					temp.SetBullet(14);
				temp.Shoot(14, P_X - 8.0f, P_Y - 20.0f, 9.0f, 0, -178.0f);
				
				bulletPlayer temp1 = StageManager.BTP_S.GetFreeElement();
				if (!(temp1.GetBulletType() == 14))
					temp1.SetBullet(14);
				temp1.Shoot(14, P_X + 8.0f, P_Y - 20.0f, 9.0f, 0, -182.0f);
				
				bulletPlayer temp2 = StageManager.BTP_S.GetFreeElement();
				if (!(temp2.GetBulletType() == 14))
					temp2.SetBullet(14);
				temp2.Shoot(14, P_X - 16.0f, P_Y, 9.0f, 0, -176.0f);
	
				bulletPlayer temp3 = StageManager.BTP_S.GetFreeElement();
				if (!(temp3.GetBulletType() == 14))
					temp3.SetBullet(14);
				temp3.Shoot(14, P_X, P_Y - 8.0f, 9.0f, 0, -180.0f);
				
				bulletPlayer temp4 = StageManager.BTP_S.GetFreeElement();
				if (!(temp4.GetBulletType() == 14))
					temp4.SetBullet(14);
				temp4.Shoot(14, P_X + 16.0f, P_Y, 9.0f, 0, -184.0f);
				
				HbEngine.soundPlay(AdventConfig.S_ROBINT_SHOOT, false, 0.9f * AdventConfig.VOLUMN_SOUND_GAME);
				
				if (_isShootRay == false && _isGetSecWeapon)
				{
					bulletPlayer temp5 = StageManager.BTP_S.GetFreeElement();
					temp5.SetBullet(28);
					temp5.Shoot(28, _SecWeaponLeftPosX, _SecWeaponLeftPosY - 4.0f,
							0.0f, 0.0f, _SecWeaponAttackAngleOffset - 180);
					
					bulletPlayer temp6 = StageManager.BTP_S.GetFreeElement();
					temp6.SetBullet(29);
					temp6.Shoot(29, _SecWeaponRightPosX, _SecWeaponRightPosY - 4.0f,
							0.0f, 0.0f, -180 - _SecWeaponAttackAngleOffset);
					_isShootRay = true;
				}
			}
		}
		if(_shootStyle==2)
		{
			if(Stage.GetStageTime() % 5 == 0)
			{
				bulletPlayer temp = StageManager.BTP_S.GetFreeElement();
				if (!(temp.GetBulletType() == 19))
					temp.SetBullet(19);
				temp.Shoot(19, P_X - 8.0f, P_Y - 26.0f, 10.0f, 0, -180.0f);
				
				bulletPlayer temp1 = StageManager.BTP_S.GetFreeElement();
				if (!(temp1.GetBulletType() == 19))
					temp1.SetBullet(19);
				temp1.Shoot(19, P_X + 8.0f, P_Y - 26.0f, 10.0f, 0, -180.0f);
				
				bulletPlayer temp2 = StageManager.BTP_S.GetFreeElement();
				if (!(temp2.GetBulletType() == 19))
					temp2.SetBullet(19);
				temp2.Shoot(19, P_X - 16.0f, P_Y + 4.0f, 10.0f, 0, -180.0f);
	
				bulletPlayer temp3 = StageManager.BTP_S.GetFreeElement();
				if (!(temp3.GetBulletType() == 19))
					temp3.SetBullet(19);
				temp3.Shoot(19, P_X, P_Y - 10.0f, 10.0f, 0, -180.0f);
				
				bulletPlayer temp4 = StageManager.BTP_S.GetFreeElement();
				if (!(temp4.GetBulletType() == 19))
					temp4.SetBullet(19);
				temp4.Shoot(19, P_X + 16.0f, P_Y + 4.0f, 10.0f, 0, -180.0f);
				
				HbEngine.soundPlay(AdventConfig.S_ROBINT_SHOOT, false, 0.9f * AdventConfig.VOLUMN_SOUND_GAME);
				
				if (_isShootRay == false && _isGetSecWeapon)
				{
					bulletPlayer temp5 = StageManager.BTP_S.GetFreeElement();
					temp5.SetBullet(28);
					temp5.Shoot(28, _SecWeaponLeftPosX, _SecWeaponLeftPosY - 4.0f,
							0.0f, 0.0f, _SecWeaponAttackAngleOffset - 180);
					
					bulletPlayer temp6 = StageManager.BTP_S.GetFreeElement();
					temp6.SetBullet(29);
					temp6.Shoot(29, _SecWeaponRightPosX, _SecWeaponRightPosY - 4.0f,
							0.0f, 0.0f, -180 - _SecWeaponAttackAngleOffset);
					_isShootRay = true;
				}
			}
		}
	}
	
	/**
	 * Sets the style, starts the emitter fade out and marks every pooled bulletPlayer of type 2 or
	 * 21 to 29 dead so the old secondary pair disappears. EnergyCheck, HandleHurt and
	 * HandleCollide call it with the unchanged style to replay the fade and respawn the pair.
	 */
	@Override
	public void SetShootSytle(int shootStyle)
	{
		_shootStyle=shootStyle;
		_isOnSwitch=true;
		_isOnSwitched = false;
		HbEngine.soundPlay(AdventConfig.S_UI_SWITCHWEAPON,false,0.9f * AdventConfig.VOLUMN_SOUND_GAME);

		if(!StageManager.BTP_S.isEmpty())
		{
			StageManager.BTP_S.Reset();
			while(StageManager.BTP_S.GetCurrentPointer()!=null)
			{
				bulletPlayer temp=StageManager.BTP_S.GetCurrentObject();
				// && binds tighter than ||, so this matches type 2 or any type from 21 through 29;
				// every other type is kept.
				if(temp.GetBulletType()==2 ||temp.GetBulletType()>=21
						&& temp.GetBulletType()<=29)
				{
					temp._isDead=true;
				}
				StageManager.BTP_S.ToNext();
			}
		}
	}
	
	/**
	 * Called each Update after movement; it recomputes emitter positions from P_X, P_Y and runs
	 * the switch fade. During fade out the emitters stay at the other style's offsets while alpha
	 * drops 25 per call: from 255 it reaches 5 after 10 calls and is clamped to 0 on the 11th,
	 * which flips to fade in. Fade in uses this style's offsets and climbs back to 255 in another
	 * 11 calls.
	 */
	public void CheckShootSytle()
	{
		if(_shootStyle==1)
		{	
			if(_isOnSwitch && !_isOnSwitched)
			{
				_SecWeaponLeftPosX =_style2LeftPosX+P_X;_SecWeaponLeftPosY =_style2LeftPosY+P_Y;
				_SecWeaponRightPosX =_style2RightPosX+P_X ;_SecWeaponRightPosY =_style2RightPosY+P_Y;
				_secWeaponOptical -=25;
				if(_secWeaponOptical<=0)
				{	
					 _secWeaponOptical=0;_isOnSwitched=true;_isOnSwitch = false;		
				}
			}
			else if(_isOnSwitched)
			{
				_secWeaponOptical +=25;
				_SecWeaponLeftPosX =_style1LeftPosX+P_X;
				_SecWeaponLeftPosY =_style1LeftPosY+P_Y;
				_SecWeaponRightPosX =_style1RightPosX+P_X;
				_SecWeaponRightPosY =_style1RightPosY+P_Y;
				if(_secWeaponOptical>=255)
				{
					 // Clearing _isShootRay only here means a new secondary pair can spawn once
					 // the fade in completes; offset 5 gives that pair last arguments -175 and
					 // -185.
					 _secWeaponOptical=255;_isOnSwitched = false;
					 _isShootRay = false;
					 _SecWeaponAttackAngleOffset = 5;
				}
				
			}
			else if(!_isOnSwitch && !_isOnSwitched)
			{
				_SecWeaponLeftPosX =_style1LeftPosX+P_X;
				_SecWeaponLeftPosY =_style1LeftPosY+P_Y;
				_SecWeaponRightPosX =_style1RightPosX +P_X;
				_SecWeaponRightPosY =_style1RightPosY+P_Y;
			}
		}
		else if(_shootStyle==2)
		{	
			if(_isOnSwitch && !_isOnSwitched)
			{
				_SecWeaponLeftPosX =_style1LeftPosX+P_X;_SecWeaponLeftPosY =_style1LeftPosY+P_Y;
				_SecWeaponRightPosX =_style1RightPosX+P_X ;_SecWeaponRightPosY =_style1RightPosY+P_Y;
				_secWeaponOptical -=25;
				if(_secWeaponOptical<=0)
				{	
					 _secWeaponOptical=0;_isOnSwitched=true;_isOnSwitch = false;		
				}
			}
			else if(_isOnSwitched )
			{
				_secWeaponOptical +=25;
				_SecWeaponLeftPosX =_style2LeftPosX+P_X;
				_SecWeaponLeftPosY =_style2LeftPosY+P_Y;
				_SecWeaponRightPosX =_style2RightPosX+P_X;
				_SecWeaponRightPosY =_style2RightPosY+P_Y;
				if(_secWeaponOptical>=255)
				{
					 _secWeaponOptical=255;_isOnSwitched = false;
					 _isShootRay = false;
					 // Style 2 uses offset 0, so both secondary bullets get -180.
					 _SecWeaponAttackAngleOffset = 0;
				}
				
			}
			else if(!_isOnSwitch && !_isOnSwitched)
			{
				_SecWeaponLeftPosX =_style2LeftPosX+P_X;
				_SecWeaponLeftPosY =_style2LeftPosY+P_Y;
				_SecWeaponRightPosX =_style2RightPosX +P_X;
				_SecWeaponRightPosY =_style2RightPosY+P_Y;
			}
		}
	}

	/**
	 * Stores the level and dispatches to the matching BulletLevel method; any value outside 1 to 5
	 * fires nothing. Update passes _bulletLevel itself, just set by EnergyCheck.
	 */
	private void Shoot(int bulletLevel)//生成子弹
	{
		_bulletLevel = bulletLevel;

		switch (bulletLevel)
		{
		case 1:
			BulletLevel_1();
			break;
		case 2:
			BulletLevel_2();
			break;
		case 3:
			BulletLevel_3();
			break;
		case 4:
			BulletLevel_4();
			break;
		case 5:
			BulletLevel_5();
			break;
		default:
			break;
		}
	}
	/**
	 * Reads the input source picked by _controlMethod, then applies the four keys on top, so both
	 * can move the player in the same frame.
	 */
	private void DeteckTouch()
	{	
		// Method 1 steers by the angle and distance of the current touch movement and stops the
		// player as soon as movement ends.
		if(_controlMethod==1){
			if(HbeTouchControl.isMoving()) 
			{
				UpdatePos1(HbeTouchControl.GetMovingAngleRadian(),HbeTouchControl.GetMoveDistance_f());//更新位置
			}
			else
			{
				SetCurVelocity(0, 0);
			}
		}else if(_controlMethod==Page_MenuSetting.NControl2){
			if(HbeTouchControl.isTouchDown() && !prf_isGet){
				prf_disX=0;
				prf_disY=70;
				prf_isGet=true;
			}
			if(prf_isGet){
				GotoDestination(
						HbeTouchControl.GetCurTouchPosX()-prf_disX,
						HbeTouchControl.GetCurTouchPosY()-prf_disY);
			}
			if(HbeTouchControl.isTouchUp()){
				prf_isGet=false;
				prf_disX=0;
				prf_disY=70;
				SetCurVelocity(0, 0);
			}
		}else if(_controlMethod==Page_MenuSetting.NControl1){
			// NControl1 is relative drag: the offset is the finger's distance from P_X, P_Y at
			// touch down, so the player keeps that gap. With the player at 120, 280 and a touch at
			// 150, 400 the offset is 30, 120; moving the finger to 160, 390 targets 130, 270.
			if(HbeTouchControl.isTouchDown() && !prf_isGet){
				prf_disX = HbeTouchControl.GetCurTouchPosX()-P_X;
				prf_disY = HbeTouchControl.GetCurTouchPosY()-P_Y;
				prf_isGet=true;
			}
			if(prf_isGet){
				GotoDestination(
						HbeTouchControl.GetCurTouchPosX()-prf_disX,
						HbeTouchControl.GetCurTouchPosY()-prf_disY);
			}
			// Release clears the grab, restores the 0, 70 offset and stops the player.
			if(HbeTouchControl.isTouchUp()){
				prf_isGet=false;
				prf_disX=0;
				prf_disY=70;
				SetCurVelocity(0, 0);
			}
		}else if(_controlMethod==Page_MenuSetting.NZeemote){
			// This branch grabs like NControl1; while no touch is held, it moves toward P_X, P_Y
			// plus the x and y read from the getInstance() singleton.
			if(HbeTouchControl.isTouchDown() && !prf_isGet){
				prf_disX = HbeTouchControl.GetCurTouchPosX()-P_X;
				prf_disY = HbeTouchControl.GetCurTouchPosY()-P_Y;
				prf_isGet=true;
			}
			if(prf_isGet){
				GotoDestination(
						HbeTouchControl.GetCurTouchPosX()-prf_disX,
						HbeTouchControl.GetCurTouchPosY()-prf_disY);
			}
			if(HbeTouchControl.isTouchUp()){
				prf_isGet=false;
				prf_disX=0;
				prf_disY=70;
				SetCurVelocity(0, 0);
			}
			if(!prf_isGet){
				GotoDestination(
						SettingZeemote.getInstance().getX()+P_X,
						SettingZeemote.getInstance().getY()+P_Y);}
		}
		
		// Each held key calls UpdatePos with 70 percent of _maxplayerSpeed, e.g. 4.9 at the
		// default 7.0; the four checks are independent, so keys held together all apply.
		if (HbeKeyControl.GetKey(19).KeyAction == 1)
		{
			UpdatePos((float) Math.PI, _maxplayerSpeed * 0.7f);
		}

		if (HbeKeyControl.GetKey(20).KeyAction == 1)
		{
			UpdatePos(0, _maxplayerSpeed * 0.7f);
		}

		if (HbeKeyControl.GetKey(21).KeyAction == 1)
		{
			UpdatePos((float) (-Math.PI / 2), _maxplayerSpeed * 0.7f);
		}

		if (HbeKeyControl.GetKey(22).KeyAction == 1)
		{
			UpdatePos((float) (Math.PI / 2), _maxplayerSpeed * 0.7f);
		}
	}

	/**
	 * Runs the damage and bomb tests; the whole pass is skipped while invincible unless a bomb is
	 * active, since then only bomb clearing has any effect.
	 */
	private void DetectCollison()//碰撞检测
	{
		if(!_isInvincibility ||_isBombing)
		{
			if(!StageManager.BTE_S.isEmpty())
			{
				StageManager.BTE_S.Reset();
				while(StageManager.BTE_S.GetCurrentPointer()!=null)
				{
					// HandleHurt sets _isInvincibility, so after the first hit in this pass no
					// other bullet can damage the player; it also reads GetCurrentObject for the
					// damage, so it must run while the pointer is on the hitting bullet.
					if(!_isInvincibility)
					{
						if(StageManager.BTE_S.GetCurrentObject().GetCollider().IsCollided(_collider))
						{
							HandleHurt();
	
							// Bullet types 9, 10, 91, 92 and 93 still deal damage but stay alive
							// after hitting.
							if (!(StageManager.BTE_S.GetCurrentObject().GetBulletType() == 9
									|| StageManager.BTE_S.GetCurrentObject().GetBulletType() == 10
									|| StageManager.BTE_S.GetCurrentObject().GetBulletType() == 91
									|| StageManager.BTE_S.GetCurrentObject().GetBulletType() == 92
									|| StageManager.BTE_S.GetCurrentObject().GetBulletType() == 93))
							{
								StageManager.BTE_S.GetCurrentObject()._isDead = true;// 敌人子弹，消除
							}
						}
					}
					// While bombing, any BTE_S bullet overlapping the bomb collider is removed,
					// whether or not the player is invincible.
					if(_isBombing && _bombCollider.IsCollided(StageManager.BTE_S.GetCurrentObject().GetCollider()))
					{
						StageManager.BTE_S.GetCurrentObject()._isDead = true;
					}
					
					StageManager.BTE_S.ToNext();
				}
			}

			if (!StageManager.E_S.isEmpty()) {
				StageManager.E_S.Reset();
				while (StageManager.E_S.GetCurrentPointer() != null)//当前指针不落到末尾
				{
					if(!_isInvincibility)
					{
						// Touching an E_S element costs a fixed 20 life through HandleCollide; the
						// element itself is left as it is.
						if (StageManager.E_S.GetCurrentObject().GetCollider().IsCollided(_collider)) {
							HandleCollide();
						}
					}
					StageManager.E_S.ToNext();
				}
			}

			// _isBossBefall is tested first, so _GameBoss is only read while the flag is set.
			if (!_isInvincibility && StageManager._isBossBefall && StageManager._GameBoss.GetCollider().IsCollided(_collider)) {
				HandleCollide();
			}
	
	
			// HandleHurt and HandleCollide clamp _life at 0, so this fires on the frame of the
			// killing hit; _isDead then stops both Update and Draw.
			if (_life <= 0.0f)
			{
				_isDead = true;
				HbEngine.soundPlay(AdventConfig.S_ROBINT_DIED,false,1.0f * AdventConfig.VOLUMN_SOUND_GAME);
				bulletEffects DeadEffect =  StageManager.BE_S.GetFreeElement();
				if(!(DeadEffect.GetEffectType()== 13)) 
					DeadEffect.SetEffect(13);
				DeadEffect.PlayEffects(P_X, P_Y);
			}
		}
	}

	@Override
	public void SetPlayerMaxSpeed(float pMSpeed) {
		_maxplayerSpeed = pMSpeed;
	}

	/**
	 * Action 4 starts a bomb only while shooting with bombs left: the bomb is placed at P_X, P_Y,
	 * reset and one bomb is used. A bomb request while not shooting keeps the previous action, and
	 * once _bombNum is 0 or less every call leaves _curAction as it was.
	 */
	@Override
	public void SetAction(int Action) {
		int PreAction = _curAction;
		_curAction = Action;

		if (Action == 4 && _bombNum > 0) {
			if (_isShooting) {
				_isBombing = true;
				_bomb.SetCurPos(P_X, P_Y);
				_bomb.Reset();
				_bombNum--;
			} else
				_curAction = PreAction;
		} else if (_bombNum <= 0)
			_curAction = PreAction;

	}

	/**
	 * When shooting stops, every secondary bullet of type 2 or 21 to 29 is handed back with
	 * FreeCurrent, and _isShootRay is cleared so the next shot spawns a fresh pair.
	 */
	@Override
	public void IsShooting(boolean isShooting) {
		_isShooting = isShooting;
		if (_isShooting == false) {
			if (!StageManager.BTP_S.isEmpty()) {
				StageManager.BTP_S.Reset();
				while (StageManager.BTP_S.GetCurrentPointer() != null)// 当前指针不落到末尾
				{
					bulletPlayer temp = StageManager.BTP_S.GetCurrentObject();
					if(temp.GetBulletType()==2 ||temp.GetBulletType()>=21 
							&& temp.GetBulletType()<=29)
					{
						// ToNext is called only in the kept branch; a freed element is not
						// followed by ToNext here.
						StageManager.BTP_S.FreeCurrent();
					}
					else
					{
						if (StageManager.BTP_S.GetCurrentPointer() != null) {
							StageManager.BTP_S.ToNext();
						}
					}
				}
			}
			_isShootRay=false;
		}
	}

	/**
	 * Advances the bomb and copies its collider for DetectCollison; when the bomb reports _isEnd
	 * the player returns to action 1 and the power pose is rewound to frame 0 for the next bomb.
	 */
	@Override
	public void BombUpdate() {
		_bomb.Update();
		_bombCollider = _bomb.GetCollider();// 更新核弹Collider
		if (_bomb._isEnd) {

			_curAction = 1;
			_isBombing = false;
			_player_power.resume();
			_player_power.setFrame(0);
		}
	}

	@Override
	public void BombDraw() {
		_bomb.Draw();
	}

	/**
	 * Applies a hit from the BTE_S element under the pointer: hurt pose 5, invincibility, alpha
	 * 128, a 16 unit push to larger y capped at GAME_WINDOW_HIGHT - 4, and loss of the bullet's
	 * power in life and two thirds of it, truncated, in energy; power 30 costs 30 life and 20
	 * energy.
	 */
	private void HandleHurt() {

		_curAction = 5;
		_isInvincibility = true;
		_hurtTime = 0;
		_Optical = 128;
		P_Y += 16.0f;
		// Recomputing the drag offset maps the current touch to the pushed position, so relative
		// drag does not pull the player straight back.
		prf_disX=HbeTouchControl.GetCurTouchPosX()-P_X ;
		prf_disY=HbeTouchControl.GetCurTouchPosY()-P_Y ;
		if (P_Y > HbeConfig.GAME_WINDOW_HIGHT - 4.0f)
			P_Y = HbeConfig.GAME_WINDOW_HIGHT - 4.0f;
		_life -= StageManager.BTE_S.GetCurrentObject().GetPower();
		_energy -= (int)(StageManager.BTE_S.GetCurrentObject().GetPower() * (2.0f/3.0f));
		// Within 400 stage ticks of _cacheTime, loss since _cacheLife is summed; a hit at or under
		// 45 only moves _cacheTime forward, so the window slides while the baseline stays. E.g.
		// from a baseline of 100, hits of 30 and 20 leave 70 then 50, and the second brings the
		// loss to 50 and costs the secondary weapon.
		if(Stage.GetStageTime()-_cacheTime<400 && _isGetSecWeapon){
			if(_cacheLife-_life>45){
				// Losing the weapon plays effects 19 and 40 at the player, kills the secondary
				// bullets and replays the style fade.
				_isGetSecWeapon=false;
				_cacheLife=_life;
				HbEngine.soundPlay(AdventConfig.S_HOST_OHNO,false,1.0f * AdventConfig.VOLUMN_SOUND_GAME);
				
				ShootEffects st = StageManager.SE_S.GetFreeElement();
				if(!(st.GetEffectType()== 19))
					st.SetEffect(19);
				st.PlayEffects(P_X,P_Y);
				
				ShootEffects st1 = StageManager.SE_S.GetFreeElement();
				if(!(st1.GetEffectType()== 40))
					st1.SetEffect(40);
				st1.PlayEffects(P_X,P_Y);
				
				if(!StageManager.BTP_S.isEmpty()){
					StageManager.BTP_S.Reset();
					while(StageManager.BTP_S.GetCurrentPointer()!=null)
					{
						bulletPlayer temp=StageManager.BTP_S.GetCurrentObject();
						if(temp.GetBulletType()==2 ||temp.GetBulletType()>=21
								&& temp.GetBulletType()<=29)
						{
							temp._isDead=true;
						}
						StageManager.BTP_S.ToNext();
					}
				}
				SetShootSytle(_shootStyle);
			}else
				_cacheTime=Stage.GetStageTime();
		}else{
			// Without the weapon, or once the window has run out, a new window opens with its
			// baseline at the life left after this hit.
			_cacheTime=Stage.GetStageTime();
			_cacheLife=_life;
		}
		// Clamping comes after the window check, so the loss test above sees the unclamped life.
		if(_energy<0){
			_energy=0;
		}
		if(_life<0){
			_life=0;
		}
		// No hurt sound on the killing hit; DetectCollison plays the death sound for it.
		if(_life!=0)
			HbEngine.soundPlay(AdventConfig.S_ROBINT_HURT,false,0.7f * AdventConfig.VOLUMN_SOUND_GAME);
	}

	/**
	 * Same knockback, invincibility and weapon loss rules as HandleHurt, with a fixed cost of 20
	 * life and 13 energy and no drag offset update. The hit that opens a window sets the baseline
	 * after its own 20, so the next two add up to 40 and a fourth, at 60, costs the weapon.
	 */
	private void HandleCollide()// 碰撞处理
	{

		_curAction = 5;
		_isInvincibility = true;
		_hurtTime = 0;
		_Optical = 128;
		P_Y += 16.0f;

		if (P_Y > HbeConfig.GAME_WINDOW_HIGHT - 4.0f)
			P_Y = HbeConfig.GAME_WINDOW_HIGHT - 4.0f;
		_life -= 20.0f;
		_energy -= 13.0f;
		if(Stage.GetStageTime()-_cacheTime<400 && _isGetSecWeapon){
			if(_cacheLife-_life>45){
				_isGetSecWeapon=false;
				_cacheLife=_life;
				HbEngine.soundPlay(AdventConfig.S_HOST_OHNO,false,1.0f * AdventConfig.VOLUMN_SOUND_GAME);
				
				ShootEffects st = StageManager.SE_S.GetFreeElement();
				if(!(st.GetEffectType()== 19))
					st.SetEffect(19);
				st.PlayEffects(P_X,P_Y);
	
				ShootEffects st1 = StageManager.SE_S.GetFreeElement();
				if(!(st1.GetEffectType()== 40))
					st1.SetEffect(40);
				st1.PlayEffects(P_X,P_Y);
				
				if(!StageManager.BTP_S.isEmpty()){
					StageManager.BTP_S.Reset();
					while(StageManager.BTP_S.GetCurrentPointer()!=null)
					{
						bulletPlayer temp=StageManager.BTP_S.GetCurrentObject();
						if(temp.GetBulletType()==2 ||temp.GetBulletType()>=21
								&& temp.GetBulletType()<=29)
						{
							temp._isDead=true;
						}
						StageManager.BTP_S.ToNext();
					}
				}
				SetShootSytle(_shootStyle);
			}else
				_cacheTime=Stage.GetStageTime();
		}else{
			_cacheTime=Stage.GetStageTime();
			_cacheLife=_life;
		}
		if(_energy<0){
			_energy=0;
		}
		if(_life<0){
			_life=0;
		}
		if(_life!=0)
			HbEngine.soundPlay(AdventConfig.S_ROBINT_HURT,false,0.7f * AdventConfig.VOLUMN_SOUND_GAME);
	}

	/**
	 * Picks the pose from V_X, V_Y; poses 4 and 5 are left alone until BombUpdate or the hurt
	 * timer returns to 1. Horizontal speed under 2.5 either way gives 1; otherwise 3 or 2 needs
	 * V_X at least |V_Y| - 0.1, so V_X 3 with V_Y 5 stays 1 because 3 is under 4.9.
	 */
	private void ActionCheck() {
		_preAction=_curAction;
		if(_curAction==4)
			return;
		if(_curAction==5)
			return;
		if (V_X < 2.5f && V_X > -2.5f)//表情切换
		{
			_curAction=1;
		} else if (V_X > 0 && V_X>=Math.abs(V_Y)-0.1f)//向右
		{
			_curAction=3;
		} else if (V_X < 0 && -V_X>=Math.abs(V_Y)-0.1f)//向左
		{

			_curAction=2;
		} else
			_curAction=1;
		// A pose change rewinds the left, right, hurt and power animations to frame 0 so the new
		// pose starts from its first frame; the idle animation keeps its place.
		if(_preAction!=_curAction){
			_player_left.resume();
			_player_left.setFrame(0);
			_player_right.resume();
			_player_right.setFrame(0);
			_player_hurt.resume();
			_player_hurt.setFrame(0);
			_player_power.resume();
			_player_power.setFrame(0);
		}
	}

	/**
	 * Maps _energy to a level: under 20 is 1, under 45 is 2, under 70 is 3, under 100 is 4 and 100
	 * or more is 5, so 50 gives 3. Any change plays the up, max or down effect, kills the
	 * secondary bullets and replays the fade with the same style, so the pair respawns with the
	 * new level's types.
	 */
	private void EnergyCheck()// 能量检测
	{
		if (_energy < 20) {
			_bulletLevel = 1;
		} else if (_energy < 45) {
			_bulletLevel = 2;
		} else if (_energy < 70) {
			_bulletLevel = 3;
		} else if (_energy < 100) {
			_bulletLevel = 4;
		} else if (_energy >= 100) {
			_bulletLevel = 5;
		}
		if (_preLevel < _bulletLevel) {
			// Upgrade
			if (_bulletLevel != 5) {
				HbEngine.soundPlay(AdventConfig.S_HOST_LEVELUP,false,1.0f * AdventConfig.VOLUMN_SOUND_GAME);
				ShootEffects st = StageManager.SE_S.GetFreeElement();
				if(!(st.GetEffectType()== 16))
					st.SetEffect(16);
				st.PlayEffects(P_X,P_Y);
			} else {
				ShootEffects st = StageManager.SE_S.GetFreeElement();
				if(!(st.GetEffectType()== 18))
					st.SetEffect(18);
				st.PlayEffects(P_X,P_Y);
				HbEngine.soundPlay(AdventConfig.S_HOST_MAXPOWER,false,1.0f * AdventConfig.VOLUMN_SOUND_GAME);
			}
			_preLevel = _bulletLevel;
			if(!StageManager.BTP_S.isEmpty()){
				StageManager.BTP_S.Reset();
				while(StageManager.BTP_S.GetCurrentPointer()!=null)
				{
					bulletPlayer temp=StageManager.BTP_S.GetCurrentObject();
					if(temp.GetBulletType()==2 ||temp.GetBulletType()>=21
							&& temp.GetBulletType()<=29)
					{
						temp._isDead=true;
					}
					StageManager.BTP_S.ToNext();
				}
			}
			SetShootSytle(_shootStyle);
		} else if (_preLevel > _bulletLevel) {
			// Degrade
			HbEngine.soundPlay(AdventConfig.S_HOST_LEVELDOWN,false,1.0f * AdventConfig.VOLUMN_SOUND_GAME);
			ShootEffects st = StageManager.SE_S.GetFreeElement();
			if(!(st.GetEffectType()== 17))
				st.SetEffect(17);
			st.PlayEffects(P_X,P_Y);
			_preLevel = _bulletLevel;
			if(!StageManager.BTP_S.isEmpty()){
				StageManager.BTP_S.Reset();
				while(StageManager.BTP_S.GetCurrentPointer()!=null)
				{
					bulletPlayer temp=StageManager.BTP_S.GetCurrentObject();
					if(temp.GetBulletType()==2 ||temp.GetBulletType()>=21
							&& temp.GetBulletType()<=29)
					{
						temp._isDead=true;
					}
					StageManager.BTP_S.ToNext();
				}
			}
			SetShootSytle(_shootStyle);
		}
	}

	/**
	 * Order matters here: input moves the player before CheckShootSytle places the emitters and
	 * the collider pivot is set, so collisions use this frame's position, and EnergyCheck follows
	 * the damage so Shoot fires at the level this frame's hits left.
	 */
	@Override
	public void Update() {
		if (!_isDead) {
			if (_isInvincibility) {

				_hurtTime++;

				// Blink: alpha is 128 on ticks divisible by 6 and 255 on other multiples of 3, so
				// it toggles every 3 ticks, e.g. 3 bright, 6 dim, 9 bright.
				if (_hurtTime % 6 == 0)
					_Optical = 128;
				else if (_hurtTime % 3 == 0)
					_Optical = 255;
				// At 18 ticks the hurt pose ends so ActionCheck can choose again; invincibility
				// lasts until 75.
				if (_hurtTime == 18) {
					_curAction=1;
				}
				if (_hurtTime == 75) {
					_isInvincibility = false;
					_Optical = 255;
				}

			}
			// Velocity is sampled for the pose only on ticks divisible by 4.
			if(Stage.GetStageTime()%4==0)ActionCheck();//保证跟随图
			if (_curAction == 1) {//头像大更新处
				// Only the visible pose advances, each by a fixed 1/30 step per tick.
				_player_idle.update(1f / 30f);
			}
			else if (_curAction == 2)
				_player_left.update(1f / 30f);
			else if (_curAction == 3)
				_player_right.update(1f / 30f);
			else if(_curAction == 5)
				_player_hurt.update(1f/30f);
			else if(_curAction == 4)
				_player_power.update(1f/30f);
			 
			if(_isGetSecWeapon)_SecWeapon.update(1f / 30f);
			
			_Radian += 0.2;
			// The trail is emitted at P_Y + 10 and updated every tick, even when the player stands
			// still.
			_selfTrack.fireAt(P_X , P_Y+10);
			_selfTrack.update(1f/30f);
			
			DeteckTouch();//触摸监听与移动更新
			CheckShootSytle();//更新武器风格位置
			_collider.SetCyclePivot(P_X, P_Y);// 设置碰撞器
			DetectCollison();//碰撞检测与更新
			EnergyCheck();//能量检测
			
			if (_isShooting)
				Shoot(_bulletLevel);//根据当前武器等级开火射击
		}
	}

	/**
	 * Layers in call order: spinning shield, trail, both emitters at _secWeaponOptical alpha, the
	 * pose at _Optical alpha, then the hit point marker.
	 */
	@Override
	public void Draw() {
		if (!_isDead) {
			
			_shield.renderEx(P_X, P_Y, (float)_Radian);
			
			_selfTrack.render();
			if(_isGetSecWeapon){
				// Multiplying by 255 and dividing by 255 leaves the alpha unchanged, e.g. 128
				// stays 128.
				_SecWeapon.setColor(255,255,255,(int)(((float)_secWeaponOptical * 255)/ 255));
				_SecWeapon.render(_SecWeaponLeftPosX,_SecWeaponLeftPosY);
				_SecWeapon.update(1f / 30f);
				_SecWeapon.setColor(255,255,255,(int)(((float)_secWeaponOptical * 255) / 255));
				_SecWeapon.render(_SecWeaponRightPosX,_SecWeaponRightPosY);
			}
			if (_curAction == 1)
			{
				_player_idle.setColor(255,255,255,_Optical);
				_player_idle.render(P_X, P_Y);
			}
			else if (_curAction == 2)
			{
				_player_left.setColor(255,255,255,_Optical);
				_player_left.render(P_X, P_Y);
			}
			else if (_curAction == 3)
			{
				_player_right.setColor(255,255,255,_Optical);
				_player_right.render(P_X, P_Y);
			}	
			else if(_curAction == 5)
			{
				_player_hurt.setColor(255,255,255,_Optical);
				_player_hurt.render(P_X,P_Y);
			}
			else if(_curAction == 4)
			{
				_player_power.setColor(255,255,255,_Optical);
				_player_power.render(P_X,P_Y);
			}		
			_hitPoint.render(P_X, P_Y);
		}
	}
	
	/**
	 * Draws black copies shifted by 30, 30 with 0.8 as the last renderEX argument; the pose shadow
	 * uses alpha 90 and the emitter shadows scale _secWeaponOptical to that ceiling, so 255 gives
	 * 90 and 128 gives 45.
	 */
	@Override
	public void DrawShandow() {
		if (!_isDead) {
			if(_isGetSecWeapon){
				_SecWeapon.setColor(0,0,0,(int)(((float)_secWeaponOptical * 90)/255 ));
				_SecWeapon.renderEX(_SecWeaponLeftPosX + _shadowOffsetX,_SecWeaponLeftPosY + _shadowOffsetY, 0.8f);
				_SecWeapon.setColor(0,0,0,(int)(((float)_secWeaponOptical * 90)/255));
				_SecWeapon.renderEX(_SecWeaponRightPosX + _shadowOffsetX,_SecWeaponRightPosY + _shadowOffsetY, 0.8f);
			}
			if (_curAction == 1)
			{
				_player_idle.setColor(0,0,0,90);
				_player_idle.renderEX(P_X + _shadowOffsetX,P_Y  + _shadowOffsetY, 0.8f);
			}
			else if (_curAction == 2)
			{
				_player_left.setColor(0,0,0,90);
				_player_left.renderEX( P_X + _shadowOffsetX,P_Y + _shadowOffsetY, 0.8f);
			}
			else if (_curAction == 3)
			{
				_player_right.setColor(0,0,0,90);
				_player_right.renderEX( P_X + _shadowOffsetX, P_Y + _shadowOffsetY, 0.8f);
			}	
			else if(_curAction == 5)
			{
				_player_hurt.setColor(0,0,0,90);
				_player_hurt.renderEX( P_X + _shadowOffsetX, P_Y + _shadowOffsetY, 0.8f);
			}
			else if(_curAction == 4)
			{
				_player_power.setColor(0,0,0,90);
				_player_power.renderEX( P_X + _shadowOffsetX, P_Y + _shadowOffsetY, 0.8f);
			}
		}
	}
	
}
