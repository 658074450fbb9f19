package RenvoZo;

import game.hummingbird.HbeConfig;

public class Stage1 extends Stage {
	/**
	 * This single instance is reused: Phase4Update raises it to level 2 and sends it in again as
	 * _GameBoss.
	 */
	private Boss1 _BossFirst;
	/**
	 * Phase4Update sets this to 5 once the level-2 boss is dead.
	 */
	private int _StagePhase;
	/**
	 * This is the base tick for every timed event in Phase4Update. Events fire when _StageTime
	 * equals it plus a fixed offset, so the method must be called exactly once per _StageTime
	 * value. A skipped tick loses an event and a repeated tick duplicates it.
	 */
	private int _BossDeadTime;

	/**
	 * Advances Phase 4 once the first boss has been defeated.
	 * This phase stages several sub-waves of enemies, special effects and the first boss again at level 2, then moves on to phase 5 once it is defeated.
	 */
	private void Phase4Update() {
		// Every event inside this guard is matched with ==, so it fires on one tick only. If the
		// player is dead on that tick, the spawn, the boss respawn at +2900 or the music switch is
		// skipped for good. The background and theme-loop code after this block runs whether the
		// player is alive or not.
		if (!StageManager.P_S._isDead) {
			if (_StageTime == _BossDeadTime + 10) 
			{
				// The pooled effect is re-typed only when it holds a different type, so an element
				// already holding effect 32 keeps its state. It plays 60 units left of and above
				// the window centre.
				ShootEffects st = StageManager.SE_S.GetFreeElement();
				if(st.GetEffectType() != 32)
					st.SetEffect(32);
				st.PlayEffects((float) HbeConfig.GAME_WINDOW_WIDTH/2  - 60, (float) HbeConfig.GAME_WINDOW_HIGHT/2 - 60);
			}
			
			if (_StageTime == _BossDeadTime + 120) 
			{
				// Each if / else-if chain holds distinct offsets, so at most one branch per chain
				// runs per tick. Separate chains use plain if, so they can fire together. This
				// first wave spawns nine type-9 enemies 10 ticks apart, from +120 to +200,
				// entering from x = -30 on path 29.
				EnemyLib e = StageManager.E_S.GetFreeElement();
				e.SetEnemy(9);
				e.SetCurPos(-30, 100);
				e._enemySpeed = 4.5f;
				e.Go(29, 7, 2);							
			}
			else if (_StageTime == _BossDeadTime + 130) 
			{
				EnemyLib e = StageManager.E_S.GetFreeElement();
				e.SetEnemy(9);
				e.SetCurPos(-30, 100);
				e._enemySpeed = 4.5f;
				e.Go(29, 7, 2);							
			}
			else if (_StageTime == _BossDeadTime + 140) 
			{
				EnemyLib e = StageManager.E_S.GetFreeElement();
				e.SetEnemy(9);
				e.SetCurPos(-30, 100);
				e._enemySpeed = 4.5f;
				e.Go(29, 7, 2);							
			}
			else if (_StageTime == _BossDeadTime + 150) 
			{
				EnemyLib e = StageManager.E_S.GetFreeElement();
				e.SetEnemy(9);
				e.SetCurPos(-30, 100);
				e._enemySpeed = 4.5f;
				e.Go(29, 7, 2);							
			}
			else if (_StageTime == _BossDeadTime + 160) 
			{
				EnemyLib e = StageManager.E_S.GetFreeElement();
				e.SetEnemy(9);
				e.SetCurPos(-30, 100);
				e._enemySpeed = 4.5f;
				e.Go(29, 7, 2);							
			}
			else if (_StageTime == _BossDeadTime + 170) 
			{
				EnemyLib e = StageManager.E_S.GetFreeElement();
				e.SetEnemy(9);
				e.SetCurPos(-30, 100);
				e._enemySpeed = 4.5f;
				e.Go(29, 7, 2);							
			}
			else if (_StageTime == _BossDeadTime + 180) 
			{
				EnemyLib e = StageManager.E_S.GetFreeElement();
				e.SetEnemy(9);
				e.SetCurPos(-30, 100);
				e._enemySpeed = 4.5f;
				e.Go(29, 7, 2);							
			}
			else if (_StageTime == _BossDeadTime + 190) 
			{
				EnemyLib e = StageManager.E_S.GetFreeElement();
				e.SetEnemy(9);
				e.SetCurPos(-30, 100);
				e._enemySpeed = 4.5f;
				e.Go(29, 7, 2);		
			}
			else if (_StageTime == _BossDeadTime + 200) 
			{
				EnemyLib e = StageManager.E_S.GetFreeElement();
				e.SetEnemy(9);
				e.SetCurPos(-30, 100);
				e._enemySpeed = 4.5f;
				e.Go(29, 7, 2);		
			}
			
			// This is a second run of nine, from +240 to +320, entering at (270, 140) on path 30.
			// It starts 40 ticks after the previous run ends, so the two runs never overlap.
			if (_StageTime == _BossDeadTime + 240) 
			{
				EnemyLib e = StageManager.E_S.GetFreeElement();
				e.SetEnemy(9);
				e.SetCurPos(270, 140);
				e._enemySpeed = 4.5f;
				e.Go(30, 7, 2);							
			}
			else if (_StageTime == _BossDeadTime + 250) 
			{
				EnemyLib e = StageManager.E_S.GetFreeElement();
				e.SetEnemy(9);
				e.SetCurPos(270, 140);
				e._enemySpeed = 4.5f;
				e.Go(30, 7, 2);							
			}
			else if (_StageTime == _BossDeadTime + 260) 
			{
				EnemyLib e = StageManager.E_S.GetFreeElement();
				e.SetEnemy(9);
				e.SetCurPos(270, 140);
				e._enemySpeed = 4.5f;
				e.Go(30, 7, 2);							
			}
			else if (_StageTime == _BossDeadTime + 270) 
			{
				EnemyLib e = StageManager.E_S.GetFreeElement();
				e.SetEnemy(9);
				e.SetCurPos(270, 140);
				e._enemySpeed = 4.5f;
				e.Go(30, 7, 2);							
			}
			else if (_StageTime == _BossDeadTime + 280) 
			{
				EnemyLib e = StageManager.E_S.GetFreeElement();
				e.SetEnemy(9);
				e.SetCurPos(270, 140);
				e._enemySpeed = 4.5f;
				e.Go(30, 7, 2);							
			}
			else if (_StageTime == _BossDeadTime + 290) 
			{
				EnemyLib e = StageManager.E_S.GetFreeElement();
				e.SetEnemy(9);
				e.SetCurPos(270, 140);
				e._enemySpeed = 4.5f;
				e.Go(30, 7, 2);	
			}
			else if (_StageTime == _BossDeadTime + 300) 
			{
				EnemyLib e = StageManager.E_S.GetFreeElement();
				e.SetEnemy(9);
				e.SetCurPos(270, 140);
				e._enemySpeed = 4.5f;
				e.Go(30, 7, 2);	
			}
			else if (_StageTime == _BossDeadTime + 310) 
			{
				EnemyLib e = StageManager.E_S.GetFreeElement();
				e.SetEnemy(9);
				e.SetCurPos(270, 140);
				e._enemySpeed = 4.5f;
				e.Go(30, 7, 2);	
			}
			else if (_StageTime == _BossDeadTime + 320) 
			{
				EnemyLib e = StageManager.E_S.GetFreeElement();
				e.SetEnemy(9);
				e.SetCurPos(270, 140);
				e._enemySpeed = 4.5f;
				e.Go(30, 7, 2);	
			}
			
			// This repeats the +120 run from the same entry point and path, offset by 280 ticks
			// (+400 to +480).
			if (_StageTime == _BossDeadTime + 400) 
			{
				EnemyLib e = StageManager.E_S.GetFreeElement();
				e.SetEnemy(9);
				e.SetCurPos(-30, 100);
				e._enemySpeed = 4.5f;
				e.Go(29, 7, 2);							
			}
			else if (_StageTime == _BossDeadTime + 410) 
			{
				EnemyLib e = StageManager.E_S.GetFreeElement();
				e.SetEnemy(9);
				e.SetCurPos(-30, 100);
				e._enemySpeed = 4.5f;
				e.Go(29, 7, 2);							
			}
			else if (_StageTime == _BossDeadTime + 420) 
			{
				EnemyLib e = StageManager.E_S.GetFreeElement();
				e.SetEnemy(9);
				e.SetCurPos(-30, 100);
				e._enemySpeed = 4.5f;
				e.Go(29, 7, 2);							
			}
			else if (_StageTime == _BossDeadTime + 430) 
			{
				EnemyLib e = StageManager.E_S.GetFreeElement();
				e.SetEnemy(9);
				e.SetCurPos(-30, 100);
				e._enemySpeed = 4.5f;
				e.Go(29, 7, 2);							
			}
			else if (_StageTime == _BossDeadTime + 440) 
			{
				EnemyLib e = StageManager.E_S.GetFreeElement();
				e.SetEnemy(9);
				e.SetCurPos(-30, 100);
				e._enemySpeed = 4.5f;
				e.Go(29, 7, 2);		
			}
			else if (_StageTime == _BossDeadTime + 450) 
			{
				EnemyLib e = StageManager.E_S.GetFreeElement();
				e.SetEnemy(9);
				e.SetCurPos(-30, 100);
				e._enemySpeed = 4.5f;
				e.Go(29, 7, 2);		
			}
			else if (_StageTime == _BossDeadTime + 460) 
			{
				EnemyLib e = StageManager.E_S.GetFreeElement();
				e.SetEnemy(9);
				e.SetCurPos(-30, 100);
				e._enemySpeed = 4.5f;
				e.Go(29, 7, 2);		
			}
			else if (_StageTime == _BossDeadTime + 470) 
			{
				EnemyLib e = StageManager.E_S.GetFreeElement();
				e.SetEnemy(9);
				e.SetCurPos(-30, 100);
				e._enemySpeed = 4.5f;
				e.Go(29, 7, 2);		
			}
			else if (_StageTime == _BossDeadTime + 480) 
			{
				EnemyLib e = StageManager.E_S.GetFreeElement();
				e.SetEnemy(9);
				e.SetCurPos(-30, 100);
				e._enemySpeed = 4.5f;
				e.Go(29, 7, 2);		
			}
			
			// This repeats the +240 run, offset by 280 ticks (+520 to +600).
			if (_StageTime == _BossDeadTime + 520) 
			{
				EnemyLib e = StageManager.E_S.GetFreeElement();
				e.SetEnemy(9);
				e.SetCurPos(270, 140);
				e._enemySpeed = 4.5f;
				e.Go(30, 7, 2);							
			}
			else if (_StageTime == _BossDeadTime + 530) 
			{
				EnemyLib e = StageManager.E_S.GetFreeElement();
				e.SetEnemy(9);
				e.SetCurPos(270, 140);
				e._enemySpeed = 4.5f;
				e.Go(30, 7, 2);							
			}
			else if (_StageTime == _BossDeadTime + 540) 
			{
				EnemyLib e = StageManager.E_S.GetFreeElement();
				e.SetEnemy(9);
				e.SetCurPos(270, 140);
				e._enemySpeed = 4.5f;
				e.Go(30, 7, 2);							
			}
			else if (_StageTime == _BossDeadTime + 550) 
			{
				EnemyLib e = StageManager.E_S.GetFreeElement();
				e.SetEnemy(9);
				e.SetCurPos(270, 140);
				e._enemySpeed = 4.5f;
				e.Go(30, 7, 2);							
			}
			else if (_StageTime == _BossDeadTime + 560) 
			{
				EnemyLib e = StageManager.E_S.GetFreeElement();
				e.SetEnemy(9);
				e.SetCurPos(270, 140);
				e._enemySpeed = 4.5f;
				e.Go(30, 7, 2);							
			}
			else if (_StageTime == _BossDeadTime + 570) 
			{
				EnemyLib e = StageManager.E_S.GetFreeElement();
				e.SetEnemy(9);
				e.SetCurPos(270, 140);
				e._enemySpeed = 4.5f;
				e.Go(30, 7, 2);							
			}
			else if (_StageTime == _BossDeadTime + 580) 
			{
				EnemyLib e = StageManager.E_S.GetFreeElement();
				e.SetEnemy(9);
				e.SetCurPos(270, 140);
				e._enemySpeed = 4.5f;
				e.Go(30, 7, 2);	
			}
			else if (_StageTime == _BossDeadTime + 590) 
			{
				EnemyLib e = StageManager.E_S.GetFreeElement();
				e.SetEnemy(9);
				e.SetCurPos(270, 140);
				e._enemySpeed = 4.5f;
				e.Go(30, 7, 2);	
			}
			else if (_StageTime == _BossDeadTime + 600) 
			{
				EnemyLib e = StageManager.E_S.GetFreeElement();
				e.SetEnemy(9);
				e.SetCurPos(270, 140);
				e._enemySpeed = 4.5f;
				e.Go(30, 7, 2);	
			}
			
			if (_StageTime == _BossDeadTime + 680) 
			{
				// A pair enters at each tick from opposite x positions, -30 and 270, at the same
				// height. Paths 31 and 32 are paired with those sides, so swapping one without the
				// other would break the symmetry. There are six pairs, 20 ticks apart, from +680
				// to +780.
				EnemyLib e = StageManager.E_S.GetFreeElement();
				e.SetEnemy(8);
				e.SetCurPos(-30, 120);
				e._enemySpeed = 4.0f;
				e.Go(31, 7, 6);
				
				EnemyLib e1 = StageManager.E_S.GetFreeElement();
				e1.SetEnemy(8);
				e1.SetCurPos(270, 120);
				e1._enemySpeed = 4.0f;
				e1.Go(32, 7, 6);
								
			}
			else if (_StageTime == _BossDeadTime + 700) 
			{
				EnemyLib e = StageManager.E_S.GetFreeElement();
				e.SetEnemy(8);
				e.SetCurPos(-30, 120);
				e._enemySpeed = 4.0f;
				e.Go(31, 7, 6);
				
				EnemyLib e1 = StageManager.E_S.GetFreeElement();
				e1.SetEnemy(8);
				e1.SetCurPos(270, 120);
				e1._enemySpeed = 4.0f;
				e1.Go(32, 7, 6);
								
			}
			else if (_StageTime == _BossDeadTime + 720) 
			{
				EnemyLib e = StageManager.E_S.GetFreeElement();
				e.SetEnemy(8);
				e.SetCurPos(-30, 120);
				e._enemySpeed = 4.0f;
				e.Go(31, 7, 6);
				
				EnemyLib e1 = StageManager.E_S.GetFreeElement();
				e1.SetEnemy(8);
				e1.SetCurPos(270, 120);
				e1._enemySpeed = 4.0f;
				e1.Go(32, 7, 6);
								
			}
			else if (_StageTime == _BossDeadTime + 740) 
			{
				EnemyLib e = StageManager.E_S.GetFreeElement();
				e.SetEnemy(8);
				e.SetCurPos(-30, 120);
				e._enemySpeed = 4.0f;
				e.Go(31, 7, 6);
				
				EnemyLib e1 = StageManager.E_S.GetFreeElement();
				e1.SetEnemy(8);
				e1.SetCurPos(270, 120);
				e1._enemySpeed = 4.0f;
				e1.Go(32, 7, 6);
								
			}
			else if (_StageTime == _BossDeadTime + 760) 
			{
				EnemyLib e = StageManager.E_S.GetFreeElement();
				e.SetEnemy(8);
				e.SetCurPos(-30, 120);
				e._enemySpeed = 4.0f;
				e.Go(31, 7, 6);
				
				EnemyLib e1 = StageManager.E_S.GetFreeElement();
				e1.SetEnemy(8);
				e1.SetCurPos(270, 120);
				e1._enemySpeed = 4.0f;
				e1.Go(32, 7, 6);
								
			}
			else if (_StageTime == _BossDeadTime + 780) 
			{
				EnemyLib e = StageManager.E_S.GetFreeElement();
				e.SetEnemy(8);
				e.SetCurPos(-30, 120);
				e._enemySpeed = 4.0f;
				e.Go(31, 7, 6);
				
				EnemyLib e1 = StageManager.E_S.GetFreeElement();
				e1.SetEnemy(8);
				e1.SetCurPos(270, 120);
				e1._enemySpeed = 4.0f;
				e1.Go(32, 7, 6);
								
			}
			
			// This repeats the +680 pair pattern, six pairs 20 ticks apart from +900 to +1000.
			if (_StageTime == _BossDeadTime + 900) 
			{
				EnemyLib e = StageManager.E_S.GetFreeElement();
				e.SetEnemy(8);
				e.SetCurPos(-30, 120);
				e._enemySpeed = 4.0f;
				e.Go(31, 7, 6);
				
				EnemyLib e1 = StageManager.E_S.GetFreeElement();
				e1.SetEnemy(8);
				e1.SetCurPos(270, 120);
				e1._enemySpeed = 4.0f;
				e1.Go(32, 7, 6);
								
			}
			else if (_StageTime == _BossDeadTime + 920) 
			{
				EnemyLib e = StageManager.E_S.GetFreeElement();
				e.SetEnemy(8);
				e.SetCurPos(-30, 120);
				e._enemySpeed = 4.0f;
				e.Go(31, 7, 6);
				
				EnemyLib e1 = StageManager.E_S.GetFreeElement();
				e1.SetEnemy(8);
				e1.SetCurPos(270, 120);
				e1._enemySpeed = 4.0f;
				e1.Go(32, 7, 6);
								
			}
			else if (_StageTime == _BossDeadTime + 940) 
			{
				EnemyLib e = StageManager.E_S.GetFreeElement();
				e.SetEnemy(8);
				e.SetCurPos(-30, 120);
				e._enemySpeed = 4.0f;
				e.Go(31, 7, 6);
				
				EnemyLib e1 = StageManager.E_S.GetFreeElement();
				e1.SetEnemy(8);
				e1.SetCurPos(270, 120);
				e1._enemySpeed = 4.0f;
				e1.Go(32, 7, 6);
								
			}
			else if (_StageTime == _BossDeadTime + 960) 
			{
				EnemyLib e = StageManager.E_S.GetFreeElement();
				e.SetEnemy(8);
				e.SetCurPos(-30, 120);
				e._enemySpeed = 4.0f;
				e.Go(31, 7, 6);
				
				EnemyLib e1 = StageManager.E_S.GetFreeElement();
				e1.SetEnemy(8);
				e1.SetCurPos(270, 120);
				e1._enemySpeed = 4.0f;
				e1.Go(32, 7, 6);
								
			}
			else if (_StageTime == _BossDeadTime + 980) 
			{
				EnemyLib e = StageManager.E_S.GetFreeElement();
				e.SetEnemy(8);
				e.SetCurPos(-30, 120);
				e._enemySpeed = 4.0f;
				e.Go(31, 7, 6);
				
				EnemyLib e1 = StageManager.E_S.GetFreeElement();
				e1.SetEnemy(8);
				e1.SetCurPos(270, 120);
				e1._enemySpeed = 4.0f;
				e1.Go(32, 7, 6);
								
			}
			else if (_StageTime == _BossDeadTime + 1000) 
			{
				EnemyLib e = StageManager.E_S.GetFreeElement();
				e.SetEnemy(8);
				e.SetCurPos(-30, 120);
				e._enemySpeed = 4.0f;
				e.Go(31, 7, 6);
				
				EnemyLib e1 = StageManager.E_S.GetFreeElement();
				e1.SetEnemy(8);
				e1.SetCurPos(270, 120);
				e1._enemySpeed = 4.0f;
				e1.Go(32, 7, 6);
								
			}
			
			// The same pair pattern runs here at half the spacing, six pairs 10 ticks apart from
			// +1100 to +1150.
			if (_StageTime == _BossDeadTime + 1100) 
			{
				EnemyLib e = StageManager.E_S.GetFreeElement();
				e.SetEnemy(8);
				e.SetCurPos(-30, 120);
				e._enemySpeed = 4.0f;
				e.Go(31, 7, 6);
				
				EnemyLib e1 = StageManager.E_S.GetFreeElement();
				e1.SetEnemy(8);
				e1.SetCurPos(270, 120);
				e1._enemySpeed = 4.0f;
				e1.Go(32, 7, 6);
								
			}
			else if (_StageTime == _BossDeadTime + 1110) 
			{
				EnemyLib e = StageManager.E_S.GetFreeElement();
				e.SetEnemy(8);
				e.SetCurPos(-30, 120);
				e._enemySpeed = 4.0f;
				e.Go(31, 7, 6);
				
				EnemyLib e1 = StageManager.E_S.GetFreeElement();
				e1.SetEnemy(8);
				e1.SetCurPos(270, 120);
				e1._enemySpeed = 4.0f;
				e1.Go(32, 7, 6);
								
			}
			else if (_StageTime == _BossDeadTime + 1120) 
			{
				EnemyLib e = StageManager.E_S.GetFreeElement();
				e.SetEnemy(8);
				e.SetCurPos(-30, 120);
				e._enemySpeed = 4.0f;
				e.Go(31, 7, 6);
				
				EnemyLib e1 = StageManager.E_S.GetFreeElement();
				e1.SetEnemy(8);
				e1.SetCurPos(270, 120);
				e1._enemySpeed = 4.0f;
				e1.Go(32, 7, 6);
								
			}
			else if (_StageTime == _BossDeadTime + 1130) 
			{
				EnemyLib e = StageManager.E_S.GetFreeElement();
				e.SetEnemy(8);
				e.SetCurPos(-30, 120);
				e._enemySpeed = 4.0f;
				e.Go(31, 7, 6);
				
				EnemyLib e1 = StageManager.E_S.GetFreeElement();
				e1.SetEnemy(8);
				e1.SetCurPos(270, 120);
				e1._enemySpeed = 4.0f;
				e1.Go(32, 7, 6);
								
			}
			else if (_StageTime == _BossDeadTime + 1140) 
			{
				EnemyLib e = StageManager.E_S.GetFreeElement();
				e.SetEnemy(8);
				e.SetCurPos(-30, 120);
				e._enemySpeed = 4.0f;
				e.Go(31, 7, 6);
				
				EnemyLib e1 = StageManager.E_S.GetFreeElement();
				e1.SetEnemy(8);
				e1.SetCurPos(270, 120);
				e1._enemySpeed = 4.0f;
				e1.Go(32, 7, 6);
								
			}
			else if (_StageTime == _BossDeadTime + 1150) 
			{
				EnemyLib e = StageManager.E_S.GetFreeElement();
				e.SetEnemy(8);
				e.SetCurPos(-30, 120);
				e._enemySpeed = 4.0f;
				e.Go(31, 7, 6);
				
				EnemyLib e1 = StageManager.E_S.GetFreeElement();
				e1.SetEnemy(8);
				e1.SetCurPos(270, 120);
				e1._enemySpeed = 4.0f;
				e1.Go(32, 7, 6);
								
			}
			
			// Ten single type-8 enemies enter from the left at y = 150, 10 ticks apart from +1280
			// to +1370.
			if (_StageTime == _BossDeadTime + 1280) 
			{
				EnemyLib e = StageManager.E_S.GetFreeElement();
				e.SetEnemy(8);
				e.SetCurPos(-30, 150);
				e._enemySpeed = 4.0f;
				e.Go(31, 7, 6);				
			}
			else if (_StageTime == _BossDeadTime + 1290) 
			{
				EnemyLib e = StageManager.E_S.GetFreeElement();
				e.SetEnemy(8);
				e.SetCurPos(-30, 150);
				e._enemySpeed = 4.0f;
				e.Go(31, 7, 6);				
			}
			else if (_StageTime == _BossDeadTime + 1300) 
			{
				EnemyLib e = StageManager.E_S.GetFreeElement();
				e.SetEnemy(8);
				e.SetCurPos(-30, 150);
				e._enemySpeed = 4.0f;
				e.Go(31, 7, 6);				
			}
			else if (_StageTime == _BossDeadTime + 1310) 
			{
				EnemyLib e = StageManager.E_S.GetFreeElement();
				e.SetEnemy(8);
				e.SetCurPos(-30, 150);
				e._enemySpeed = 4.0f;
				e.Go(31, 7, 6);				
			}
			else if (_StageTime == _BossDeadTime + 1320) 
			{
				EnemyLib e = StageManager.E_S.GetFreeElement();
				e.SetEnemy(8);
				e.SetCurPos(-30, 150);
				e._enemySpeed = 4.0f;
				e.Go(31, 7, 6);				
			}
			else if (_StageTime == _BossDeadTime + 1330) 
			{
				EnemyLib e = StageManager.E_S.GetFreeElement();
				e.SetEnemy(8);
				e.SetCurPos(-30, 150);
				e._enemySpeed = 4.0f;
				e.Go(31, 7, 6);				
			}
			else if (_StageTime == _BossDeadTime + 1340) 
			{
				EnemyLib e = StageManager.E_S.GetFreeElement();
				e.SetEnemy(8);
				e.SetCurPos(-30, 150);
				e._enemySpeed = 4.0f;
				e.Go(31, 7, 6);				
			}
			else if (_StageTime == _BossDeadTime + 1350) 
			{
				EnemyLib e = StageManager.E_S.GetFreeElement();
				e.SetEnemy(8);
				e.SetCurPos(-30, 150);
				e._enemySpeed = 4.0f;
				e.Go(31, 7, 6);				
			}
			else if (_StageTime == _BossDeadTime + 1360) 
			{
				EnemyLib e = StageManager.E_S.GetFreeElement();
				e.SetEnemy(8);
				e.SetCurPos(-30, 150);
				e._enemySpeed = 4.0f;
				e.Go(31, 7, 6);				
			}
			else if (_StageTime == _BossDeadTime + 1370) 
			{
				EnemyLib e = StageManager.E_S.GetFreeElement();
				e.SetEnemy(8);
				e.SetCurPos(-30, 150);
				e._enemySpeed = 4.0f;
				e.Go(31, 7, 6);				
			}
			
			// This chain is independent of the one at +1280. At +1300 and +1350 both chains fire
			// in the same tick, so a type-7 enemy enters alongside that tick's type-8 enemy.
			if (_StageTime == _BossDeadTime + 1300) 
			{
				EnemyLib e = StageManager.E_S.GetFreeElement();
				e.SetEnemy(7);
				e.SetCurPos(40, -30);
				e._enemySpeed = 3.6f;
				e.Go(8, 3, 71);							
			}
			else if (_StageTime == _BossDeadTime + 1350) 
			{
				EnemyLib e = StageManager.E_S.GetFreeElement();
				e.SetEnemy(7);
				e.SetCurPos(90, -30);
				e._enemySpeed = 3.6f;
				e.Go(8, 3, 71);							
			}
			else if (_StageTime == _BossDeadTime + 1400) 
			{
				EnemyLib e = StageManager.E_S.GetFreeElement();
				e.SetEnemy(7);
				e.SetCurPos(140, -30);
				e._enemySpeed = 3.6f;
				e.Go(8, 3, 71);							
			}
			else if (_StageTime == _BossDeadTime + 1450) 
			{
				EnemyLib e = StageManager.E_S.GetFreeElement();
				e.SetEnemy(7);
				e.SetCurPos(195, -30);
				e._enemySpeed = 3.6f;
				e.Go(8, 3, 71);							
			}
			
			// Two tougher type-5 enemies enter together, placed symmetrically at x = 55 and x =
			// 185.
			if (_StageTime == _BossDeadTime + 1560) 
			{
				EnemyLib e = StageManager.E_S.GetFreeElement();
				e.SetEnemy(5);
				// The (int) cast truncates the scaled life. For example, a _life of 50 becomes 60,
				// while 33 becomes 39 rather than 40.
				e.SetLife((int)(e._life * 1.2f));
				e.SetCurPos(55, -40);
				e._enemySpeed = 4.0f;
				e.Go(37, 3, 3);		
				
				EnemyLib e1 = StageManager.E_S.GetFreeElement();
				e1.SetEnemy(5);
				e1.SetLife((int)(e1._life * 1.2f));
				e1.SetCurPos(185, -40);
				e1._enemySpeed = 4.0f;
				e1.Go(37, 3, 3);		
			}
			
			if (_StageTime == _BossDeadTime + 1800) 
			{
				EnemyLib e = StageManager.E_S.GetFreeElement();
				e.SetEnemy(2);
				e.SetCurPos(36, -30);
				e._enemySpeed = 3.5f;
				e.Go(3, 3, 15);

				EnemyLib e1 = StageManager.E_S.GetFreeElement();
				e1.SetEnemy(2);
				e1.SetCurPos(204, -30);
				e1._enemySpeed = 3.5f;
				e1.Go(3, 3, 15);				
			}
			
			if (_StageTime == _BossDeadTime + 1860) 
			{
				EnemyLib e = StageManager.E_S.GetFreeElement();
				e.SetEnemy(2);
				e.SetCurPos(86, -30);
				e._enemySpeed = 3.5f;
				e.Go(3, 1, 9);

				EnemyLib e1 = StageManager.E_S.GetFreeElement();
				e1.SetEnemy(2);
				e1.SetCurPos(154, -30);
				e1._enemySpeed = 3.5f;
				e1.Go(3, 1, 9);				
			}
			
			// Each tick spawns two type-6 enemies with different start heights, -30 and -50, and
			// different second arguments to Go, 4 and 5. There are six such ticks, 14 ticks apart,
			// from +2000 to +2070.
			if (_StageTime == _BossDeadTime + 2000) 
			{
				EnemyLib e = StageManager.E_S.GetFreeElement();
				e.SetEnemy(6);
				e.SetCurPos(40, -30);
				e._enemySpeed = 3.6f;
				e.Go(38, 4, 2);	
				
				EnemyLib e1 = StageManager.E_S.GetFreeElement();
				e1.SetEnemy(6);
				e1.SetCurPos(90, -50);
				e1._enemySpeed = 3.6f;
				e1.Go(38, 5, 2);	
			}
			else if (_StageTime == _BossDeadTime + 2014) 
			{
				EnemyLib e = StageManager.E_S.GetFreeElement();
				e.SetEnemy(6);
				e.SetCurPos(40, -30);
				e._enemySpeed = 3.6f;
				e.Go(38, 4, 2);	
				
				EnemyLib e1 = StageManager.E_S.GetFreeElement();
				e1.SetEnemy(6);
				e1.SetCurPos(90, -50);
				e1._enemySpeed = 3.6f;
				e1.Go(38, 5, 2);		
			}
			else if (_StageTime == _BossDeadTime + 2028) 
			{
				EnemyLib e = StageManager.E_S.GetFreeElement();
				e.SetEnemy(6);
				e.SetCurPos(40, -30);
				e._enemySpeed = 3.6f;
				e.Go(38, 4, 2);	
				
				EnemyLib e1 = StageManager.E_S.GetFreeElement();
				e1.SetEnemy(6);
				e1.SetCurPos(90, -50);
				e1._enemySpeed = 3.6f;
				e1.Go(38, 5, 2);		
			}
			else if (_StageTime == _BossDeadTime + 2042) 
			{
				EnemyLib e = StageManager.E_S.GetFreeElement();
				e.SetEnemy(6);
				e.SetCurPos(40, -30);
				e._enemySpeed = 3.6f;
				e.Go(38, 4, 2);	
				
				EnemyLib e1 = StageManager.E_S.GetFreeElement();
				e1.SetEnemy(6);
				e1.SetCurPos(90, -50);
				e1._enemySpeed = 3.6f;
				e1.Go(38, 5, 2);		
			}
			else if (_StageTime == _BossDeadTime + 2056) 
			{
				EnemyLib e = StageManager.E_S.GetFreeElement();
				e.SetEnemy(6);
				e.SetCurPos(40, -30);
				e._enemySpeed = 3.6f;
				e.Go(38, 4, 2);	
				
				EnemyLib e1 = StageManager.E_S.GetFreeElement();
				e1.SetEnemy(6);
				e1.SetCurPos(90, -50);
				e1._enemySpeed = 3.6f;
				e1.Go(38, 5, 2);		
			}
			else if (_StageTime == _BossDeadTime + 2070) 
			{
				EnemyLib e = StageManager.E_S.GetFreeElement();
				e.SetEnemy(6);
				e.SetCurPos(40, -30);
				e._enemySpeed = 3.6f;
				e.Go(38, 4, 2);	
				
				EnemyLib e1 = StageManager.E_S.GetFreeElement();
				e1.SetEnemy(6);
				e1.SetCurPos(90, -50);
				e1._enemySpeed = 3.6f;
				e1.Go(38, 5, 2);		
			}
			
			// This mirrors the +2000 run with x positions 200 and 150, again six ticks 14 apart,
			// from +2150 to +2220.
			if (_StageTime == _BossDeadTime + 2150) 
			{
				EnemyLib e = StageManager.E_S.GetFreeElement();
				e.SetEnemy(6);
				e.SetCurPos(200, -30);
				e._enemySpeed = 3.6f;
				e.Go(38, 4, 2);	
				
				EnemyLib e1 = StageManager.E_S.GetFreeElement();
				e1.SetEnemy(6);
				e1.SetCurPos(150, -50);
				e1._enemySpeed = 3.6f;
				e1.Go(38, 5, 2);		
			}
			else if (_StageTime == _BossDeadTime + 2164) 
			{
				EnemyLib e = StageManager.E_S.GetFreeElement();
				e.SetEnemy(6);
				e.SetCurPos(200, -30);
				e._enemySpeed = 3.6f;
				e.Go(38, 4, 2);	
				
				EnemyLib e1 = StageManager.E_S.GetFreeElement();
				e1.SetEnemy(6);
				e1.SetCurPos(150, -50);
				e1._enemySpeed = 3.6f;
				e1.Go(38, 5, 2);	
			}
			else if (_StageTime == _BossDeadTime + 2178) 
			{
				EnemyLib e = StageManager.E_S.GetFreeElement();
				e.SetEnemy(6);
				e.SetCurPos(200, -30);
				e._enemySpeed = 3.6f;
				e.Go(38, 4, 2);	
				
				EnemyLib e1 = StageManager.E_S.GetFreeElement();
				e1.SetEnemy(6);
				e1.SetCurPos(150, -50);
				e1._enemySpeed = 3.6f;
				e1.Go(38, 5, 2);	
			}
			else if (_StageTime == _BossDeadTime + 2192) 
			{
				EnemyLib e = StageManager.E_S.GetFreeElement();
				e.SetEnemy(6);
				e.SetCurPos(200, -30);
				e._enemySpeed = 3.6f;
				e.Go(38, 4, 2);	
				
				EnemyLib e1 = StageManager.E_S.GetFreeElement();
				e1.SetEnemy(6);
				e1.SetCurPos(150, -50);
				e1._enemySpeed = 3.6f;
				e1.Go(38, 5, 2);	
			}
			else if (_StageTime == _BossDeadTime + 2206) 
			{
				EnemyLib e = StageManager.E_S.GetFreeElement();
				e.SetEnemy(6);
				e.SetCurPos(200, -30);
				e._enemySpeed = 3.6f;
				e.Go(38, 4, 2);	
				
				EnemyLib e1 = StageManager.E_S.GetFreeElement();
				e1.SetEnemy(6);
				e1.SetCurPos(150, -50);
				e1._enemySpeed = 3.6f;
				e1.Go(38, 5, 2);	
			}
			else if (_StageTime == _BossDeadTime + 2220) 
			{
				EnemyLib e = StageManager.E_S.GetFreeElement();
				e.SetEnemy(6);
				e.SetCurPos(200, -30);
				e._enemySpeed = 3.6f;
				e.Go(38, 4, 2);	
				
				EnemyLib e1 = StageManager.E_S.GetFreeElement();
				e1.SetEnemy(6);
				e1.SetCurPos(150, -50);
				e1._enemySpeed = 3.6f;
				e1.Go(38, 5, 2);	
			}
			
			// The entry side alternates between right and left on each tick. The final tick at
			// +2500 spawns two enemies together.
			if (_StageTime == _BossDeadTime + 2300) 
			{
				EnemyLib e = StageManager.E_S.GetFreeElement();
				e.SetEnemy(7);
				e.SetCurPos(250, -30);
				e._enemySpeed = 3.0f;
				e.Go(27, 8, 6);							
			}
			else if (_StageTime == _BossDeadTime + 2340) 
			{
				EnemyLib e = StageManager.E_S.GetFreeElement();
				e.SetEnemy(7);
				e.SetCurPos(-10, -30);
				e._enemySpeed = 3.0f;
				e.Go(27, 8, 6);		
			}
			else if (_StageTime == _BossDeadTime + 2380) 
			{
				EnemyLib e = StageManager.E_S.GetFreeElement();
				e.SetEnemy(7);
				e.SetCurPos(210, -30);
				e._enemySpeed = 3.0f;
				e.Go(27, 8, 6);			
			}
			else if (_StageTime == _BossDeadTime + 2420) 
			{
				EnemyLib e = StageManager.E_S.GetFreeElement();
				e.SetEnemy(7);
				e.SetCurPos(30, -30);
				e._enemySpeed = 3.0f;
				e.Go(27, 8, 6);				
			}
			else if (_StageTime == _BossDeadTime + 2500) 
			{
				EnemyLib e = StageManager.E_S.GetFreeElement();
				e.SetEnemy(7);
				e.SetCurPos(160, -30);
				e._enemySpeed = 3.0f;
				e.Go(27, 8, 6);

				EnemyLib e1 = StageManager.E_S.GetFreeElement();
				e1.SetEnemy(7);
				e1.SetCurPos(80, -30);
				e1._enemySpeed = 3.0f;
				e1.Go(27, 8, 6);			
			}
			
			if (_StageTime == _BossDeadTime + 2600) 
			{
				EnemyLib e = StageManager.E_S.GetFreeElement();
				e.SetEnemy(5);
				e.SetLife((int)(e._life * 1.2f));
				
				e.SetCurPos(90, -30);
				e._enemySpeed = 4.0f;
				e.Go(3, 2, 3);		
				
				EnemyLib e1 = StageManager.E_S.GetFreeElement();
				e1.SetEnemy(5);
				e1.SetLife((int)(e._life * 1.2f));
				e1.SetCurPos(150, -30);
				e1._enemySpeed = 4.0f;
				e1.Go(3, 2, 3);		
			}
			
			if (_StageTime == _BossDeadTime + 2650) 
			{
				EnemyLib e = StageManager.E_S.GetFreeElement();
				e.SetEnemy(6);
				e.SetCurPos(70, -30);
				e._enemySpeed = 3.0f;
				e.Go(10, 6, 2);	
				
				EnemyLib e1 = StageManager.E_S.GetFreeElement();
				e1.SetEnemy(6);
				e1.SetCurPos(170, -30);
				e1._enemySpeed = 3.0f;
				e1.Go(10, 6, 2);		
			}
			
			if (_StageTime == _BossDeadTime + 2680) 
			{
				EnemyLib e = StageManager.E_S.GetFreeElement();
				e.SetEnemy(7);
				e.SetCurPos(30, -30);
				e._enemySpeed = 3.6f;
				e.Go(7, 5, 6);	
				
				
				EnemyLib e1 = StageManager.E_S.GetFreeElement();
				e1.SetEnemy(7);
				e1.SetCurPos(210, -30);
				e1._enemySpeed = 3.6f;
				e1.Go(7, 5, 6);		
			}
			
						
			// The first boss returns here at level 2, 2900 ticks after the phase base.
			if (_StageTime == _BossDeadTime + 2900){
				// The level is set on the same _BossFirst instance before it is published as
				// _GameBoss and moved. Go() comes last, after its start position at y = -180 is
				// set.
				_BossFirst.SetLevel(2);
				StageManager._GameBoss = _BossFirst;
				
				StageManager._GameBoss.SetCurPos(120, -180);
				StageManager._GameBoss.Go();				
			}
			
			// The strict "> +2910" means _isDead is only read 10 ticks after the respawn at +2900,
			// not on the respawn tick itself. It is evaluated before the music switch below, and
			// that order is safe only because the two windows never overlap.
			if (_StageTime > _BossDeadTime + 2910 && _BossFirst._isDead) {
				_StagePhase = 5;
				// Moving the base 160 ticks past the current time re-anchors every "_BossDeadTime
				// + N" test in this method. Because the new base is ahead of _StageTime, none of
				// the tests below can match in this same call. That includes the music switch at
				// +2900 and the theme loop check.
				_BossDeadTime = _StageTime + 160;
				
				StageManager.Theme_Rush.resume();
				StageManager.Theme_Rush_Boss.stop();
			}
			
			// The boss theme starts on the same tick as the boss respawn at +2900. Rush is paused
			// rather than stopped, so the resume() call on the boss's death continues it from
			// where it left off.
			if (_StageTime == _BossDeadTime + 2900){
				StageManager.Theme_Rush.pause();
				StageManager.Theme_Rush_Boss.play(true);
				
			}	
		}
		
		// Loop the boss theme once it passes its end position
		if (_StageTime > _BossDeadTime + 2940 && 
				StageManager.Theme_Rush_Boss.isPlaying() &&
					 StageManager.Theme_Rush_Boss.GetCurPos() >= 100645)
		{
			// This rewinds to 1548 rather than 0 each time the position reaches 100645. The >=
			// test still catches a frame that overshoots the end mark. The check only begins at
			// +2940, 40 ticks after the theme starts.
			StageManager.Theme_Rush_Boss.SeekToPos(1548);
		}
		

		
		// GROUND 2
		if (_StageTime == _BossDeadTime) 
		{
			// Offset 0 runs on the first tick at the phase base and switches the ground layers
			// over. It sits outside the player-alive guard, so the scenery changes even while the
			// player is dead.
			_bg1.IsDraw(true);
			_bg1.SetMapVelocity(0, 2.0f);
			_bg2.SetCurPos(4);
		}
				
		if (_StageTime == _BossDeadTime + 60) {
			_bg1.SetCurPos(6);
		}
		
		if (_StageTime == _BossDeadTime + 150) {
			_bg2.IsProduceCloud(true);
		}
		// At +216 _bg2 stops drawing but keeps its scroll velocity and cloud production enabled.
		if (_StageTime == _BossDeadTime + 216) {
			_bg2.SetMapVelocity(0, 2.0f);
			_bg2.IsDraw(false);
			_bg2.IsProduceCloud(true);
		}
		if (_StageTime == _BossDeadTime + 400) {
			_bg1.SetCurPos(7);
		}
		
		// The scroll speed doubles from 2.0 to 4.0 on the tick the boss returns.
		if (_StageTime == _BossDeadTime + 2900) {
			_bg1.SetMapVelocity(0, 4.0f);			
		}
		
		
		
	}
}
