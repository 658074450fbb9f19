/*
 * A boss enemy runs as a per-frame state machine: Update calls executeAI, then integrates velocity
 * and acceleration, classifies movement in StateCheck, applies player hits in DetectCollison, and
 * only then advances _selfclock from stage time. tempPathPhase walks through an entrance, three
 * attack patterns split at two thirds and one third of life, star and moon transitions between
 * them, and a final phase 11 after death. Each transition between attack patterns and the death
 * turn every live enemy bullet into a coin. Go must be called before anything updates or draws,
 * because the constructor and ResetBoss leave both _isDead and _isOver true.
 */
package RenvoZo;

import game.hummingbird.HbeConfig;
import game.hummingbird.core.HbEngine;
import game.hummingbird.helper.HbeAnimation;
import game.hummingbird.helper.HbeHelper;
import game.hummingbird.helper.HbeSprite;
import game.hummingbird.physics.HbeCycleCollider;

public class Boss2 extends BossBase
{
	/**
	 * Set by StateCheck each frame; while true, DetectCollison ignores player bullets and bombs.
	 */
	private boolean _isOutWindow;
	
	/**
	 * Muzzle offset from the boss centre; every volley starts 20 pixels below P_Y.
	 */
	private float  _shootP_X=0,_shootP_Y=0;
	/**
	 * Draw calls since the last shot; each shot sets it to 0, and Draw drops the shooting pose
	 * once it exceeds 5.
	 */
	private int    _actGap=0;
	/**
	 * Running aim angle in radians: re-aimed at the player at set points, then stepped between
	 * volleys to make spirals.
	 */
	private double _ShootRadian=0;
	/**
	 * Bullet speed for the phase 10 spirals, reset to 3 and raised by 0.15 per volley.
	 */
	private float  _ShootSpeed=2;
	
	/**
	 * tempPathPhase is the state number; tempPathTime is the _selfclock value at which the current
	 * phase's next step happens, or the base of its repeating cycle.
	 */
	private int tempPathTime=0,tempPathPhase=0;
	/**
	 * Alpha of the moon sprite, faded in during phase 9 and out again in SetDead.
	 */
	private int _StarOptical=100;
	private HbeSprite _magicArray;
	private HbeSprite _magicStar;
	private HbeSprite _magicMoon;
	private int _shadowOffsetX,_shadowOffsetY;
	private float _scaleStar;
	private float _scaleArray;
	/**
	 * Set on any hit or bomb tick; Draw shows one red-tinted frame and clears it.
	 */
	private boolean _isHurt;
	/**
	 * While true, hits still flash and remove bullets but take no life and give no score.
	 */
	private boolean _isInvincibility;
	
	/**
	 * Builds the sprites and leaves the boss dormant, invincible and just above the top edge at
	 * (32, -32) until Go is called.
	 */
	public Boss2()
	{
		_selfclock=0;
		_startTime=0;
		
		_isShooting=false;
 		
		_BaseTexture=AdventConfig.T_BOSS2_IDLE;
		// Four 54x54 frames with the hot spot at the centre, so render positions are the boss
		// centre.
		_boss_idle=new HbeAnimation(_BaseTexture,4,6.0f,0,0,54,54);
    	_boss_idle.setHotSpot(27,27); 
    	_boss_idle.play();
    	_boss_shoot=new HbeAnimation(AdventConfig.T_BOSS2_ATTACK,1,1.0f,0,0,54,54);
    	_boss_shoot.setHotSpot(27,27); 
    	_boss_shoot.play();
    	
    	_magicArray=new HbeSprite(AdventConfig.T_ENEMY_MAGIC_ARRAY_DTRIANGLE,0,0,64,64);
    	_magicArray.setColor(122,213,255,255);
    	_magicArray.setHotSpot(32,32);
    	
    	_magicStar=new HbeSprite(AdventConfig.T_ENEMY_MAGIC_ARRAY_STAR,0,0,64,64);
    	_magicStar.setHotSpot(32,32);
    	_magicStar.setTransparent(100);
    	
    	_magicMoon=new HbeSprite(AdventConfig.T_ENEMY_MAGIC_MOON,0,0,60,100);
    	_magicMoon.setTransparent(0);
    	
    	_curAction=1;
    	
		_BulletGapTime=4;
		_curBulletTime=0;
		
		_life=6000;
		_totalife=6000;
		_bossSpeed=3f;
		_Radian=0;
		_Optical=255;
		P_X=32;P_Y=-32;
		
		_shootP_X=0;
		_shootP_Y=20;
		_shadowOffsetX=30;
		_shadowOffsetY=30;
		_ShootRadian=0;
		
		_scaleStar=0;
		_scaleArray=1.8f;
		
		// Circular hit area of radius 24 that Update moves to the boss centre each frame.
		_collider=new HbeCycleCollider(P_X,P_Y,24);
		
		
		_isDead=true;
		_isHurt=false;
		_isInvincibility=true;
		_isReady=false;
		_isOver=true;
	}
	
	/**
	 * Restores the constructor's dormant state so the same object can be reused; the moon alpha is
	 * set to 0 here as well.
	 */
	@Override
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
		_magicMoon.setTransparent(_StarOptical);
		_life=6000;
		_totalife=6000;
		_bossSpeed=3f;
		_Radian=0;
		_Optical=255;
		P_X=32;P_Y=-32;
		
		_ShootRadian=0;
		
		_scaleStar=0;
		_scaleArray=1.8f;
	
		_isDead=true;
		_isHurt=false;
		_isInvincibility=true;
		_isReady=false;
		_isOver=true;
	}

	/**
	 * Called once per Update before _selfclock advances, so every comparison below sees the frame
	 * count as of the previous frame.
	 */
	@Override
	protected void executeAI()
	 {
		
	     // Entrance: move into position, then enable player shooting
	     if(_selfclock==0&&tempPathPhase==0) 
	     {
	    	 // Runs only when _selfclock is 0, which the constructor and ResetBoss set, and blocks
	    	 // player fire during the entrance.
	    	 super.SetCurVelocity(0, 0);
			 super.SetCurAcceleration(0,0);
	    	 StageManager.P_S.IsShooting(false);
	    	 tempPathPhase++;
	    	 tempPathTime=50;
	     }
	     // Entrance timeline: wait until frame 50, glide to (120,120) over 45 frames, stop at 95
	     // and mark the boss ready, then at 185 let the player shoot and end invincibility.
	     if(_selfclock==tempPathTime&&tempPathPhase==1)
		  {
			 super.GotoDestination(120,120, 45); 
			 tempPathPhase++;
			 tempPathTime=tempPathTime+45;
		  }
	     if(_selfclock==tempPathTime&&tempPathPhase==2)
		  {
			 super.SetCurAction(5);
			 _actGap=0;
			 super.SetCurVelocity(0, 0);
			 super.SetCurAcceleration(0,0);
			 tempPathPhase++;
			 tempPathTime=tempPathTime+90;
			 StageManager._GameBoss._isReady=true;
		  }
	     if(_selfclock==tempPathTime&&tempPathPhase==3)
	     {
	    	 StageManager.P_S.IsShooting(true);
	    	 _isInvincibility=false;
			 tempPathPhase++;
			 tempPathTime=tempPathTime+15;
		 }
	     
	     
	    // First attack pattern, until life drops to two thirds
	    if(tempPathPhase==4)
		 {
			// Integer arithmetic: with 6000 total life, this pattern lasts while life is above
			// 4000.
			if(_life>_totalife*2/3)
			{
				float SP_X=P_X+_shootP_X,SP_Y=P_Y+_shootP_Y;
				// Cycles are 135 frames counted from tempPathTime (200 at first); at offset 0 the
				// boss stops and aims at the player.
				if((_selfclock-tempPathTime)%135==0) 
				{
					_ShootRadian=HbeHelper.GetCalculate().Get2PointRadian(SP_X,SP_Y,StageManager.P_S.GetPosX(),StageManager.P_S.GetPosY());
					super.SetCurVelocity(0, 0);
					super.SetCurAcceleration(0,0);
					
					System.gc();
				}
					
				// Java's % keeps the sign, so the frames between 185 and 200 give negative offsets
				// that also pass this test.
				if((_selfclock-tempPathTime)%135<80&&_selfclock%4==0)
				{
					for(int i=0;i<4;i++)
					{
						bulletEnemy bt=StageManager.BTE_S.GetFreeElement();
						if(bt.GetBulletType()!=2) bt.SetBullet(2);
						// Each pass fires four mirrored pairs spaced 1.57 radians apart, one at
						// +angle and one at -angle, so the two spirals turn in opposite
						// directions.
						bt.Shoot(2,SP_X,SP_Y,6,0,_ShootRadian+i*1.57);
						bulletEnemy bt1=StageManager.BTE_S.GetFreeElement();
						if(bt1.GetBulletType()!=2) bt1.SetBullet(2);
						bt1.Shoot(2,SP_X,SP_Y,6,0,-_ShootRadian+i*1.57);
					}
					_ShootRadian=_ShootRadian+0.32;
					_curAction=5;
					_actGap=0;
					ShootEffects se=StageManager.SE_S.GetFreeElement();
					if(se.GetEffectType()!=9) se.SetEffect(9);
					se.PlayEffects(SP_X, SP_Y);
					
				}
				// Ring of 18 bullets 0.35 radians apart, which is about one full turn; the ring at
				// offset 90 is shifted by half a gap (0.175) to fill the holes.
				if((_selfclock-tempPathTime)%135==84)  
				{
					for(int i=0;i<18;i++)
					{
						bulletEnemy bt=StageManager.BTE_S.GetFreeElement();
						if(bt.GetBulletType()!=6) 
						{
							bt.SetBullet(6);
						}
						bt.Shoot(6,SP_X,SP_Y,5,0.03f,_ShootRadian+i*0.35);
					}				
					ShootEffects se=StageManager.SE_S.GetFreeElement();
					
					_curAction=5;
					_actGap=0;
					if(se.GetEffectType()!=9) 
					{
						se.SetEffect(9);
					}
					se.PlayEffects(SP_X, SP_Y);
				}
				else if((_selfclock-tempPathTime)%135==90) 
				{
					for(int i=0;i<18;i++)
					{
						bulletEnemy bt=StageManager.BTE_S.GetFreeElement();
						if(bt.GetBulletType()!=6) bt.SetBullet(6);
						bt.Shoot(6,SP_X,SP_Y,5.25f,0.05f,_ShootRadian+i*0.35+0.175);
					}		
					_curAction=5;
					_actGap=0;
					ShootEffects se=StageManager.SE_S.GetFreeElement();
					if(se.GetEffectType()!=9) se.SetEffect(9);
					se.PlayEffects(SP_X, SP_Y);
					
				}
				// Picks one of four nearby spots with equal odds and moves there over 25 frames;
				// randomInt is taken to return 0 to 99 here.
				if((_selfclock-tempPathTime)%135==110) 
				{
					int r=HbEngine.randomInt(0,100);
					if(r<25) 
					    super.GotoDestination(120,125, 25); 
					else
						if(r<50) 
						    super.GotoDestination(120,100, 25); 
						else
							if(r<75) 
							    super.GotoDestination(95,115,25); 
							else if(r<100) 
								super.GotoDestination(145,115,25); 
					
				}
			}
			else
			{
				// Sets tempPathTime to the current frame so the phase 5 check below fires in this
				// same call.
				tempPathPhase=5;
				tempPathTime=_selfclock;
				// Turn all enemy bullets into coins
				if(!StageManager.BTE_S.isEmpty())
				{
					// Walks the enemy bullet pool from its start, killing each bullet and dropping
					// one coin where it was.
					StageManager.BTE_S.Reset();
					while(StageManager.BTE_S.GetCurrentPointer()!=null)
					{
						StageManager.BTE_S.GetCurrentObject()._isDead=true;
						ItemManager.MakeItemAutoCoin(StageManager.BTE_S.GetCurrentObject().P_X, StageManager.BTE_S.GetCurrentObject().P_Y,1);
						StageManager.BTE_S.ToNext();
					}
				}
				
			}
		}
		
	
	    // Becomes invincible and moves to (120,152) over 40 frames; the star grows once the move
	    // ends.
	    if(tempPathPhase==5&&_selfclock==tempPathTime)
	    {
	    	_isInvincibility=true;
	    	super.GotoDestination(120,152, 40); 
	    	ShootEffects st=StageManager.SE_S.GetFreeElement();
			if(st.GetEffectType()!=6) st.SetEffect(6);
			st.PlayEffects(P_X,P_Y);
	    	tempPathPhase=6;
	    	tempPathTime=tempPathTime+40;
	    }
	    // Grow the star magic array
	    if(tempPathPhase==6)
	    {
		    if(_selfclock==tempPathTime)
		    {
		    	super.SetCurVelocity(0, 0);
				super.SetCurAcceleration(0,0);
		    }
	    	if(_selfclock>tempPathTime)
	    	{
	    		// Grows by 0.2 per frame, so about 20 frames from 0 to 4, then clamps to 4 and
	    		// starts phase 7 on that frame.
	    		if(_scaleStar<4) 
	    			_scaleStar=_scaleStar+0.2f;
	    		else
	    		{
	    			_scaleStar=4;
	    			tempPathPhase=7;
	    			_isInvincibility=false;
		    		tempPathTime=_selfclock;
	    		}
	    	}
	    	
	    }

	    
	    // Second attack pattern, until life drops to one third
	    if(tempPathPhase==7)
		 {
			// Pattern ends once life is at or below 2000 of 6000.
			if(_life>_totalife/3)
			{
				float SP_X=P_X+_shootP_X,SP_Y=P_Y+_shootP_Y;
				// In the first 201 frames of each 240-frame cycle, every fourth frame fires one
				// type 51 bullet at a fixed angle of -0.314 radians.
				if((_selfclock-tempPathTime)%240<=200&&_selfclock%4==0)  							 
				{
					bulletEnemy bt=StageManager.BTE_S.GetFreeElement();
					if(bt.GetBulletType()!=51) 
						bt.SetBullet(51);
					bt.Shoot(51,SP_X,SP_Y,6,0,-0.314);
					_curAction=5;
					_actGap=0;
					ShootEffects se=StageManager.SE_S.GetFreeElement();
					if(se.GetEffectType()!=9) 
						se.SetEffect(9);
					se.PlayEffects(SP_X, SP_Y);
				}
				// Two frames before the cycle ends, a single type 9 bullet is aimed at the player
				// with speed 0.
				if((_selfclock-tempPathTime)%240==238)
				{
					double r=HbeHelper.GetCalculate().Get2PointRadian(SP_X, SP_Y,StageManager.P_S.GetPosX(),StageManager.P_S.GetPosY());
					bulletEnemy temp1=StageManager.BTE_S.GetFreeElement();
					if(temp1.GetBulletType()!=9) 
						temp1.SetBullet(9);
					temp1.Shoot(9, SP_X, SP_Y,0, 0,r);
					_curAction=5;
					_actGap=0;
				}
				// Uses the absolute clock, not the cycle offset: every 60 frames a ring of 36
				// bullets 0.175 radians apart (about one full turn) starts from the player's
				// direction.
				if(_selfclock%60==0)  
				{
					_ShootRadian=HbeHelper.GetCalculate().Get2PointRadian(SP_X,SP_Y,StageManager.P_S.GetPosX(),StageManager.P_S.GetPosY());
					for(int i=0;i<36;i++)
					{
						bulletEnemy bt=StageManager.BTE_S.GetFreeElement();
						if(bt.GetBulletType()!=11) bt.SetBullet(11);
						bt.Shoot(11,SP_X,SP_Y,5,0.04f,_ShootRadian+i*0.175);
					}
					_curAction=5;
					_actGap=0;
					
				}
				
				
			}
			else
			{
				tempPathPhase=8;
				tempPathTime=_selfclock;
				// Turn all enemy bullets into coins
				if(!StageManager.BTE_S.isEmpty())
				{
					StageManager.BTE_S.Reset();
					while(StageManager.BTE_S.GetCurrentPointer()!=null)
					{
						StageManager.BTE_S.GetCurrentObject()._isDead=true;
						ItemManager.MakeItemAutoCoin(StageManager.BTE_S.GetCurrentObject().P_X, StageManager.BTE_S.GetCurrentObject().P_Y,1);
						StageManager.BTE_S.ToNext();
					} 
				}
				
			}
		} 
	    
	    
	    // Shrink the star magic array
	    if(tempPathPhase==8)
	    {
	    	
	    	// First frame of phase 8: invincible again with a burst effect.
	    	if(_selfclock==tempPathTime) 
	    	{
	    		_isInvincibility=true;
	    		ShootEffects st=StageManager.SE_S.GetFreeElement();
				if(st.GetEffectType()!=6) st.SetEffect(6);
				st.PlayEffects(P_X,P_Y);
	    	}
			if(_selfclock>tempPathTime)
			{
	    		// Shrinks by 0.625 per frame: from 4 it passes 3.375, 2.75 and so on to -0.375
	    		// after seven frames, and the eighth frame clamps it to 0 and enters phase 9.
	    		if(_scaleStar>0) 
	    			_scaleStar=_scaleStar-5f/8;
	    		else
	    		{
	    			_scaleStar=0;
	    			tempPathPhase=9;
	    			tempPathTime=_selfclock;
	    		}
			}
	    }
	    
	    // Fade in the moon
	    if(tempPathPhase==9)
	    {
	    	
		    // Fires in the same call that set tempPathTime; the 30-frame move matches the fade
		    // below, 180 / 6 = 30 frames.
		    if(_selfclock==tempPathTime)
		    {
		    	super.GotoDestination(120,120, 30);
		    	_StarOptical=0;
		    }
	    	if(_selfclock>tempPathTime)
	    	{
	    		// Alpha rises by 6 per frame to 180; reaching it stops the boss and opens the
	    		// final pattern.
	    		if(_StarOptical<180) 
	    			_StarOptical=_StarOptical+6;
	    		else
	    		{
	    			_StarOptical=180;
	    			super.SetCurVelocity(0, 0);
		    		super.SetCurAcceleration(0,0);
	    			tempPathPhase=10;
	    			_isInvincibility=false;
		    		tempPathTime=_selfclock;
	    		}
	    		_magicMoon.setTransparent(_StarOptical);
	    	}
	    }
	    
	    // Final attack pattern, until death
	    if(tempPathPhase==10)
		 {
			// Lasts until life reaches 0; the boss then enters phase 11, where executeAI does
			// nothing more.
			if(_life>0)
			{
				float SP_X=P_X+_shootP_X,SP_Y=P_Y+_shootP_Y;
				// 275-frame cycle; offset 0 aims at the player, resets the spiral speed to 3 and
				// plays a charge effect.
				if((_selfclock-tempPathTime)%275==0)  							 
				{
					_ShootRadian=HbeHelper.GetCalculate().Get2PointRadian(SP_X,SP_Y,StageManager.P_S.GetPosX(),StageManager.P_S.GetPosY());
					_ShootSpeed=3;
					
					System.gc();
					ShootEffects st=StageManager.SE_S.GetFreeElement();
					if(st.GetEffectType()!=10) st.SetEffect(10);
					st.PlayEffects(SP_X,SP_Y);
				}
				else if((_selfclock-tempPathTime)%275>40&&(_selfclock-tempPathTime)%275<=72)
				{
					// A 32-frame window holds exactly eight multiples of 4, so each spiral fires
					// eight volleys at speeds 3 to 4.05.
					if(_selfclock%4==0)
					{
						for(int i=0;i<5;i++)
						{
							bulletEnemy bt=StageManager.BTE_S.GetFreeElement();
							if(bt.GetBulletType()!=13) bt.SetBullet(13);
							// Five bullets 1.2566 radians apart, about a fifth of a turn each.
							bt.Shoot(13,SP_X,SP_Y,_ShootSpeed,0,_ShootRadian+i*1.2566);
						}
						_ShootRadian=_ShootRadian+0.314;
						// Angle and speed both step per volley, so later arms of the spiral move
						// faster.
						_ShootSpeed=_ShootSpeed+0.15f;
						_curAction=5;
						_actGap=0;
						ShootEffects se=StageManager.SE_S.GetFreeElement();
						if(se.GetEffectType()!=9) se.SetEffect(9);
						se.PlayEffects(SP_X, SP_Y);
					}
				}
	
				else if((_selfclock-tempPathTime)%275==78)
				{	
					// Re-aims at the player, fires one slow accelerating type 8 bullet and resets
					// the speed for the next spiral.
					_ShootRadian=HbeHelper.GetCalculate().Get2PointRadian(SP_X,SP_Y,StageManager.P_S.GetPosX(),StageManager.P_S.GetPosY());
					bulletEnemy bt=StageManager.BTE_S.GetFreeElement();
					if(bt.GetBulletType()!=8) bt.SetBullet(8);
					bt.Shoot(8,SP_X,SP_Y,2.1f,0.03f,_ShootRadian);
					
					ShootEffects se=StageManager.SE_S.GetFreeElement();
					if(se.GetEffectType()!=9) se.SetEffect(9);
					se.PlayEffects(SP_X, SP_Y);
					_ShootSpeed=3;
				}
				else if((_selfclock-tempPathTime)%275>85&&(_selfclock-tempPathTime)%275<=117)
				{
					if(_selfclock%4==0)  
					{
						for(int i=0;i<5;i++)
						{
							bulletEnemy bt=StageManager.BTE_S.GetFreeElement();
							if(bt.GetBulletType()!=13) bt.SetBullet(13);
							bt.Shoot(13,SP_X,SP_Y,_ShootSpeed,0,_ShootRadian+i*1.2566);
						}
						// This window turns the spiral the other way; the window after offset 124
						// keeps the angle left here, since offset 124 only resets speed.
						_ShootRadian=_ShootRadian-0.314;
						_ShootSpeed=_ShootSpeed+0.15f;
						_curAction=5;
						_actGap=0;
						ShootEffects se=StageManager.SE_S.GetFreeElement();
						if(se.GetEffectType()!=9) se.SetEffect(9);
						se.PlayEffects(SP_X, SP_Y);
					}
				}
				
				else if((_selfclock-tempPathTime)%275==124)  							 
				{
					
					_ShootSpeed=3;
				}
				else if((_selfclock-tempPathTime)%275>130&&(_selfclock-tempPathTime)%275<=162)
				{
					if(_selfclock%4==0) 
					{
						for(int i=0;i<5;i++)
						{
							bulletEnemy bt=StageManager.BTE_S.GetFreeElement();
							if(bt.GetBulletType()!=13) bt.SetBullet(13);
							bt.Shoot(13,SP_X,SP_Y,_ShootSpeed,0,_ShootRadian+i*1.2566);
						}
						_ShootRadian=_ShootRadian+0.314;
						_ShootSpeed=_ShootSpeed+0.15f;
						_curAction=5;
						_actGap=0;
						ShootEffects se=StageManager.SE_S.GetFreeElement();
						if(se.GetEffectType()!=9) se.SetEffect(9);
						se.PlayEffects(SP_X, SP_Y);
					}
				}
	
				else if((_selfclock-tempPathTime)%275==169)
				{	
					_ShootRadian=HbeHelper.GetCalculate().Get2PointRadian(SP_X,SP_Y,StageManager.P_S.GetPosX(),StageManager.P_S.GetPosY());
					bulletEnemy bt=StageManager.BTE_S.GetFreeElement();
					if(bt.GetBulletType()!=8) bt.SetBullet(8);
					bt.Shoot(8,SP_X,SP_Y,2.1f,0.03f,_ShootRadian);
					ShootEffects se=StageManager.SE_S.GetFreeElement();
					if(se.GetEffectType()!=9) se.SetEffect(9);
					se.PlayEffects(SP_X, SP_Y);
					_ShootSpeed=3;
				}
				else if((_selfclock-tempPathTime)%275>175&&(_selfclock-tempPathTime)%275<=207)
				{
					if(_selfclock%4==0)  
					{
						for(int i=0;i<5;i++)
						{
							bulletEnemy bt=StageManager.BTE_S.GetFreeElement();
							if(bt.GetBulletType()!=13) bt.SetBullet(13);
							bt.Shoot(13,SP_X,SP_Y,_ShootSpeed,0,_ShootRadian+i*1.2566);
						}
						_ShootRadian=_ShootRadian-0.314;
						_ShootSpeed=_ShootSpeed+0.15f;
						_curAction=5;
						_actGap=0;
						ShootEffects se=StageManager.SE_S.GetFreeElement();
						if(se.GetEffectType()!=9) se.SetEffect(9);
						se.PlayEffects(SP_X, SP_Y);
					}
				}
				
				else if((_selfclock-tempPathTime)%275==214)  							 
				{
					
					_ShootSpeed=3;
				}
				else if((_selfclock-tempPathTime)%275>220&&(_selfclock-tempPathTime)%275<240)
				{
					// Every second frame for offsets 221 to 239: six mirrored pairs, twelve
					// bullets per pass.
					if(_selfclock%2==0)  
					{
						for(int i=0;i<6;i++)
						{
							bulletEnemy bt=StageManager.BTE_S.GetFreeElement();
							if(bt.GetBulletType()!=2) bt.SetBullet(2);
							bt.Shoot(2,SP_X,SP_Y,2.1f,0.12f,_ShootRadian+i*1.57);
							bulletEnemy bt1=StageManager.BTE_S.GetFreeElement();
							if(bt1.GetBulletType()!=2) bt1.SetBullet(2);
							bt1.Shoot(2,SP_X,SP_Y,2.1f,0.12f,-_ShootRadian+i*1.57);
						}
						_ShootRadian=_ShootRadian+0.157;
						_curAction=5;
						_actGap=0;
						ShootEffects se=StageManager.SE_S.GetFreeElement();
						if(se.GetEffectType()!=9) se.SetEffect(9);
						se.PlayEffects(SP_X, SP_Y);
					}
				}
				// After the bursts the boss picks a random spot and moves over 23 frames, then
				// stops at offset 264.
				if((_selfclock-tempPathTime)%275==240)
				{
					int r=HbEngine.randomInt(0,100);
					if(r<25) 
					    super.GotoDestination(120,120, 23); 
					else
						if(r<50) 
						    super.GotoDestination(120,100, 23); 
						else
							if(r<75) 
							    super.GotoDestination(90,115,23); 
							else if(r<100) 
								super.GotoDestination(150,115,23); 
				}
				if((_selfclock-tempPathTime)%275==264)
				{
					super.SetCurVelocity(0, 0);
					super.SetCurAcceleration(0,0);
				}
				
			}else{
				tempPathPhase=11;
			}
		}
		
	 }

	 /**
	  * Applies player bullet and bomb damage, then handles death; Update calls it after StateCheck
	  * so _isOutWindow is current.
	  */
	 private void DetectCollison()
	 {
		if(!_isOutWindow)
		{
		    if(!StageManager.BTP_S.isEmpty())
			{
		    	// Walks the player bullet pool, clearing each bullet's collided flag once handled.
		    	StageManager.BTP_S.Reset();
			    while(StageManager.BTP_S.GetCurrentPointer()!=null)
				{
			    	if(StageManager.BTP_S.GetCurrentObject().GetCollider().
			    			IsCollided(_collider))
					{
			    		StageManager.BTP_S.GetCurrentObject().GetCollider().SetCollided(false);
						// Bullet types 2 and 21 to 29 are not removed on hit and only deal damage
						// on every fifth stage frame; all other types hit once and die.
						if(StageManager.BTP_S.GetCurrentObject().GetBulletType()!=2
								&&(StageManager.BTP_S.GetCurrentObject().GetBulletType()<21
								||StageManager.BTP_S.GetCurrentObject().GetBulletType()>29))
					    {
							if(_isInvincibility==false)
							{
								_life-=StageManager.BTP_S.GetCurrentObject().GetPower();
								StageManager.SCORE_PLAYER.GetGameScore()._score++;
							}
							_isHurt=true;
							StageManager.BTP_S.GetCurrentObject()._isDead=true;
						
							bulletEffects tempSE=StageManager.BE_S.GetFreeElement();
							// The hit effect depends on the bullet's group: type 1 or 11 to 19
							// gives effect 1, 3 or 31 to 39 effect 3, 4 or 41 to 44 effect 4;
							// other types keep whatever effect type the pool element last had.
							if(StageManager.BTP_S.GetCurrentObject().GetBulletType()==1
									||(StageManager.BTP_S.GetCurrentObject().GetBulletType()>=11
									&&StageManager.BTP_S.GetCurrentObject().GetBulletType()<=19))
							{
								if(tempSE.GetEffectType()!=1)
									tempSE.SetEffect(1); 
							}
					    	else
					    	{
					    		if(StageManager.BTP_S.GetCurrentObject().GetBulletType()==3
										||(StageManager.BTP_S.GetCurrentObject().GetBulletType()>=31
										&&StageManager.BTP_S.GetCurrentObject().GetBulletType()<=39))
					    		{
									if(tempSE.GetEffectType()!=3)
									    tempSE.SetEffect(3); 
					    		}
								else
								{
									if((StageManager.BTP_S.GetCurrentObject().GetBulletType()==4
											||(StageManager.BTP_S.GetCurrentObject().GetBulletType()>=41
											&&StageManager.BTP_S.GetCurrentObject().GetBulletType()<=44))
											&&tempSE.GetEffectType()!=4)
									    tempSE.SetEffect(4); 
								}
					    	} 
							tempSE.PlayEffects(StageManager.BTP_S.GetCurrentObject().P_X, 
									StageManager.BTP_S.GetCurrentObject().P_Y);
					    }
						else
						{
							// Piercing bullets only deal damage every fifth frame
							if(Stage.GetStageTime()%5==0)
							{
								if(_isInvincibility==false)
								{
									_life-=StageManager.BTP_S.GetCurrentObject().GetPower();
									StageManager.SCORE_PLAYER.GetGameScore()._score++;
								}
								_isHurt=true;
								bulletEffects tempSE=StageManager.BE_S.GetFreeElement();
								if(tempSE.GetEffectType()!=2)
									tempSE.SetEffect(2);
								// Effect is placed at the boss, a quarter of the base texture's
								// height below its centre.
								tempSE.PlayEffects(P_X,P_Y+_BaseTexture.height/4);
							}
						}
					}						
					StageManager.BTP_S.ToNext();
				}
			}
			// Bomb damage also ticks only every fifth stage frame and scores 5 per tick.
			if(StageManager.P_S._isBombing==true)
			{
				if(StageManager.P_S.GetBombCollider().IsCollided(_collider))
				{
					if(Stage.GetStageTime()%5==0)
					{
						if(_isInvincibility==false)
						{
							_life-=StageManager.P_S.GetBombPower();
							StageManager.SCORE_PLAYER.GetGameScore()._score+=5;
						}
						_isHurt=true;
					}	
				}
			}
		}
		// Runs once per death, since setting _isDead makes Update call SetDead instead of this
		// method.
		if(_life<=0)
		{
		    _isDead=true;
		    StageManager._isBossBefall=false;
		    bulletEffects DeadEffect=StageManager.BE_S.GetFreeElement();
			if(DeadEffect.GetEffectType()!=10) DeadEffect.SetEffect(10);
			DeadEffect.PlayEffects(P_X, P_Y);
			ItemManager.MakeItemAll(P_X, P_Y,27,10);
			ItemManager.MakeItemWing(P_X, P_Y);
			
			if(!StageManager.BTE_S.isEmpty())
			{
				StageManager.BTE_S.Reset();
				while(StageManager.BTE_S.GetCurrentPointer()!=null)
				{
					StageManager.BTE_S.GetCurrentObject()._isDead=true;
					ItemManager.MakeItemAutoCoin(StageManager.BTE_S.GetCurrentObject().P_X, StageManager.BTE_S.GetCurrentObject().P_Y,1);
					StageManager.BTE_S.ToNext();
				}
			}
			StageManager.SCORE_PLAYER.GetGameScore()._score+=20000;
		}
		// Publishes current life every frame, including negative values after the final hit.
		StageManager._BossLife=_life;
	}

	 /**
	  * Activates the boss: records the stage time that _selfclock is measured from and restarts
	  * the phase machine with zero motion.
	  */
	 @Override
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
		V_X=0;V_Y=0;A_X=0;A_Y=0;
		
	 }
	 
	 
	 /**
	  * Called each frame after death: fades the boss by 26 alpha per frame, so from 255 it reaches
	  * 0 on the tenth call and sets _isOver.
	  */
	 private void SetDead()
	{
		
	    _Optical=_Optical-26;
	    // The moon fades by 9 per call, so from 180 it is at 90 when the boss finishes fading.
	    if(tempPathPhase==10||tempPathPhase==11)
	    {
		    _StarOptical=_StarOptical-9;
	    	if(_StarOptical<0) _StarOptical=0;
			_magicMoon.setTransparent(_StarOptical);
	    }
		if(_Optical<=0) 
		{  
			_Optical=0;
			// Radius 0 leaves nothing for later collisions to hit.
			_collider.SetCycleRadius(0);
			_isOver=true;
		}
	}
	 
	 
	 /**
	  * Chooses a movement pose from velocity and flags whether the centre is outside the game
	  * window.
	  */
	 private void StateCheck()
	 {
		 // The shooting pose (5) is kept until Draw's _actGap counter releases it.
		 if(_curAction!=5)
		 {
			 // Speeds under 0.5 on both axes count as standing still; otherwise the larger axis
			 // picks the pose.
			 if(V_X<0.5&&V_Y<0.5&&V_X>-0.5&&V_Y>-0.5)
			 {
				 _curAction=0;
			 }
			 else if(V_Y>0&&V_Y>Math.abs(V_X)) 
			 {
				 _curAction=1;
			 }
			 else if(V_Y<0&&-V_Y>Math.abs(V_X))
			 {
				 _curAction=4;
			 }
			 else if(V_X>0&&V_X>=Math.abs(V_Y))
			 {
				 _curAction=3;
			 }
			 else if(V_X<0&&-V_X>=Math.abs(V_Y))
			 {
				 _curAction=2;
			 }
			 else
			 {
				 _curAction=0;
			 }
		 }	
		 if(P_X<0||P_X>HbeConfig.GAME_WINDOW_WIDTH
				 ||P_Y<0||P_Y>HbeConfig.GAME_WINDOW_HIGHT)
	     {
			 _isOutWindow=true;
		 }
		 else
		 {
			 _isOutWindow=false;
		 }
	 }
	 
	 
	 // Sends supporting enemies while the player's bullet level is low
	 private void EnterHelpfulEnemy()
	 {
		 // While the player's bullet level is 2 or lower and the entrance is over, enemy type 14
		 // enters every 150 frames, alternating between x 60 and x 180 above the screen.
		 if(StageManager.P_S._bulletLevel<=2)
		 {
			 if(tempPathPhase>=4)
			 {
				 if(_selfclock%300==0)
				 {
					 EnemyLib e=StageManager.E_S.GetFreeElement();
				     e.SetEnemy(14);
				     e.SetCurPos(60,-60);
				     e._enemySpeed=5;
				     e.Go(7,1,1);
				 }
				 else if(_selfclock%300==150)
				 {
					 EnemyLib e=StageManager.E_S.GetFreeElement();
				     e.SetEnemy(14);
				     e.SetCurPos(180,-60);
				     e._enemySpeed=5;
				     e.Go(7,1,1); 
				 } 
			 }
		 }
	 }
	 
	 /**
	  * Does nothing while _isOver; runs the AI and physics while alive, and SetDead while dead.
	  */
	 @Override
	 public void Update()
	 {
		 if(!_isOver)
		 {
			 if(!_isDead)
			 {
				 executeAI(); 
				 EnterHelpfulEnemy();
				 // Drives the magic array's rotation at 0.1 radians per frame.
				 _Radian=_Radian+0.1;
				 V_X=V_X+A_X;
				 V_Y=V_Y+A_Y;
				 // V - A/2 is the average of the old and new velocity, e.g. old 2 and A 1 give new
				 // 3 and a step of 2.5.
				 float posx=(V_X-A_X/2);
				 float posy=(V_Y-A_Y/2);
				 P_X=P_X+posx;
				 P_Y=P_Y+posy;
				 SetCurPos(P_X,P_Y); 
				 _collider.SetCyclePivot(P_X,P_Y); 
				 StateCheck();
				 DetectCollison();
				 // Advanced last, so next frame's executeAI sees frames elapsed since Go.
				 _selfclock=Stage.GetStageTime()-_startTime; 
				
				 
				 
				 // Every pose other than shooting plays the idle animation, stepped by 1/30 second
				 // per frame.
				 if(_curAction==5) 
				 {
					 _boss_shoot.update(0.033333335f);
				 } 
				 else if(_curAction==0)
				 {
					 _boss_idle.update(0.033333335f);
				 }
				 else if(_curAction==1)
				 {
					 _boss_idle.update(0.033333335f);
				 }
				 else if(_curAction==4)
				 {
					 _boss_idle.update(0.033333335f);
				 }
				 else if(_curAction==3)
				 {
					 _boss_idle.update(0.033333335f);
				 }
				 else if(_curAction==2)
				 {
					 _boss_idle.update(0.033333335f);
				 }
			 }
			 else
			 {
				 SetDead();
			 }
		 }
		
	 }


	 /**
	  * Draws the rotating magic array under the boss, then the current pose tinted red for one
	  * frame after a hit.
	  */
	 @Override
	 public void Draw()
	 {
		
		 if(!_isOver)
		 {
			 _magicArray.renderEx(P_X,P_Y,(float)_Radian, _scaleArray);
			 if(_curAction==5) 
			 {
				 if(_isHurt==false)
					 _boss_shoot.setColor(255,255,255,_Optical);
				 else
				 {
					 _boss_shoot.setColor(255,160,160,_Optical);
					 _isHurt=false;
				 }
				 _boss_shoot.render(P_X,P_Y);
				 // Counts draws since the last shot; after six draws the pose falls back to 0 and
				 // StateCheck picks a movement pose again.
				 _actGap++;
				 if(_actGap>5)
				 {
					 _curAction=0;
				 }
			 }
			 else if(_curAction==0) 
			 {
				 if(_isHurt==false)
					 _boss_idle.setColor(255,255,255,_Optical);
				 else
				 {
					 _boss_idle.setColor(255,160,160,_Optical);
					 _isHurt=false;
				 }
				 _boss_idle.render(P_X,P_Y);
			 }
			 else if(_curAction==1)
			 {
				 if(_isHurt==false)
					 _boss_idle.setColor(255,255,255,_Optical);
				 else
				 {
					 _boss_idle.setColor(255,160,160,_Optical);
					 _isHurt=false;
				 }
				 _boss_idle.render(P_X,P_Y);
			 }
			 else if(_curAction==4)
			 {
				 if(_isHurt==false)
					 _boss_idle.setColor(255,255,255,_Optical);
				 else
				 {
					 _boss_idle.setColor(255,160,160,_Optical);
					 _isHurt=false;
				 }
				 _boss_idle.render(P_X,P_Y);
			 }
			 else if(_curAction==3)
			 {
				 if(_isHurt==false)
					 _boss_idle.setColor(255,255,255,_Optical);
				 else
				 {
					 _boss_idle.setColor(255,160,160,_Optical);
					 _isHurt=false;
				 }
				 _boss_idle.render(P_X,P_Y);
			 }
			 else if(_curAction==2)
			 {
				 if(_isHurt==false)
					 _boss_idle.setColor(255,255,255,_Optical);
				 else
				 {
					 _boss_idle.setColor(255,160,160,_Optical);
					 _isHurt=false;
				 }
				 _boss_idle.render(P_X,P_Y);
			 }
		 } 
	 }
	 
	 /**
	  * Draws a black shadow offset by 30 pixels at 0.7 scale, then the star or moon overlay for
	  * the current phase.
	  */
	 @Override
	 public void DrawShandow()
	 {
		 if(!_isOver)
		 {
			 if(_curAction==5) 
			 {
				 // Shadow alpha is 90/255 of the boss alpha, so 90 at full opacity.
				 _boss_shoot.setColor(0,0,0,(int)(_Optical*90.0f/255));
				 _boss_shoot.renderEX(P_X+_shadowOffsetX,P_Y+_shadowOffsetY,0.7f);
			 }
			 else if(_curAction==0)
			 {
				 _boss_idle.setColor(0,0,0,(int)(_Optical*90.0f/255));
				 _boss_idle.renderEX(P_X+_shadowOffsetX,P_Y+_shadowOffsetY,0.7f);
			 }
			 else if(_curAction==1)
			 {
				 _boss_idle.setColor(0,0,0,(int)(_Optical*90.0f/255));
				 _boss_idle.renderEX(P_X+_shadowOffsetX,P_Y+_shadowOffsetY,0.7f);
			 }
			 else if(_curAction==4)
			 {
				 _boss_idle.setColor(0,0,0,(int)(_Optical*90.0f/255));
				 _boss_idle.renderEX(P_X+_shadowOffsetX,P_Y+_shadowOffsetY,0.7f);
			 }
			 else if(_curAction==3)
			 {
				 _boss_idle.setColor(0,0,0,(int)(_Optical*90.0f/255));
				 _boss_idle.renderEX(P_X+_shadowOffsetX,P_Y+_shadowOffsetY,0.7f);
			 }
			 else if(_curAction==2)
			 {
				 _boss_idle.setColor(0,0,0,(int)(_Optical*90.0f/255));
				 _boss_idle.renderEX(P_X+_shadowOffsetX,P_Y+_shadowOffsetY,0.7f);
			 }
			 // The star rotates against the array during phases 6 to 8; the moon covers phases 9
			 // to 11, drawn at the origin four times its size.
			 if(tempPathPhase>=6&&tempPathPhase<=8)
			 {
				 _magicStar.renderEx(P_X,P_Y,-(float)_Radian,_scaleStar);
			 }
			 else if(tempPathPhase>=9&&tempPathPhase<=11)
			 {
				 _magicMoon.renderEx(0,0,0,4);
			 }
		 } 
	 }
	 
}
