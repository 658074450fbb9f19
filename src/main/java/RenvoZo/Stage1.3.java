package RenvoZo;

import game.hummingbird.HbeConfig;

public class Stage1 extends Stage{

	//Parameters
	private Boss2 _BossSecond;

	/**
	 * Set to 3 when the second boss dies.
	 */
	private int _StagePhase;

	/**
	 * Start of this phase's timeline. Every event in Phase2Update is an offset from this tick.
	 * When the second boss dies it moves to _StageTime+40, which also shifts all of those offsets.
	 */
	private int _BossDeadTime;

	/**
	 * Fixed spawn script for phase 2. Each block fires on the single tick where _StageTime equals
	 * _BossDeadTime plus its offset. If _StageTime skipped a value, that event would never fire.
	 * Offsets may be listed out of order, as at +2100, because every if tests a different tick.
	 */
	private void Phase2Update(){
		// Spawns, the boss entry, the end-of-phase check and the theme switch all happen only
		// while the player is alive. Each event matches one exact tick, so a tick that passes
		// while the player is dead is not replayed. The music loop and background steps below are
		// outside this check.
		if (!StageManager.P_S._isDead){
		if (_StageTime == _BossDeadTime+20){
			ShootEffects st = StageManager.SE_S.GetFreeElement(); 
			// Pooled effects keep their last type, so the type is only set again when it differs.
			if(st.GetEffectType()!=30) st.SetEffect(30);
			// Placed 60 units left of and above the window centre.
			st.PlayEffects(HbeConfig.GAME_WINDOW_WIDTH/2f-60f, HbeConfig.GAME_WINDOW_HIGHT/2f-60f);
		}
		//EnemyShowUpStart				
		if (_StageTime == _BossDeadTime+160){
			EnemyLib e = StageManager.E_S.GetFreeElement(); 
			e.SetEnemy(3);
			// SetEnemy runs first, so _life holds the type's base value when it is scaled. A base
			// of 10 becomes 15. The int cast truncates, so a base of 7 gives 10, not 10.5.
			e.SetLife((int)( (float)e._life * 1.5f));
			e.SetCurPos(40, -30);
			e._enemySpeed		= 4.5f;
			e.Go(3, 2, 1);

			EnemyLib e1 = StageManager.E_S.GetFreeElement();
			e1.SetEnemy(3);
			e1.SetLife((int)( (float)e._life * 1.5f));
			e1.SetCurPos(90, -30);
			e1._enemySpeed		= 4.5f;
			e1.Go(3, 2, 1);
		}		
		
		if (_StageTime == _BossDeadTime+190){
			EnemyLib e = StageManager.E_S.GetFreeElement(); 
			e.SetEnemy(4);
			// Type 4 enemies get twice their base life throughout this phase. Type 3 and type 10
			// get 1.5 times.
			e.SetLife((int)( (float)e._life * 2f));
			e.SetCurPos(65, -30);
			e._enemySpeed		= 3.2f;
			e.Go(2, 2, 6);
		}				
		if (_StageTime == _BossDeadTime+260){
			EnemyLib e = StageManager.E_S.GetFreeElement(); 
			e.SetEnemy(3);
			e.SetLife((int)( (float)e._life * 1.5f));
			e.SetCurPos(150, -30);
			e._enemySpeed		= 4.5f;
			e.Go(3, 2, 1);
			EnemyLib e1 = StageManager.E_S.GetFreeElement();
			e1.SetEnemy(3);
			e1.SetLife((int)( (float)e._life * 1.5f));
			e1.SetCurPos(200, -30);
			e1._enemySpeed		= 4.5f;
			e1.Go(3, 2, 1);
		}
				
		if (_StageTime == _BossDeadTime+290){
			EnemyLib e = StageManager.E_S.GetFreeElement(); 
			e.SetEnemy(4);
			e.SetLife((int)( (float)e._life * 2f));
			e.SetCurPos(175, -30);
			e._enemySpeed		= 3.2f;
			e.Go(2, 2, 6);
		}
		// Left-side wave: four pairs, 12 ticks apart, with rows at y 36, 76, 116 and 156, 40
		// apart. The pairs start at x -20 and -60. The else-if chain only groups ticks that can
		// never match together.
		if (_StageTime == _BossDeadTime+340){
			EnemyLib e = StageManager.E_S.GetFreeElement(); 
			e.SetEnemy(10);
			e.SetLife((int)( (float)e._life * 1.5f));
			e.SetCurPos(-20, 36);
			e._enemySpeed		= 4.5f;
			e.Go(13, 2, 1);
			EnemyLib e1 = StageManager.E_S.GetFreeElement();
			e1.SetEnemy(10);
			e1.SetLife((int)( (float)e._life * 1.5f));
			e1.SetCurPos(-60, 36);
			e1._enemySpeed		= 4.5f;
			e1.Go(13, 2, 1);
		}
		else if (_StageTime == _BossDeadTime+352){
			EnemyLib e = StageManager.E_S.GetFreeElement(); 
			e.SetEnemy(10);
			e.SetLife((int)( (float)e._life * 1.5f));
			e.SetCurPos(-20, 76);
			e._enemySpeed		= 4.5f;
			e.Go(13, 2, 1);
			EnemyLib e1 = StageManager.E_S.GetFreeElement();
			e1.SetEnemy(10);
			e1.SetLife((int)( (float)e._life * 1.5f));
			e1.SetCurPos(-60, 76);
			e1._enemySpeed		= 4.5f;
			e1.Go(13, 2, 1);
		}
		else if (_StageTime == _BossDeadTime+364){
			EnemyLib e = StageManager.E_S.GetFreeElement(); 
			e.SetEnemy(10);
			e.SetLife((int)( (float)e._life * 1.5f));
			e.SetCurPos(-20, 116);
			e._enemySpeed		= 4.5f;
			e.Go(13, 2, 1);
			EnemyLib e1 = StageManager.E_S.GetFreeElement();
			e1.SetEnemy(10);
			e1.SetLife((int)( (float)e._life * 1.5f));
			e1.SetCurPos(-60, 116);
			e1._enemySpeed		= 4.5f;	
			e1.Go(13, 2, 1);
		}
		else if (_StageTime == _BossDeadTime+376){
			EnemyLib e = StageManager.E_S.GetFreeElement(); 
			e.SetEnemy(10);
			e.SetLife((int)( (float)e._life * 1.5f));
			e.SetCurPos(-20, 156);
			e._enemySpeed		= 4.5f;
			e.Go(13, 2, 1);
			EnemyLib e1 = StageManager.E_S.GetFreeElement();
			e1.SetEnemy(10);
			e1.SetLife((int)( (float)e._life * 1.5f));
			e1.SetCurPos(-60, 156);
			e1._enemySpeed		= 4.5f;
			e1.Go(13, 2, 1);
		}
		// Mirror of the left-side wave. Same ticks and rows, starting at x 260 and 300 with path
		// 14.
		if (_StageTime == _BossDeadTime+440){
			EnemyLib e = StageManager.E_S.GetFreeElement(); 
			e.SetEnemy(10);
			e.SetLife((int)( (float)e._life * 1.5f));
			e.SetCurPos(260, 36);
			e._enemySpeed		= 4.5f;
			e.Go(14, 2, 1);
			EnemyLib e1 = StageManager.E_S.GetFreeElement();
			e1.SetEnemy(10);
			e1.SetLife((int)( (float)e._life * 1.5f));
			e1.SetCurPos(300, 36);
			e1._enemySpeed		= 4.5f;
			e1.Go(14, 2, 1);
		}
		else if (_StageTime == _BossDeadTime+452){
			EnemyLib e = StageManager.E_S.GetFreeElement(); 
			e.SetEnemy(10);
			e.SetLife((int)( (float)e._life * 1.5f));
			e.SetCurPos(260, 76);
			e._enemySpeed		= 4.5f;
			e.Go(14, 2, 1);
			EnemyLib e1 = StageManager.E_S.GetFreeElement();
			e1.SetEnemy(10);
			e1.SetLife((int)( (float)e._life * 1.5f));
			e1.SetCurPos(300, 76);
			e1._enemySpeed		= 4.5f;
			e1.Go(14, 2, 1);
		}
		else if (_StageTime == _BossDeadTime+464){
			EnemyLib e = StageManager.E_S.GetFreeElement(); 
			e.SetEnemy(10);
			e.SetLife((int)( (float)e._life * 1.5f));
			e.SetCurPos(260, 116);
			e._enemySpeed		= 4.5f;
			e.Go(14, 2, 1);
			EnemyLib e1 = StageManager.E_S.GetFreeElement();
			e1.SetEnemy(10);
			e1.SetLife((int)( (float)e._life * 1.5f));
			e1.SetCurPos(300, 116);
			e1._enemySpeed		= 4.5f;	
			e1.Go(14, 2, 1);
		}
		else if (_StageTime == _BossDeadTime+476){
			EnemyLib e = StageManager.E_S.GetFreeElement(); 
			e.SetEnemy(10);
			e.SetLife((int)( (float)e._life * 1.5f));
			e.SetCurPos(260, 156);
			e._enemySpeed		= 4.5f;
			e.Go(14, 2, 1);
			EnemyLib e1 = StageManager.E_S.GetFreeElement();
			e1.SetEnemy(10);
			e1.SetLife((int)( (float)e._life * 1.5f));
			e1.SetCurPos(300, 156);
			e1._enemySpeed		= 4.5f;
			e1.Go(14, 2, 1);
		}
		// Five ticks, 10 apart. Each sends one enemy in from the left at y 80 and one from the
		// right at y 120, ten enemies in all.
		if (_StageTime == _BossDeadTime+540){
			EnemyLib e = StageManager.E_S.GetFreeElement(); 
			e.SetEnemy(10);
			e.SetLife((int)( (float)e._life * 1.5f));
			e.SetCurPos(-30, 80);
			e._enemySpeed		= 4f;
			e.Go(15, 1, 1);
			EnemyLib e1 = StageManager.E_S.GetFreeElement();
			e1.SetEnemy(10);
			e1.SetLife((int)( (float)e._life * 1.5f));
			e1.SetCurPos(270, 120);
			e1._enemySpeed		= 4f;
			e1.Go(16, 1, 1);
		}
		else if (_StageTime == _BossDeadTime+550){
			EnemyLib e = StageManager.E_S.GetFreeElement(); 
			e.SetEnemy(10);
			e.SetLife((int)( (float)e._life * 1.5f));
			e.SetCurPos(-30, 80);
			e._enemySpeed		= 4f;
			e.Go(15, 1, 1);
			EnemyLib e1 = StageManager.E_S.GetFreeElement();
			e1.SetEnemy(10);
			e1.SetLife((int)( (float)e._life * 1.5f));
			e1.SetCurPos(270, 120);
			e1._enemySpeed		= 4f;
			e1.Go(16, 1, 1);
		}
		else if (_StageTime == _BossDeadTime+560){
			EnemyLib e = StageManager.E_S.GetFreeElement(); 
			e.SetEnemy(10);
			e.SetLife((int)( (float)e._life * 1.5f));
			e.SetCurPos(-30, 80);
			e._enemySpeed		= 4f;
			e.Go(15, 1, 1);
			EnemyLib e1 = StageManager.E_S.GetFreeElement();
			e1.SetEnemy(10);
			e1.SetLife((int)( (float)e._life * 1.5f));
			e1.SetCurPos(270, 120);
			e1._enemySpeed		= 4f;
			e1.Go(16, 1, 1);
		}
		else if (_StageTime == _BossDeadTime+570){
			EnemyLib e = StageManager.E_S.GetFreeElement(); 
			e.SetEnemy(10);
			e.SetLife((int)( (float)e._life * 1.5f));
			e.SetCurPos(-30, 80);
			e._enemySpeed		= 4f;
			e.Go(15, 1, 1);
			EnemyLib e1 = StageManager.E_S.GetFreeElement();
			e1.SetEnemy(10);
			e1.SetLife((int)( (float)e._life * 1.5f));
			e1.SetCurPos(270, 120);
			e1._enemySpeed		= 4f;
			e1.Go(16, 1, 1);
		}
		else if (_StageTime == _BossDeadTime+580){
			EnemyLib e = StageManager.E_S.GetFreeElement(); 
			e.SetEnemy(10);
			e.SetLife((int)( (float)e._life * 1.5f));
			e.SetCurPos(-30, 80);
			e._enemySpeed		= 4f;
			e.Go(15, 1, 1);
			EnemyLib e1 = StageManager.E_S.GetFreeElement();
			e1.SetEnemy(10);
			e1.SetLife((int)( (float)e._life * 1.5f));
			e1.SetCurPos(270, 120);
			e1._enemySpeed		= 4f;
			e1.Go(16, 1, 1);
		}		
		// Tick +560 is also matched by the else-if chain above, which is a separate if. On that
		// tick two type 10 enemies and these two type 4 enemies appear together.
		if (_StageTime == _BossDeadTime+560){
			EnemyLib e = StageManager.E_S.GetFreeElement(); 
			e.SetEnemy(4);
			e.SetLife((int)( (float)e._life * 2f));
			e.SetCurPos(25, -30);
			e._enemySpeed		= 3.2f;
			e.Go(19, 3, 6);

			EnemyLib e1 = StageManager.E_S.GetFreeElement();
			e1.SetEnemy(4);
			e1.SetLife((int)( (float)e._life * 2f));
			e1.SetCurPos(215, -30);
			e1._enemySpeed		= 3.2f;
			e1.Go(19, 3, 6);
		}

		if (_StageTime == _BossDeadTime+610){
			EnemyLib e = StageManager.E_S.GetFreeElement(); 
			e.SetEnemy(3);
			e.SetLife((int)( (float)e._life * 1.5f));
			e.SetCurPos(65, -30);
			e._enemySpeed		= 3.2f;
			e.Go(19, 4, 6);

			EnemyLib e1 = StageManager.E_S.GetFreeElement();
			e1.SetEnemy(3);
			e1.SetLife((int)( (float)e._life * 1.5f));
			e1.SetCurPos(175, -30);
			e1._enemySpeed		= 3.2f;
			e1.Go(19, 4, 6);
		}

		if (_StageTime == _BossDeadTime+670){
			EnemyLib e = StageManager.E_S.GetFreeElement(); 
			e.SetEnemy(1);
			// This type 1 enemy gets three times its base life. The one at +2540 gets 2.5 times.
			e.SetLife((int)( (float)e._life * 3f));
			e.SetCurPos(120, -40);
			e._enemySpeed		= 5f;
			e.Go(23, 1, 4);
		}

		if (_StageTime == _BossDeadTime+820){
			EnemyLib e = StageManager.E_S.GetFreeElement(); 
			e.SetEnemy(3);
			e.SetLife((int)( (float)e._life * 1.5f));
			e.SetCurPos(-30, 100);
			e._enemySpeed		= 4.5f;
			e.Go(20, 1, 2);
		}
		else if (_StageTime == _BossDeadTime+860){
			EnemyLib e = StageManager.E_S.GetFreeElement(); 
			e.SetEnemy(3);
			e.SetLife((int)( (float)e._life * 1.5f));
			e.SetCurPos(270, 100);
			e._enemySpeed		= 4.5f;
			e.Go(21, 1, 2);
		}
				
		if (_StageTime == _BossDeadTime+920){
			EnemyLib e = StageManager.E_S.GetFreeElement(); 
			e.SetEnemy(3);
			e.SetLife((int)( (float)e._life * 1.5f));
			e.SetCurPos(40, -30);
			e._enemySpeed		= 4.5f;
			e._life = 20;
			e.Go(1, 6, 2);
		}
		else if (_StageTime == _BossDeadTime+980){
			EnemyLib e = StageManager.E_S.GetFreeElement(); 
			e.SetEnemy(3);
			e.SetLife((int)( (float)e._life * 1.5f));
			e.SetCurPos(200, -30);
			e._enemySpeed		= 4.5f;
			e._life = 20;
			e.Go(1, 5, 2);
		}
		// Six single enemies, 20 ticks apart, stepping across the top from x 20 to 220 in steps of
		// 40.
		if (_StageTime == _BossDeadTime+1060){
			EnemyLib e = StageManager.E_S.GetFreeElement(); 
			e.SetEnemy(10);
			e.SetLife((int)( (float)e._life * 1.5f));
			e.SetCurPos(20, -30);
			e._enemySpeed		= 4;
			e.Go(5, 1, 1);
		}
		else if (_StageTime == _BossDeadTime+1080){
			EnemyLib e = StageManager.E_S.GetFreeElement(); 
			e.SetEnemy(10);
			e.SetLife((int)( (float)e._life * 1.5f));
			e.SetCurPos(60, -30);
			e._enemySpeed		= 4;
			e.Go(5, 1, 1);
		}	
		else if (_StageTime == _BossDeadTime+1100){
			EnemyLib e = StageManager.E_S.GetFreeElement(); 
			e.SetEnemy(10);
			e.SetLife((int)( (float)e._life * 1.5f));
			e.SetCurPos(100, -30);
			e._enemySpeed		= 4;
			e.Go(5, 1, 1);
		}
		else if (_StageTime == _BossDeadTime+1120){
			EnemyLib e = StageManager.E_S.GetFreeElement(); 
			e.SetEnemy(10);
			e.SetLife((int)( (float)e._life * 1.5f));
			e.SetCurPos(140, -30);
			e._enemySpeed		= 4;
			e.Go(5, 1, 1);
		}
		else if (_StageTime == _BossDeadTime+1140){
			EnemyLib e = StageManager.E_S.GetFreeElement(); 
			e.SetEnemy(10);
			e.SetLife((int)( (float)e._life * 1.5f));
			e.SetCurPos(180, -30);
			e._enemySpeed		= 4;
			e.Go(5, 1, 1);
		}
		else if (_StageTime == _BossDeadTime+1160){
			EnemyLib e = StageManager.E_S.GetFreeElement(); 
			e.SetEnemy(10);
			e.SetLife((int)( (float)e._life * 1.5f));
			e.SetCurPos(220, -30);
			e._enemySpeed		= 4;
			e.Go(5, 1, 1);
		}

		if (_StageTime == _BossDeadTime+1240){
			EnemyLib e = StageManager.E_S.GetFreeElement(); 
			e.SetEnemy(4);
			e.SetLife((int)( (float)e._life * 2f));
			e.SetCurPos(70, -30);
			e._enemySpeed		= 4;
			e.Go(19, 2, 6);

			EnemyLib e1 = StageManager.E_S.GetFreeElement();
			e1.SetEnemy(4);
			e1.SetLife((int)( (float)e._life * 2f));
			e1.SetCurPos(170, -30);
			e1._enemySpeed		= 4f;
			e1.Go(19, 2, 6);
		}

		if (_StageTime == _BossDeadTime+1280){
			EnemyLib e = StageManager.E_S.GetFreeElement(); 
			e.SetEnemy(3);
			e.SetLife((int)( (float)e._life * 1.5f));
			e.SetCurPos(40, -30);
			e._enemySpeed		= 3f;
			e.Go(19, 2, 1);

			EnemyLib e1 = StageManager.E_S.GetFreeElement();
			e1.SetEnemy(3);
			e1.SetLife((int)( (float)e._life * 1.5f));
			e1.SetCurPos(100, -30);
			e1._enemySpeed		= 3f;
			e1.Go(19, 2, 1);

			EnemyLib e2 = StageManager.E_S.GetFreeElement();
			e2.SetEnemy(3);
			e2.SetLife((int)( (float)e._life * 1.5f));
			e2.SetCurPos(140, -30);
			e2._enemySpeed		= 3f;
			e2.Go(19, 2, 1);

			EnemyLib e3 = StageManager.E_S.GetFreeElement();
			e3.SetEnemy(3);
			e3.SetLife((int)( (float)e._life * 1.5f));
			e3.SetCurPos(200, -30);
			e3._enemySpeed		= 3f;
			e3.Go(19, 2, 1);
		}

		
		if (_StageTime == _BossDeadTime+1350){
			EnemyLib e = StageManager.E_S.GetFreeElement(); 
			e.SetEnemy(5);
			// Type 5 is scaled by 2.4. A base of 10 gives 24.
			e.SetLife((int)( (float)e._life * 2.4f));
			e.SetCurPos(120, -30);
			e._enemySpeed		= 3.2f;
			e.Go(22, 2, 3);
		}

		if (_StageTime == _BossDeadTime+1500){
			EnemyLib e = StageManager.E_S.GetFreeElement(); 
			e.SetEnemy(4);
			e.SetLife((int)( (float)e._life * 2f));
			e.SetCurPos(180, -30);
			e._enemySpeed		= 4.5f;
			e.Go(6, 4, 1);
		}
		if (_StageTime == _BossDeadTime+1560){
			EnemyLib e = StageManager.E_S.GetFreeElement(); 
			e.SetEnemy(4);
			e.SetLife((int)( (float)e._life * 2f));
			e.SetCurPos(60, -30);
			e._enemySpeed		= 4.5f;
			e.Go(6, 4, 1);
		}

		if (_StageTime == _BossDeadTime+1640){
			EnemyLib e = StageManager.E_S.GetFreeElement(); 
			e.SetEnemy(3);
			e.SetLife((int)( (float)e._life * 1.5f));
			e.SetCurPos(180, -30);
			e._enemySpeed		= 4.5f;
			e.Go(6, 4, 6);
		}
		if (_StageTime == _BossDeadTime+1660){
			EnemyLib e = StageManager.E_S.GetFreeElement(); 
			e.SetEnemy(3);
			e.SetLife((int)( (float)e._life * 1.5f));
			e.SetCurPos(60, -30);
			e._enemySpeed		= 4.5f;
			e.Go(6, 4, 6);
		}
		

		// Eight enemies from one spawn point, 10 ticks apart from +1700 to +1770, forming a column
		// on path 24.
		if (_StageTime == _BossDeadTime+1700){
			EnemyLib e = StageManager.E_S.GetFreeElement(); 
			e.SetEnemy(3);
			e.SetLife((int)( (float)e._life * 1.5f));
			e.SetCurPos(35, -30);
			e._enemySpeed		= 4f;
			e.Go(24, 1, 2);
		}
		else if (_StageTime == _BossDeadTime+1710){
			EnemyLib e = StageManager.E_S.GetFreeElement(); 
			e.SetEnemy(3);
			e.SetLife((int)( (float)e._life * 1.5f));
			e.SetCurPos(35, -30);
			e._enemySpeed		= 4f;
			e.Go(24, 1, 2);
		}		
		else if (_StageTime == _BossDeadTime+1720){
			EnemyLib e = StageManager.E_S.GetFreeElement(); 
			e.SetEnemy(3);
			e.SetLife((int)( (float)e._life * 1.5f));
			e.SetCurPos(35, -30);
			e._enemySpeed		= 4f;
			e.Go(24, 1, 2);
		}		
		else if (_StageTime == _BossDeadTime+1730){
			EnemyLib e = StageManager.E_S.GetFreeElement(); 
			e.SetEnemy(3);
			e.SetLife((int)( (float)e._life * 1.5f));
			e.SetCurPos(35, -30);
			e._enemySpeed		= 4f;
			e.Go(24, 1, 2);
		}
		else if (_StageTime == _BossDeadTime+1740){
			EnemyLib e = StageManager.E_S.GetFreeElement(); 
			e.SetEnemy(3);
			e.SetLife((int)( (float)e._life * 1.5f));
			e.SetCurPos(35, -30);
			e._enemySpeed		= 4f;
			e.Go(24, 1, 2);
		}
		else if (_StageTime == _BossDeadTime+1750){
			EnemyLib e = StageManager.E_S.GetFreeElement(); 
			e.SetEnemy(3);
			e.SetLife((int)( (float)e._life * 1.5f));
			e.SetCurPos(35, -30);
			e._enemySpeed		= 4f;
			e.Go(24, 1, 2);
		}
		else if (_StageTime == _BossDeadTime+1760){
			EnemyLib e = StageManager.E_S.GetFreeElement(); 
			e.SetEnemy(3);
			e.SetLife((int)( (float)e._life * 1.5f));
			e.SetCurPos(35, -30);
			e._enemySpeed		= 4f;
			e.Go(24, 1, 2);
		}
		else if (_StageTime == _BossDeadTime+1770){
			EnemyLib e = StageManager.E_S.GetFreeElement(); 
			e.SetEnemy(3);
			e.SetLife((int)( (float)e._life * 1.5f));
			e.SetCurPos(35, -30);
			e._enemySpeed		= 4f;
			e.Go(24, 1, 2);
		}

		// Same column pattern as the wave at +1700, moved to x 215: eight enemies from +1850 to
		// +1920.
		if (_StageTime == _BossDeadTime+1850){
			EnemyLib e = StageManager.E_S.GetFreeElement(); 
			e.SetEnemy(3);
			e.SetLife((int)( (float)e._life * 1.5f));
			e.SetCurPos(215, -30);
			e._enemySpeed		= 4f;
			e.Go(24, 1, 2);
		}
		else if (_StageTime == _BossDeadTime+1860){
			EnemyLib e = StageManager.E_S.GetFreeElement(); 
			e.SetEnemy(3);
			e.SetLife((int)( (float)e._life * 1.5f));
			e.SetCurPos(215, -30);
			e._enemySpeed		= 4f;
			e.Go(24, 1, 2);
		}		
		else if (_StageTime == _BossDeadTime+1870){
			EnemyLib e = StageManager.E_S.GetFreeElement(); 
			e.SetEnemy(3);
			e.SetLife((int)( (float)e._life * 1.5f));
			e.SetCurPos(215, -30);
			e._enemySpeed		= 4f;
			e.Go(24, 1, 2);
		}		
		else if (_StageTime == _BossDeadTime+1880){
			EnemyLib e = StageManager.E_S.GetFreeElement(); 
			e.SetEnemy(3);
			e.SetLife((int)( (float)e._life * 1.5f));
			e.SetCurPos(215, -30);
			e._enemySpeed		= 4f;
			e.Go(24, 1, 2);
		}
		else if (_StageTime == _BossDeadTime+1890){
			EnemyLib e = StageManager.E_S.GetFreeElement(); 
			e.SetEnemy(3);
			e.SetLife((int)( (float)e._life * 1.5f));
			e.SetCurPos(215, -30);
			e._enemySpeed		= 4f;
			e.Go(24, 1, 2);
		}
		else if (_StageTime == _BossDeadTime+1900){
			EnemyLib e = StageManager.E_S.GetFreeElement(); 
			e.SetEnemy(3);
			e.SetLife((int)( (float)e._life * 1.5f));
			e.SetCurPos(215, -30);
			e._enemySpeed		= 4f;
			e.Go(24, 1, 2);
		}
		else if (_StageTime == _BossDeadTime+1910){
			EnemyLib e = StageManager.E_S.GetFreeElement(); 
			e.SetEnemy(3);
			e.SetLife((int)( (float)e._life * 1.5f));
			e.SetCurPos(215, -30);
			e._enemySpeed		= 4f;
			e.Go(24, 1, 2);
		}
		else if (_StageTime == _BossDeadTime+1920){
			EnemyLib e = StageManager.E_S.GetFreeElement(); 
			e.SetEnemy(3);
			e.SetLife((int)( (float)e._life * 1.5f));
			e.SetCurPos(215, -30);
			e._enemySpeed		= 4f;
			e.Go(24, 1, 2);
		}

		// Two columns at x 60 and 180, eight ticks from +2000 to +2070, sixteen enemies in all.
		if (_StageTime == _BossDeadTime+2000){
			EnemyLib e = StageManager.E_S.GetFreeElement(); 
			e.SetEnemy(3);
			e.SetLife((int)( (float)e._life * 1.5f));
			e.SetCurPos(60, -30);
			e._enemySpeed		= 4f;
			e.Go(24, 1, 2);

			EnemyLib e1 = StageManager.E_S.GetFreeElement();
			e1.SetEnemy(3);
			e1.SetLife((int)( (float)e._life * 1.5f));
			e1.SetCurPos(180, -30);
			e1._enemySpeed		= 4f;
			e1.Go(24, 1, 2);
		}
		else if (_StageTime == _BossDeadTime+2010){
			EnemyLib e = StageManager.E_S.GetFreeElement(); 
			e.SetEnemy(3);
			e.SetLife((int)( (float)e._life * 1.5f));
			e.SetCurPos(60, -30);
			e._enemySpeed		= 4f;
			e.Go(24, 1, 2);

			EnemyLib e1 = StageManager.E_S.GetFreeElement();
			e1.SetEnemy(3);
			e1.SetLife((int)( (float)e._life * 1.5f));
			e1.SetCurPos(180, -30);
			e1._enemySpeed		= 4f;
			e1.Go(24, 1, 2);
		}
		else if (_StageTime == _BossDeadTime+2020){
			EnemyLib e = StageManager.E_S.GetFreeElement(); 
			e.SetEnemy(3);
			e.SetLife((int)( (float)e._life * 1.5f));
			e.SetCurPos(60, -30);
			e._enemySpeed		= 4f;
			e.Go(24, 1, 2);

			EnemyLib e1 = StageManager.E_S.GetFreeElement();
			e1.SetEnemy(3);
			e1.SetLife((int)( (float)e._life * 1.5f));
			e1.SetCurPos(180, -30);
			e1._enemySpeed		= 4f;
			e1.Go(24, 1, 2);
		}
		else if (_StageTime == _BossDeadTime+2030){
			EnemyLib e = StageManager.E_S.GetFreeElement(); 
			e.SetEnemy(3);
			e.SetLife((int)( (float)e._life * 1.5f));
			e.SetCurPos(60, -30);
			e._enemySpeed		= 4f;
			e.Go(24, 1, 2);

			EnemyLib e1 = StageManager.E_S.GetFreeElement();
			e1.SetEnemy(3);
			e1.SetLife((int)( (float)e._life * 1.5f));
			e1.SetCurPos(180, -30);
			e1._enemySpeed		= 4f;
			e1.Go(24, 1, 2);
		}
		else if (_StageTime == _BossDeadTime+2040){
			EnemyLib e = StageManager.E_S.GetFreeElement(); 
			e.SetEnemy(3);
			e.SetLife((int)( (float)e._life * 1.5f));
			e.SetCurPos(60, -30);
			e._enemySpeed		= 4f;
			e.Go(24, 1, 2);

			EnemyLib e1 = StageManager.E_S.GetFreeElement();
			e1.SetEnemy(3);
			e1.SetLife((int)( (float)e._life * 1.5f));
			e1.SetCurPos(180, -30);
			e1._enemySpeed		= 4f;
			e1.Go(24, 1, 2);
		}
		else if (_StageTime == _BossDeadTime+2050){
			EnemyLib e = StageManager.E_S.GetFreeElement(); 
			e.SetEnemy(3);
			e.SetLife((int)( (float)e._life * 1.5f));
			e.SetCurPos(60, -30);
			e._enemySpeed		= 4f;
			e.Go(24, 1, 2);

			EnemyLib e1 = StageManager.E_S.GetFreeElement();
			e1.SetEnemy(3);
			e1.SetLife((int)( (float)e._life * 1.5f));
			e1.SetCurPos(180, -30);
			e1._enemySpeed		= 4f;
			e1.Go(24, 1, 2);
		}
		else if (_StageTime == _BossDeadTime+2060){
			EnemyLib e = StageManager.E_S.GetFreeElement(); 
			e.SetEnemy(3);
			e.SetLife((int)( (float)e._life * 1.5f));
			e.SetCurPos(60, -30);
			e._enemySpeed		= 4f;
			e.Go(24, 1, 2);

			EnemyLib e1 = StageManager.E_S.GetFreeElement();
			e1.SetEnemy(3);
			e1.SetLife((int)( (float)e._life * 1.5f));
			e1.SetCurPos(180, -30);
			e1._enemySpeed		= 4f;
			e1.Go(24, 1, 2);
		}
		else if (_StageTime == _BossDeadTime+2070){
			EnemyLib e = StageManager.E_S.GetFreeElement(); 
			e.SetEnemy(3);
			e.SetLife((int)( (float)e._life * 1.5f));
			e.SetCurPos(60, -30);
			e._enemySpeed		= 4f;
			e.Go(24, 1, 2);

			EnemyLib e1 = StageManager.E_S.GetFreeElement();
			e1.SetEnemy(3);
			e1.SetLife((int)( (float)e._life * 1.5f));
			e1.SetCurPos(180, -30);
			e1._enemySpeed		= 4f;
			e1.Go(24, 1, 2);
		}


		// Separate if, 20 ticks before the alternating chain that starts at +2160.
		if (_StageTime == _BossDeadTime+2140){
			EnemyLib e = StageManager.E_S.GetFreeElement(); 
			e.SetEnemy(4);
			e.SetLife((int)( (float)e._life * 2f));
			e.SetCurPos(40, -20);
			e._enemySpeed		= 5f;
			e.Go(24, 0, 6);

			EnemyLib e1 = StageManager.E_S.GetFreeElement();
			e1.SetEnemy(4);
			e1.SetLife((int)( (float)e._life * 2f));
			e1.SetCurPos(200, -40);
			e1._enemySpeed		= 5f;
			e1.Go(24, 0, 6);
		}
		// From +2160 to +2280 a pair spawns every 20 ticks. The second Go argument alternates
		// between 3 and 0. The types change from 4 to 3 from +2180 on.
		if (_StageTime == _BossDeadTime+2160){
			EnemyLib e = StageManager.E_S.GetFreeElement(); 
			e.SetEnemy(4);
			e.SetLife((int)( (float)e._life * 2f));
			e.SetCurPos(40, -20);
			e._enemySpeed		= 5f;
			e.Go(24, 3, 6);

			EnemyLib e1 = StageManager.E_S.GetFreeElement();
			e1.SetEnemy(4);
			e1.SetLife((int)( (float)e._life * 2f));
			e1.SetCurPos(200, -40);
			e1._enemySpeed		= 5f;
			e1.Go(24, 3, 6);
		}
		else if (_StageTime == _BossDeadTime+2180){
			EnemyLib e = StageManager.E_S.GetFreeElement(); 
			e.SetEnemy(4);
			e.SetLife((int)( (float)e._life * 2f));
			e.SetCurPos(40, -20);
			e._enemySpeed		= 5f;
			e.Go(24, 0, 6);

			EnemyLib e1 = StageManager.E_S.GetFreeElement();
			e1.SetEnemy(3);
			e1.SetLife((int)( (float)e._life * 1.5f));
			e1.SetCurPos(200, -40);
			e1._enemySpeed		= 5f;
			e1.Go(24, 0, 6);
		}
		else if (_StageTime == _BossDeadTime+2200){
			EnemyLib e = StageManager.E_S.GetFreeElement(); 
			e.SetEnemy(3);
			e.SetLife((int)( (float)e._life * 1.5f));
			e.SetCurPos(40, -20);
			e._enemySpeed		= 5f;
			e.Go(24, 3, 6);

			EnemyLib e1 = StageManager.E_S.GetFreeElement();
			e1.SetEnemy(3);
			e1.SetLife((int)( (float)e._life * 1.5f));
			e1.SetCurPos(200, -40);
			e1._enemySpeed		= 5f;
			e1.Go(24, 3, 6);
		}
		else if (_StageTime == _BossDeadTime+2220){
			EnemyLib e = StageManager.E_S.GetFreeElement(); 
			e.SetEnemy(3);
			e.SetLife((int)( (float)e._life * 1.5f));
			e.SetCurPos(40, -20);
			e._enemySpeed		= 5f;
			e.Go(24, 0, 6);

			EnemyLib e1 = StageManager.E_S.GetFreeElement();
			e1.SetEnemy(3);
			e1.SetLife((int)( (float)e._life * 1.5f));
			e1.SetCurPos(200, -40);
			e1._enemySpeed		= 5f;
			e1.Go(24, 0, 6);
		}
		else if (_StageTime == _BossDeadTime+2240){
			EnemyLib e = StageManager.E_S.GetFreeElement(); 
			e.SetEnemy(3);
			e.SetLife((int)( (float)e._life * 1.5f));
			e.SetCurPos(40, -20);
			e._enemySpeed		= 5f;
			e.Go(24, 3, 6);

			EnemyLib e1 = StageManager.E_S.GetFreeElement();
			e1.SetEnemy(3);
			e1.SetLife((int)( (float)e._life * 1.5f));
			e1.SetCurPos(200, -40);
			e1._enemySpeed		= 5f;
			e1.Go(24, 3, 6);
		}
		else if (_StageTime == _BossDeadTime+2260){
			EnemyLib e = StageManager.E_S.GetFreeElement(); 
			e.SetEnemy(3);
			e.SetLife((int)( (float)e._life * 1.5f));
			e.SetCurPos(40, -20);
			e._enemySpeed		= 5f;
			e.Go(24, 0, 6);

			EnemyLib e1 = StageManager.E_S.GetFreeElement();
			e1.SetEnemy(3);
			e1.SetLife((int)( (float)e._life * 1.5f));
			e1.SetCurPos(200, -40);
			e1._enemySpeed		= 5f;
			e1.Go(24, 0, 6);
		}
		else if (_StageTime == _BossDeadTime+2280){
			EnemyLib e = StageManager.E_S.GetFreeElement(); 
			e.SetEnemy(3);
			e.SetLife((int)( (float)e._life * 1.5f));
			e.SetCurPos(40, -20);
			e._enemySpeed		= 5f;
			e.Go(24, 3, 6);

			EnemyLib e1 = StageManager.E_S.GetFreeElement();
			e1.SetEnemy(3);
			e1.SetLife((int)( (float)e._life * 1.5f));
			e1.SetCurPos(200, -40);
			e1._enemySpeed		= 5f;
			e1.Go(24, 3, 6);
		}


		if (_StageTime == _BossDeadTime+2100){
			EnemyLib e = StageManager.E_S.GetFreeElement(); 
			e.SetEnemy(5);
			e.SetLife((int)( (float)e._life * 2.4f));
			e.SetCurPos(120, -30);
			e._enemySpeed		= 3f;
			e.Go(22, 2, 3);
		}

		if (_StageTime == _BossDeadTime+2540){			
			EnemyLib e = StageManager.E_S.GetFreeElement(); 
			e.SetEnemy(1);
			e.SetLife((int)( (float)e._life * 2.5f));
			e.SetCurPos(-40, 135);
			e._enemySpeed		= 2f;
			e.Go(11, 1, 4);
		}

		if (_StageTime == _BossDeadTime+2700){
			// From here the shared boss slot points at _BossSecond. Its _isDead flag is what ends
			// the phase below.
			StageManager._GameBoss = _BossSecond;
			StageManager._GameBoss.SetCurPos(120, -70);
			StageManager._GameBoss.Go();
		}		
		// The boss's death is only checked from 10 ticks after it is sent in at +2700. This branch
		// moves _BossDeadTime 40 ticks past now, so the condition is false on later ticks and the
		// branch runs once.
		if ( _StageTime > _BossDeadTime+2700+10 && _BossSecond._isDead == true){					
			_StagePhase = 3;			
			// Every check above is relative to this new value, so none of this phase's scheduled
			// ticks match again after the move.
			_BossDeadTime = _StageTime+40;	
			StageManager.Theme_Rush.resume();			
			StageManager.Theme_Rush_Boss.stop();
		}

		// Same tick as the boss entry at +2700. The stage theme is paused here and resumed when
		// the boss dies, so it continues from where it stopped.
		if (_StageTime == _BossDeadTime+2700){
			StageManager.Theme_Rush.pause();
			StageManager.Theme_Rush_Boss.play(true);
		}

		}//if (!StageManager.P_S._isDead)

		// loop the boss theme back near its start once it reaches the end
		if (_StageTime > _BossDeadTime+2700+100){
			if (StageManager.Theme_Rush_Boss.isPlaying()){
				// A position of 100700, for example, is sent back to 1548. The values are in
				// whatever unit GetCurPos and SeekToPos use.
				if (StageManager.Theme_Rush_Boss.GetCurPos() >= 100645){
					StageManager.Theme_Rush_Boss.SeekToPos(1548);
				}
			}
		}

		// Runs even while the player is dead, at offset 0, before any spawn.
		if (_StageTime == _BossDeadTime){//background
			_bg1.SetMapVelocity(0, 2f);
			_bg1.SetCurPos(2);
		}
		if (_StageTime == _BossDeadTime+400){//background
			_bg1.SetCurPos(3);
		}

		// Scroll speed doubles from 2 to 4, twenty ticks after the boss enters.
		if (_StageTime == _BossDeadTime+2720){//background
			_bg1.SetMapVelocity(0, 4f);
		}
	}

}
