package RenvoZo;
import game.hummingbird.core.HbEngine;
import game.hummingbird.helper.HbeHelper;

// Shooting routines that choose a bullet pattern according to the enemy level and fire
// from the enemy's current position.
public class Enemy extends EnemyLib
{
	
	private float _shootP_X=0;				//발사대 x좌표
	private float _shootP_Y=0;				//발사대 y좌표
	private int _actGap=0;
	private int StartShoot_Time=0;
	private double _shootRadian=0;

		
	/* 발사 형태 */
	private void ShootAI01(int enemyLevel)
	{
		if(!_isShooting)
			return;
		if(enemyLevel==1)
		{
			// Fires once per 60 ticks counted from StartShoot_Time, and the +49 offset puts the
			// first shot at t = 11. For example, StartShoot_Time 100 gives shots at clock 111,
			// 171, and so on.
			if((_selfclock-StartShoot_Time+49)%60==0)
			{
				float SP_X=P_X+_shootP_X;
				float SP_Y=P_Y+_shootP_Y;
				
				double r=(double)HbeHelper.GetCalculate().Get2PointRadian(SP_X, SP_Y,StageManager.P_S.GetPosX(),StageManager.P_S.GetPosY());
				bulletEnemy temp1=StageManager.BTE_S.GetFreeElement();
				// Pooled bullets keep their last type, so SetBullet re-initialises only when the
				// element was last used as another type. The type passed to Shoot matches the one
				// checked here.
				if(temp1.GetBulletType()!=1)
					temp1.SetBullet(1);
				temp1.Shoot(1,SP_X,SP_Y,4,0,r);
				
				// Every shot in every branch switches to action 5 and zeroes _actGap.
				_curAction=5;
				_actGap=0;
				HbEngine.soundPlay(AdventConfig.S_NORMAL_SHOOT, false, 1.0f*AdventConfig.VOLUMN_SOUND_GAME);
			}
		}
		else if(enemyLevel==2)
		{
			if((_selfclock-StartShoot_Time+15)%30==0)
			{
				float SP_X=P_X+_shootP_X;
				float SP_Y=P_Y+_shootP_Y;
				
				double r=(double)HbeHelper.GetCalculate().Get2PointRadian(SP_X, SP_Y,StageManager.P_S.GetPosX(),StageManager.P_S.GetPosY());
				bulletEnemy temp1=StageManager.BTE_S.GetFreeElement();
				if(temp1.GetBulletType()!=1)
					temp1.SetBullet(1);
				temp1.Shoot(1,SP_X,SP_Y,3,0.1f,r);
				_curAction=5;
				_actGap=0;
				HbEngine.soundPlay(AdventConfig.S_NORMAL_SHOOT, false, 1.0f*AdventConfig.VOLUMN_SOUND_GAME);
			}
		}
		else if(enemyLevel==3)
		{
			// Two single shots fire 2 ticks apart (t = 14 and 16 of each 30), each aimed anew.
			if((_selfclock-StartShoot_Time+14)%30==0 || (_selfclock-StartShoot_Time+16)%30==0)
			{
				float SP_X=P_X+_shootP_X;
				float SP_Y=P_Y+_shootP_Y;
				
				double r=(double)HbeHelper.GetCalculate().Get2PointRadian(SP_X, SP_Y,StageManager.P_S.GetPosX(),StageManager.P_S.GetPosY());
				bulletEnemy temp1=StageManager.BTE_S.GetFreeElement();
				if(temp1.GetBulletType()!=1)
					temp1.SetBullet(1);
				temp1.Shoot(1,SP_X,SP_Y,5,0,r);
				_curAction=5;
				_actGap=0;
				HbEngine.soundPlay(AdventConfig.S_NORMAL_SHOOT, false, 1.0f*AdventConfig.VOLUMN_SOUND_GAME);
			}
		}
		else if(enemyLevel==4)
		{
			if((_selfclock-StartShoot_Time+15)%30==0)
			{
				float SP_X=P_X+_shootP_X;
				float SP_Y=P_Y+_shootP_Y;
				
				_shootRadian=HbeHelper.GetCalculate().Get2PointRadian(SP_X, SP_Y,StageManager.P_S.GetPosX(),StageManager.P_S.GetPosY());
				// The two muzzle points sit 18 units above and below the shot origin and are
				// rotated about it by the same angle. Both bullets get the same heading, so they
				// fly as a parallel pair.
				float tempShootX=HbeHelper.GetCalculate().RotatePoint_GetX(SP_X, SP_Y-18, SP_X, SP_Y, -_shootRadian+1.57);
				float tempShootY=HbeHelper.GetCalculate().RotatePoint_GetY(SP_X, SP_Y-18, SP_X, SP_Y, -_shootRadian+1.57);
				bulletEnemy temp1=StageManager.BTE_S.GetFreeElement();
				if(temp1.GetBulletType()!=1)
					temp1.SetBullet(1);
				temp1.Shoot(1,tempShootX,tempShootY,4,0.1f,_shootRadian);
				
				tempShootX=HbeHelper.GetCalculate().RotatePoint_GetX(SP_X, SP_Y+18, SP_X, SP_Y, -_shootRadian+1.57);
				tempShootY=HbeHelper.GetCalculate().RotatePoint_GetY(SP_X, SP_Y+18, SP_X, SP_Y, -_shootRadian+1.57);
				bulletEnemy temp2=StageManager.BTE_S.GetFreeElement();
				if(temp2.GetBulletType()!=1)
					temp2.SetBullet(1);
				temp2.Shoot(1,tempShootX,tempShootY,4,0.1f,_shootRadian);
				_curAction=5;
				_actGap=0;
				HbEngine.soundPlay(AdventConfig.S_NORMAL_SHOOT, false, 1.0f*AdventConfig.VOLUMN_SOUND_GAME);
			}
		}
		else if(enemyLevel==5)
		{
			// Fires every 15 ticks, first at t = 3.
			if((_selfclock-StartShoot_Time+12)%15==0)
			{
				float SP_X=P_X+_shootP_X;
				float SP_Y=P_Y+_shootP_Y;
				
				_shootRadian=HbeHelper.GetCalculate().Get2PointRadian(SP_X, SP_Y,StageManager.P_S.GetPosX(),StageManager.P_S.GetPosY());
				
				bulletEnemy temp1=StageManager.BTE_S.GetFreeElement();
				if(temp1.GetBulletType()!=1)
					temp1.SetBullet(1);
				temp1.Shoot(1,SP_X,SP_Y,7,0,_shootRadian);
				_curAction=5;
				_actGap=0;
				HbEngine.soundPlay(AdventConfig.S_NORMAL_SHOOT, false, 1.0f*AdventConfig.VOLUMN_SOUND_GAME);
			}
		}
	}
	
	/**
	 * Bullet type 2 patterns for levels 1 to 7; levels 6 and 7 re-aim on every volley.
	 */
	private void ShootAI02(int enemyLevel)
	{
		if(enemyLevel==1)
		{
			if((_selfclock-StartShoot_Time+79)%90==0)
			{
				float SP_X=P_X+_shootP_X;
				float SP_Y=P_Y+_shootP_Y;
				// In level 1, shots come every 90 ticks (t = 11, 101, 191…, with t counted from
				// StartShoot_Time). Re-aiming also needs t+49 to be divisible by 60, which holds
				// only every 180 ticks. So the shot at t = 101 reuses the heading left in
				// _shootRadian.
				if((_selfclock-StartShoot_Time+49)%60==0)
					_shootRadian=HbeHelper.GetCalculate().Get2PointRadian(SP_X, SP_Y,StageManager.P_S.GetPosX(),StageManager.P_S.GetPosY());
				
				bulletEnemy temp1=StageManager.BTE_S.GetFreeElement();
				if(temp1.GetBulletType()!=2)
					temp1.SetBullet(2);
				temp1.Shoot(2,SP_X,SP_Y,2,0.1f,_shootRadian);
				
				_curAction=5;
				_actGap=0;
				HbEngine.soundPlay(AdventConfig.S_NORMAL_SHOOT, false, 1.0f*AdventConfig.VOLUMN_SOUND_GAME);
			}
		}
		else if(enemyLevel==2)
		{
			if((_selfclock-StartShoot_Time+49)%60==0 || (_selfclock-StartShoot_Time+45)%60==0)
			{
				float SP_X=P_X+_shootP_X;
				float SP_Y=P_Y+_shootP_Y;
				// Shots fire at t = 11 and t = 15 of each 60-tick cycle. Only the first re-aims,
				// so the second follows the same heading as a short burst.
				if((_selfclock-StartShoot_Time+49)%60==0)
					_shootRadian=HbeHelper.GetCalculate().Get2PointRadian(SP_X, SP_Y,StageManager.P_S.GetPosX(),StageManager.P_S.GetPosY());
				
				bulletEnemy temp1=StageManager.BTE_S.GetFreeElement();
				if(temp1.GetBulletType()!=2)
					temp1.SetBullet(2);
				temp1.Shoot(2,SP_X,SP_Y,2,0.1f,_shootRadian);
				
				_curAction=5;
				_actGap=0;
				HbEngine.soundPlay(AdventConfig.S_NORMAL_SHOOT, false, 1.0f*AdventConfig.VOLUMN_SOUND_GAME);
			}
		}
		else if(enemyLevel==3)
		{
			if((_selfclock-StartShoot_Time+49)%60==0  || (_selfclock-StartShoot_Time+45)%60==0)
			{
				float SP_X=P_X+_shootP_X;
				float SP_Y=P_Y+_shootP_Y;
				if((_selfclock-StartShoot_Time+49)%60==0)
					_shootRadian=HbeHelper.GetCalculate().Get2PointRadian(SP_X, SP_Y,StageManager.P_S.GetPosX(),StageManager.P_S.GetPosY());
				
				for(int i=0;i<3;i++)
				{
					bulletEnemy temp1=StageManager.BTE_S.GetFreeElement();
					if(temp1.GetBulletType()!=2)
						temp1.SetBullet(2);
					// Three-way fan at -0.2618, 0 and +0.2618 rad (15° apart) around the aim.
					temp1.Shoot(2,SP_X,SP_Y,2,0.1f,_shootRadian-0.2618+(0.2618*i));
				}
				
				_curAction=5;
				_actGap=0;
				HbEngine.soundPlay(AdventConfig.S_NORMAL_SHOOT, false, 1.0f*AdventConfig.VOLUMN_SOUND_GAME);
			}
		}
		else if(enemyLevel==4)
		{
			if((_selfclock-StartShoot_Time+29)%30==0  || (_selfclock-StartShoot_Time+23)%30==0)
			{
				float SP_X=P_X+_shootP_X;
				float SP_Y=P_Y+_shootP_Y;
				// Shots fire at t = 1 and t = 7 of each 30 ticks; only t = 1 re-aims.
				if((_selfclock-StartShoot_Time+29)%30==0)
					_shootRadian=HbeHelper.GetCalculate().Get2PointRadian(SP_X, SP_Y,StageManager.P_S.GetPosX(),StageManager.P_S.GetPosY());
				
				for(int i=0;i<3;i++)
				{
					bulletEnemy temp1=StageManager.BTE_S.GetFreeElement();
					if(temp1.GetBulletType()!=2)
						temp1.SetBullet(2);
					temp1.Shoot(2,SP_X,SP_Y,3.6f,0.1f,_shootRadian-0.2618+(0.2618*i));
				}
				
				_curAction=5;
				_actGap=0;
				HbEngine.soundPlay(AdventConfig.S_SPREAD_SHOOT, false, 1.0f*AdventConfig.VOLUMN_SOUND_GAME);
			}
		}
		else if(enemyLevel==5)
		{
			if((_selfclock-StartShoot_Time+49)%60==0  || (_selfclock-StartShoot_Time+42)%60==0
					|| (_selfclock-StartShoot_Time+35)%60==0)
			{
				float SP_X=P_X+_shootP_X;
				float SP_Y=P_Y+_shootP_Y;
				// Three volleys fire at t = 11, 18 and 25 of each 60 ticks; only the first
				// re-aims.
				if((_selfclock-StartShoot_Time+49)%60==0)
					_shootRadian=HbeHelper.GetCalculate().Get2PointRadian(SP_X, SP_Y,StageManager.P_S.GetPosX(),StageManager.P_S.GetPosY());
				
				for(int i=0;i<4;i++)
				{
					bulletEnemy temp1=StageManager.BTE_S.GetFreeElement();
					if(temp1.GetBulletType()!=2)
						temp1.SetBullet(2);
					// Offsets run -0.35, -0.117, 0.115 and 0.348 rad: roughly symmetric about the
					// aim, with no bullet straight on it.
					temp1.Shoot(2,SP_X,SP_Y,5,0,_shootRadian-0.35+(0.2327*i));
				}
				
				_curAction=5;
				_actGap=0;
				HbEngine.soundPlay(AdventConfig.S_SPREAD_SHOOT, false, 1.0f*AdventConfig.VOLUMN_SOUND_GAME);
			}
		}
		else if(enemyLevel==6)
		{
			if((_selfclock-StartShoot_Time)%6==0)
			{
				// Fires every 6 ticks, but only in the first half of each 60-tick cycle. That
				// gives 5 rings at t%60 = 0, 6, 12, 18, 24, then a 30-tick pause.
				if((_selfclock-StartShoot_Time)%60<30)
				{
					float SP_X=P_X+_shootP_X;
					float SP_Y=P_Y+_shootP_Y;
					
					_shootRadian=HbeHelper.GetCalculate().Get2PointRadian(SP_X, SP_Y,StageManager.P_S.GetPosX(),StageManager.P_S.GetPosY());
					_curAction=5;
					_actGap=0;
					for(int i=0;i<18;i++)
					{
						bulletEnemy temp1=StageManager.BTE_S.GetFreeElement();
						if(temp1.GetBulletType()!=2)
							temp1.SetBullet(2);
						// 18 bullets stepped 0.35 rad span 6.3 rad, just over a full turn, so each
						// volley is a ring that starts at the player's direction.
						temp1.Shoot(2,SP_X,SP_Y,4,0,_shootRadian+(0.35f*i));
					}
					
					HbEngine.soundPlay(AdventConfig.S_SPREAD_SHOOT, false, 1.0f*AdventConfig.VOLUMN_SOUND_GAME);
				}
			}
		}
		else if(enemyLevel==7)
		{
			if((_selfclock-StartShoot_Time)%15==0)
			{
				float SP_X=P_X+_shootP_X;
				float SP_Y=P_Y+_shootP_Y;
				_shootRadian=HbeHelper.GetCalculate().Get2PointRadian(SP_X, SP_Y,StageManager.P_S.GetPosX(),StageManager.P_S.GetPosY());
				
				for(int i=0;i<3;i++)
				{
					bulletEnemy temp1=StageManager.BTE_S.GetFreeElement();
					if(temp1.GetBulletType()!=2)
						temp1.SetBullet(2);
					temp1.Shoot(2,SP_X,SP_Y,5,0.1f,_shootRadian-0.2618+(0.2618*i));
				}
				
				_curAction=5;
				_actGap=0;
				HbEngine.soundPlay(AdventConfig.S_SPREAD_SHOOT, false, 1.0f*AdventConfig.VOLUMN_SOUND_GAME);
			}
		}
	}
	
	
	private void ShootAI03(int enemyLevel)		//열선
	{
		if(!_isShooting)
			return;
		if(enemyLevel==1)
		{
			if((_selfclock-StartShoot_Time+29)%30==0)
			{
				float SP_X=P_X+_shootP_X;
				float SP_Y=P_Y+_shootP_Y;
				
				double r=(double)HbeHelper.GetCalculate().Get2PointRadian(SP_X, SP_Y,StageManager.P_S.GetPosX(),StageManager.P_S.GetPosY());
				
				bulletEnemy temp1=StageManager.BTE_S.GetFreeElement();
				if(temp1.GetBulletType()!=3)
					temp1.SetBullet(3);
				temp1.Shoot(3,SP_X,SP_Y,5,0,r);
				
				_curAction=5;
				_actGap=0;
				
				HbEngine.soundPlay(AdventConfig.S_BULLET_LASER_GUN01, false, 1.0f*AdventConfig.VOLUMN_SOUND_GAME);
			}
		}
		else if(enemyLevel==2)
		{
			if((_selfclock-StartShoot_Time+29)%30==0)
			{
				float SP_X=P_X+_shootP_X;
				float SP_Y=P_Y+_shootP_Y;
				
				_shootRadian=HbeHelper.GetCalculate().Get2PointRadian(SP_X, SP_Y,StageManager.P_S.GetPosX(),StageManager.P_S.GetPosY());
				for(int i=0;i<5;i++)
				{
					bulletEnemy temp1=StageManager.BTE_S.GetFreeElement();
					if(temp1.GetBulletType()!=3)
						temp1.SetBullet(3);
					// Five-way fan from -0.5235 to +0.5235 rad in 0.2618 steps, centred on the
					// player.
					temp1.Shoot(3,SP_X,SP_Y,5,0,_shootRadian-0.5235+(i*0.2618));
				}
				
				_curAction=5;
				_actGap=0;
				HbEngine.soundPlay(AdventConfig.S_BULLET_LASER_GUN01, false, 1.0f*AdventConfig.VOLUMN_SOUND_GAME);
			}
		}
		else if(enemyLevel==3)
		{
			if((_selfclock-StartShoot_Time+29)%30==0)
			{
				float SP_X=P_X+_shootP_X;
				float SP_Y=P_Y+_shootP_Y;
				
				_shootRadian=HbeHelper.GetCalculate().Get2PointRadian(SP_X, SP_Y,StageManager.P_S.GetPosX(),StageManager.P_S.GetPosY());
				for(int i=0;i<5;i++)
				{
					bulletEnemy temp1=StageManager.BTE_S.GetFreeElement();
					if(temp1.GetBulletType()!=3)
						temp1.SetBullet(3);
					temp1.Shoot(3,SP_X,SP_Y,6,0,_shootRadian-0.5235+(i*0.2618));
				}
				
				_curAction=5;
				_actGap=0;
				HbEngine.soundPlay(AdventConfig.S_BULLET_LASER_GUN01, false, 1.0f*AdventConfig.VOLUMN_SOUND_GAME);
			}
			
			// This second volley fires 5 ticks after the first (t = 6 vs t = 1 per 30) and reuses
			// the heading stored there. Its offsets start at -0.3927 and step 0.2618, so its four
			// bullets fall midway between the five of the first volley.
			if((_selfclock-StartShoot_Time+24)%30==0)
			{
				float SP_X=P_X+_shootP_X;
				float SP_Y=P_Y+_shootP_Y;
				for(int i=0;i<4;i++)
				{
					bulletEnemy temp1=StageManager.BTE_S.GetFreeElement();
					if(temp1.GetBulletType()!=3)
						temp1.SetBullet(3);
					temp1.Shoot(3,SP_X,SP_Y,6,0,_shootRadian-0.3927+(i*0.2618));
				}
				
				_curAction=5;
				_actGap=0;
				HbEngine.soundPlay(AdventConfig.S_BULLET_LASER_GUN01, false, 1.0f*AdventConfig.VOLUMN_SOUND_GAME);
			}
		}
	}
	private void ShootAI31(int enemyLevel)
	{
		if(!_isShooting)
			return;
		if(enemyLevel==1)
		{
			if((_selfclock-StartShoot_Time+9)%10==0)
			{
				float SP_X=P_X+_shootP_X;
				float SP_Y=P_Y+_shootP_Y;
				bulletEnemy temp1=StageManager.BTE_S.GetFreeElement();
				if(temp1.GetBulletType()!=31)
					temp1.SetBullet(31);
				// Heading is fixed at 0, not aimed at the player; fires every 10 ticks starting at
				// t = 1.
				temp1.Shoot(31,SP_X,SP_Y,6,0,0);
				
				_curAction=5;
				_actGap=0;
				HbEngine.soundPlay(AdventConfig.S_BULLET_LASER_GUN01, false, 1.0f*AdventConfig.VOLUMN_SOUND_GAME);
			}
		}
	}
	
	private void ShootAI04(int enemyLevel)
	{
		if(!_isShooting)
			return;
		if(enemyLevel==1)
		{
			if((_selfclock-StartShoot_Time+29)%60==0)
			{
				float SP_X=P_X+_shootP_X;
				float SP_Y=P_Y+_shootP_Y;
				
				double r=(double)HbeHelper.GetCalculate().Get2PointRadian(SP_X, SP_Y,StageManager.P_S.GetPosX(),StageManager.P_S.GetPosY());
				
				bulletEnemy temp1=StageManager.BTE_S.GetFreeElement();
				if(temp1.GetBulletType()!=4)
					temp1.SetBullet(4);
				temp1.Shoot(4,SP_X,SP_Y,6,0,r);
				
				_curAction=5;
				_actGap=0;
				HbEngine.soundPlay(AdventConfig.S_BULLET_LASER_GUN02, false, 1.0f*AdventConfig.VOLUMN_SOUND_GAME);
			}
		}
		else if(enemyLevel==2)
		{
			// Four shots 5 ticks apart at t = 16, 21, 26 and 31 of each 60-tick cycle, each
			// re-aimed.
			if( (_selfclock-StartShoot_Time+29)%60==0 || (_selfclock-StartShoot_Time+34)%60==0 ||
					(_selfclock-StartShoot_Time+39)%60==0 || (_selfclock-StartShoot_Time+44)%60==0)
			{
				float SP_X=P_X+_shootP_X;
				float SP_Y=P_Y+_shootP_Y;
				
				_shootRadian=HbeHelper.GetCalculate().Get2PointRadian(SP_X, SP_Y,StageManager.P_S.GetPosX(),StageManager.P_S.GetPosY());
				bulletEnemy temp1=StageManager.BTE_S.GetFreeElement();
				if(temp1.GetBulletType()!=4)
					temp1.SetBullet(4);
				temp1.Shoot(4,SP_X,SP_Y,5.5f,0,_shootRadian);
				
				_curAction=5;
				_actGap=0;
				HbEngine.soundPlay(AdventConfig.S_BULLET_LASER_GUN02, false, 1.0f*AdventConfig.VOLUMN_SOUND_GAME);
			}
		}
	}
}
