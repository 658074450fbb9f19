package RenvoZo;
import game.hummingbird.core.HbEngine;
import game.hummingbird.core.HbeSound;
import game.hummingbird.helper.HbeHelper;

/**
 * Firing patterns for enemies. Each ShootAIxx picks its shot ticks with (_selfclock -
 * StartShoot_Time + offset) % period == 0, so the offset sets the phase within each period.
 */
public class Enemy extends EnemyLib{

	
	
	

	/**
	 * Offset from P_X/P_Y to the point where bullets spawn.
	 */
	private float _shootP_X = 0;
	private float _shootP_Y = 0;
	

	private int _actGap = 0;		//	Action을 바꾸기 위한 timer
	
 
	/**
	 * Tick that all firing phases count from.
	 */
	private int 	StartShoot_Time =  0;
	/**
	 * Aim kept between ticks so later shots of a burst follow the first one's line.
	 */
	private double 	_shootRadian = 0;

	
	




	/*
	 *     #41 적 총알 (레이저 연속발사)
	 */
	private void ShootAI41(int level) {
		// While _isShooting is false, nothing fires and the timing test is skipped.
		if (!_isShooting) return;
			// 간격을 두고 총을 쏜다.  발사 간격 = 10
		if (level == 1) {
			// Adding 9 makes the first shot come one tick after StartShoot_Time, then every 10
			// ticks: elapsed 1, 11, 21. Likewise +29 with %30 fires at 1, 31, 61.
			if ((_selfclock - StartShoot_Time + 9) % 10 != 0)
				return;
			
			float SP_X = P_X + _shootP_X, SP_Y = P_Y + _shootP_Y;
			
			bulletEnemy A_E = StageManager.BTE_S.GetFreeElement();
			// Pooled bullets keep their last type, so SetBullet runs only when this element last
			// held a different one.
			if (A_E.GetBulletType() != 41)
				A_E.SetBullet(41);
			A_E.Shoot(41, SP_X, SP_Y, 6, 0, 0);

			// Every shot forces action 5 and restarts the _actGap timer. Any action change then
			// waits a full gap after the latest shot.
			_curAction = 5;
			_actGap = 0;
			
			HbEngine.soundPlay(AdventConfig.S_BULLET_LASER_GUN02, false, AdventConfig.VOLUMN_SOUND_GAME *1.0f);
		}
	}




	/*
	 *     #42 적 총알
	 */
	private void ShootAI42(int level) {
		if (!_isShooting) return;
			// 간격을 두고 총을 쏜다.  발사 간격 = 13 (level 1), 10 (level 2)
		if (level == 1) {
			// With +9 and %13 the shots fall at elapsed 4, 17, 30.
			if ((_selfclock - StartShoot_Time + 9) % 13 != 0)
				return;
			
			float SP_X = P_X + _shootP_X, SP_Y = P_Y + _shootP_Y;
			
			bulletEnemy A_E = StageManager.BTE_S.GetFreeElement();
			if (A_E.GetBulletType() != 42)
				A_E.SetBullet(42);
			
			A_E.Shoot(42, SP_X, SP_Y, 4, 0.2f, 0.f);
			

			_curAction = 5;
			_actGap = 0;
			
			HbEngine.soundPlay(AdventConfig.S_BULLET_LASER_GUN02, false, AdventConfig.VOLUMN_SOUND_GAME *1.0f);
			
		} else if (level == 2) {
			if ((_selfclock - StartShoot_Time + 9) % 10 != 0)
				return;
			
			float SP_X = P_X + _shootP_X, SP_Y = P_Y + _shootP_Y;
			
			bulletEnemy A_E = StageManager.BTE_S.GetFreeElement();
			if (A_E.GetBulletType() != 42)
				A_E.SetBullet(42);
			
			A_E.Shoot(42, SP_X, SP_Y, 6, 0, 0);
			

			_curAction = 5;
			_actGap = 0;
			
			HbEngine.soundPlay(AdventConfig.S_BULLET_LASER_GUN02, false, AdventConfig.VOLUMN_SOUND_GAME *1.0f);
			
		}
	}


	/*
	 *     #05 적 총알 (기본적인.)
	 */
	private void ShootAI05(int level) {
		if (!_isShooting) return;
		// 간격을 두고 총을 쏜다.  발사 간격 = 30
		if (level == 1) {
			if ((_selfclock - StartShoot_Time + 29) % 30 != 0)
				return;
			
			float SP_X = P_X + _shootP_X, SP_Y = P_Y + _shootP_Y;
			// Aims from the spawn point, not from P_X/P_Y, toward the player's current position.
			double radian = HbeHelper.GetCalculate().Get2PointRadian(SP_X, SP_Y, StageManager.P_S.GetPosX(), StageManager.P_S.GetPosY());
			
			bulletEnemy A_E = StageManager.BTE_S.GetFreeElement();
			if (A_E.GetBulletType() != 5)
				A_E.SetBullet(5);
			
			A_E.Shoot(3, SP_X, SP_Y, 3.5f, 0, radian);

			_curAction = 5;
			_actGap = 0;

			HbEngine.soundPlay(AdventConfig.S_NORMAL_SHOOT, false, AdventConfig.VOLUMN_SOUND_GAME *1.0f);		
		}
	}



	/*
	 *     #06 알사탕 (플레이어 위치로 일직선으로 날라감)
	 */
	private void ShootAI06(int level) {
		if (!_isShooting) return;
		// 간격을 두고 총을 쏜다.
		if (level == 1) {
			// +29 with a period of 60 fires at elapsed 31, 91, ..., not at 1.
			if ((_selfclock - StartShoot_Time + 29) % 60 != 0)
				return;
			
			float SP_X = P_X + _shootP_X, SP_Y = P_Y + _shootP_Y;
			double radian = HbeHelper.GetCalculate().Get2PointRadian(SP_X, SP_Y, StageManager.P_S.GetPosX(), StageManager.P_S.GetPosY());
			
			bulletEnemy A_E = StageManager.BTE_S.GetFreeElement();
			if (A_E.GetBulletType() != 6)
				A_E.SetBullet(6);
			
			A_E.Shoot(6, SP_X, SP_Y, 4, 0, radian);

			_curAction = 5;
			_actGap = 0;

			HbEngine.soundPlay(AdventConfig.S_NORMAL_SHOOT, false, AdventConfig.VOLUMN_SOUND_GAME *1.0f);		
		
		} else if (level == 2) { // 알사탕 2연발
			// First shot of the pair, at elapsed 11, 71, ...
			if ((_selfclock - StartShoot_Time + 49) % 60 == 0) {
				float SP_X = P_X + _shootP_X, SP_Y = P_Y + _shootP_Y;
				// Aim goes into the field rather than a local because the follow-up shot on a
				// later tick reuses it. Elapsed 11 sets the aim and elapsed 15 fires along it.
				_shootRadian = HbeHelper.GetCalculate().Get2PointRadian(SP_X, SP_Y, StageManager.P_S.GetPosX(), StageManager.P_S.GetPosY());
				
				bulletEnemy A_E = StageManager.BTE_S.GetFreeElement();
				if (A_E.GetBulletType() != 6)
					A_E.SetBullet(6);
				
				A_E.Shoot(6, SP_X, SP_Y, 4.5f, 0.1f, _shootRadian);

				_curAction = 5;
				_actGap = 0;

				HbEngine.soundPlay(AdventConfig.S_NORMAL_SHOOT, false, AdventConfig.VOLUMN_SOUND_GAME *1.0f);	
			}
				
			
			// Offset 45 against 49 puts this shot 4 ticks after the first in each 60-tick cycle
			// (elapsed 15, 75, ...). It flies toward where the player was at the first shot.
			if ((_selfclock - StartShoot_Time + 45) % 60 == 0) {
				float SP_X = P_X + _shootP_X, SP_Y = P_Y + _shootP_Y;
				
				bulletEnemy A_E = StageManager.BTE_S.GetFreeElement();
				if (A_E.GetBulletType() != 6)
					A_E.SetBullet(6);
				
				A_E.Shoot(6, SP_X, SP_Y, 4.5f, 0.1f, _shootRadian);

				_curAction = 5;
				_actGap = 0;

				HbEngine.soundPlay(AdventConfig.S_NORMAL_SHOOT, false, AdventConfig.VOLUMN_SOUND_GAME *1.0f);	
			}
		} else if (level == 3) {
			// 퍼지는 알사탕
			if ((_selfclock - StartShoot_Time + 49) % 60 == 0) {
				float SP_X = P_X + _shootP_X, SP_Y = P_Y + _shootP_Y;
				_shootRadian = HbeHelper.GetCalculate().Get2PointRadian(SP_X, SP_Y, StageManager.P_S.GetPosX(), StageManager.P_S.GetPosY());
				
				bulletEnemy A_E = StageManager.BTE_S.GetFreeElement();
				if (A_E.GetBulletType() != 6)
					A_E.SetBullet(6);
				
				// First pair, 0.18 rad either side of the aim.
				A_E.Shoot(6, SP_X, SP_Y, 5f, 0, _shootRadian-0.18);

				// Each bullet of the pair takes its own pool element.
				bulletEnemy B_E = StageManager.BTE_S.GetFreeElement();
				if (B_E.GetBulletType() != 6)
					B_E.SetBullet(6);
				
				B_E.Shoot(6, SP_X, SP_Y, 5f, 0, _shootRadian+0.18);

				_curAction = 5;
				_actGap = 0;

				HbEngine.soundPlay(AdventConfig.S_SPREAD_SHOOT, false, AdventConfig.VOLUMN_SOUND_GAME *1.0f);	
			}
				
			
			// The second volley comes 4 ticks after the first and reuses that volley's aim. It
			// spreads wider and slower: ±0.314 rad at speed 4.5, against ±0.18 at speed 5.
			if ((_selfclock - StartShoot_Time + 45) % 60 == 0) {
				float SP_X = P_X + _shootP_X, SP_Y = P_Y + _shootP_Y;
				
				bulletEnemy A_E = StageManager.BTE_S.GetFreeElement();
				if (A_E.GetBulletType() != 6)
					A_E.SetBullet(6);
				
				A_E.Shoot(6, SP_X, SP_Y, 4.5f, 0, _shootRadian-0.314);

				bulletEnemy B_E = StageManager.BTE_S.GetFreeElement();
				if (B_E.GetBulletType() != 6)
					B_E.SetBullet(6);
				
				B_E.Shoot(6, SP_X, SP_Y, 4.5f, 0, _shootRadian+0.314);

				_curAction = 5;
				_actGap = 0;

				HbEngine.soundPlay(AdventConfig.S_SPREAD_SHOOT, false, AdventConfig.VOLUMN_SOUND_GAME *1.0f);	
			}
		} else if (level == 4) {
			// 빠르게 연속으로 쏨
			if ((_selfclock - StartShoot_Time + 29) % 30 == 0
					|| (_selfclock - StartShoot_Time + 25) % 30 == 0) {
				float SP_X = P_X + _shootP_X, SP_Y = P_Y + _shootP_Y;
				
				// Only the burst's first tick (elapsed 1 mod 30) re-aims. The shot at elapsed 5
				// keeps that angle, so both bullets travel one line.
				if((_selfclock - StartShoot_Time + 29) % 30 == 0)
					_shootRadian = HbeHelper.GetCalculate().Get2PointRadian(SP_X, SP_Y, StageManager.P_S.GetPosX(), StageManager.P_S.GetPosY());
				
				bulletEnemy A_E = StageManager.BTE_S.GetFreeElement();
				if (A_E.GetBulletType() != 6)
					A_E.SetBullet(6);
				
				A_E.Shoot(6, SP_X, SP_Y, 6.0f, 0.05f, _shootRadian);

				_curAction = 5;
				_actGap = 0;

				HbEngine.soundPlay(AdventConfig.S_NORMAL_SHOOT, false, AdventConfig.VOLUMN_SOUND_GAME *1.0f);	
			}
		} else if (level == 5) {
			// 빠르게 연속으로 쏨
			if ((_selfclock - StartShoot_Time + 29) % 30 == 0
					|| (_selfclock - StartShoot_Time + 25) % 30 == 0
					|| (_selfclock - StartShoot_Time + 21) % 30 == 0) {
				float SP_X = P_X + _shootP_X, SP_Y = P_Y + _shootP_Y;
				
				// Re-aims only at elapsed 1 mod 30. The shots at 5 and 9 reuse that angle, giving
				// three bullets along one line every 30 ticks.
				if((_selfclock - StartShoot_Time + 29) % 30 == 0)
					_shootRadian = HbeHelper.GetCalculate().Get2PointRadian(SP_X, SP_Y, StageManager.P_S.GetPosX(), StageManager.P_S.GetPosY());
				
				bulletEnemy A_E = StageManager.BTE_S.GetFreeElement();
				if (A_E.GetBulletType() != 6)
					A_E.SetBullet(6);
				
				A_E.Shoot(6, SP_X, SP_Y, 6.5f, 0.05f, _shootRadian);

				_curAction = 5;
				_actGap = 0;

				HbEngine.soundPlay(AdventConfig.S_NORMAL_SHOOT, false, AdventConfig.VOLUMN_SOUND_GAME *1.0f);	
			}
		} else if (level == 6) {
			// 부채꼴 모양으로 쏨
			if ((_selfclock - StartShoot_Time + 15) % 20 == 0) {
				float SP_X = P_X + _shootP_X, SP_Y = P_Y + _shootP_Y;
				
				_shootRadian = HbeHelper.GetCalculate().Get2PointRadian(SP_X, SP_Y, StageManager.P_S.GetPosX(), StageManager.P_S.GetPosY());
				
				for (int i = 0; i < 3; i++) {
					bulletEnemy A_E = StageManager.BTE_S.GetFreeElement();
					if (A_E.GetBulletType() != 6)
						A_E.SetBullet(6);
					
					// Three bullets at aim-0.27, aim and aim+0.27 rad. They fire at elapsed 5, 25,
					// 45, ... (+15 with %20).
					A_E.Shoot(6, SP_X, SP_Y, 6.5f, 0.05f, _shootRadian - 0.27 + 0.27*i);
				}
				_curAction = 5;
				_actGap = 0;
				
				HbEngine.soundPlay(AdventConfig.S_NORMAL_SHOOT, false, AdventConfig.VOLUMN_SOUND_GAME *1.0f);	
				return;	
			}
		} else if (level == 7) {
			// 플레이어를 향해 빠르게 연속으로 쏨
			if ((_selfclock - StartShoot_Time) % 5 == 0) {
				// Has no offset, so it fires on the start tick itself (elapsed 0) and every 5
				// ticks after. Each shot re-aims.
				float SP_X = P_X + _shootP_X, SP_Y = P_Y + _shootP_Y;

				_shootRadian = HbeHelper.GetCalculate().Get2PointRadian(SP_X, SP_Y, StageManager.P_S.GetPosX(), StageManager.P_S.GetPosY());

				bulletEnemy A_E = StageManager.BTE_S.GetFreeElement();
					if (A_E.GetBulletType() != 6)
						A_E.SetBullet(6);

				A_E.Shoot(6, SP_X, SP_Y, 8.f, 0.f, _shootRadian);
					
				
				_curAction = 5;
				_actGap = 0;

				HbEngine.soundPlay(AdventConfig.S_NORMAL_SHOOT, false, AdventConfig.VOLUMN_SOUND_GAME *1.0f);	
			}

		} else if (level == 8) {
			// 플레이어 방향 주변으로 무작위 각도로 연속 발사
			if ((_selfclock - StartShoot_Time) % 3 == 0) {
				float SP_X = P_X + _shootP_X, SP_Y = P_Y + _shootP_Y;
				_shootRadian = HbeHelper.GetCalculate().Get2PointRadian(SP_X, SP_Y, StageManager.P_S.GetPosX(), StageManager.P_S.GetPosY());

				bulletEnemy A_E = StageManager.BTE_S.GetFreeElement();
					if (A_E.GetBulletType() != 6)
						A_E.SetBullet(6);
					
				
				// Fires every 3 ticks from elapsed 0. Each angle is drawn within 0.15 rad either
				// side of the current aim.
				A_E.Shoot(6, SP_X, SP_Y, 5.f, 0, HbEngine.randomFloat((float) (_shootRadian - 0.15f), (float) (_shootRadian + 0.15f)));

				_curAction = 5;
				_actGap = 0;

				HbEngine.soundPlay(AdventConfig.S_NORMAL_SHOOT, false, AdventConfig.VOLUMN_SOUND_GAME *1.0f);	
			}
		}
	}

	

	/*
	 *     #07 적 총알
	 */
	private void ShootAI07(int level) {
		// 간격을 두고 총을 쏜다.  발사 간격 = 30
		if (level == 1) {
			if ((_selfclock - StartShoot_Time + 29) % 30 != 0)
				return;
			
			float SP_X = P_X + _shootP_X, SP_Y = P_Y + _shootP_Y;
			_shootRadian = HbeHelper.GetCalculate().Get2PointRadian(SP_X, SP_Y, StageManager.P_S.GetPosX(), StageManager.P_S.GetPosY());
			
			bulletEnemy A_E = StageManager.BTE_S.GetFreeElement();
			if (A_E.GetBulletType() != 7)
				A_E.SetBullet(7);
			
			A_E.Shoot(7, SP_X, SP_Y, 4.5f, 0, _shootRadian);

			_curAction = 5;
			_actGap = 0;

			// The fireball sound plays at 70% of game volume.
			HbEngine.soundPlay(AdventConfig.S_BULLET_FIREBALL, false, AdventConfig.VOLUMN_SOUND_GAME * 0.7f);	
		
		} else if (level == 2) {
			if ((_selfclock - StartShoot_Time + 29) % 30 == 0) {
				float SP_X = P_X + _shootP_X, SP_Y = P_Y + _shootP_Y;
				_shootRadian = HbeHelper.GetCalculate().Get2PointRadian(SP_X, SP_Y, StageManager.P_S.GetPosX(), StageManager.P_S.GetPosY());
				

				bulletEnemy A_E = StageManager.BTE_S.GetFreeElement();
				if (A_E.GetBulletType() != 7)
					A_E.SetBullet(7);
				
				A_E.Shoot(7, SP_X, SP_Y, 5.0f, 0.1f, _shootRadian);

				_curAction = 5;
				_actGap = 0;

				HbEngine.soundPlay(AdventConfig.S_BULLET_FIREBALL, false, AdventConfig.VOLUMN_SOUND_GAME * 0.7f);					
			}
		}
	}
	
	



	/*
	 *     #071 구슬
	 *     72 함께 나가는 구슬
	 */
	private void ShootAI071(int level) {
		if (!_isShooting) return;
		// 간격을 두고 총을 쏜다.  발사 간격 = 30
		if (level == 1) {
			if ((_selfclock - StartShoot_Time + 29) % 30 != 0)
				return;
			
			float SP_X = P_X + _shootP_X, SP_Y = P_Y + _shootP_Y;
			double radian = HbeHelper.GetCalculate().Get2PointRadian(SP_X, SP_Y, StageManager.P_S.GetPosX(), StageManager.P_S.GetPosY());
			
			bulletEnemy A_E = StageManager.BTE_S.GetFreeElement();
			if (A_E.GetBulletType() != 71)
				A_E.SetBullet(71);
			
			A_E.Shoot(71, SP_X, SP_Y, 2.0f, 0, radian);
			
			_curAction = 5;
			_actGap = 0;
			HbEngine.soundPlay(AdventConfig.S_BULLET_FIREBALL, false, AdventConfig.VOLUMN_SOUND_GAME * 0.7f);
			
		} else if (level == 2) { // 빨간구슬 + 파란구슬
			if ((_selfclock - StartShoot_Time + 29) % 30 != 0)
				return;
			
			float SP_X = P_X + _shootP_X, SP_Y = P_Y + _shootP_Y;
			double radian = HbeHelper.GetCalculate().Get2PointRadian(SP_X, SP_Y, StageManager.P_S.GetPosX(), StageManager.P_S.GetPosY());
			
			bulletEnemy A_E = StageManager.BTE_S.GetFreeElement();
			bulletEnemy B_E = StageManager.BTE_S.GetFreeElement();
			if (A_E.GetBulletType() != 71)
				A_E.SetBullet(71);
			if (B_E.GetBulletType() != 72)
				B_E.SetBullet(72);
			
			// Red and blue leave from the same point at the same speed and angle; only their type
			// differs.
			A_E.Shoot(71, SP_X, SP_Y, 3.0f, 0, radian);
			B_E.Shoot(72, SP_X, SP_Y, 3.0f, 0, radian);
			
			_curAction = 5;
			_actGap = 0;
			HbEngine.soundPlay(AdventConfig.S_BULLET_FIREBALL, false, AdventConfig.VOLUMN_SOUND_GAME * 0.7f);
		} else if (level == 3) { // 빨간구슬 + 파란구슬 (빠르게)
			if ((_selfclock - StartShoot_Time + 29) % 30 != 0)
				return;
			
			float SP_X = P_X + _shootP_X, SP_Y = P_Y + _shootP_Y;
			_shootRadian = HbeHelper.GetCalculate().Get2PointRadian(SP_X, SP_Y, StageManager.P_S.GetPosX(), StageManager.P_S.GetPosY());
			
			bulletEnemy A_E = StageManager.BTE_S.GetFreeElement();
			bulletEnemy B_E = StageManager.BTE_S.GetFreeElement();
			if (A_E.GetBulletType() != 71)
				A_E.SetBullet(71);
			if (B_E.GetBulletType() != 72)
				B_E.SetBullet(72);
			
			A_E.Shoot(71, SP_X, SP_Y, 5.0f, 0, _shootRadian);
			B_E.Shoot(72, SP_X, SP_Y, 5.0f, 0, _shootRadian);
			
			_curAction = 5;
			_actGap = 0;
			HbEngine.soundPlay(AdventConfig.S_BULLET_FIREBALL, false, AdventConfig.VOLUMN_SOUND_GAME * 0.7f);
		}
	}
	
	

	/*
	 * 
	 *     73 빨간공
	 *     74 파란공
	 */
	private void ShootAI073(int level) {
		// 간격을 두고 총을 쏜다.
		if (!_isShooting) return; 
		
		if (level == 1) {
			if ((_selfclock - StartShoot_Time + 29) % 30 != 0)
				return;
			
			float SP_X = P_X + _shootP_X, SP_Y = P_Y + _shootP_Y;
			double radian = HbeHelper.GetCalculate().Get2PointRadian(SP_X, SP_Y, StageManager.P_S.GetPosX(), StageManager.P_S.GetPosY());
			
			bulletEnemy A_E = StageManager.BTE_S.GetFreeElement();
			if (A_E.GetBulletType() != 73)
				A_E.SetBullet(73);
			
			A_E.Shoot(73, SP_X, SP_Y, 2.0f, 0, radian);
			
			_curAction = 5;
			_actGap = 0;
			HbEngine.soundPlay(AdventConfig.S_BULLET_FIREBALL, false, AdventConfig.VOLUMN_SOUND_GAME * 0.7f);
			
		} else if (level == 2) { // 빨간구슬 + 파란구슬
			if ((_selfclock - StartShoot_Time + 29) % 30 != 0)
				return;
			
			float SP_X = P_X + _shootP_X, SP_Y = P_Y + _shootP_Y;
			double radian = HbeHelper.GetCalculate().Get2PointRadian(SP_X, SP_Y, StageManager.P_S.GetPosX(), StageManager.P_S.GetPosY());
			
			bulletEnemy A_E = StageManager.BTE_S.GetFreeElement();
			bulletEnemy B_E = StageManager.BTE_S.GetFreeElement();
			if (A_E.GetBulletType() != 73)
				A_E.SetBullet(73);
			if (B_E.GetBulletType() != 74)
				B_E.SetBullet(74);
			
			A_E.Shoot(73, SP_X, SP_Y, 3.0f, 0, radian);
			B_E.Shoot(74, SP_X, SP_Y, 3.0f, 0, radian);
			
			_curAction = 5;
			_actGap = 0;
			HbEngine.soundPlay(AdventConfig.S_BULLET_FIREBALL, false, AdventConfig.VOLUMN_SOUND_GAME * 0.7f);
		}
	}
	
	
	



}
