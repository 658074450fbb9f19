/*
 * Drives one boss fight, stepped once per frame. executeAI is a script keyed on _selfclock: an
 * entry glide, then three attack phases, each firing bullet patterns on fixed frame cycles, with
 * phase changes when _life drops past two thirds, one third and zero of _totalife. Update runs
 * that script, may spawn helper enemies, moves the boss, refreshes its out-of-window flag and
 * resolves player hits in DetectCollison. Go activates the boss. _isOver keeps Update and both
 * draw methods idle before Go and after the SetDead fade. Bullets and effects come from
 * StageManager's shared pools.
 */
package RenvoZo;

import game.hummingbird.HbeConfig;
import game.hummingbird.core.HbEngine;
import game.hummingbird.helper.HbeAnimation;
import game.hummingbird.helper.HbeHelper;
import game.hummingbird.helper.HbeSprite;
import game.hummingbird.physics.HbeCycleCollider;

//红空翼_飞弹Boss
public class Boss4 extends BossBase {

	//发射点
	private float SP1_X; private float SP1_Y;
	/**
	 * The five muzzle points SP1–SP5 are rebuilt from P_X/P_Y and the _shootOffset fields on every
	 * combat-phase frame. SP1 and SP5 are the outer turrets, SP2 and SP4 the lower side guns, and
	 * SP3 the centre. With P at (120, 90), SP1 is (50, 86), SP2 (106, 128), SP3 (120, 106) and SP5
	 * (190, 86).
	 */
	private float SP2_X; private float SP2_Y;
	private float SP3_X; private float SP3_Y;
	private float SP4_X; private float SP4_Y;
	private float SP5_X; private float SP5_Y;
	
	/**
	 * Set by StateCheck when the boss lies outside the game window. While it is true
	 * DetectCollison ignores player bullets and bombs, so the boss cannot be hit while it enters
	 * from P_Y = -160.
	 */
	private boolean _isOutWindow;
	
	/**
	 * Frames since a turret last fired. Each combat frame increments it up to 16, and once it is
	 * above 15 both fire flags drop, so a turret shows its attack image for about 16 frames after
	 * a shot.
	 */
	private int _actGap = 0;//动作间隔
	/**
	 * Index of the roaming point last chosen, with 0 for the default point. The random pick skips
	 * the band whose point equals it.
	 */
	private int _posID = 0;//出现位置点ID
	
	/**
	 * Rotating base angle of the centre gun's spiral and ring patterns. It is re-aimed or zeroed
	 * at the start of each cycle or phase.
	 */
	private double _ShootRadian = 0;//单次发射弧度
	/**
	 * Aim angle from the midpoint of SP2 and SP4 to the player. It is refreshed every 60 frames in
	 * phase one and shared by both side guns.
	 */
	private double _ShootRadian1 = 0;//单次发射弧度
	
	/**
	 * Speed of the phase-two spiral bullets. It restarts at 1.5 on each cycle's aim frame and
	 * rises after every volley.
	 */
	private float _ShootSpeed = 0;//发射速度
	
	/**
	 * Either the _selfclock frame at which the next script step is due, or the base frame from
	 * which a combat phase measures its cycle offsets.
	 */
	private int tempPathTime = 0;
	/**
	 * Script step: 0–3 entry, 4 phase one, 5–6 transition, 7 phase two, 8–9 transition, 10 phase
	 * three, 11 defeated.
	 */
	private int tempPathPhase = 0;

	//左右炮台贴图
	private HbeSprite _Boss_body_left;
	private HbeSprite _Boss_body_attack_left;
	private HbeSprite _Boss_body_right;
	private HbeSprite _Boss_body_attack_right;
	
	/**
	 * These flags choose, per hull half, the attack image over the idle image in Draw and
	 * DrawShandow. A shot sets them, and _actGap clears them.
	 */
	private boolean _isLeftFire;//左炮是否开火
	private boolean _isRightFire;//右炮是否开火
	
	//左右炮台、机身弹位的偏移
	private float _shootOffset1X;
	private float _shootOffset1Y;
	private float _shootOffset2X;
	private float _shootOffset2Y;
	private float _shootOffset3X;
	private float _shootOffset3Y;
	
	//阴影偏移
	private float _shadowOffsetX;
	private float _shadowOffsetY;
	
	/**
	 * Set on every hit, even while invincible. Draw clears it after one tinted frame.
	 */
	private boolean _isHurt;//是否正在受伤
	/**
	 * While true, hits still flash the boss but take no life and give no score. It is true during
	 * the entry and both phase transitions.
	 */
	private boolean _isInvincibility;//是否无敌(出场和阶段切换时)
	
	
	//构造函数,新建Boss,初始化,设置血量_life
	public Boss4()
	{
		// Builds the sprites and leaves the boss inactive: _isDead and _isOver are both true, so
		// nothing updates or draws until Go. _selfclock starts at 0, which the entry step in
		// executeAI needs on its first run.
		_selfclock = 0;
		_startTime = 0;
		_isShooting = false;
		
		// 准备原始 动画资源
		_BaseTexture = AdventConfig.T_BOSS4_ROCKET;
		
		// 初始化动画资源
		_boss_idle = new HbeAnimation(_BaseTexture, 4, 6f, 0, 0, 48, 48);
		_boss_idle.setHotSpot(24f, 24f);
		_boss_idle.play();
		
		// Each hull half is a 128×208 image. The left half's hot spot is its right edge, and the
		// right-half copies use setFlip with a hot spot at their left edge, so both halves render
		// at P_X and meet at the centre line.
		_Boss_body_left = new HbeSprite(AdventConfig.T_BOSS4_IDLE, 0, 0, 128, 208);
		_Boss_body_left.setHotSpot(128f, 104f);
		_Boss_body_attack_left = new HbeSprite(AdventConfig.T_BOSS4_ATTACK, 0, 0, 128, 208);
		_Boss_body_attack_left.setHotSpot(128f, 104f);
		
		_Boss_body_right = new HbeSprite(AdventConfig.T_BOSS4_IDLE, 0, 0, 128, 208);
		_Boss_body_right.setHotSpot(0f, 104f);
		_Boss_body_right.setFlip(true, false, true);
		_Boss_body_attack_right = new HbeSprite(AdventConfig.T_BOSS4_ATTACK, 0, 0, 128, 208);
		_Boss_body_attack_right.setHotSpot(0f, 104f);
		_Boss_body_attack_right.setFlip(true, false, true);
		
		_curAction = 1;//状态
		_BulletGapTime = 4;//子弹发射间隔
		_curBulletTime = 0;//子弹发射计时
		// Phase thresholds are computed from _totalife, so _life and _totalife must change
		// together to keep the phase changes in step.
		_life = 9000;//Boss血量
		_totalife = 9000;
		_ShootSpeed = 0;
		_Radian = 0f;
		_Optical = 255;
		// Starting point outside the window (negative Y); the entry step brings the boss in from
		// here.
		P_X = 120f;
		P_Y = -160f;
		_isLeftFire = false;
		_isRightFire = false;
		_posID = 0;
		_shootOffset1X = 70f;
		_shootOffset1Y = 4f;
		_shootOffset2X = 14f;
		_shootOffset2Y = 38f;
		_shootOffset3X = 0;
		_shootOffset3Y = 16f;
		
		_ShootRadian = 0;//单次发射弧度
		_ShootRadian1 = 0;//单次发射弧度
		
		_shadowOffsetX = 60f;
		_shadowOffsetY = 60f;
		
		// 初始化 碰撞体
		_collider = new HbeCycleCollider(P_X, P_Y, 24f);
		
		// Inactive until Go: with _isDead and _isOver set, Update skips all logic.
		_isDead = true;
		_isHurt = false;
		_isInvincibility = true;
		_isReady = false;
		_isOver = true;
	}
	
	//重置Boss状态
	@Override
	public void ResetBoss()
	{
		// Returns the boss to its constructed state for a new fight: full life, clock 0, script
		// step 0 and cleared muzzle angles. The collider radius goes back to 24 because SetDead
		// shrinks it to 0. Like the constructor, it leaves the boss inactive, so Go must follow.
		_selfclock = 0;
		_startTime = 0;
		_isShooting = false;
		
		_collider.SetCycleRadius(24f);
		
		_curAction = 1;//状态
		tempPathPhase = 0;
		_BulletGapTime = 4;//子弹发射间隔
		_curBulletTime = 0;//子弹发射计时
		_life = 9000;//Boss血量
		_totalife = 9000;
		_Radian = 0f;
		_actGap = 0;
		_isLeftFire = false;
		_isRightFire = false;
		_posID = 0;
		_Optical = 255;
		P_X = 120f;
		P_Y = -160f;
		
		_ShootRadian = 0;//单次发射弧度
		_ShootRadian1 = 0;//单次发射弧度
		
		_isDead = true;
		_isHurt = false;
		_isInvincibility = true;
		_isReady = false;
		_isOver = true;
	}
	
	//Boss执行路线
	@Override
	protected void executeAI()
	{
		//Boss出场
		if(_selfclock == 0 && tempPathPhase == 0)
		{
			// Each entry step fires only on the exact frame held in tempPathTime. Step 0 stops all
			// motion, blocks the player's fire and schedules step 1 for frame 50.
			super.SetCurVelocity(0, 0);
			super.SetCurAcceleration(0, 0);
			
			StageManager.P_S.IsShooting(false);
			tempPathPhase = 1;
			tempPathTime = 50;
		}
		
		if(_selfclock == tempPathTime && tempPathPhase == 1)
		{
			// At frame 50 the boss heads to (120, 90). Step 2 is then due at frame 140 and step 3
			// at frame 230.
			super.GotoDestination(120f, 90f, 90);
			tempPathPhase++;
			tempPathTime += 90;
		}
		//等待
		if(_selfclock == tempPathTime && tempPathPhase == 2)
		{
			// At frame 140 the boss stops and reports itself ready to StageManager.
			super.SetCurVelocity(0, 0);
			super.SetCurAcceleration(0, 0);
			tempPathPhase++;
			tempPathTime += 90;
			
			//Boss就绪
			StageManager._GameBoss._isReady = true;
		}
		if(_selfclock == tempPathTime && tempPathPhase == 3)
		{
			// At frame 230 the player may shoot again and the boss can be damaged. tempPathTime
			// becomes phase one's base frame, so its cycle offsets count from 0 here.
			StageManager.P_S.IsShooting(true);
			
			//开放攻击
			_isInvincibility = false;
			
			tempPathPhase++;
			tempPathTime = _selfclock;
		}
		
		//第一阶段
		if(tempPathPhase == 4)
		{
			// Phase one lasts while _life is above two thirds of _totalife, computed in integer
			// math: (9000*2)/3 = 6000.
			if(_life > ((_totalife*2)/3))
			{
				// Muzzles follow the current position every frame, so shots leave from wherever
				// the boss is in mid-move.
				SP1_X = P_X - _shootOffset1X;
				SP1_Y = P_Y - _shootOffset1Y;
				SP2_X = P_X - _shootOffset2X;
				SP2_Y = P_Y + _shootOffset2Y;
				SP3_X = P_X - _shootOffset3X;
				SP3_Y = P_Y + _shootOffset3Y;
				SP4_X = P_X + _shootOffset2X;
				SP4_Y = P_Y + _shootOffset2Y;
				SP5_X = P_X + _shootOffset1X;
				SP5_Y = P_Y - _shootOffset1Y;
				
				if(_actGap > 15)
				{
					_isLeftFire = false;
					_isRightFire = false;
				}
				else
				{
					_actGap++;
				}
				
				//每150帧停止移动并瞄准主角
				if(((_selfclock - tempPathTime)%150) == 0)
				{
					// At offset 0 of each 150-frame cycle the boss halts, and the spiral's base
					// angle is aimed at the player from SP3.
					_ShootRadian = -0.5236;
					super.SetCurVelocity(0, 0);
					super.SetCurAcceleration(0, 0);
					_ShootRadian = HbeHelper.GetCalculate().Get2PointRadian(SP3_X, SP3_Y, StageManager.P_S.GetPosX(), StageManager.P_S.GetPosY());
					System.gc();//GC回收
				}
				//每150帧的前80帧，每4帧发射一轮
				if(((_selfclock - tempPathTime)%150) < 80 && _selfclock%4 == 0)
				{
					// During offsets 0–79, on clock frames divisible by 4, each volley sends 4
					// bullets a quarter turn (1.57 rad) apart, plus a mirrored set at the negated
					// angle, 8 in all. The base angle then turns by 0.32, so 20 volleys trace two
					// opposite spirals.
					for(int i=0; i<4; i++)
					{
						bulletEnemy bt = StageManager.BTE_S.GetFreeElement();
						if(bt.GetBulletType() != 2)
						{
							bt.SetBullet(2);
						}
						bt.Shoot(2, SP3_X, SP3_Y, 
								4.2f, 0f, (_ShootRadian + i*1.57));
						bulletEnemy bt1 = StageManager.BTE_S.GetFreeElement();
						if(bt1.GetBulletType() != 2)
						{
							bt1.SetBullet(2);
						}
						bt1.Shoot(2, SP3_X, SP3_Y, 
								4.2f, 0f, (-_ShootRadian + i*1.57));
					}
					_ShootRadian += 0.32;
					
					ShootEffects se = StageManager.SE_S.GetFreeElement();
					if(se.GetEffectType() != 9)
					{
						se.SetEffect(9);
					}
					se.PlayEffects(SP3_X, SP3_Y);
				}
				
				//每150帧的第114、120、126帧发射环形弹
				if(((_selfclock - tempPathTime)%150) == 114)
				{
					// At offset 114 a ring of 18 bullets 0.35 rad apart (18 × 0.35 = 6.3, about
					// one turn) leaves SP3. Offset 120 repeats it shifted by half a gap (0.175) to
					// fill the holes, and offset 126 repeats the first ring.
					for(int i=0; i<18; i++)
					{
						bulletEnemy bt = StageManager.BTE_S.GetFreeElement();
						if(bt.GetBulletType() != 6)
						{
							bt.SetBullet(6);
						}
						bt.Shoot(6, SP3_X, SP3_Y, 
								5f, 0, (_ShootRadian + i*0.35));
					}
					ShootEffects se = StageManager.SE_S.GetFreeElement();
					if(se.GetEffectType() != 9)
					{
						se.SetEffect(9);
					}
					se.PlayEffects(SP3_X, SP3_Y);
				}
				else if(((_selfclock - tempPathTime)%150) == 120)
				{
					for(int i=0; i<18; i++)
					{
						bulletEnemy bt = StageManager.BTE_S.GetFreeElement();
						if(bt.GetBulletType() != 6)
						{
							bt.SetBullet(6);
						}
						bt.Shoot(6, SP3_X, SP3_Y, 
								5f, 0, (_ShootRadian + i*0.35 + 0.175));
					}
					ShootEffects se = StageManager.SE_S.GetFreeElement();
					if(se.GetEffectType() != 9)
					{
						se.SetEffect(9);
					}
					se.PlayEffects(SP3_X, SP3_Y);
				}
				else if(((_selfclock - tempPathTime)%150) == 126)
				{
					for(int i=0; i<18; i++)
					{
						bulletEnemy bt = StageManager.BTE_S.GetFreeElement();
						if(bt.GetBulletType() != 6)
						{
							bt.SetBullet(6);
						}
						bt.Shoot(6, SP3_X, SP3_Y, 
								5f, 0, (_ShootRadian + i*0.35));
					}
					
					ShootEffects se = StageManager.SE_S.GetFreeElement();
					if(se.GetEffectType() != 9)
					{
						se.SetEffect(9);
					}
					se.PlayEffects(SP3_X, SP3_Y);
				}
				
				//每60帧瞄准一次主角
				if(((_selfclock - tempPathTime)%60) == 0)
				{
					// Aiming from the midpoint between the two side guns gives both guns the same
					// angle, so their shots fly parallel.
					_ShootRadian1 = HbeHelper.GetCalculate().Get2PointRadian(
														(SP2_X + SP4_X)/2, (SP2_Y + SP4_Y)/2, 
															StageManager.P_S.GetPosX(), 
																StageManager.P_S.GetPosY());
				}
				//每60帧的前15帧，每3帧发射一次
				if(((_selfclock - tempPathTime)%60) < 15 && ((_selfclock - tempPathTime)%3) == 0)
				{
					//取得符合要求的空物体
					bulletEnemy bt = StageManager.BTE_S.GetFreeElement();
					// Offsets 0, 3, 6, 9 and 12 of each 60-frame cycle each fire one bullet from
					// SP2 and one from SP4 along _ShootRadian1, a five-shot burst per gun.
					if(bt.GetBulletType() != 1)
					{
						bt.SetBullet(1);
					}
					bt.Shoot(1, SP2_X, SP2_Y, 
							4f, 0, _ShootRadian1);
					
					//取得符合要求的空物体
					bulletEnemy bt1 = StageManager.BTE_S.GetFreeElement();
					if(bt1.GetBulletType() != 1)
					{
						bt1.SetBullet(1);
					}
					bt1.Shoot(1, SP4_X, SP4_Y, 
							4f, 0, _ShootRadian1);
					
					ShootEffects se = StageManager.SE_S.GetFreeElement();
					if(se.GetEffectType() != 9)
					{
						se.SetEffect(9);
					}
					se.PlayEffects(SP2_X, SP2_Y);
					
					ShootEffects se1 = StageManager.SE_S.GetFreeElement();
					if(se1.GetEffectType() != 9)
					{
						se1.SetEffect(9);
					}
					se1.PlayEffects(SP4_X, SP4_Y);
				}
				
				//每120帧左右炮台各向主角发射一次
				if(((_selfclock - tempPathTime)%120) == 30)
				{
					//取得符合要求的空物体
					bulletEnemy bt = StageManager.BTE_S.GetFreeElement();
					// At offset 30 of each 120-frame cycle the left turret fires a type 71 and a
					// type 72 bullet at the player, at 3.2 and 3.5. Offset 60 does the same from
					// the right turret with the speeds swapped. Zeroing _actGap shows that
					// turret's attack image.
					if(bt.GetBulletType() != 71)
					{
						bt.SetBullet(71);
					}
					bt.Shoot(71, SP1_X, SP1_Y, 
							3.2f, 0, HbeHelper.GetCalculate().Get2PointRadian(
									SP1_X, SP1_Y, 
										StageManager.P_S.GetPosX(), 
											StageManager.P_S.GetPosY()));
					bulletEnemy bt1 = StageManager.BTE_S.GetFreeElement();
					if(bt1.GetBulletType() != 72)
					{
						bt1.SetBullet(72);
					}
					bt1.Shoot(72, SP1_X, SP1_Y, 
							3.5f, 0, HbeHelper.GetCalculate().Get2PointRadian(
									SP1_X, SP1_Y, 
										StageManager.P_S.GetPosX(), 
											StageManager.P_S.GetPosY()));
					_isLeftFire = true;
					_actGap = 0;
					
					ShootEffects se = StageManager.SE_S.GetFreeElement();
					if(se.GetEffectType() != 9)
					{
						se.SetEffect(9);
					}
					se.PlayEffects(SP1_X, SP1_Y);
				}
				else if(((_selfclock - tempPathTime)%120) == 60)
				{
					//取得符合要求的空物体
					bulletEnemy bt = StageManager.BTE_S.GetFreeElement();
					if(bt.GetBulletType() != 71)
					{
						bt.SetBullet(71);
					}
					bt.Shoot(71, SP5_X, SP5_Y, 
							3.5f, 0, HbeHelper.GetCalculate().Get2PointRadian(
									SP5_X, SP5_Y, 
										StageManager.P_S.GetPosX(), 
											StageManager.P_S.GetPosY()));
					bulletEnemy bt1 = StageManager.BTE_S.GetFreeElement();
					if(bt1.GetBulletType() != 72)
					{
						bt1.SetBullet(72);
					}
					bt1.Shoot(72, SP5_X, SP5_Y, 
							3.2f, 0, HbeHelper.GetCalculate().Get2PointRadian(
									SP5_X, SP5_Y, 
										StageManager.P_S.GetPosX(), 
											StageManager.P_S.GetPosY()));
					_isRightFire = true;
					_actGap = 0;
					
					ShootEffects se = StageManager.SE_S.GetFreeElement();
					if(se.GetEffectType() != 9)
					{
						se.SetEffect(9);
					}
					se.PlayEffects(SP5_X, SP5_Y);
				}
				
				//每150帧随机移动到新位置
				if(((_selfclock - tempPathTime)%150) == 1)
				{
					// At offset 1 a new roaming point is picked. r falls into bands of 20, and a
					// band whose point equals _posID falls through to the next band's test, which
					// r also passes. For example, r = 10 with _posID = 1 goes to (126, 105), while
					// r = 130 with _posID = 7 drops to the default (120, 100) and sets _posID to
					// 0.
					int r = HbEngine.randomInt(0,140);
					//避免重复上一个出现点
					if(r<20 && _posID!=1)
					{
						super.GotoDestination(120f, 95f, 149);
						_posID = 1;
					}
					else if(r<40 && _posID!=2)
					{
						super.GotoDestination(126f, 105f, 149);
						_posID = 2;
					}
					else if(r<60 && _posID!=3)
					{
						super.GotoDestination(115f, 116f, 149);
						_posID = 3;
					}
					else if(r<80 && _posID!=4)
					{
						super.GotoDestination(80f, 110f, 149);
						_posID = 4;
					}
					else if(r<100 && _posID!=5)
					{
						super.GotoDestination(160f, 120f, 149);
						_posID = 5;
					}
					else if(r<120 && _posID!=6)
					{
						super.GotoDestination(158f, 104f, 149);
						_posID = 6;
					}
					else if(r<140 && _posID!=7)
					{
						super.GotoDestination(117f, 110f, 149);
						_posID = 7;
					}
					else
					{
						super.GotoDestination(120f, 100f, 149);
						_posID = 0;
					}
				}
			}
			else
			{
				//波动，进入第二阶段
				tempPathPhase = 5;
				// The phase-5 block further down compares against this frame, so it runs later in
				// this same call.
				tempPathTime = _selfclock;
				
				//清除所有敌机子弹
				if(!StageManager.BTE_S.isEmpty())
				{
					//池指针复位
					StageManager.BTE_S.Reset();
					
					// Walks the enemy bullet pool from its start, marking each bullet dead and
					// dropping one auto-collected coin where it was.
					while(StageManager.BTE_S.GetCurrentPointer() != null)
					{
						StageManager.BTE_S.GetCurrentObject()._isDead = true;
						ItemManager.MakeItemAutoCoin(
							StageManager.BTE_S.GetCurrentObject().P_X, 
							StageManager.BTE_S.GetCurrentObject().P_Y, 1);
							
						StageManager.BTE_S.ToNext();
					}
				}
			}
		}
		
		// Transition: the boss becomes invincible, glides to (120, 110), plays effect 6, and
		// schedules its stop 40 frames on.
		if(tempPathPhase == 5 && _selfclock == tempPathTime)
		{
			//不可攻击
			_isInvincibility = true;
			
			super.GotoDestination(120f, 110f, 40);
			ShootEffects st = StageManager.SE_S.GetFreeElement();
			if(st.GetEffectType() != 6)
			{
				st.SetEffect(6);
			}
			st.PlayEffects(P_X, P_Y);
			
			tempPathPhase = 6;
			tempPathTime += 40;
		}
		if(tempPathPhase == 6)
		{
			//到达后停止移动
			if(_selfclock == tempPathTime)
			{
				// On the arrival frame the boss stops and the spiral angle is zeroed. The next
				// frame enters phase 7 and lifts invincibility, and tempPathTime, still the
				// arrival frame, serves as phase two's base.
				super.SetCurVelocity(0, 0);
				super.SetCurAcceleration(0, 0);
				System.gc();//GC回收
				_ShootRadian = 0;
			}
			
			if(_selfclock > tempPathTime)
			{
				tempPathPhase = 7;
				_isInvincibility = false;
			}
		}
		
		//第二阶段
		if(tempPathPhase == 7)
		{
			// Phase two lasts while _life is above one third of _totalife, 3000 of 9000.
			if(_life > (_totalife/3))
			{
				SP1_X = P_X - _shootOffset1X;
				SP1_Y = P_Y - _shootOffset1Y;
				SP2_X = P_X - _shootOffset2X;
				SP2_Y = P_Y + _shootOffset2Y;
				SP3_X = P_X - _shootOffset3X;
				SP3_Y = P_Y + _shootOffset3Y;
				SP4_X = P_X + _shootOffset2X;
				SP4_Y = P_Y + _shootOffset2Y;
				SP5_X = P_X + _shootOffset1X;
				SP5_Y = P_Y - _shootOffset1Y;
				
				if(_actGap > 15)
				{
					_isLeftFire = false;
					_isRightFire = false;
				}
				else
				{
					_actGap++;
				}
				
				//每180帧一个循环
				if(((_selfclock - tempPathTime)%180) == 0)
				{
					System.gc();//GC回收
				}
				//第10帧瞄准主角并设置初速度
				else if(((_selfclock - tempPathTime)%180) == 10)
				{
					//设置一次弧度
					_ShootRadian = HbeHelper.GetCalculate().Get2PointRadian(SP3_X, SP3_Y, 
							StageManager.P_S.GetPosX(), StageManager.P_S.GetPosY());
					
					// At offset 10 the spiral is aimed at the player from SP3 and its speed
					// restarts at 1.5.
					_ShootSpeed = 1.5f;
				}
				//第11到42帧旋转发射
				else if(((_selfclock - tempPathTime)%180) > 10 && 
						((_selfclock - tempPathTime)%180) <= 42)
				{
					if(_selfclock%4 == 0)
					{
						// Offsets 11–42 hold exactly eight clock frames divisible by 4. Each fires
						// 6 bullets a sixth of a turn (1.0472 rad) apart, then turns the spiral
						// +0.1091 and adds 0.3 to the speed. The volleys fly at 1.5 up to 3.6 and
						// leave _ShootSpeed at 3.9.
						for(int i=0; i<6; i++)
						{
							bulletEnemy bt = StageManager.BTE_S.GetFreeElement();
							if(bt.GetBulletType() != 13)
							{
								bt.SetBullet(13);
							}
							bt.Shoot(13, SP3_X, SP3_Y, 
									_ShootSpeed, 0, (_ShootRadian + i*1.0472));
						}
						_ShootRadian += 0.1091;
						
						_ShootSpeed += 0.3f;
						
						ShootEffects se = StageManager.SE_S.GetFreeElement();
						if(se.GetEffectType() != 9)
						{
							se.SetEffect(9);
						}
						se.PlayEffects(SP3_X, SP3_Y);
					}
				}
				//第52到82帧反向旋转发射
				else if(((_selfclock - tempPathTime)%180) > 51 && 
						((_selfclock - tempPathTime)%180) <= 82)
				{
					if(_selfclock%4 == 0)
					{
						// Offsets 52–82 turn the spiral the other way (-0.1 per volley) and add
						// 0.5 per volley. They continue from the speed the first sweep left, so
						// this sweep starts at 3.9.
						for(int i=0; i<6; i++)
						{
							bulletEnemy bt = StageManager.BTE_S.GetFreeElement();
							if(bt.GetBulletType() != 13)
							{
								bt.SetBullet(13);
							}
							bt.Shoot(13, SP3_X, SP3_Y, 
									_ShootSpeed, 0, (_ShootRadian + i*1.0472));
						}
						_ShootRadian -= 0.1;
						
						_ShootSpeed += 0.5f;
						
						ShootEffects se = StageManager.SE_S.GetFreeElement();
						if(se.GetEffectType() != 9)
						{
							se.SetEffect(9);
						}
						se.PlayEffects(SP3_X, SP3_Y);
					}
				}
				//第80帧向主角发射
				if(((_selfclock - tempPathTime)%180) == 80)
				{
					// At offset 80 a type 91 bullet leaves SP3 toward the player with speed 0.
					// Phase 8 removes any still in the pool.
					bulletEnemy temp1 = StageManager.BTE_S.GetFreeElement();
					if(temp1.GetBulletType() != 91)
					{
						temp1.SetBullet(91);
					}
					temp1.Shoot(91, SP3_X, SP3_Y, 
							0f, 0, HbeHelper.GetCalculate().Get2PointRadian(SP3_X, SP3_Y, 
									StageManager.P_S.GetPosX(), StageManager.P_S.GetPosY()));
				}
				
				//每60帧的第22、40帧左右扇形发射
				if(((_selfclock - tempPathTime)%60) == 22)
				{
					// At offset 22 of each 60-frame cycle, SP2 fires 5 bullets from 0.488 to 1.048
					// rad, 0.14 apart. SP4 fires the same angles negated, making a mirrored pair
					// of fans.
					for(int i=0; i<5; i++)
					{
						//取得符合要求的空物体
						bulletEnemy temp1 = StageManager.BTE_S.GetFreeElement();
						if(temp1.GetBulletType() != 1)
						{
							temp1.SetBullet(1);
						}
						temp1.Shoot(1, SP2_X, SP2_Y, 
								5f, 0, 0.488 + i*0.14);
								
						//取得符合要求的空物体
						bulletEnemy temp2 = StageManager.BTE_S.GetFreeElement();
						if(temp2.GetBulletType() != 1)
						{
							temp2.SetBullet(1);
						}
						temp2.Shoot(1, SP4_X, SP4_Y, 
								5f, 0, -(0.488 + i*0.14));
					}
					ShootEffects se = StageManager.SE_S.GetFreeElement();
					if(se.GetEffectType() != 9)
					{
						se.SetEffect(9);
					}
					se.PlayEffects(SP2_X, SP2_Y);
					
					ShootEffects se1 = StageManager.SE_S.GetFreeElement();
					if(se1.GetEffectType() != 9)
					{
						se1.SetEffect(9);
					}
					se1.PlayEffects(SP4_X, SP4_Y);
				}
				else if(((_selfclock - tempPathTime)%60) == 40)
				{
					// At offset 40 the fans widen: 7 bullets from -0.1 to 1.1 rad, 0.2 apart,
					// mirrored again for SP4.
					for(int i=0; i<7; i++)
					{
						//取得符合要求的空物体
						bulletEnemy temp1 = StageManager.BTE_S.GetFreeElement();
						if(temp1.GetBulletType() != 1)
						{
							temp1.SetBullet(1);
						}
						temp1.Shoot(1, SP2_X, SP2_Y, 
								5f, 0, -0.1 + i*0.2);
								
						//取得符合要求的空物体
						bulletEnemy temp2 = StageManager.BTE_S.GetFreeElement();
						if(temp2.GetBulletType() != 1)
						{
							temp2.SetBullet(1);
						}
						temp2.Shoot(1, SP4_X, SP4_Y, 
								5f, 0, -(-0.1 + i*0.2));
					}
					ShootEffects se = StageManager.SE_S.GetFreeElement();
					if(se.GetEffectType() != 9)
					{
						se.SetEffect(9);
					}
					se.PlayEffects(SP2_X, SP2_Y);
					
					ShootEffects se1 = StageManager.SE_S.GetFreeElement();
					if(se1.GetEffectType() != 9)
					{
						se1.SetEffect(9);
					}
					se1.PlayEffects(SP4_X, SP4_Y);
				}
				
				//每180帧左右炮台交替向主角发射
				if(((_selfclock - tempPathTime)%180) == 45)
				{
					//取得符合要求的空物体
					bulletEnemy bt = StageManager.BTE_S.GetFreeElement();
					// At offsets 45 and 105 of each 180-frame cycle, first the left and then the
					// right turret fires one type 8 bullet at the player. At offset 165 both fire,
					// with lower speed values (2.6, 0.03).
					if(bt.GetBulletType() != 8)
					{
						bt.SetBullet(8);
					}
					bt.Shoot(8, SP1_X, SP1_Y, 
							2.7f, (float)0.05, HbeHelper.GetCalculate().Get2PointRadian(
									SP1_X, SP1_Y, 
										StageManager.P_S.GetPosX(), 
											StageManager.P_S.GetPosY()));
					ShootEffects se = StageManager.SE_S.GetFreeElement();
					if(se.GetEffectType() != 9)
					{
						se.SetEffect(9);
					}
					se.PlayEffects(SP1_X, SP1_Y);
					
					_actGap = 0;
					_isLeftFire = true;
				}
				else if(((_selfclock - tempPathTime)%180) == 105)
				{
					//取得符合要求的空物体
					bulletEnemy bt = StageManager.BTE_S.GetFreeElement();
					if(bt.GetBulletType() != 8)
					{
						bt.SetBullet(8);
					}
					bt.Shoot(8, SP5_X, SP5_Y, 
							2.7f, (float)0.05, HbeHelper.GetCalculate().Get2PointRadian(
									SP5_X, SP5_Y, 
										StageManager.P_S.GetPosX(), 
											StageManager.P_S.GetPosY()));
					ShootEffects se = StageManager.SE_S.GetFreeElement();
					if(se.GetEffectType() != 9)
					{
						se.SetEffect(9);
					}
					se.PlayEffects(SP5_X, SP5_Y);
					
					_actGap = 0;
					_isRightFire = true;
				}
				else if(((_selfclock - tempPathTime)%180) == 165)
				{
					//取得符合要求的空物体
					bulletEnemy bt = StageManager.BTE_S.GetFreeElement();
					if(bt.GetBulletType() != 8)
					{
						bt.SetBullet(8);
					}
					bt.Shoot(8, SP1_X, SP1_Y, 
							2.6f, (float)0.03, HbeHelper.GetCalculate().Get2PointRadian(
									SP1_X, SP1_Y, 
										StageManager.P_S.GetPosX(), 
											StageManager.P_S.GetPosY()));
					ShootEffects se = StageManager.SE_S.GetFreeElement();
					if(se.GetEffectType() != 9)
					{
						se.SetEffect(9);
					}
					se.PlayEffects(SP1_X, SP1_Y);
					
					_actGap = 0;
					_isLeftFire = true;
					
					//取得符合要求的空物体
					bulletEnemy bt1 = StageManager.BTE_S.GetFreeElement();
					if(bt1.GetBulletType() != 8)
					{
						bt1.SetBullet(8);
					}
					bt1.Shoot(8, SP5_X, SP5_Y, 
							2.6f, (float)0.03, HbeHelper.GetCalculate().Get2PointRadian(
									SP5_X, SP5_Y, 
										StageManager.P_S.GetPosX(), 
											StageManager.P_S.GetPosY()));
					ShootEffects se1 = StageManager.SE_S.GetFreeElement();
					if(se1.GetEffectType() != 9)
					{
						se1.SetEffect(9);
					}
					se1.PlayEffects(SP5_X, SP5_Y);
					
					_actGap = 0;
					_isRightFire = true;
				}
				
				//每180帧随机移动到新位置
				if(((_selfclock - tempPathTime)%180) == 1)
				{
					// Same roaming pick as phase one, but its default point is (120, 110).
					int r = HbEngine.randomInt(0,140);
					//避免重复上一个出现点
					if(r<20 && _posID!=1)
					{
						super.GotoDestination(120f, 95f, 149);
						_posID = 1;
					}
					else if(r<40 && _posID!=2)
					{
						super.GotoDestination(126f, 105f, 149);
						_posID = 2;
					}
					else if(r<60 && _posID!=3)
					{
						super.GotoDestination(115f, 116f, 149);
						_posID = 3;
					}
					else if(r<80 && _posID!=4)
					{
						super.GotoDestination(80f, 110f, 149);
						_posID = 4;
					}
					else if(r<100 && _posID!=5)
					{
						super.GotoDestination(160f, 120f, 149);
						_posID = 5;
					}
					else if(r<120 && _posID!=6)
					{
						super.GotoDestination(158f, 104f, 149);
						_posID = 6;
					}
					else if(r<140 && _posID!=7)
					{
						super.GotoDestination(117f, 110f, 149);
						_posID = 7;
					}
					else
					{
						super.GotoDestination(120f, 110f, 149);
						_posID = 0;
					}
				}
				
				//第76帧停止移动
				if(((_selfclock - tempPathTime)%180) == 76)
				{
					// Motion is zeroed at offset 76, so the boss stays wherever the move begun at
					// offset 1 has carried it.
					super.SetCurAcceleration(0, 0);
					super.SetCurVelocity(0, 0);
				}
			}
			else
			{
				//第二阶段战斗结束，进入第三阶段
				tempPathPhase = 8;
				// The phase-8 block further down matches this frame and runs in the same call.
				tempPathTime = _selfclock;
				
				//清除所有敌机子弹
				if(!StageManager.BTE_S.isEmpty())
				{
					//池指针复位
					StageManager.BTE_S.Reset();
					
					// Same sweep as at the end of phase one: every enemy bullet dies and leaves a
					// coin.
					while(StageManager.BTE_S.GetCurrentPointer() != null)
					{
						StageManager.BTE_S.GetCurrentObject()._isDead = true;
						ItemManager.MakeItemAutoCoin(
							StageManager.BTE_S.GetCurrentObject().P_X, 
							StageManager.BTE_S.GetCurrentObject().P_Y, 1);
							
						StageManager.BTE_S.ToNext();
					}
				}
			}
			
		}
		
		//波动，进入第三阶段
		if(tempPathPhase == 8)
		{
			if(_selfclock == tempPathTime)
			{
				// Transition frame: the boss turns invincible again and effect 6 plays at its
				// position.
				_isInvincibility = true;//不可攻击
				
				ShootEffects st = StageManager.SE_S.GetFreeElement();
				if(st.GetEffectType() != 6)
				{
					st.SetEffect(6);
				}
				st.PlayEffects(P_X, P_Y);
				
				//清除残留的91型子弹
				if(!StageManager.BTE_S.isEmpty())
				{
					//池指针复位
					StageManager.BTE_S.Reset();
					
					// Marks every pooled bullet of type 91 dead, with no coin drop.
					while(StageManager.BTE_S.GetCurrentPointer() != null)
					{
						bulletEnemy temp = StageManager.BTE_S.GetCurrentObject();
						if(temp.GetBulletType() == 91)
						{
							temp._isDead = true;
						}
						StageManager.BTE_S.ToNext();
					}
				}
			}
			
			if(_selfclock > tempPathTime)
			{
				// One frame later the boss glides to (120, 110), and phase 10 begins 40 frames
				// after that.
				tempPathPhase = 9;
				super.GotoDestination(120f, 110f, 40);
				tempPathTime = _selfclock+40;
			}
		}
		
		if( tempPathPhase == 9 && _selfclock == tempPathTime)
		{
			//停止移动
			super.SetCurVelocity(0, 0);
			// On arrival the boss stops and becomes vulnerable. _posID is cleared so any roaming
			// point may be chosen, and tempPathTime becomes phase three's base frame.
			super.SetCurAcceleration(0, 0);
			tempPathPhase = 10;
			_isInvincibility = false;//开放攻击
			tempPathTime = _selfclock;
			_posID = 0;
			System.gc();//GC回收
		}
		
		//第三阶段(激光攻击)HP<1/3
		if(tempPathPhase==10)
		{
			// Phase three runs while _life stays positive.
			if(_life > 0)
			{
				SP1_X = P_X - _shootOffset1X;
				SP1_Y = P_Y - _shootOffset1Y;
				SP2_X = P_X - _shootOffset2X;
				SP2_Y = P_Y + _shootOffset2Y;
				SP3_X = P_X - _shootOffset3X;
				SP3_Y = P_Y + _shootOffset3Y;
				SP4_X = P_X + _shootOffset2X;
				SP4_Y = P_Y + _shootOffset2Y;
				SP5_X = P_X + _shootOffset1X;
				SP5_Y = P_Y - _shootOffset1Y;
				
				if(_actGap > 15)
				{
					_isLeftFire = false;
					_isRightFire = false;
				}
				else
				{
					_actGap++;
				}
				
				//每190帧一个循环，开头重置弧度
				if(((_selfclock - tempPathTime)%190) == 0)
				{
					//设置一次弧度
					System.gc();//GC回收
					// Each 190-frame cycle restarts the turret sweep from angle 0.
					_ShootRadian = 0f;
				}
				//第1到36帧，每2帧左右炮台旋转发射
				else if(((_selfclock - tempPathTime)%190) > 0 && ((_selfclock - tempPathTime)%190) <= 36 
					&& _selfclock%2 == 0)
				{
					//设置发射角度
					{
						// On even clock frames in offsets 1–36, each turret fires two type 61
						// bullets in opposite directions, θ and θ + π. The right turret uses the
						// negated angles, so the two sweeps mirror each other.
						bulletEnemy bt = StageManager.BTE_S.GetFreeElement();
						if(bt.GetBulletType() != 61)
						{
							bt.SetBullet(61);
						}
						bt.Shoot(61, SP1_X, SP1_Y, 
								4f, (float)0.05, (_ShootRadian));
					}
					
					//设置发射角度
					{
						bulletEnemy bt = StageManager.BTE_S.GetFreeElement();
						if(bt.GetBulletType() != 61)
						{
							bt.SetBullet(61);
						}
						bt.Shoot(61, SP1_X, SP1_Y, 
								4f, (float)0.05, (_ShootRadian + 3.1415927410125732));
					}
					
					//设置发射角度
					{
						bulletEnemy bt = StageManager.BTE_S.GetFreeElement();
						if(bt.GetBulletType() != 61)
						{
							bt.SetBullet(61);
						}
						bt.Shoot(61, SP5_X, SP5_Y, 
								4f, (float)0.05, (-_ShootRadian));
					}
					
					//设置发射角度
					{
						bulletEnemy bt = StageManager.BTE_S.GetFreeElement();
						if(bt.GetBulletType() != 61)
						{
							bt.SetBullet(61);
						}
						bt.Shoot(61, SP5_X, SP5_Y, 
								4f, (float)0.05, -(_ShootRadian + 3.1415927410125732));
					}
					
					_isLeftFire = true;
					_isRightFire = true;
					_actGap = 0;
					
					// The 18 volleys turn θ by 18 × 0.35 = 6.3 rad, about one revolution.
					_ShootRadian += 0.35;
					
					ShootEffects se = StageManager.SE_S.GetFreeElement();
					if(se.GetEffectType() != 9)
					{
						se.SetEffect(9);
					}
					se.PlayEffects(SP1_X, SP1_Y);
					
					ShootEffects se1 = StageManager.SE_S.GetFreeElement();
					if(se1.GetEffectType() != 9)
					{
						se1.SetEffect(9);
					}
					se1.PlayEffects(SP5_X, SP5_Y);
				}
				
				//第3到22帧，每4帧左右扇形发射
				if(((_selfclock - tempPathTime)%190) > 2 && ((_selfclock - tempPathTime)%190) <= 22 
					&& _selfclock%4 == 0)
				{
					// On clock frames divisible by 4 in offsets 3–22, the side guns add mirrored
					// 5-bullet fans of type 18, spanning 0.56 to 1.04 rad.
					for(int i=0; i<5; i++)
					{
						bulletEnemy bt = StageManager.BTE_S.GetFreeElement();
						if(bt.GetBulletType() != 18)
						{
							bt.SetBullet(18);
						}
						bt.Shoot(18, 
								SP2_X, SP2_Y, 
								5f, 0f, 0.56 + i*0.12);
					}
					for(int i=0; i<5; i++)
					{
						bulletEnemy bt = StageManager.BTE_S.GetFreeElement();
						if(bt.GetBulletType() != 18)
						{
							bt.SetBullet(18);
						}
						bt.Shoot(18, 
								SP4_X, SP4_Y, 
								5f, 0f, -(0.56 + i*0.12));
					}
					
					ShootEffects se = StageManager.SE_S.GetFreeElement();
					if(se.GetEffectType() != 9)
					{
						se.SetEffect(9);
					}
					se.PlayEffects(SP2_X, SP2_Y);
					
					ShootEffects se1 = StageManager.SE_S.GetFreeElement();
					if(se1.GetEffectType() != 9)
					{
						se1.SetEffect(9);
					}
					se1.PlayEffects(SP4_X, SP4_Y);
				}
				
				//第58帧进入开火状态，第64帧左右炮台发射激光
				if(((_selfclock - tempPathTime)%190) == 58)
				{
					// Offset 58 lights both turret images ahead of the shot at offset 64.
					_isLeftFire = true;
					_isRightFire = true;
					_actGap = 0;
				}
				else if(((_selfclock - tempPathTime)%190) == 64)
				{
					// At offset 64 each turret launches a type 9 bullet at the player with speed
					// 0, and the first laser sound plays.
					bulletEnemy temp1 = StageManager.BTE_S.GetFreeElement();
					if(temp1.GetBulletType() != 9)
					{
						temp1.SetBullet(9);
					}
					temp1.Shoot(9, SP1_X, SP1_Y, 
							0, 0, HbeHelper.GetCalculate().Get2PointRadian(
									SP1_X, SP1_Y, 
										StageManager.P_S.GetPosX(), 
											StageManager.P_S.GetPosY()));
					bulletEnemy temp2 = StageManager.BTE_S.GetFreeElement();
					if(temp2.GetBulletType() != 9)
					{
						temp2.SetBullet(9);
					}
					temp2.Shoot(9, SP5_X, SP5_Y, 
							0, 0, HbeHelper.GetCalculate().Get2PointRadian(
									SP5_X, SP5_Y, 
										StageManager.P_S.GetPosX(), 
											StageManager.P_S.GetPosY()));
					//激光音效
					HbEngine.soundPlay(AdventConfig.S_BULLET_LASER_LAUNCHER01, 
							false, 0.8f * AdventConfig.VOLUMN_SOUND_GAME);
				}
				//第100帧发射激光
				else if(((_selfclock - tempPathTime)%190) == 100)
				{
					// At offset 100 the centre gun launches a bullet at the player: type 92 when
					// randomInt(1, 10) returns below 6, otherwise type 93. The second laser sound
					// plays with it.
					if(HbEngine.randomInt(1, 10) < 6)
					{
						bulletEnemy temp1 = StageManager.BTE_S.GetFreeElement();
						if(temp1.GetBulletType() != 92)
						{
							temp1.SetBullet(92);
						}
						temp1.Shoot(92, SP3_X, SP3_Y, 
								0, 0, HbeHelper.GetCalculate().Get2PointRadian(
										SP3_X, SP3_Y, StageManager.P_S.GetPosX(), 
											StageManager.P_S.GetPosY()));
					}
					else
					{
						bulletEnemy temp1 = StageManager.BTE_S.GetFreeElement();
						if(temp1.GetBulletType() != 93)
						{
							temp1.SetBullet(93);
						}
						temp1.Shoot(93, SP3_X, SP3_Y, 
								0, 0, HbeHelper.GetCalculate().Get2PointRadian(
										SP3_X, SP3_Y, StageManager.P_S.GetPosX(), 
											StageManager.P_S.GetPosY()));
					}
					//激光音效
					HbEngine.soundPlay(AdventConfig.S_BULLET_LASER_LAUNCHER02, 
							false, 0.8f * AdventConfig.VOLUMN_SOUND_GAME);
				}
				
				//第60到144帧之间保持开火状态
				if(((_selfclock - tempPathTime)%190) >= 60 && ((_selfclock - tempPathTime)%190) <= 144)
				{
					// Holding _actGap at 0 from offset 60 to 144 keeps both turret images in
					// attack pose. They clear about 16 frames after offset 144.
					_actGap = 0;
				}
				
				//每190帧随机移动到新位置
				if(((_selfclock - tempPathTime)%190) == 1)
				{
					// Same roaming pick, but the banded points pass a move value of 59. The
					// default branch still passes 149.
					int r = HbEngine.randomInt(0,140);
					//避免重复上一个出现点
					if(r<20 && _posID!=1)
					{
						super.GotoDestination(120f, 95f, 59);
						_posID = 1;
					}
					else if(r<40 && _posID!=2)
					{
						super.GotoDestination(126f, 105f, 59);
						_posID = 2;
					}
					else if(r<60 && _posID!=3)
					{
						super.GotoDestination(115f, 116f, 59);
						_posID = 3;
					}
					else if(r<80 && _posID!=4)
					{
						super.GotoDestination(85f, 110f, 59);
						_posID = 4;
					}
					else if(r<100 && _posID!=5)
					{
						super.GotoDestination(160f, 120f, 59);
						_posID = 5;
					}
					else if(r<120 && _posID!=6)
					{
						super.GotoDestination(149f, 104f, 59);
						_posID = 6;
					}
					else if(r<140 && _posID!=7)
					{
						super.GotoDestination(117f, 110f, 59);
						_posID = 7;
					}
					else
					{
						super.GotoDestination(120f, 110f, 149);
						_posID = 0;
					}
				}
				
				//第60帧停止移动
				if(((_selfclock - tempPathTime)%190) == 60)
				{
					// Motion stops at offset 60, just before the turret shots.
					super.SetCurAcceleration(0, 0);
					super.SetCurVelocity(0, 0);
				}
			}
			else
			{
				//进入死亡阶段
				tempPathPhase = 11;
				// The defeated step begins one frame later. The phase-11 block is empty, so it
				// uses nothing from this frame.
				tempPathTime = _selfclock+1;
				//清除所有敌机子弹
				if(!StageManager.BTE_S.isEmpty())
				{
					//池指针复位
					StageManager.BTE_S.Reset();
					
					// Final sweep: every enemy bullet dies and leaves a coin.
					while(StageManager.BTE_S.GetCurrentPointer() != null)
					{
						StageManager.BTE_S.GetCurrentObject()._isDead = true;
						ItemManager.MakeItemAutoCoin(
							StageManager.BTE_S.GetCurrentObject().P_X, 
							StageManager.BTE_S.GetCurrentObject().P_Y, 1);
							
						StageManager.BTE_S.ToNext();
					}
				}
			}
		}
		
		//进入死亡阶段
		if(tempPathPhase == 11)
		{
		}
	}
	
	//检测碰撞(检测自机子弹)
	private void DetectCollison()
	{
		//在窗口外不受伤害
		if(!_isOutWindow)
		{
			//检测自机子弹
			if(!StageManager.BTP_S.isEmpty())
			{
				// Player bullets and bombs count only while the boss is inside the window. Each
				// bullet in the player pool is tested against the boss collider, and a hit clears
				// that bullet's collided flag.
				StageManager.BTP_S.Reset();
				while(StageManager.BTP_S.GetCurrentPointer() != null)
				{
					if(StageManager.BTP_S.GetCurrentObject().GetCollider().IsCollided(_collider))
					{
						//碰撞检测后设置子弹碰撞状态为false,避免连续多次检测碰撞重复遍历子弹池浪费资源
						StageManager.BTP_S.GetCurrentObject().GetCollider().SetCollided(false);
						
						//激光类子弹(2、21~29)每5帧造成一次伤害，其余子弹命中即消除
						if(StageManager.BTP_S.GetCurrentObject().GetBulletType() != 2 &&
						  (StageManager.BTP_S.GetCurrentObject().GetBulletType() < 21 ||
						   StageManager.BTP_S.GetCurrentObject().GetBulletType() > 29))
						{
							//接受非激光的子弹伤害
							
							//扣血
							if(!_isInvincibility)
							{
								// A non-laser hit (any type except 2 and 21–29) takes the bullet's
								// power and adds 1 to the score only when the boss is not
								// invincible. It always flashes the boss and destroys the bullet.
								_life -= StageManager.BTP_S.GetCurrentObject().GetPower();
								//加分
								StageManager.SCORE_PLAYER.GetGameScore()._score ++;
							}
							//设置受伤状态
							_isHurt = true;
							
							//消除子弹
							StageManager.BTP_S.GetCurrentObject()._isDead = true;
							
							//取得子弹具体位置爆炸特效(Boss被击中效果统一)
							bulletEffects tempEffect = StageManager.BE_S.GetFreeElement();
							//根据子弹类型设置爆炸类型
							if(StageManager.BTP_S.GetCurrentObject().GetBulletType() == 1 ||
								(StageManager.BTP_S.GetCurrentObject().GetBulletType() >= 11 &&
								 StageManager.BTP_S.GetCurrentObject().GetBulletType() <= 19)
								)
							{
								// The hit spark follows the bullet family: 1 or 11–19 gives effect
								// 1, 3 or 31–39 gives effect 3, and 4 or 41–44 gives effect 4.
								// Other types play whatever effect the pooled element already
								// holds.
								if(tempEffect.GetEffectType() != 1)
								{
									tempEffect.SetEffect(1);
								}
							}
							else if( StageManager.BTP_S.GetCurrentObject().GetBulletType() == 3 ||
									(StageManager.BTP_S.GetCurrentObject().GetBulletType() >= 31 &&
									 StageManager.BTP_S.GetCurrentObject().GetBulletType() <= 39))
							{
								if(tempEffect.GetEffectType() != 3)
								{
									tempEffect.SetEffect(3);
								}
							}
							else if( StageManager.BTP_S.GetCurrentObject().GetBulletType() == 4 ||
								   (StageManager.BTP_S.GetCurrentObject().GetBulletType() >= 41 &&
									StageManager.BTP_S.GetCurrentObject().GetBulletType() <= 44))
							{
								if(tempEffect.GetEffectType() != 4)
								{
									tempEffect.SetEffect(4);
								}
							}
							tempEffect.PlayEffects(StageManager.BTP_S.GetCurrentObject().P_X, 
												   StageManager.BTP_S.GetCurrentObject().P_Y);
						}
						else
						{
							// Lasers stay alive and only deal damage on stage frames divisible by
							// 5, so a laser held on the boss hits once every 5 frames. Their spark
							// is placed at P_Y plus half the base texture height.
							if(Stage.GetStageTime()%5 == 0 )
							{
								//扣血
								if(!_isInvincibility)
								{
									_life -= StageManager.BTP_S.GetCurrentObject().GetPower();
									//加分 
									StageManager.SCORE_PLAYER.GetGameScore()._score ++;
								}
									
								//设置受伤状态
								_isHurt = true;
								
								//不消除激光
								
								//取得子弹具体位置爆炸特效(Boss被击中效果统一)
								bulletEffects tempEffect = StageManager.BE_S.GetFreeElement();
								if(tempEffect.GetEffectType() != 2)
								{
									tempEffect.SetEffect(2);
								}
								tempEffect.PlayEffects(P_X, P_Y+_BaseTexture.height/2);
							}
						}
					}
					StageManager.BTP_S.ToNext();
				}
			}
			
			//碰撞检测自机炸弹
			if(StageManager.P_S._isBombing)
			{
				// A bomb overlapping the boss deals GetBombPower on every fifth stage frame. Each
				// such tick adds 5 to the score when the boss is not invincible.
				if(StageManager.P_S.GetBombCollider().IsCollided(_collider) && Stage.GetStageTime()%5 == 0)
				{
					//扣血
					if(!_isInvincibility)
					{
						_life -= StageManager.P_S.GetBombPower();
						//加分 
						StageManager.SCORE_PLAYER.GetGameScore()._score +=5;
					}
						
					_isHurt = true;
				}
			}
		}
		
		//刷新Boss血量数据
		if(_life <= 0)
		{
			//Boss死亡
			_isDead = true;
			// DetectCollison runs only while !_isDead, so setting _isDead just above makes this
			// block, its drops and the 50000 bonus run once. Update then switches to the SetDead
			// fade.
			StageManager._isBossBefall = false;
			
			bulletEffects DeadEffect = StageManager.BE_S.GetFreeElement();
			if(DeadEffect.GetEffectType() != 11)
			{
				DeadEffect.SetEffect(11);
			}
			DeadEffect.PlayEffects(P_X, P_Y);
			
			//掉落道具
			ItemManager.MakeItemAll(P_X, 
								P_Y, 
								30, 
								10);
			ItemManager.MakeItemWing(P_X, P_Y);
			//清除所有敌机子弹
			if(!StageManager.BTE_S.isEmpty())
			{
				//池指针复位
				StageManager.BTE_S.Reset();
				
				// Every remaining enemy bullet turns into a coin.
				while(StageManager.BTE_S.GetCurrentPointer() != null)
				{
					StageManager.BTE_S.GetCurrentObject()._isDead = true;
					//Boss爆弹吸引分数
					ItemManager.MakeItemAutoCoin(
						StageManager.BTE_S.GetCurrentObject().P_X, 
						StageManager.BTE_S.GetCurrentObject().P_Y, 1);
						
					StageManager.BTE_S.ToNext();
				}
			}
			
			//击破Boss加分
			StageManager.SCORE_PLAYER.GetGameScore()._score += 50000;
		}
		
		//刷新主机Boss血量条
		StageManager._BossLife = _life;
	}
	
	//当Boss执行此方法，将一个非活动状态的Boss设置启用，将产生特效和各项参数
	@Override
	public void Go()
	{
		// Activates the boss. _startTime anchors _selfclock to the current stage time, and the
		// script restarts at step 0 with motion cleared. It keeps _life and leaves _selfclock as
		// is, so ResetBoss must precede a refight: the entry step needs _selfclock == 0 on the
		// first executeAI.
		_isDead = false;
		_isOver = false;
		_isHurt = false;
		_isShooting = false;
		StageManager._isBossBefall = true;
		_Optical = 255;
		_startTime = Stage.GetStageTime();
		tempPathTime = 0;
		tempPathPhase = 0;
		
		V_X = 0;
		V_Y = 0;
		A_X = 0;
		A_Y = 0;
	}
	
	//死亡时光效,最后设置为非活动
	private void SetDead()
	{
		// Fades 26 alpha per frame: 255 reaches -5 after ten calls and is clamped to 0. The
		// collider then shrinks to 0, and _isOver stops all updating and drawing.
		_Optical -= 26;
		if(_Optical <= 0)
		{
			_Optical = 0;
			_collider.SetCycleRadius(0f);
			_isOver = true;
		}
	}
	
	//判断Boss状态(停止，向左移动，向左上移动，向左下移动，正上，正下，。。。)
	private void StateCheck()
	{
		//进入动画时间不改变状态
		if(_curAction != 5)
		{
			//停止
			if(V_X<0.5f && V_Y<0.5f && V_X>-0.5f && V_Y>-0.5f)
			{
				// Velocity within ±0.5 on both axes counts as stopped (state 0). Otherwise the
				// dominant axis picks 1 (positive V_Y), 4 (negative V_Y), 3 (positive V_X) or 2
				// (negative V_X), and ties go to the horizontal states. For example, V = (1, 2)
				// gives 1. State 5 is left untouched.
				_curAction = 0;
			}//竖直方向尊主 向上
			else if(V_Y>0 && V_Y>Math.abs(V_X))
			{
				_curAction = 1;
			}//竖直方向尊主 向下
			else if(V_Y < 0 && -V_Y > Math.abs(V_X))
			{
				_curAction = 4;
			}//水平方向尊主 向右
			else if(V_X > 0 && V_X >= Math.abs(V_Y))
			{
				_curAction = 3;
			}//水平方向尊主 向左
			else if(V_X < 0 && -V_X >= Math.abs(V_Y))
			{
				_curAction = 2;
			}
			else
			{
				_curAction = 0;
			}
		}
		
		//判断是否在窗口内
		if(P_X < 0 || P_X> HbeConfig.GAME_WINDOW_WIDTH || 
			P_Y < 0 || P_Y> HbeConfig.GAME_WINDOW_HIGHT)
		{
			// The boss is out of window when it lies outside 0..GAME_WINDOW_WIDTH by
			// 0..GAME_WINDOW_HIGHT. At the start position (120, -160) this is true.
			_isOutWindow = true;
		}
		else
		{
			_isOutWindow = false;
		}
	}
	
	//出现助援机
	private void EnterHelpfulEnemy()
	{
		//主炮等级低并且已开战
		if(StageManager.P_S._bulletLevel <= 2 && tempPathPhase>=4)
		{
			// Helpers spawn only while the player's bullet level is 2 or less and the script has
			// reached phase one or later. Every 300 frames a type 14 enemy enters from (60, -60),
			// and 150 frames later another from (180, -60), both at speed 5.
			if(_selfclock%300 == 0)
			{
				//取得符合要求的空物体
				EnemyLib e = StageManager.E_S.GetFreeElement();
				e.SetEnemy(14);
				e.SetCurPos(60f, -60f);
				//设置移动速度
				e._enemySpeed = 5f;
				//设定目标坐标，移动到指定地点并依指定行为发射子弹
				e.Go(7,1,1);
			}	
			else if(_selfclock%300 == 150)
			{
				//取得符合要求的空物体
				EnemyLib e = StageManager.E_S.GetFreeElement();
				e.SetEnemy(14);
				e.SetCurPos(180f, -60f);
				//设置移动速度
				e._enemySpeed = 5f;
				//设定目标坐标，移动到指定地点并依指定行为发射子弹
				e.Go(7,1,1);
			}
		}
	}
	
	//更新
	@Override
	public void Update()
	{
		//非消亡期更新
		if(!_isOver)
		{
			// Per live frame the order is: script, helpers, motion, collider, state, hits, then
			// the clock. executeAI therefore sees the _selfclock computed on the previous frame.
			if(!_isDead)
			{
				//运行AI
				executeAI();
				
				//助援机进入
				EnterHelpfulEnemy();
				
				//旋转角度计算
				_Radian += 0.1;
				//移动 计算速度
				V_X += A_X;
				// Position advances by the average of old and new velocity. With V_Y = 2 and A_Y =
				// 1, V_Y becomes 3 and P_Y moves 3 - 0.5 = 2.5.
				V_Y += A_Y;
				float posx = V_X - A_X/2;
				float posy = V_Y - A_Y/2;
				P_X += posx;
				P_Y += posy;
				
				//实际位置定位
				SetCurPos(P_X, P_Y);
				
				//跟随 角色 移动
				_collider.SetCyclePivot(P_X, P_Y);
				
				//检测角色状态
				StateCheck();
				
				//处理子弹碰撞
				DetectCollison();
				
				//时钟走动
				_selfclock = Stage.GetStageTime()-_startTime;
				
				// This replaces StateCheck's result each frame, so the idle animation advances and
				// Draw and DrawShandow take their state-0 branch.
				_curAction = 0;//状态
				
				//播放动画
				if(_curAction == 5)//进入动画
				{			
					// Animations step by 0.033333335 s, one thirtieth of a second per update.
					_boss_shoot.update(0.033333335f);
				}
				else if(_curAction == 0)//待机
				{			
					_boss_idle.update(0.033333335f);
				}
				else if(_curAction == 1)//向上移动
				{
					_boss_idle.update(0.033333335f);
				}
				else if(_curAction == 4)//向下移动
				{
					_boss_idle.update(0.033333335f);
				}
				else if(_curAction == 3)//向右移动
				{
					_boss_idle.update(0.033333335f);
				}
				else if(_curAction == 2)//向左移动
				{
					_boss_idle.update(0.033333335f);
				}
			}
			else
			{
				//战斗结束后Boss隐藏渐变
				SetDead();
			}
		}
	}
	
	//渲染
	@Override
	public void Draw()
	{
		//非消亡期渲染
		if(!_isOver)
		{
			//渲染 本体
			if(_curAction == 5)//攻击
			{
				// While hurt, one draw shows a tinted image and clears _isHurt, so each hit shows
				// as a single reddened frame.
				if(!_isHurt)
				{
					_boss_shoot.setColor(255, 255, 255, _Optical);
				}
				else
				{
					_boss_shoot.setColor(255, 200, 200, _Optical);
					_isHurt = false;
				}
				_boss_shoot.render(P_X, P_Y);
				_actGap++;
				if(_actGap > 5)
				{
					_curAction = 0;
				}
			}
			else if(_curAction == 0)//待机
			{			
				if(!_isHurt)
				{
					// State 0 draws the rocket animation at both turret mounts (P_X ± 35, P_Y +
					// 41). It then draws each hull half, using the attack image when that half's
					// fire flag is set.
					if(_isLeftFire&&!_isRightFire)
					{
						_boss_idle.render(P_X-35f, P_Y+41f);//左炮台
						_boss_idle.render(P_X+35f, P_Y+41f);//右炮台
						_Boss_body_attack_left.setColor(255, 255, 255, _Optical);
						_Boss_body_attack_left.render(P_X, P_Y);
						
						_Boss_body_right.setColor(255, 255, 255, _Optical);
						_Boss_body_right.render(P_X, P_Y);
					}
					else if(!_isLeftFire&&_isRightFire)
					{
						_boss_idle.render(P_X-35f, P_Y+41f);//左炮台
						_boss_idle.render(P_X+35f, P_Y+41f);//右炮台
						_Boss_body_attack_right.setColor(255, 255, 255, _Optical);
						_Boss_body_attack_right.render(P_X, P_Y);
						
						_Boss_body_left.setColor(255, 255, 255, _Optical);
						_Boss_body_left.render(P_X, P_Y);
					}
					else if(_isLeftFire && _isRightFire)
					{
						_boss_idle.render(P_X-35f, P_Y+41f);//左炮台
						_boss_idle.render(P_X+35f, P_Y+41f);//右炮台
						_Boss_body_attack_left.setColor(255, 255, 255, _Optical);
						_Boss_body_attack_left.render(P_X, P_Y);
						
						_Boss_body_attack_right.setColor(255, 255, 255, _Optical);
						_Boss_body_attack_right.render(P_X, P_Y);
					}
					else
					{
						_boss_idle.render(P_X-35f, P_Y+41f);//左炮台
						_boss_idle.render(P_X+35f, P_Y+41f);//右炮台
						_Boss_body_left.setColor(255, 255, 255, _Optical);
						_Boss_body_left.render(P_X, P_Y);
						
						_Boss_body_right.setColor(255, 255, 255, _Optical);
						_Boss_body_right.render(P_X, P_Y);
					}
				}
				else
				{
					// When hurt and only one side fires, the firing half tints deeper (255, 180,
					// 180) than the idle half (255, 200, 200).
					if(_isLeftFire && !_isRightFire)
					{
						_boss_idle.render(P_X-35f, P_Y+41f);//左炮台
						_boss_idle.render(P_X+35f, P_Y+41f);//右炮台
						_Boss_body_attack_left.setColor(255, 180, 180, _Optical);
						_Boss_body_attack_left.render(P_X, P_Y);
						
						_Boss_body_right.setColor(255, 200, 200, _Optical);
						_Boss_body_right.render(P_X, P_Y);
					}
					else if(!_isLeftFire && _isRightFire)
					{
						_boss_idle.render(P_X-35f, P_Y+41f);//左炮台
						_boss_idle.render(P_X+35f, P_Y+41f);//右炮台
						_Boss_body_attack_right.setColor(255, 180, 180, _Optical);
						_Boss_body_attack_right.render(P_X, P_Y);
						
						_Boss_body_left.setColor(255, 200, 200, _Optical);
						_Boss_body_left.render(P_X, P_Y);
					}
					else if(_isLeftFire && _isRightFire)
					{
						_boss_idle.render(P_X-35f, P_Y+41f);//左炮台
						_boss_idle.render(P_X+35f, P_Y+41f);//右炮台
						_Boss_body_attack_left.setColor(255, 180, 180, _Optical);
						_Boss_body_attack_left.render(P_X, P_Y);
						
						_Boss_body_attack_right.setColor(255, 180, 180, _Optical);
						_Boss_body_attack_right.render(P_X, P_Y);
					}
					else
					{
						_boss_idle.render(P_X-35f, P_Y+41f);//左炮台
						_boss_idle.render(P_X+35f, P_Y+41f);//右炮台
						_Boss_body_left.setColor(255, 180, 180, _Optical);
						_Boss_body_left.render(P_X, P_Y);
						
						_Boss_body_right.setColor(255, 180, 180, _Optical);
						_Boss_body_right.render(P_X, P_Y);
					}
					_isHurt = false;
				}
			}
			else if(_curAction == 1)//向上移动
			{
				// States 1–4 draw only the rocket animation at the boss centre, with a stronger
				// red tint (160) when hurt.
				if(!_isHurt)
				{
					_boss_idle.setColor(255, 255, 255, _Optical);
				}
				else
				{
					_boss_idle.setColor(255, 160, 160, _Optical);
					_isHurt = false;
				}
				_boss_idle.render(P_X, P_Y);
			}
			else if(_curAction == 4)//向下移动
			{
				if(!_isHurt)
				{
					_boss_idle.setColor(255, 255, 255, _Optical);
				}
				else
				{
					_boss_idle.setColor(255, 160, 160, _Optical);
					_isHurt = false;
				}
				_boss_idle.render(P_X, P_Y);
			}
			else if(_curAction == 3)//向右移动
			{
				if(!_isHurt)
				{
					_boss_idle.setColor(255, 255, 255, _Optical);
				}
				else
				{
					_boss_idle.setColor(255, 160, 160, _Optical);
					_isHurt = false;
				}
				_boss_idle.render(P_X, P_Y);
			}
			else if(_curAction == 2)//向左移动
			{
				if(!_isHurt)
				{
					_boss_idle.setColor(255, 255, 255, _Optical);
				}
				else
				{
					_boss_idle.setColor(255, 160, 160, _Optical);
					_isHurt = false;
				}
				_boss_idle.render(P_X, P_Y);
			}
		}
	}
	
	//渲染阴影
	@Override
	public void DrawShandow()
	{
		//非消亡期渲染阴影
		if(!_isOver)
		{
			//渲染 阴影
			if(_curAction == 5)//攻击
			{
				//渲染阴影
				_boss_shoot.setColor(0, 0, 0, (int)(_Optical*90f/255f));
				// Shadows use the same image choice as Draw, painted black at alpha _Optical × 90
				// / 255 (90 at full opacity). They are shifted by the 60, 60 shadow offset and
				// scaled by 0.7.
				_boss_shoot.renderEX(P_X+_shadowOffsetX, P_Y+_shadowOffsetY, 0.7f);
			}
			else if(_curAction == 0)//待机
			{			
				if(_isLeftFire&&!_isRightFire)
				{
					// In state 0 only the hull halves cast a shadow; the turret animations do not.
					_Boss_body_attack_left.setColor(0, 0, 0, (int)(_Optical*90f/255f));
					_Boss_body_attack_left.renderEX(P_X+_shadowOffsetX, P_Y+_shadowOffsetY, 0.7f);
					
					_Boss_body_right.setColor(0, 0, 0, (int)(_Optical*90f/255f));
					_Boss_body_right.renderEX(P_X+_shadowOffsetX, P_Y+_shadowOffsetY, 0.7f);
				}
				else if(!_isLeftFire&&_isRightFire)
				{
					_Boss_body_attack_right.setColor(0, 0, 0, (int)(_Optical*90f/255f));
					_Boss_body_attack_right.renderEX(P_X+_shadowOffsetX, P_Y+_shadowOffsetY, 0.7f);
					
					_Boss_body_left.setColor(0, 0, 0, (int)(_Optical*90f/255f));
					_Boss_body_left.renderEX(P_X+_shadowOffsetX, P_Y+_shadowOffsetY, 0.7f);
				}
				else if(_isLeftFire && _isRightFire)
				{
					_Boss_body_attack_left.setColor(0, 0, 0, (int)(_Optical*90f/255f));
					_Boss_body_attack_left.renderEX(P_X+_shadowOffsetX, P_Y+_shadowOffsetY, 0.7f);
					
					_Boss_body_attack_right.setColor(0, 0, 0, (int)(_Optical*90f/255f));
					_Boss_body_attack_right.renderEX(P_X+_shadowOffsetX, P_Y+_shadowOffsetY, 0.7f);
				}
				else
				{
					_Boss_body_left.setColor(0, 0, 0, (int)(_Optical*90f/255f));
					_Boss_body_left.renderEX(P_X+_shadowOffsetX, P_Y+_shadowOffsetY, 0.7f);
					
					_Boss_body_right.setColor(0, 0, 0, (int)(_Optical*90f/255f));
					_Boss_body_right.renderEX(P_X+_shadowOffsetX, P_Y+_shadowOffsetY, 0.7f);
				}
			}
			else if(_curAction == 1)//向上移动
			{
				//渲染阴影
				_boss_idle.setColor(0, 0, 0, (int)(_Optical*90f/255f));
				_boss_idle.renderEX(P_X+_shadowOffsetX, P_Y+_shadowOffsetY, 0.7f);
			}
			else if(_curAction == 4)//向下移动
			{
				//渲染阴影
				_boss_idle.setColor(0, 0, 0, (int)(_Optical*90f/255f));
				_boss_idle.renderEX(P_X+_shadowOffsetX, P_Y+_shadowOffsetY, 0.7f);
			}
			else if(_curAction == 3)//向右移动
			{
				//渲染阴影
				_boss_idle.setColor(0, 0, 0, (int)(_Optical*90f/255f));
				_boss_idle.renderEX(P_X+_shadowOffsetX, P_Y+_shadowOffsetY, 0.7f);
			}
			else if(_curAction == 2)//向左移动
			{
				//渲染阴影
				_boss_idle.setColor(0, 0, 0, (int)(_Optical*90f/255f));
				_boss_idle.renderEX(P_X+_shadowOffsetX, P_Y+_shadowOffsetY, 0.7f);
			}
		}
	}
}
