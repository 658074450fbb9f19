/*
 * Runs a three-stage boss fight. Each frame, Update integrates motion and calls executeAI,
 * EnterHelpfulEnemy, StateCheck and DetectCollison, while Draw and DrawShandow render the sprite,
 * the shadow and the magic layers. executeAI is a state machine on tempPathPhase whose steps fire
 * when _selfclock, the frames since Go, reaches tempPathTime. Health thresholds at two thirds and
 * one third of _totalife switch the attack pattern, with invincible transition phases between
 * them. Bullets, effects and enemies are borrowed from StageManager pools and reconfigured only
 * when their type differs. The constructor or ResetBoss prepares the state, Go starts the fight,
 * and at zero life SetDead fades the boss out until _isOver.
 */
package RenvoZo;

import game.hummingbird.HbeConfig;
import game.hummingbird.core.HbEngine;
import game.hummingbird.helper.HbeAnimation;
import game.hummingbird.helper.HbeHelper;
import game.hummingbird.helper.HbeSprite;
import game.hummingbird.physics.HbeCycleCollider;

/**
 * Shared fields such as _isDead, _isOver, _curAction and the motion values P_X, V_X and A_X come
 * from BossBase. _isOver stops both Update and drawing, while _isDead only switches Update to the
 * fade-out.
 */
public class Boss3 extends BossBase
{
	/**
	 * Set by every registered hit, even while invincible. The next Draw clears it after tinting
	 * the sprite pink for that one frame.
	 */
	private boolean _isHurt;
	/**
	 * Recomputed by StateCheck each frame. While it is true, DetectCollison skips bullet and bomb
	 * checks, so the boss cannot be damaged at its off-screen spawn point (P_Y = -60).
	 */
	private boolean _isOutWindow;
	/**
	 * Blocks life loss and score gain but not the hurt flash. It is cleared in phase 3 and on
	 * entering phases 7 and 10, and set again in the transition phases 5 and 8.
	 */
	private boolean _isInvincibility;
	
	/**
	 * Offset from the boss centre to the muzzle; every pattern fires from (P_X + 0, P_Y + 12).
	 */
	private float _shootP_X=0;
	private float _shootP_Y=0;
	
	/**
	 * Counts Draw calls since the last volley. Draw drops the shoot pose once it exceeds 5, and
	 * each volley resets it to 0 to keep the pose.
	 */
	private int _actGap=0;
	
	/**
	 * Aim angles in radians. _ShootRadian serves the aimed shots, the phase-7 fans and the first
	 * sweeping stream; _ShootRadian2 serves the second stream and the phase-10 bursts.
	 */
	private double _ShootRadian=0;
	private double _ShootRadian2=0;
	
	/**
	 * Number of shots fired so far in the current phase-10 burst; the fourth becomes a five-bullet
	 * row.
	 */
	private int countShoot=0;//換彈變數
	
	/**
	 * The _selfclock value at which the next scheduled step of executeAI fires; steps compare
	 * against it with == or >=.
	 */
	private int tempPathTime=0;//代替 _selfclock 作為判斷點
	/**
	 * Current AI phase: 0 to 3 entry, -10 to -8 the three hops, 4 first pattern, 5 and 6
	 * transition, 7 second pattern, 8 and 9 transition, 10 third pattern, 11 idle. The hops use
	 * negative numbers, so checks such as tempPathPhase>=4 do not match them.
	 */
	private int tempPathPhase=0;//代替 _ExecutePhase 作為判斷點
	
	/**
	 * Alpha of the _magicYard sprite; phase 9 ramps it from 0 to 180 and SetDead fades it.
	 */
	private int _StarOptical=100;
	
	/**
	 * _magicArray is drawn under the boss in every phase. _magicCycle is drawn only in phases 6 to
	 * 8 and _magicYard in phases 9 to 11, both from DrawShandow.
	 */
	private HbeSprite _magicArray;
	private HbeSprite _magicCycle;
	private HbeSprite _magicYard;
	
	/**
	 * Pixel offset of the drop shadow from the boss position.
	 */
	private int _shadowOffsetX;
	private int _shadowOffsetY;
	
	/**
	 * _scaleStar is the render scale of _magicCycle, grown from 0 to 4 in phase 6 and shrunk back
	 * in phase 8; _scaleArray is the fixed scale of _magicArray.
	 */
	private float _scaleStar;
	private float _scaleArray;
	
	
	/**
	 * Starts with _isDead and _isOver true, so Update and both draw methods do nothing until Go.
	 * Life is 7000 and the collider is a circle of radius 24 at the off-screen spawn point (32,
	 * -60).
	 */
	public Boss3()
	{
		_selfclock=0;
		_startTime=0;
		_isShooting=false;
		
		_BaseTexture=AdventConfig.T_BOSS3_IDLE;
		
		_boss_idle=new HbeAnimation(_BaseTexture,4,6f,0,0,54,54);
		// The hot spot 27,27 is the centre of the 54-pixel frame, so the boss renders centred on
		// P_X, P_Y.
		_boss_idle.setHotSpot(27,27);
		_boss_idle.play();
		
		_boss_shoot=new HbeAnimation(AdventConfig.T_BOSS3_ATTACK,1,1f,0,0,54,54);
		_boss_shoot.setHotSpot(27,27);
		_boss_shoot.play();
		
		_magicArray=new HbeSprite(AdventConfig.T_ENEMY_MAGIC_ARRAY,0,0,64,64);
		_magicArray.setColor(168,105,233,255);
		_magicArray.setHotSpot(32,32);
		_magicCycle=new HbeSprite(AdventConfig.T_ENEMY_MAGIC_ARRAY_CYCLE,0,0,64,64);
		_magicCycle.setHotSpot(32,32);
		
		_magicCycle.setTransparent(250);
		_magicYard=new HbeSprite(AdventConfig.T_ENEMY_MAGIC_GRAVEYARD,0,0,60,100);
		_magicYard.setTransparent(0);
		
		_curAction=1;
		_BulletGapTime=4;
		_curBulletTime=0;
		_life=7000;
		_totalife=7000;
		_bossSpeed=3.0f;
		_Radian=0;
		_Optical=255;
		_ScaleV=1.0f;
		_ScaleH=1.0f;
		
		P_X=32;
		P_Y=-60;
		
		_shootP_X=0;
		_shootP_Y=12;
		
		_shadowOffsetX=30;
		_shadowOffsetY=30;
		
		_ShootRadian=0;
		
		_scaleStar=0;
		_scaleArray=1.8f;
		
		_collider=new HbeCycleCollider(P_X,P_Y,24);
		_isDead=true;
		_isHurt=false;
		_isInvincibility=true;
		_isReady=false;
		
		_isOver=true;
	}
	
	/**
	 * Restores the constructor's fight state so the object can be reused. It also restores the
	 * collider radius that SetDead shrinks to 0, clears the phase-10 aim and burst state, and
	 * hides _magicYard. Like the constructor, it leaves the boss dead and over, so Go must still
	 * be called.
	 */
	public void ResetBoss()
	{
		_selfclock=0;
		_startTime=0;
		_isShooting=false;
		
		_collider.SetCycleRadius(24);
		
		_curAction=1;
		tempPathPhase=0;
		_BulletGapTime=4;
		_curBulletTime=0;
		_StarOptical=0;
		_magicYard.setTransparent(_StarOptical);
		
		_life=7000;
		_totalife=7000;
		_bossSpeed=3.0f;
		_Radian=0;
		_Optical=255;
		
		P_X=32;
		P_Y=-60;

		_ShootRadian=0;
		_ShootRadian2=0;
		countShoot=0;
		
		_scaleStar=0;
		_scaleArray=1.8f;
		
		_isDead=true;
		_isHurt=false;
		_isInvincibility=true;
		_isReady=false;
		_isOver=true;
	}
	
	/**
	 * Called once per living Update before the clock is refreshed, so it sees the _selfclock
	 * computed on the previous frame. Several blocks can fire in one call when an earlier block
	 * changes the phase and sets tempPathTime to the current clock, as the 4→5, 7→8 and 8→9
	 * changes do.
	 */
	protected void executeAI()
	{
		// Entry: freeze motion and stop the player from shooting. This fires only when _selfclock
		// is 0, which the constructor and ResetBoss set; Go does not touch _selfclock.
		if(_selfclock==0&&tempPathPhase==0)//出現
		{
			super.SetCurVelocity(0,0);
			super.SetCurAcceleration(0,0);
			StageManager.P_S.IsShooting(false);
			tempPathPhase++;
			tempPathTime=50;
		}
		// At frame 50, start a move to (120,125), then wait 26 frames, the same count passed to
		// GotoDestination, before hopping.
		if(tempPathPhase==1&&_selfclock==tempPathTime)//出現
		{
			super.GotoDestination(120,125,26);
			tempPathTime+=26;
			tempPathPhase=-10;
		}
		// At frame 66, ten frames before that wait ends, velocity and acceleration are zeroed.
		if(tempPathPhase==-10&&_selfclock==tempPathTime-10)
		{
			super.SetCurVelocity(0,0);
			super.SetCurAcceleration(0,0);
		}
		// First of three hops, to x = 80, 160 and back to 120 at y = 125. Because &&
		// short-circuits, JumpToDestination is called only after the wait and is retried each
		// frame until it returns true; then a 6-frame pause is scheduled.
		if(tempPathPhase==-10&&_selfclock>=tempPathTime&&super.JumpToDestination(80,125,10))
		{
			tempPathTime=_selfclock+6;
			_ScaleH=1.0f;
			tempPathPhase=-9;
		}
		if(tempPathPhase==-9&&_selfclock>=tempPathTime&&super.JumpToDestination(160,125,10))
		{
			tempPathTime=_selfclock+6;
			_ScaleH=1.0f;
			tempPathPhase=-8;
		}
		if(tempPathPhase==-8&&_selfclock>=tempPathTime&&super.JumpToDestination(120,125,10))
		{
			tempPathTime=_selfclock+6;
			_ScaleH=1.0f;
			tempPathPhase=2;
		}
		// Shoot pose and the stage's boss-ready flag, then a 90-frame wait before damage is
		// enabled.
		if(_selfclock==tempPathTime&&tempPathPhase==2)
		{
			super.SetCurAction(5);
			_actGap=0;
			tempPathPhase++;
			tempPathTime+=90;
			StageManager._GameBoss._isReady=true;
		}
		// The player may shoot and the boss takes damage; the first pattern starts 15 frames
		// later.
		if(_selfclock==tempPathTime&&tempPathPhase==3)//bossfall
		{
			StageManager.P_S.IsShooting(true);
			_isInvincibility=false;
			tempPathPhase++;
			tempPathTime+=15;
		}
		// Phase 4 runs every frame from here on; the timings inside are offsets in a 100-frame
		// cycle counted from tempPathTime.
		if(_selfclock>=tempPathTime&&tempPathPhase==4)
		{
			// With integer arithmetic, 7000*2/3 = 4666, so this pattern lasts while life is above
			// 4666.
			if(_life>_totalife*2/3)//階段一:石像怪一四連排一四連排大追彈
			{
				float SP_X=P_X+_shootP_X;//Shoot Point_X
				float SP_Y=P_Y+_shootP_Y;//Shoot Point_Y
				
				
				if((_selfclock-tempPathTime)%100==10)//置中四連排石像怪
				{
					// 0.698 rad is about 40 degrees, so i = 0..8 covers the full circle in nine
					// directions. Each direction gets four bullets whose fourth Shoot value rises
					// from 1.0 to 3.4 while the fifth falls from 0.12 to 0.06.
					for(int i=0;i<9;i++)//9*4=36
					{
						// Pool elements keep their last setup; SetBullet runs only when the type
						// differs, and Shoot receives the type again with the muzzle position.
						bulletEnemy bt1=StageManager.BTE_S.GetFreeElement();
						if(bt1.GetBulletType()!=21)
							bt1.SetBullet(21);
						bulletEnemy bt2=StageManager.BTE_S.GetFreeElement();
						if(bt2.GetBulletType()!=21)
							bt2.SetBullet(21);
						bulletEnemy bt3=StageManager.BTE_S.GetFreeElement();
						if(bt3.GetBulletType()!=21)
							bt3.SetBullet(21);
						bulletEnemy bt4=StageManager.BTE_S.GetFreeElement();
						if(bt4.GetBulletType()!=21)
							bt4.SetBullet(21);
						bt1.Shoot(21,SP_X,SP_Y,1.0f,0.12f,0.698*i);
						bt2.Shoot(21,SP_X,SP_Y,1.8f,0.1f,0.698*i);
						bt3.Shoot(21,SP_X,SP_Y,2.6f,0.08f,0.698*i);
						bt4.Shoot(21,SP_X,SP_Y,3.4f,0.06f,0.698*i);
					}
					_curAction=5;
					ShootEffects se=StageManager.SE_S.GetFreeElement();//發射動畫與音效
					if(se.GetEffectType()!=9)
					{
						se.SetEffect(9);
					}
					se.PlayEffects(SP_X,SP_Y);
				}
					
				if((_selfclock-tempPathTime)%100==30)//兩石像怪發射區朝上短追彈
				{
					for(int i=0;i<9;i++)//9*4=36
					{
						bulletEnemy bt1=StageManager.BTE_S.GetFreeElement();
						if(bt1.GetBulletType()!=22)
							bt1.SetBullet(22);
						bulletEnemy bt2=StageManager.BTE_S.GetFreeElement();
						if(bt2.GetBulletType()!=22)
							bt2.SetBullet(22);
						bulletEnemy bt3=StageManager.BTE_S.GetFreeElement();
						if(bt3.GetBulletType()!=22)
							bt3.SetBullet(22);
						bulletEnemy bt4=StageManager.BTE_S.GetFreeElement();
						if(bt4.GetBulletType()!=22)
							bt4.SetBullet(22);
						// The same ring as at offset 10, but with bullet type 22 and every angle
						// turned by pi.
						bt1.Shoot(22,SP_X,SP_Y,1.0f,0.12f,3.14159+0.698*i);
						bt2.Shoot(22,SP_X,SP_Y,1.8f,0.1f,0.698*i+3.14159);
						bt3.Shoot(22,SP_X,SP_Y,2.6f,0.08f,0.698*i+3.14159);
						bt4.Shoot(22,SP_X,SP_Y,3.4f,0.06f,0.698*i+3.14159);
					}
					_curAction=5;
					_actGap=0;
					ShootEffects se=StageManager.SE_S.GetFreeElement();//發射動畫與音效
					if(se.GetEffectType()!=9)
					{
						se.SetEffect(9);
					}
					se.PlayEffects(SP_X,SP_Y);
				}
				
				if((_selfclock-tempPathTime)%100==50)//三石像怪發射區無辜走棋追彈
				{
						bulletEnemy bt=StageManager.BTE_S.GetFreeElement();
						if(bt.GetBulletType()!=81)
							bt.SetBullet(81);
						bulletEnemy bt1=StageManager.BTE_S.GetFreeElement();
						if(bt1.GetBulletType()!=81)
							bt1.SetBullet(81);
						bulletEnemy bt2=StageManager.BTE_S.GetFreeElement();
						if(bt2.GetBulletType()!=81)
							bt2.SetBullet(81);
						bulletEnemy bt3=StageManager.BTE_S.GetFreeElement();
						if(bt3.GetBulletType()!=81)
							bt3.SetBullet(81);
						bulletEnemy bt4=StageManager.BTE_S.GetFreeElement();
						if(bt4.GetBulletType()!=81)
							bt4.SetBullet(81);
						bulletEnemy bt5=StageManager.BTE_S.GetFreeElement();
						if(bt5.GetBulletType()!=81)
							bt5.SetBullet(81);
						
						// Six type-81 bullets share the value 8.0 and pair up on three angle
						// values (180, 170, 190), each pair split by 0.2 and 0.15.
						bt.Shoot(81,SP_X,SP_Y,8.0f,0.2f,180.0f);
						bt1.Shoot(81,SP_X,SP_Y,8.0f,0.15f,180.0f);
						bt2.Shoot(81,SP_X,SP_Y,8.0f,0.2f,170.0f);
						bt3.Shoot(81,SP_X,SP_Y,8.0f,0.15f,170.0f);
						bt4.Shoot(81,SP_X,SP_Y,8.0f,0.2f,190.0f);
						bt5.Shoot(81,SP_X,SP_Y,8.0f,0.15f,190.0f);
					ShootEffects se=StageManager.SE_S.GetFreeElement();//發射動畫與音效
					_curAction=5;
					_actGap=0;
					if(se.GetEffectType()!=9)
					{
						se.SetEffect(9);
					}
					se.PlayEffects(SP_X,SP_Y);
					
					
					
					
				}
				// r is shared by the four jump windows below; offsets 60 to 99 pick a random hop
				// target every frame.
				int r=0;
				if((_selfclock-tempPathTime)%100>=60&&(_selfclock-tempPathTime)%100<70)//幽靈弓箭手AIshot
				{
					// A value below 30, 60 or 90 selects one of three targets, roughly a third
					// each.
					r=HbEngine.randomInt(0,90);
					if(r<30)super.JumpToDestination(120,90,10);
					else if(r<60)super.JumpToDestination(75,130,10);    
					else if(r<90)super.JumpToDestination(165,130,10);
					// On the last frame of each 10-frame window, one type-75 bullet is fired from
					// the muzzle toward the player's current position.
					if((_selfclock-tempPathTime)%100==69)//先跳再射
					{
						_ShootRadian
								=HbeHelper.GetCalculate().Get2PointRadian(SP_X,SP_Y,
										StageManager.P_S.GetPosX(),StageManager.P_S.GetPosY());
						
						bulletEnemy temp1=StageManager.BTE_S.GetFreeElement();
						if(temp1.GetBulletType()!=75)
							temp1.SetBullet(75);			
						temp1.Shoot(75,SP_X,SP_Y,4.0f,0.1f,_ShootRadian);
						
						_curAction=5;
						_actGap=0;
						_ScaleH=1.0f;
						_ScaleV=1.0f;
					}
				}
				if((_selfclock-tempPathTime)%100>=70&&(_selfclock-tempPathTime)%100<80)//幽靈弓箭手AIshot
				{
					r=HbEngine.randomInt(0,90);
					if(r<30)super.JumpToDestination(120,90,10);
					else if(r<60)super.JumpToDestination(75,130,10);    
					else if(r<90)super.JumpToDestination(165,130,10);
					if((_selfclock-tempPathTime)%100==79)//先跳再射
					{
						_ShootRadian
								=HbeHelper.GetCalculate().Get2PointRadian(SP_X,SP_Y,
										StageManager.P_S.GetPosX(),StageManager.P_S.GetPosY());
						
						bulletEnemy temp1=StageManager.BTE_S.GetFreeElement();
						if(temp1.GetBulletType()!=75)
							temp1.SetBullet(75);			
						temp1.Shoot(75,SP_X,SP_Y,4.0f,0.1f,_ShootRadian);
						
						_curAction=5;
						_actGap=0;
						_ScaleH=1.0f;
						_ScaleV=1.0f;
					}
				}
				if((_selfclock-tempPathTime)%100>=80&&(_selfclock-tempPathTime)%100<90)//幽靈弓箭手AIshot
				{
					r=HbEngine.randomInt(0,90);
					if(r<30)super.JumpToDestination(120,90,10);
					else if(r<60)super.JumpToDestination(75,130,10);    
					else if(r<90)super.JumpToDestination(165,130,10);
					if((_selfclock-tempPathTime)%100==89)//先跳再射
					{
						_ShootRadian
								=HbeHelper.GetCalculate().Get2PointRadian(SP_X,SP_Y,
										StageManager.P_S.GetPosX(),StageManager.P_S.GetPosY());
						
						bulletEnemy temp1=StageManager.BTE_S.GetFreeElement();
						if(temp1.GetBulletType()!=75)
							temp1.SetBullet(75);			
						temp1.Shoot(75,SP_X,SP_Y,4.0f,0.1f,_ShootRadian);
						
						_curAction=5;
						_actGap=0;
						_ScaleH=1.0f;
						_ScaleV=1.0f;
					}
				}
				if((_selfclock-tempPathTime)%100>=90&&(_selfclock-tempPathTime)%100<100)//幽靈弓箭手AIshot
				{
					r=HbEngine.randomInt(0,90);
					if(r<30)super.JumpToDestination(120,90,10);
					else if(r<60)super.JumpToDestination(75,130,10);    
					else if(r<90)super.JumpToDestination(165,130,10);
					// The fourth window only hops; its last frame resets the sprite scale.
					if((_selfclock-tempPathTime)%100==99)
					{
						_ScaleH=1.0f;
						_ScaleV=1.0f;
					}
				}
			}
			else
			{
				// Life is now at or below two thirds. tempPathTime equals the clock, so the
				// phase-5 block below fires in this same call, and every live enemy bullet is
				// turned into a coin.
				tempPathPhase=5;
				tempPathTime=_selfclock;
				
				if(StageManager.BTE_S.isEmpty()==false)//自動收債
				{
					StageManager.BTE_S.Reset();
					// Walks the enemy bullet list from its start, marking each bullet dead and
					// dropping one auto coin at its position.
					while(StageManager.BTE_S.GetCurrentPointer()!=null)
					{
						StageManager.BTE_S.GetCurrentObject()._isDead=true;
						ItemManager.MakeItemAutoCoin(StageManager.BTE_S.GetCurrentObject().P_X,
								StageManager.BTE_S.GetCurrentObject().P_Y,1);
						StageManager.BTE_S.ToNext();
					}
				}
			}
		}
		
		// Become invincible, announce the change with effect 6, and move toward (120,150) with 30
		// as the count, which is also the wait before stopping.
		if(tempPathPhase==5&&_selfclock==tempPathTime)
		{
			_isInvincibility=true;
			_ScaleH=1.0f;
			_ScaleV=1.0f;
			super.GotoDestination(120,150,30);	
			ShootEffects st=StageManager.SE_S.GetFreeElement();
			if(st.GetEffectType()!=6)
			{
				st.SetEffect(6);
			}
			st.PlayEffects(P_X,P_Y);//產生轉換宣告
			tempPathPhase=6;
			tempPathTime+=30;
		}
		if(tempPathPhase==6)
		{
			if(_selfclock==tempPathTime)
			{
				super.SetCurVelocity(0,0);
				super.SetCurAcceleration(0,0);
			}
			// After stopping, the circle grows by 0.2 per frame toward 4, about 20 frames. The
			// clamp to exactly 4 also ends the transition and makes the boss vulnerable.
			if(_selfclock>tempPathTime)
			{
				if(_scaleStar<4)
				{
					_scaleStar+=0.2f;
				}
				else
				{
					_scaleStar=4;
					
					tempPathPhase=7;
					_isInvincibility=false;
					tempPathTime=_selfclock;
				}
			}
		}
		if(tempPathPhase==7)
		{
			// 7000/3 = 2333 in integer arithmetic; the second pattern lasts while life is above
			// it.
			if(_life>_totalife/3)//階段二:灰金剛波啟動吧超者動態彈幕自由度led本發
			{
			
				float SP_X=P_X+_shootP_X;//Shoot Point_X
				float SP_Y=P_Y+_shootP_Y;//Shoot Point_Y
					
				// At the start of each 100-frame cycle, aim at the top centre of the window; the
				// fans below reuse that angle.
				if((_selfclock-tempPathTime)%100==0)
				{
					_ShootRadian
					=HbeHelper.GetCalculate().Get2PointRadian(SP_X,SP_Y,
							(float)(0+HbeConfig.GAME_WINDOW_WIDTH)/2,0);
				}
				// Offsets 10 to 39 on stage frames divisible by 3, ten volleys in all. Each volley
				// has five type-16 bullets at the aim angle plus 0, 1 and 2 steps of 0.0873 rad (5
				// degrees) and minus 1 and 2 steps, a 20-degree fan.
				if((_selfclock-tempPathTime)%100>=10&&(_selfclock-tempPathTime)%100<40)
				if(_selfclock%3==0)//w字型發射
				{
					for(int i=0;i<3;i++)
					{
						bulletEnemy bt=StageManager.BTE_S.GetFreeElement();	
						if(bt.GetBulletType()!=16)
							bt.SetBullet(16);
						bt.Shoot(16,SP_X,SP_Y,9.0f,-0.4f,_ShootRadian+0.0873*i);
					}
					for(int i=1;i<3;i++)
					{
						bulletEnemy bt=StageManager.BTE_S.GetFreeElement();	
						if(bt.GetBulletType()!=16)
							bt.SetBullet(16);
						bt.Shoot(16,SP_X,SP_Y,9.0f,-0.4f,_ShootRadian-0.0873*i);
					}
					_curAction=5;
					_actGap=0;
					
					ShootEffects se=StageManager.SE_S.GetFreeElement();//發射動畫與音效
					if(se.GetEffectType()!=9)
					{
						se.SetEffect(9);
					}
					se.PlayEffects(SP_X,SP_Y);
				
				}
				
				if((_selfclock-tempPathTime)%100==50)//瞄準雙敵射擊
				{
					// Two type-82 bullets aimed at the left and right window edges, at y = (height
					// + P_Y)/2, halfway between the boss and the bottom edge.
					double r=HbeHelper.GetCalculate()
							.Get2PointRadian(SP_X,SP_Y,0,
									(float)(HbeConfig.GAME_WINDOW_HIGHT+P_Y)/2);
							
					bulletEnemy temp1=StageManager.BTE_S.GetFreeElement();	
					bulletEnemy temp2=StageManager.BTE_S.GetFreeElement();	
					if(temp1.GetBulletType()!=82)
						temp1.SetBullet(82);
					if(temp2.GetBulletType()!=82)
						temp2.SetBullet(82);
					temp1.Shoot(82,SP_X,SP_Y,5.0f,0.1f,r);
					
					r=HbeHelper.GetCalculate()
							.Get2PointRadian(SP_X,SP_Y,HbeConfig.GAME_WINDOW_WIDTH,
									(float)(HbeConfig.GAME_WINDOW_HIGHT+P_Y)/2);
					temp2.Shoot(82,SP_X,SP_Y,5.0f,0.1f,r);
					
					
					_curAction=5;
					_actGap=0;
					
					ShootEffects se=StageManager.SE_S.GetFreeElement();//發射動畫與音效
					if(se.GetEffectType()!=9)
					{
						se.SetEffect(9);
					}
					se.PlayEffects(SP_X,SP_Y);
				
					
					
					
					
				}
				if((_selfclock-tempPathTime)%100==60)//瞄準雙敵射擊減速
				{
							
					// A second pair ten frames later, aimed 15 less in y, with Shoot values 4.0
					// and 0.2 instead of 5.0 and 0.1.
					double r=HbeHelper.GetCalculate()
							.Get2PointRadian(SP_X,SP_Y,0,
									(float)((HbeConfig.GAME_WINDOW_HIGHT+P_Y)/2-15));
							
					bulletEnemy temp1=StageManager.BTE_S.GetFreeElement();	
					bulletEnemy temp2=StageManager.BTE_S.GetFreeElement();	
					if(temp1.GetBulletType()!=82)
						temp1.SetBullet(82);
					
					if(temp2.GetBulletType()!=82)
						temp2.SetBullet(82);
					temp1.Shoot(82,SP_X,SP_Y,4.0f,0.2f,r);
					
					r=HbeHelper.GetCalculate()
							.Get2PointRadian(SP_X,SP_Y,HbeConfig.GAME_WINDOW_WIDTH,
									(float)((HbeConfig.GAME_WINDOW_HIGHT+P_Y)/2-15));
					temp2.Shoot(82,SP_X,SP_Y,4.0f,0.2f,r);
					
					_curAction=5;
					_actGap=0;
					
					ShootEffects se=StageManager.SE_S.GetFreeElement();//發射動畫與音效
					if(se.GetEffectType()!=9)
					{
						se.SetEffect(9);
					}
					se.PlayEffects(SP_X,SP_Y);
				
					
					
					
					
				}
				// The same hop-and-shoot windows as phase 4 but with targets at y = 150. Each shot
				// is a type-76 and a type-77 bullet on the same aim line, with Shoot values 3.5
				// and 0.0.
				int r=0;
				if((_selfclock-tempPathTime)%100>=60&&(_selfclock-tempPathTime)%100<70)//幽靈弓箭手AIshot
				{
					r=HbEngine.randomInt(0,90);
					if(r<30)super.JumpToDestination(120,150,10);
					else if(r<60)super.JumpToDestination(75,150,10);    
					else if(r<90)super.JumpToDestination(165,150,10);
					if((_selfclock-tempPathTime)%100==69)//先跳再射
					{
						_ShootRadian
								=HbeHelper.GetCalculate().Get2PointRadian(SP_X,SP_Y,
										StageManager.P_S.GetPosX(),StageManager.P_S.GetPosY());
						
						bulletEnemy temp1=StageManager.BTE_S.GetFreeElement();
						bulletEnemy temp2=StageManager.BTE_S.GetFreeElement();
		
						if(temp1.GetBulletType()!=76)
							temp1.SetBullet(76);
						temp1.Shoot(76,SP_X,SP_Y,3.5f,0.0f,_ShootRadian);
						
						if(temp2.GetBulletType()!=77)
							temp2.SetBullet(77);
						temp2.Shoot(77,SP_X,SP_Y,3.5f,0.0f,_ShootRadian);
						
						
						_curAction=5;
						_actGap=0;
						
						ShootEffects se=StageManager.SE_S.GetFreeElement();//發射動畫與音效
						if(se.GetEffectType()!=9)
						{
							se.SetEffect(9);
						}
						se.PlayEffects(SP_X,SP_Y);
						_ScaleH=1.0f;
						_ScaleV=1.0f;
							
					}
				}
				if((_selfclock-tempPathTime)%100>=70&&(_selfclock-tempPathTime)%100<80)//幽靈弓箭手AIshot
				{
					r=HbEngine.randomInt(0,90);
					if(r<30)super.JumpToDestination(120,150,10);
					else if(r<60)super.JumpToDestination(75,150,10);    
					else if(r<90)super.JumpToDestination(165,150,10);
					if((_selfclock-tempPathTime)%100==79)//先跳再射
					{
						_ShootRadian
								=HbeHelper.GetCalculate().Get2PointRadian(SP_X,SP_Y,
										StageManager.P_S.GetPosX(),StageManager.P_S.GetPosY());
						
						bulletEnemy temp1=StageManager.BTE_S.GetFreeElement();
						bulletEnemy temp2=StageManager.BTE_S.GetFreeElement();
		
						if(temp1.GetBulletType()!=76)
							temp1.SetBullet(76);
						temp1.Shoot(76,SP_X,SP_Y,3.5f,0.0f,_ShootRadian);
						
						if(temp2.GetBulletType()!=77)
							temp2.SetBullet(77);
						temp2.Shoot(77,SP_X,SP_Y,3.5f,0.0f,_ShootRadian);
						
						
						_curAction=5;
						_actGap=0;
						
						ShootEffects se=StageManager.SE_S.GetFreeElement();//發射動畫與音效
						if(se.GetEffectType()!=9)
						{
							se.SetEffect(9);
						}
						se.PlayEffects(SP_X,SP_Y);
						_ScaleH=1.0f;
						_ScaleV=1.0f;
							
					}
				}
				if((_selfclock-tempPathTime)%100>=80&&(_selfclock-tempPathTime)%100<90)//幽靈弓箭手AIshot
				{
					r=HbEngine.randomInt(0,90);
					if(r<30)super.JumpToDestination(120,150,10);
					else if(r<60)super.JumpToDestination(75,150,10);    
					else if(r<90)super.JumpToDestination(165,150,10);
					if((_selfclock-tempPathTime)%100==89)//先跳再射
					{
						_ShootRadian
								=HbeHelper.GetCalculate().Get2PointRadian(SP_X,SP_Y,
										StageManager.P_S.GetPosX(),StageManager.P_S.GetPosY());
						
						bulletEnemy temp1=StageManager.BTE_S.GetFreeElement();
						bulletEnemy temp2=StageManager.BTE_S.GetFreeElement();
		
						if(temp1.GetBulletType()!=76)
							temp1.SetBullet(76);
						temp1.Shoot(76,SP_X,SP_Y,3.5f,0.0f,_ShootRadian);
						
						if(temp2.GetBulletType()!=77)
							temp2.SetBullet(77);
						temp2.Shoot(77,SP_X,SP_Y,3.5f,0.0f,_ShootRadian);
						
						
						_curAction=5;
						_actGap=0;
						
						ShootEffects se=StageManager.SE_S.GetFreeElement();//發射動畫與音效
						if(se.GetEffectType()!=9)
						{
							se.SetEffect(9);
						}
						se.PlayEffects(SP_X,SP_Y);
						_ScaleH=1.0f;
						_ScaleV=1.0f;
							
					}
				}
				if((_selfclock-tempPathTime)%100>=90&&(_selfclock-tempPathTime)%100<100)//幽靈弓箭手AIshot
				{
					// The last window picks among six targets, the three phase-4 points plus the
					// three at y = 150, and requests a garbage collection once, at offset 90.
					r=HbEngine.randomInt(0,100);
					if(r<16)super.JumpToDestination(120,90,10);
					else if(r<32)super.JumpToDestination(75,130,10);    
					else if(r<48)super.JumpToDestination(165,130,10);
					else if(r<64)super.JumpToDestination(165,150,10);
					else if(r<80)super.JumpToDestination(75,150,10);
					else if(r<100)super.JumpToDestination(120,150,10);
					
					if((_selfclock-tempPathTime)%100==90)
					{
						System.gc();
					}
					if((_selfclock-tempPathTime)%100==99)
					{
						_ScaleH=1.0f;
						_ScaleV=1.0f;
					}
				}
			
			}
			else
			{
				// Life is at or below one third: enter phase 8 in this same call and convert enemy
				// bullets into coins, as at the phase-4 exit.
				tempPathPhase=8;
				tempPathTime=_selfclock;
				
				if(StageManager.BTE_S.isEmpty()==false)//自動收債
				{
					StageManager.BTE_S.Reset();
					while(StageManager.BTE_S.GetCurrentPointer()!=null)
					{
						StageManager.BTE_S.GetCurrentObject()._isDead=true;
						ItemManager.MakeItemAutoCoin(StageManager.BTE_S.GetCurrentObject().P_X,
								StageManager.BTE_S.GetCurrentObject().P_Y,1);
						StageManager.BTE_S.ToNext();
					}
				}
			}
		}
			
		if(tempPathPhase==8)
		{
			// Runs on the same frame as the switch from phase 7: become invincible and show effect
			// 6. Unlike phase 5, the boss does not move.
			if(_selfclock==tempPathTime)
			{
				_ScaleH=1.0f;
				_ScaleV=1.0f;
				_isInvincibility=true;
				
				
					
				ShootEffects st=StageManager.SE_S.GetFreeElement();
				if(st.GetEffectType()!=6)
				{
					st.SetEffect(6);
				}
				st.PlayEffects(P_X,P_Y);//產生轉換宣告
			}
			if(_selfclock>tempPathTime)
			{
				// Shrinks by 0.625 per frame: 4 → 3.375 → … → 0.25 → -0.375 after seven steps. The
				// next frame clamps to 0 and enters phase 9 within the same call.
				if(_scaleStar>0)
				{
					_scaleStar-=0.625f;
				}
				else
				{
					_scaleStar=0;
					
					tempPathPhase=9;
					tempPathTime=_selfclock;
				}
			}
		}
		
		if(tempPathPhase==9)
		{
			if(_selfclock==tempPathTime)
			{
				// Start a move to (120,100) with 30 as the count, and begin the graveyard fade-in
				// from alpha 0.
				super.GotoDestination(120,100,30);
				_StarOptical=0;
			
			}
			
			if(_selfclock>tempPathTime)
			{
				
				// Adding 6 per frame reaches 180 after 30 frames. The following frame clamps,
				// stops motion and makes the boss vulnerable for the final pattern.
				if(_StarOptical<180)
				{
					_StarOptical+=6;
				}
				else
				{
					_StarOptical=180;
					super.SetCurVelocity(0,0);
					super.SetCurAcceleration(0,0);
				
					tempPathPhase=10;
					_isInvincibility=false;
					tempPathTime=_selfclock;
				}
				
				_magicYard.setTransparent(_StarOptical);
			}
		}
		if(tempPathPhase==10)
		{
			if(_life>0)//階段三:工體跳高高越天堂不得為幻符
			{
				// The third pattern repeats every 220 frames; the offsets below are counted from
				// tempPathTime.
				float SP_X=P_X+_shootP_X;//Shoot Point_X
				float SP_Y=P_Y+_shootP_Y;//Shoot Point_Y
				
				
				
				// Offset 0: stop, reset the sprite scale, request a garbage collection and play
				// effect 10 at the muzzle.
				if((_selfclock-tempPathTime)%220==0)
				{
					_ScaleH=1.0f;
					_ScaleV=1.0f;
					super.SetCurVelocity(0,0);
					System.gc();	
								
					ShootEffects st=StageManager.SE_S.GetFreeElement();
					if(st.GetEffectType()!=10)
					{
						st.SetEffect(10);
					}
					st.PlayEffects(SP_X,SP_Y);
				}
				else if((_selfclock-tempPathTime)%220==50)
				{
					// Offset 50: move toward one of six random points with 60 as the count
					// (velocity is zeroed at offset 110), and aim stream one at the right edge at
					// y = (height+100)/2.
					int r=HbEngine.randomInt(0,100);
					if(r<16)super.GotoDestination(120,120,60);
					else if(r<32)super.GotoDestination(110,100,60);    
					else if(r<48)super.GotoDestination(130,90,60);
					else if(r<64)super.GotoDestination(90,115,60);
					else if(r<80)super.GotoDestination(140,110,60);
					else if(r<100)super.GotoDestination(120,100,60);
					
					_ShootRadian
					=HbeHelper.GetCalculate().Get2PointRadian(SP_X,SP_Y,
							(float)(0+HbeConfig.GAME_WINDOW_WIDTH),
							(float)(HbeConfig.GAME_WINDOW_HIGHT+100)/2);
				}
				else if((_selfclock-tempPathTime)%220==70)
				{
					
					// Offset 70: aim stream two at the matching point on the left edge, from the
					// muzzle position at that moment.
					_ShootRadian2
					=HbeHelper.GetCalculate().Get2PointRadian(SP_X,SP_Y,
							0,
							(float)(HbeConfig.GAME_WINDOW_HIGHT+100)/2);
				}
				else if((_selfclock-tempPathTime)%220==110)
				{
					super.SetCurVelocity(0,0);
				}
				
				
				// Stream one fires at offsets 50 to 89 on frames divisible by 4, ten volleys. Each
				// volley has four type-18 bullets 0.14 rad apart toward smaller angles, then the
				// aim turns by 0.05236 rad (3 degrees), 30 degrees over the stream.
				if((_selfclock-tempPathTime)%220>=50&&(_selfclock-tempPathTime)%220<90)//直線發射
				if(_selfclock%4==0)
				{
					for(int i=0;i<4;i++)
					{
						bulletEnemy bt=StageManager.BTE_S.GetFreeElement();	
						if(bt.GetBulletType()!=18)
							bt.SetBullet(18);
						bt.Shoot(18,SP_X,SP_Y,4.0f,0.05f,_ShootRadian-0.14*i);
						
						
						
					}
					
					_ShootRadian+=0.05236;
					_curAction=5;
					_actGap=0;
					
					ShootEffects se=StageManager.SE_S.GetFreeElement();//發射動畫與音效
					if(se.GetEffectType()!=9)
					{
						se.SetEffect(9);
					}
					se.PlayEffects(SP_X,SP_Y);
				
				}
				// Stream two fires at offsets 70 to 109 the same way, so both streams fire
				// together from 70 to 89.
				if((_selfclock-tempPathTime)%220>=70&&(_selfclock-tempPathTime)%220<110)//直線發射
				if(_selfclock%4==0)
				{
					for(int i=0;i<4;i++)
					{
						bulletEnemy bt=StageManager.BTE_S.GetFreeElement();	
						if(bt.GetBulletType()!=18)
							bt.SetBullet(18);
						bt.Shoot(18,SP_X,SP_Y,4.0f,0.05f,_ShootRadian2-0.14*i);
						
						
						
					}
					
					_ShootRadian2+=0.05236;
					_curAction=5;
					_actGap=0;
					
					ShootEffects se=StageManager.SE_S.GetFreeElement();//發射動畫與音效
					if(se.GetEffectType()!=9)
					{
						se.SetEffect(9);
					}
					se.PlayEffects(SP_X,SP_Y);
				
				}
				
				int r=0;
				// Five aimed bursts in 10-frame windows starting at offsets 120, 138, 156, 174 and
				// 192. A window's first frame resets countShoot and aims at the player, and the
				// angle then stays fixed for that burst.
				if((_selfclock-tempPathTime)%220>=120&&(_selfclock-tempPathTime)%220<130)//_星彈1
				{
					if((_selfclock-tempPathTime)%220==120)
					{
						countShoot=0;
						_ShootRadian2
						=HbeHelper.GetCalculate().Get2PointRadian(SP_X,SP_Y,
								StageManager.P_S.GetPosX(),StageManager.P_S.GetPosY());
					}
					// A 10-frame window holds five even stage frames, so five shots: countShoot 1,
					// 2, 3 and 5 fire a single type-14 bullet, and 4 fires the row.
					if(_selfclock%2==0)//點名射
					{
						countShoot++;
						if(countShoot!=4)
						{
							bulletEnemy bt=StageManager.BTE_S.GetFreeElement();
							if(bt.GetBulletType()!=14)
								bt.SetBullet(14);
							bt.Shoot(14,SP_X,SP_Y,6.0f,0.0f,_ShootRadian2);
						}
						else if(countShoot==4)
						{
							// fourth shot: a row of five bullets across the firing direction
							for(int i=0;i<5;i++)
							{
								
								// Row points start on a vertical line through the muzzle at y
								// offsets -16, -8, 0, 8 and 16 and are rotated about the muzzle by
								// 1.57 minus the aim angle; all five travel along _ShootRadian2.
								float tempShootX=HbeHelper.GetCalculate()
								.RotatePoint_GetX(SP_X,SP_Y-16+(i*8),SP_X,SP_Y,-_ShootRadian2+1.57);
								float tempShootY=HbeHelper.GetCalculate()
								.RotatePoint_GetY(SP_X,SP_Y-16+(i*8),SP_X,SP_Y,-_ShootRadian2+1.57);
							
								bulletEnemy bt=StageManager.BTE_S.GetFreeElement();
								if(bt.GetBulletType()!=14)
									bt.SetBullet(14);
								bt.Shoot(14,tempShootX,tempShootY,6.0f,0.0f,_ShootRadian2);
							}
						}
							
						_curAction=5;
						_actGap=0;
					}
					
					// Effect 9 plays on every frame of the window, including odd frames that fire
					// nothing.
					ShootEffects se=StageManager.SE_S.GetFreeElement();//發射動畫與音效
					if(se.GetEffectType()!=9)
					{
						se.SetEffect(9);
					}
					se.PlayEffects(SP_X,SP_Y);
				
					
					
					
					
				}
				else if((_selfclock-tempPathTime)%220>=138&&(_selfclock-tempPathTime)%220<148)
				{
					if((_selfclock-tempPathTime)%220==138)
					{
						countShoot=0;
						_ShootRadian2
						=HbeHelper.GetCalculate().Get2PointRadian(SP_X,SP_Y,
								StageManager.P_S.GetPosX(),StageManager.P_S.GetPosY());
					}
					if(_selfclock%2==0)//點名射
					{
						countShoot++;
						if(countShoot!=4)
						{
							bulletEnemy bt=StageManager.BTE_S.GetFreeElement();
							if(bt.GetBulletType()!=14)
								bt.SetBullet(14);
							bt.Shoot(14,SP_X,SP_Y,6.0f,0.0f,_ShootRadian2);
						}
						else if(countShoot==4)
						{
							for(int i=0;i<5;i++)
							{
								float tempShootX=HbeHelper.GetCalculate()
								.RotatePoint_GetX(SP_X,SP_Y-16+(i*8),SP_X,SP_Y,-_ShootRadian2+1.57);
								float tempShootY=HbeHelper.GetCalculate()
								.RotatePoint_GetY(SP_X,SP_Y-16+(i*8),SP_X,SP_Y,-_ShootRadian2+1.57);
							
							
								bulletEnemy bt=StageManager.BTE_S.GetFreeElement();
								if(bt.GetBulletType()!=14)
									bt.SetBullet(14);
								bt.Shoot(14,tempShootX,tempShootY,6.0f,0.0f,_ShootRadian2);
							}
						}
							
						_curAction=5;
						_actGap=0;
					}
					
					ShootEffects se=StageManager.SE_S.GetFreeElement();//發射動畫與音效
					if(se.GetEffectType()!=9)
					{
						se.SetEffect(9);
					}
					se.PlayEffects(SP_X,SP_Y);
				}
				else if((_selfclock-tempPathTime)%220>=156&&(_selfclock-tempPathTime)%220<166)
				{
					if((_selfclock-tempPathTime)%220==156)
					{
						countShoot=0;
						_ShootRadian2
						=HbeHelper.GetCalculate().Get2PointRadian(SP_X,SP_Y,
								StageManager.P_S.GetPosX(),StageManager.P_S.GetPosY());
					}
					if(_selfclock%2==0)//點名射
					{
						countShoot++;
						if(countShoot!=4)
						{
							bulletEnemy bt=StageManager.BTE_S.GetFreeElement();
							if(bt.GetBulletType()!=14)
								bt.SetBullet(14);
							bt.Shoot(14,SP_X,SP_Y,6.0f,0.0f,_ShootRadian2);
						}
						else if(countShoot==4)
						{
							for(int i=0;i<5;i++)
							{
								float tempShootX=HbeHelper.GetCalculate()
								.RotatePoint_GetX(SP_X,SP_Y-16+(i*8),SP_X,SP_Y,-_ShootRadian2+1.57);
								float tempShootY=HbeHelper.GetCalculate()
								.RotatePoint_GetY(SP_X,SP_Y-16+(i*8),SP_X,SP_Y,-_ShootRadian2+1.57);
							
							
								bulletEnemy bt=StageManager.BTE_S.GetFreeElement();
								if(bt.GetBulletType()!=14)
									bt.SetBullet(14);
								bt.Shoot(14,tempShootX,tempShootY,6.0f,0.0f,_ShootRadian2);
							}
						}
							
						_curAction=5;
						_actGap=0;
					}
					
					ShootEffects se=StageManager.SE_S.GetFreeElement();//發射動畫與音效
					if(se.GetEffectType()!=9)
					{
						se.SetEffect(9);
					}
					se.PlayEffects(SP_X,SP_Y);
				}
				else if((_selfclock-tempPathTime)%220>=174&&(_selfclock-tempPathTime)%220<184)
				{
					if((_selfclock-tempPathTime)%220==174)
					{
						countShoot=0;
						_ShootRadian2
						=HbeHelper.GetCalculate().Get2PointRadian(SP_X,SP_Y,
								StageManager.P_S.GetPosX(),StageManager.P_S.GetPosY());
					}
					if(_selfclock%2==0)//點名射
					{
						countShoot++;
						if(countShoot!=4)
						{
							bulletEnemy bt=StageManager.BTE_S.GetFreeElement();
							if(bt.GetBulletType()!=14)
								bt.SetBullet(14);
							bt.Shoot(14,SP_X,SP_Y,6.0f,0.0f,_ShootRadian2);
						}
						else if(countShoot==4)
						{
							for(int i=0;i<5;i++)
							{
								float tempShootX=HbeHelper.GetCalculate()
								.RotatePoint_GetX(SP_X,SP_Y-16+(i*8),SP_X,SP_Y,-_ShootRadian2+1.57);
								float tempShootY=HbeHelper.GetCalculate()
								.RotatePoint_GetY(SP_X,SP_Y-16+(i*8),SP_X,SP_Y,-_ShootRadian2+1.57);
							
							
								bulletEnemy bt=StageManager.BTE_S.GetFreeElement();
								if(bt.GetBulletType()!=14)
									bt.SetBullet(14);
								bt.Shoot(14,tempShootX,tempShootY,6.0f,0.0f,_ShootRadian2);
							}
						}
							
						_curAction=5;
						_actGap=0;
					}
					
					ShootEffects se=StageManager.SE_S.GetFreeElement();//發射動畫與音效
					if(se.GetEffectType()!=9)
					{
						se.SetEffect(9);
					}
					se.PlayEffects(SP_X,SP_Y);
				}
				else if((_selfclock-tempPathTime)%220>=192&&(_selfclock-tempPathTime)%220<202)
				{
					if((_selfclock-tempPathTime)%220==192)
					{
						countShoot=0;
						_ShootRadian2
						=HbeHelper.GetCalculate().Get2PointRadian(SP_X,SP_Y,
								StageManager.P_S.GetPosX(),StageManager.P_S.GetPosY());
					}
					if(_selfclock%2==0)//點名射
					{
						countShoot++;
						if(countShoot!=4)
						{
							bulletEnemy bt=StageManager.BTE_S.GetFreeElement();
							if(bt.GetBulletType()!=14)
								bt.SetBullet(14);
							bt.Shoot(14,SP_X,SP_Y,6.0f,0.0f,_ShootRadian2);
						}
						else if(countShoot==4)
						{
							for(int i=0;i<5;i++)
							{
								float tempShootX=HbeHelper.GetCalculate()
								.RotatePoint_GetX(SP_X,SP_Y-16+(i*8),SP_X,SP_Y,-_ShootRadian2+1.57);
								float tempShootY=HbeHelper.GetCalculate()
								.RotatePoint_GetY(SP_X,SP_Y-16+(i*8),SP_X,SP_Y,-_ShootRadian2+1.57);
							
							
								bulletEnemy bt=StageManager.BTE_S.GetFreeElement();
								if(bt.GetBulletType()!=14)
									bt.SetBullet(14);
								bt.Shoot(14,tempShootX,tempShootY,6.0f,0.0f,_ShootRadian2);
							}
						}
							
						_curAction=5;
						_actGap=0;
					}
					
					ShootEffects se=StageManager.SE_S.GetFreeElement();//發射動畫與音效
					if(se.GetEffectType()!=9)
					{
						se.SetEffect(9);
					}
					se.PlayEffects(SP_X,SP_Y);
				}
					
					
					
					
				
				
				if((_selfclock-tempPathTime)%220>=210)//幽靈弓箭手AIshot
				{
					r=HbEngine.randomInt(0,100);
					// Offsets 210 to 219: hop every frame to one of four random points, with 13 as
					// the last argument.
					if(r<25)super.JumpToDestination(120,120,13);
					else if(r<50)super.JumpToDestination(120,100,13);    
					else if(r<75)super.JumpToDestination(90,115,13);
					else if(r<100)super.JumpToDestination(150,115,13);
				}
			
			}
			else
				tempPathPhase=11;
		}
		
	}

	/**
	 * Applies player bullet and bomb damage, then handles death. Update calls it after updating
	 * the position and _isOutWindow, and it publishes the resulting life to
	 * StageManager._BossLife.
	 */
	private void DetectCollison()
	{
		if(_isOutWindow!=true)
		{
			//STAGE_BULELET變數「碰撞」偵測 Physics
			if(StageManager.BTP_S.isEmpty()==false)
			{
				//Set back pointer to the first object
				StageManager.BTP_S.Reset();				
				// Walks the player bullet list with the pool's Reset, GetCurrentPointer and ToNext
				// cursor; ToNext runs for every element, hit or not.
				while(StageManager.BTP_S.GetCurrentPointer()!=null)//檢測碰撞
				{
					if(StageManager.BTP_S.GetCurrentObject().GetCollider()/*發射端*/
									.IsCollided(_collider/*接收端*/))
					{					
						//Set to Collide-Be-Free						
						StageManager.BTP_S.GetCurrentObject().GetCollider()
														.SetCollided(false);//設定可重判
						/*-----shoot bullets are player's-----*/
						if(StageManager.BTP_S.GetCurrentObject().GetBulletType()!=2
							&&(StageManager.BTP_S.GetCurrentObject().GetBulletType()<21||
									StageManager.BTP_S.GetCurrentObject().GetBulletType()>29))
						{
							// Bullet types other than 2 and 21 to 29 are destroyed on contact and
							// subtract their power once. While the boss is invincible, such a hit
							// only raises the hurt flash.
							if(_isInvincibility==false)
							{
								_life-=StageManager.BTP_S.GetCurrentObject().GetPower();
								StageManager.SCORE_PLAYER.GetGameScore()._score++;
							}
							_isHurt=true;
							
							StageManager.BTP_S.GetCurrentObject()._isDead=true;
							
							// The hit effect follows the bullet type: 1 or 11-19 gives effect 1, 3
							// or 31-39 gives effect 3, and 4 or 41-44 gives effect 4. Any other
							// type plays the pooled effect with whatever type it already had.
							bulletEffects temp=StageManager.BE_S.GetFreeElement();
							
							if(StageManager.BTP_S.GetCurrentObject().GetBulletType()!=1
								&&(StageManager.BTP_S.GetCurrentObject().GetBulletType()<11||
									StageManager.BTP_S.GetCurrentObject().GetBulletType()>19))
							{
								if(StageManager.BTP_S.GetCurrentObject().GetBulletType()!=3
									&&(StageManager.BTP_S.GetCurrentObject().GetBulletType()<31||
										StageManager.BTP_S.GetCurrentObject().GetBulletType()>39))
								{
									if((StageManager.BTP_S.GetCurrentObject().GetBulletType()==4)
									||(StageManager.BTP_S.GetCurrentObject().GetBulletType()>=41&&
										StageManager.BTP_S.GetCurrentObject().GetBulletType()<=44))
									{
										if(temp.GetEffectType()!=4)
											temp.SetEffect(4);
									}
								}
								else
								{
									if(temp.GetEffectType()!=3)
										temp.SetEffect(3);
								}
							}
							else
							{	
								if(temp.GetEffectType()!=1)
									temp.SetEffect(1);
							}
							
							temp.PlayEffects(StageManager.BTP_S.GetCurrentObject().P_X,
									StageManager.BTP_S.GetCurrentObject().P_Y);
							
						}
						else//雷射
						{
							// Types 2 and 21 to 29 stay alive and hit only on stage frames
							// divisible by 5, so 30 frames of overlap give six hits. The effect
							// plays at the boss, a quarter of its texture height below the centre.
							if(Stage.GetStageTime()%5==0)
							{
								if(_isInvincibility==false)
								{
									_life-=StageManager.BTP_S.GetCurrentObject().GetPower();
									StageManager.SCORE_PLAYER.GetGameScore()._score++;
								}
								_isHurt=true;
								bulletEffects temp=StageManager.BE_S.GetFreeElement();
								
								if(temp.GetEffectType()!=2)
									temp.SetEffect(2);
								temp.PlayEffects(P_X,P_Y+_BaseTexture.height/4);
							}					
						}
					}
					//To the next
					StageManager.BTP_S.ToNext();
				}
			}
		
			if(StageManager.P_S._isBombing)
			{
				// Bomb damage follows the same every-fifth-frame rule and adds 5 to the score per
				// tick.
				if(StageManager.P_S.GetBombCollider().IsCollided(_collider))
				{
					if(Stage.GetStageTime()%5==0)
					{
						if(_isInvincibility==false)
						{
							_life-=StageManager.P_S.GetBombPower();
							StageManager.SCORE_PLAYER.
														GetGameScore()._score+=5;
						}
						_isHurt=true;
					}
				}
			}
		
		}
		
		//Boss _life <=0 gameover
		if(_life<=0)
		{
			// Runs whether or not the boss is on screen. Update stops calling this method once
			// _isDead is set, so the rewards (items, coins for cleared bullets and 30000 score)
			// come once per fight.
			_isDead=true;
			StageManager._isBossBefall=false;
			bulletEffects DeadEffect=StageManager.BE_S.GetFreeElement();
			if(DeadEffect.GetEffectType()!=10)
				DeadEffect.SetEffect(10);
			DeadEffect.PlayEffects(P_X, P_Y);
			
			ItemManager.MakeItemAll(P_X,P_Y,30,10);
			ItemManager.MakeItemWing(P_X,P_Y);
			
			if(StageManager.BTE_S.isEmpty()==false)//自動收債
			{
				StageManager.BTE_S.Reset();
				while(StageManager.BTE_S.GetCurrentPointer()!=null)
				{
					StageManager.BTE_S.GetCurrentObject()._isDead=true;
					ItemManager.MakeItemAutoCoin(StageManager.BTE_S.GetCurrentObject().P_X,
							StageManager.BTE_S.GetCurrentObject().P_Y,1);
					StageManager.BTE_S.ToNext();
				}
			}
			StageManager.SCORE_PLAYER.GetGameScore()._score+=30000;
		}	
		StageManager._BossLife=_life;
	}
	
				
	/**
	 * Starts the fight from the current state. It records the stage time as frame 0 of _selfclock,
	 * restarts the path at phase 0, zeroes motion and flags the stage as having an active boss.
	 * Life, position and the collider radius come from the constructor or ResetBoss.
	 */
	public void Go()
	{
		_isDead=false;
		_isOver=false;
		_isHurt=false;

		_isShooting=false;
		
		StageManager._isBossBefall=true;
		
		_Optical=255;
		_startTime=Stage.GetStageTime();
	
		tempPathTime=0;
		tempPathPhase=0;

		V_X=0;
		V_Y=0;	
	
		A_X=0;
		A_Y=0;
	}
	
	/**
	 * Fade-out that Update runs after death. Alpha drops 26 per frame, from 255 to 21 after nine
	 * frames and below 0 on the tenth; then it clamps, the collider radius becomes 0 and _isOver
	 * ends updating and drawing.
	 */
	private void SetDead()
	{
			_Optical-=26;
			// In the final phases the graveyard fades by 9 per frame as well; from 180 it only
			// reaches 90 before _isOver stops both the fade and its drawing.
			if(tempPathPhase==10||tempPathPhase==11)
			{
				_StarOptical-=9;
				
				if(_StarOptical<0)
				{
					_StarOptical=0;
				}
				
				_magicYard.setTransparent(_StarOptical);
			}
			
			if(_Optical<=0)
			{
				_Optical=0;
				_collider.SetCycleRadius(0);
				_isOver=true;	
			}
		
	}
	
	/**
	 * Picks a facing action from velocity unless the shoot pose (5) is active, then flags whether
	 * the centre lies outside the window.
	 */
	private void StateCheck()
	{
		if(_curAction!=5)
		{
			{
				
				// Below 0.5 on both axes counts as standing. Otherwise the larger component wins,
				// with vertical tested first, and an exact tie goes to left or right through >=.
				// For V = (1, -1): not down, not up since 1 > 1 fails, so right since 1 >= 1.
				if(V_X<0.5f&&V_Y<0.5f&&V_X>-0.5f&&V_Y>-0.5f)
				{
					_curAction=0;//STAND				
				}
				else if(V_Y>0&&(V_Y>Math.abs(V_X)))
				{
					_curAction=1;//DOWN
				}
				else if(V_Y<0&&(-V_Y>Math.abs(V_X)))
				{
					_curAction=4;//UP
				}
				else if(V_X>0&&V_X>=Math.abs(V_Y))
				{
					_curAction=3;//RIGHT
				}
				else if(V_X<0&&(-V_X>=Math.abs(V_Y)))
				{
					_curAction=2;//LEFT
				}
				
				else
				{  
					_curAction=0;//STAND
				}	
				
					
			}
				
		}
		
		// The bounds are inclusive, so a centre exactly on an edge still counts as inside.
		if(P_X<0||P_X>HbeConfig.GAME_WINDOW_WIDTH||
				P_Y<0||P_Y>HbeConfig.GAME_WINDOW_HIGHT)
		{
			_isOutWindow=true;
		}
		else
		{
			_isOutWindow=false;
		}
	}
	
	/**
	 * While the player's _bulletLevel is 2 or less and the phase is 4 or later, spawns an enemy of
	 * type 14 every 150 frames, alternating between x = 60 and x = 180 at y = -60.
	 */
	private void EnterHelpfulEnemy()
	{
		if(StageManager.P_S._bulletLevel<=2&&tempPathPhase>=4)
		{
			if(_selfclock%300==0)
			{
				EnemyLib e=StageManager.E_S.GetFreeElement();	
				e.SetEnemy(14);
				e.SetCurPos(60,-60);
				e._enemySpeed=5f;
				e.Go(7,1,1);
			}
			else if(_selfclock%300==150)
			{
				EnemyLib e=StageManager.E_S.GetFreeElement();	
				e.SetEnemy(14);
				e.SetCurPos(180,-60);
				e._enemySpeed=5f;
				e.Go(7,1,1);
			}
		}
		
	}
	
	/**
	 * One frame of the boss: AI and spawns, motion integration, collider sync, facing and window
	 * checks, collisions, then the clock and the animation. After death it only runs SetDead until
	 * _isOver.
	 */
	public void Update()
	{
		if(_isOver==false)
		{
			if(_isDead!=true)
			{
				executeAI();
				EnterHelpfulEnemy();
				
				_Radian+=0.1;
				
				// Velocity is updated first, and subtracting half the acceleration moves the
				// position by the average of old and new velocity. With V_Y = 2 and A_Y = 1, V_Y
				// becomes 3 and P_Y advances 2.5.
				V_X+=A_X;
				V_Y+=A_Y;
				
				float posx=V_X-A_X/2;
				P_X+=posx;
				float posy=V_Y-A_Y/2;
				P_Y+=posy;
				
				SetCurPos(P_X,P_Y);
				_collider.SetCyclePivot(P_X,P_Y);
				
				StateCheck();
				DetectCollison();
				
				// The clock is refreshed last, so the next executeAI call sees this value.
				_selfclock=Stage.GetStageTime()-_startTime;
				
				// A fixed step of about 1/30 second; every action except the shoot pose advances
				// the same idle animation.
				if(_curAction==5)_boss_shoot.update(0.033333335f);
				else if(_curAction==0)_boss_idle.update(0.033333335f);
				else if(_curAction==1)_boss_idle.update(0.033333335f);
				else if(_curAction==4)_boss_idle.update(0.033333335f);
				else if(_curAction==3)_boss_idle.update(0.033333335f);
				else if(_curAction==2)_boss_idle.update(0.033333335f);
						
			}
			else
				SetDead();
		}
		
	}
	
	/**
	 * Renders the rotating magic array under the boss, then the shoot or idle animation with
	 * _ScaleH, _ScaleV and alpha _Optical.
	 */
	public void Draw()
	{
		if(_isOver==false)
		{
			_magicArray.renderEx(P_X,P_Y,(float)_Radian,_scaleArray);
			
			if(_curAction==5)
			{
				// A pending hit tints this frame pink and consumes _isHurt, so each hit shows for
				// one drawn frame.
				if(_isHurt==false){
				
					_boss_shoot.setColor(255,255,255,_Optical);
				}
				else
				{
					_boss_shoot.setColor(255,160,160,_Optical);
				
					_isHurt=false;
				}
				
				_boss_shoot.renderEx(P_X,P_Y,0,_ScaleH,_ScaleV);
				// The shoot pose holds while _actGap climbs. After six Draw calls without a new
				// volley, _curAction returns to 0 and StateCheck takes over again.
				_actGap++;
				if(_actGap>5)
					_curAction=0;
			
			}			
			else if(_curAction==0)
			{
				if(_isHurt==false){
					_boss_idle.setColor(255,255,255,_Optical);	
				}
				else
				{
					_boss_idle.setColor(255,160,160,_Optical);
			
					_isHurt=false;
				}	
				_boss_idle.renderEx(P_X,P_Y,0,_ScaleH,_ScaleV);
			}
			else if(_curAction==1)
			{
				if(_isHurt==false){
					
					_boss_idle.setColor(255,255,255,_Optical);
				}
				else
				{
					_boss_idle.setColor(255,160,160,_Optical);
				
					_isHurt=false;
				}
				
				_boss_idle.renderEx(P_X,P_Y,0,_ScaleH,_ScaleV);
			}
			else if(_curAction==4)
			{
				if(_isHurt==false){
			
					_boss_idle.setColor(255,255,255,_Optical);
				}
				else
				{
					_boss_idle.setColor(255,160,160,_Optical);
				
					_isHurt=false;
				}
				
				_boss_idle.renderEx(P_X,P_Y,0,_ScaleH,_ScaleV);
			}
			else if(_curAction==3)
			{
				if(_isHurt==false)
				{
			
					_boss_idle.setColor(255,255,255,_Optical);
				}
				else
				{
					_boss_idle.setColor(255,160,160,_Optical);
			
					_isHurt=false;
				}
				
				_boss_idle.renderEx(P_X,P_Y,0,_ScaleH,_ScaleV);
			}
			else if(_curAction==2)
			{
				if(_isHurt==false){
		
					_boss_idle.setColor(255,255,255,_Optical);
				}
				else
				{
					_boss_idle.setColor(255,160,160,_Optical);
					
					_isHurt=false;
				}
				
				_boss_idle.renderEx(P_X,P_Y,0,_ScaleH,_ScaleV);
			} 	
			
		}
		
	}
	
	/**
	 * Draws a black copy of the current animation offset by (30,30) at scale 0.7, with alpha
	 * _Optical*90/255: 90 at full opacity, fading with the boss. Then it draws the magic layer for
	 * the current phase.
	 */
	public void DrawShandow()
	{
		if(_isOver==false)
		{
			if(_curAction==5)
			{
				_boss_shoot.setColor(0,0,0,
						(int)(_Optical*90.0f/255));
				_boss_shoot.renderEX(P_X+_shadowOffsetX,P_Y+_shadowOffsetY,0.7f);
			}			
			else if(_curAction==0)
			{
				
				_boss_idle.setColor(0,0,0,
						(int)(_Optical*90.0f/255));
				_boss_idle.renderEX(P_X+_shadowOffsetX,P_Y+_shadowOffsetY,0.7f);
			}
			else if(_curAction==1)
			{
				
				_boss_idle.setColor(0,0,0,
						(int)(_Optical*90.0f/255));
				_boss_idle.renderEX(P_X+_shadowOffsetX,P_Y+_shadowOffsetY,0.7f);
			}
			else if(_curAction==4)
			{
			
				_boss_idle.setColor(0,0,0,
						(int)(_Optical*90.0f/255));
				_boss_idle.renderEX(P_X+_shadowOffsetX,P_Y+_shadowOffsetY,0.7f);
				
			}
			else if(_curAction==3)
			{
				
				_boss_idle.setColor(0,0,0,
						(int)(_Optical*90.0f/255));
				_boss_idle.renderEX(P_X+_shadowOffsetX,P_Y+_shadowOffsetY,0.7f);
			}
			else if(_curAction==2)
			{
				
				_boss_idle.setColor(0,0,0,
						(int)(_Optical*90.0f/255));
				_boss_idle.renderEX(P_X+_shadowOffsetX,P_Y+_shadowOffsetY,0.7f);
				
			} 	
			
			
			if(tempPathPhase>=6&&tempPathPhase<=8)
			{
				// The circle turns the opposite way at a third of the array's rate and is scaled
				// by _scaleStar.
				_magicCycle.renderEx(P_X,P_Y,(float)-_Radian/3,_scaleStar);
			}
			else if(tempPathPhase>=9&&tempPathPhase<=11)
			{
				// The graveyard is drawn from the window origin at scale 4, with its alpha set
				// through _StarOptical.
				_magicYard.renderEx(0,0,0,4.0f);
			}
			
		}
		
	}

	

}
