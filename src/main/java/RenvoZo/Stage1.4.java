package RenvoZo;

import game.hummingbird.HbeConfig;
import game.hummingbird.core.HbEngine;

/**
 * Stage timeline that spawns enemies, plays effects and changes the background at tick offsets
 * from _BossDeadTime.
 */
public class Stage1 extends Stage
{
	/**
	 * Base tick for this phase's timeline. Every spawn, effect and background step compares
	 * _StageTime against it plus an offset. It is moved forward when the boss of this phase dies.
	 */
	private int     _BossDeadTime;

	/**
	 * Set to 4 here once the boss of phase 3 is dead.
	 */
	private int            _StagePhase;

	/**
	 * Boss that closes phase 3. Its _isDead flag triggers the switch to phase 4.
	 */
	private Boss3		   _BossThird;

	// 每个关卡在什么时候使用什么敌人
	private void Phase3Update()
	{
		// Spawns, the boss entry and the music switches only run while the player is alive. Each
		// one tests for one exact tick, so a tick that passes while the player is dead is skipped
		// for good and never replayed. The background steps further down sit outside this test.
		if (!StageManager.P_S._isDead)
		{
			// Ten ticks after the base tick, one pooled effect plays near the window centre. Its
			// type is only set when the element holds a different one, so an element already of
			// type 31 is reused as it is.
			if(_StageTime == _BossDeadTime+10)
			{
				ShootEffects st = StageManager.SE_S.GetFreeElement();
				if(st.GetEffectType() != 31){
					st.SetEffect(31);
				}
				// The -60 on each axis moves the effect's origin up and to the left of the exact
				// window centre.
				st.PlayEffects((float)HbeConfig.GAME_WINDOW_WIDTH / 2 - 60,(float)HbeConfig.GAME_WINDOW_HIGHT / 2 - 60);
			}
			// Pairs of type 3 enter above the top edge (y = -30) at x 20/60, then 100/140, then
			// 180/220, 50 ticks apart. The same sweep repeats from +300.
			if(_StageTime==_BossDeadTime+150)
			{
				EnemyLib e = StageManager.E_S.GetFreeElement();
				e.SetEnemy(3);
				// SetLife reads the _life that SetEnemy has just set, so SetEnemy must come first.
				// The cast truncates the product: a base life of 15 gives 22.
				e.SetLife((int)(e._life*1.5f));
				e.SetCurPos(20,-30);
				e._enemySpeed = 4.0f;
				e.Go(9,4,6);

				EnemyLib e1 = StageManager.E_S.GetFreeElement();
				e1.SetEnemy(3);
				e1.SetLife((int)(e._life*1.5f));
				e1.SetCurPos(60,-30);
				e1._enemySpeed = 4.0f;
				e1.Go(9,4,6);
			}
			if(_StageTime==_BossDeadTime+200)
			{
				EnemyLib e = StageManager.E_S.GetFreeElement();
				e.SetEnemy(3);
				e.SetLife((int)(e._life*1.5f));
				e.SetCurPos(100,-30);
				e._enemySpeed = 4.0f;
				e.Go(9,4,6);

				EnemyLib e1 = StageManager.E_S.GetFreeElement();
				e1.SetEnemy(3);
				e1.SetLife((int)(e._life*1.5f));
				e1.SetCurPos(140,-30);
				e1._enemySpeed = 4.0f;
				e1.Go(9,4,6);
			}
			if(_StageTime==_BossDeadTime+250)
			{
				EnemyLib e = StageManager.E_S.GetFreeElement();
				e.SetEnemy(3);
				e.SetLife((int)(e._life*1.5f));
				e.SetCurPos(180,-30);
				e._enemySpeed = 4.0f;
				e.Go(9,4,6);

				EnemyLib e1 = StageManager.E_S.GetFreeElement();
				e1.SetEnemy(3);
				e1.SetLife((int)(e._life*1.5f));
				e1.SetCurPos(220,-30);
				e1._enemySpeed = 4.0f;
				e1.Go(9,4,6);
			}
			if(_StageTime==_BossDeadTime+300)
			{
				EnemyLib e = StageManager.E_S.GetFreeElement();
				e.SetEnemy(3);
				e.SetLife((int)(e._life*1.5f));
				e.SetCurPos(20,-30);
				e._enemySpeed = 4.0f;
				e.Go(9,4,6);

				EnemyLib e1 = StageManager.E_S.GetFreeElement();
				e1.SetEnemy(3);
				e1.SetLife((int)(e._life*1.5f));
				e1.SetCurPos(60,-30);
				e1._enemySpeed = 4.0f;
				e1.Go(9,4,6);
			}
			if(_StageTime==_BossDeadTime+350)
			{
				EnemyLib e = StageManager.E_S.GetFreeElement();
				e.SetEnemy(3);
				e.SetLife((int)(e._life*1.5f));
				e.SetCurPos(100,-30);
				e._enemySpeed = 4.0f;
				e.Go(9,4,6);

				EnemyLib e1 = StageManager.E_S.GetFreeElement();
				e1.SetEnemy(3);
				e1.SetLife((int)(e._life*1.5f));
				e1.SetCurPos(140,-30);
				e1._enemySpeed = 4.0f;
				e1.Go(9,4,6);
			}
			if(_StageTime==_BossDeadTime+400)
			{
				EnemyLib e = StageManager.E_S.GetFreeElement();
				e.SetEnemy(3);
				e.SetLife((int)(e._life*1.5f));
				e.SetCurPos(180,-30);
				e._enemySpeed = 4.0f;
				e.Go(9,4,6);

				EnemyLib e1 = StageManager.E_S.GetFreeElement();
				e1.SetEnemy(3);
				e1.SetLife((int)(e._life*1.5f));
				e1.SetCurPos(220,-30);
				e1._enemySpeed = 4.0f;
				e1.Go(9,4,6);
			}
			// The same three pairs come again, with the gap cut from 50 to 30 ticks.
			if(_StageTime==_BossDeadTime+480)
			{
				EnemyLib e = StageManager.E_S.GetFreeElement();
				e.SetEnemy(3);
				e.SetLife((int)(e._life*1.5f));
				e.SetCurPos(20,-30);
				e._enemySpeed = 4.0f;
				e.Go(9,4,6);

				EnemyLib e1 = StageManager.E_S.GetFreeElement();
				e1.SetEnemy(3);
				e1.SetLife((int)(e._life*1.5f));
				e1.SetCurPos(60,-30);
				e1._enemySpeed = 4.0f;
				e1.Go(9,4,6);
			}
			if(_StageTime==_BossDeadTime+510)
			{
				EnemyLib e = StageManager.E_S.GetFreeElement();
				e.SetEnemy(3);
				e.SetLife((int)(e._life*1.5f));
				e.SetCurPos(100,-30);
				e._enemySpeed = 4.0f;
				e.Go(9,4,6);

				EnemyLib e1 = StageManager.E_S.GetFreeElement();
				e1.SetEnemy(3);
				e1.SetLife((int)(e._life*1.5f));
				e1.SetCurPos(140,-30);
				e1._enemySpeed = 4.0f;
				e1.Go(9,4,6);
			}
			if(_StageTime==_BossDeadTime+540)
			{
				EnemyLib e = StageManager.E_S.GetFreeElement();
				e.SetEnemy(3);
				e.SetLife((int)(e._life*1.5f));
				e.SetCurPos(180,-30);
				e._enemySpeed = 4.0f;
				e.Go(9,4,6);

				EnemyLib e1 = StageManager.E_S.GetFreeElement();
				e1.SetEnemy(3);
				e1.SetLife((int)(e._life*1.5f));
				e1.SetCurPos(220,-30);
				e1._enemySpeed = 4.0f;
				e1.Go(9,4,6);
			}
			// A single type 5 enters with 2.5 times its base life, so a base of 10 gives 25.
			if(_StageTime==_BossDeadTime+590)
			{
				EnemyLib e = StageManager.E_S.GetFreeElement();
				e.SetEnemy(5);
				e.SetLife((int)(e._life*2.5f));
				e.SetCurPos(120,-60);
				e._enemySpeed = 3.0f;
				e.Go(22,3,3);
			}
			// Type 6 enemies keep their base life, since SetLife is not called for them.
			if(_StageTime==_BossDeadTime+640)
			{
				EnemyLib e = StageManager.E_S.GetFreeElement();
				e.SetEnemy(6);
				e.SetCurPos(35,-30);
				e._enemySpeed = 4.0f;
				e.Go(6,4,2);

				EnemyLib e1 = StageManager.E_S.GetFreeElement();
				e1.SetEnemy(6);
				e1.SetCurPos(205,-30);
				e1._enemySpeed = 4.0f;
				e1.Go(6,4,2);
			}
			if(_StageTime==_BossDeadTime+700)
			{
				EnemyLib e = StageManager.E_S.GetFreeElement();
				e.SetEnemy(6);
				e.SetCurPos(30,-30);
				e._enemySpeed = 4.5f;
				e.Go(25,5,6);

				EnemyLib e1 = StageManager.E_S.GetFreeElement();
				e1.SetEnemy(6);
				e1.SetCurPos(80,-30);
				e1._enemySpeed = 4.5f;
				e1.Go(25,5,6);

				EnemyLib e2 = StageManager.E_S.GetFreeElement();
				e2.SetEnemy(6);
				e2.SetCurPos(160,-30);
				e2._enemySpeed = 4.5f;
				e2.Go(25,5,6);

				EnemyLib e3 = StageManager.E_S.GetFreeElement();
				e3.SetEnemy(6);
				e3.SetCurPos(210,-30);
				e3._enemySpeed = 4.5f;
				e3.Go(25,5,6);
			}
			// Ten type 9 enemies start from the same point left of x = 0, one every 10 ticks from
			// +770 to +860, and form a line. The offsets are all distinct, so this else-if chain
			// behaves the same as separate ifs.
			if(_StageTime==_BossDeadTime+770)
			{
				EnemyLib e = StageManager.E_S.GetFreeElement();
				e.SetEnemy(9);
				e.SetCurPos(-30,130);
				e._enemySpeed = 4.5f;
				e.Go(29,7,2);
			}
			else if(_StageTime==_BossDeadTime+780)
			{
				EnemyLib e = StageManager.E_S.GetFreeElement();
				e.SetEnemy(9);
				e.SetCurPos(-30,130);
				e._enemySpeed = 4.5f;
				e.Go(29,7,2);
			}
			else if(_StageTime==_BossDeadTime+790)
			{
				EnemyLib e = StageManager.E_S.GetFreeElement();
				e.SetEnemy(9);
				e.SetCurPos(-30,130);
				e._enemySpeed = 4.5f;
				e.Go(29,7,2);
			}
			else if(_StageTime==_BossDeadTime+800)
			{
				EnemyLib e = StageManager.E_S.GetFreeElement();
				e.SetEnemy(9);
				e.SetCurPos(-30,130);
				e._enemySpeed = 4.5f;
				e.Go(29,7,2);
			}
			else if(_StageTime==_BossDeadTime+810)
			{
				EnemyLib e = StageManager.E_S.GetFreeElement();
				e.SetEnemy(9);
				e.SetCurPos(-30,130);
				e._enemySpeed = 4.5f;
				e.Go(29,7,2);
			}
			else if(_StageTime==_BossDeadTime+820)
			{
				EnemyLib e = StageManager.E_S.GetFreeElement();
				e.SetEnemy(9);
				e.SetCurPos(-30,130);
				e._enemySpeed = 4.5f;
				e.Go(29,7,2);
			}
			else if(_StageTime==_BossDeadTime+830)
			{
				EnemyLib e = StageManager.E_S.GetFreeElement();
				e.SetEnemy(9);
				e.SetCurPos(-30,130);
				e._enemySpeed = 4.5f;
				e.Go(29,7,2);
			}
			else if(_StageTime==_BossDeadTime+840)
			{
				EnemyLib e = StageManager.E_S.GetFreeElement();
				e.SetEnemy(9);
				e.SetCurPos(-30,130);
				e._enemySpeed = 4.5f;
				e.Go(29,7,2);
			}
			else if(_StageTime==_BossDeadTime+850)
			{
				EnemyLib e = StageManager.E_S.GetFreeElement();
				e.SetEnemy(9);
				e.SetCurPos(-30,130);
				e._enemySpeed = 4.5f;
				e.Go(29,7,2);
			}
			else if(_StageTime==_BossDeadTime+860)
			{
				EnemyLib e = StageManager.E_S.GetFreeElement();
				e.SetEnemy(9);
				e.SetCurPos(-30,130);
				e._enemySpeed = 4.5f;
				e.Go(29,7,2);
			}


			if(_StageTime==_BossDeadTime+930)
			{
				EnemyLib e = StageManager.E_S.GetFreeElement();
				e.SetEnemy(6);
				e.SetCurPos(30,-30);
				e._enemySpeed = 4.5f;
				e.Go(25,5,6);

				EnemyLib e1 = StageManager.E_S.GetFreeElement();
				e1.SetEnemy(6);
				e1.SetCurPos(80,-30);
				e1._enemySpeed = 4.5f;
				e1.Go(25,5,6);

				EnemyLib e2 = StageManager.E_S.GetFreeElement();
				e2.SetEnemy(6);
				e2.SetCurPos(160,-30);
				e2._enemySpeed = 4.5f;
				e2.Go(25,5,6);

				EnemyLib e3 = StageManager.E_S.GetFreeElement();
				e3.SetEnemy(6);
				e3.SetCurPos(210,-30);
				e3._enemySpeed = 4.5f;
				e3.Go(25,5,6);
			}
			// This mirrors the +770 wave with the same count and spacing. It enters from x = 270
			// with path 30 instead of 29.
			if(_StageTime==_BossDeadTime+1000)
			{
				EnemyLib e = StageManager.E_S.GetFreeElement();
				e.SetEnemy(9);
				e.SetCurPos(270,130);
				e._enemySpeed = 4.5f;
				e.Go(30,7,2);
			}
			else if(_StageTime==_BossDeadTime+1010)
			{
				EnemyLib e = StageManager.E_S.GetFreeElement();
				e.SetEnemy(9);
				e.SetCurPos(270,130);
				e._enemySpeed = 4.5f;
				e.Go(30,7,2);
			}
			else if(_StageTime==_BossDeadTime+1020)
			{
				EnemyLib e = StageManager.E_S.GetFreeElement();
				e.SetEnemy(9);
				e.SetCurPos(270,130);
				e._enemySpeed = 4.5f;
				e.Go(30,7,2);
			}
			else if(_StageTime==_BossDeadTime+1030)
			{
				EnemyLib e = StageManager.E_S.GetFreeElement();
				e.SetEnemy(9);
				e.SetCurPos(270,130);
				e._enemySpeed = 4.5f;
				e.Go(30,7,2);
			}
			else if(_StageTime==_BossDeadTime+1040)
			{
				EnemyLib e = StageManager.E_S.GetFreeElement();
				e.SetEnemy(9);
				e.SetCurPos(270,130);
				e._enemySpeed = 4.5f;
				e.Go(30,7,2);
			}
			else if(_StageTime==_BossDeadTime+1050)
			{
				EnemyLib e = StageManager.E_S.GetFreeElement();
				e.SetEnemy(9);
				e.SetCurPos(270,130);
				e._enemySpeed = 4.5f;
				e.Go(30,7,2);
			}
			else if(_StageTime==_BossDeadTime+1060)
			{
				EnemyLib e = StageManager.E_S.GetFreeElement();
				e.SetEnemy(9);
				e.SetCurPos(270,130);
				e._enemySpeed = 4.5f;
				e.Go(30,7,2);
			}
			else if(_StageTime==_BossDeadTime+1070)
			{
				EnemyLib e = StageManager.E_S.GetFreeElement();
				e.SetEnemy(9);
				e.SetCurPos(270,130);
				e._enemySpeed = 4.5f;
				e.Go(30,7,2);
			}
			else if(_StageTime==_BossDeadTime+1080)
			{
				EnemyLib e = StageManager.E_S.GetFreeElement();
				e.SetEnemy(9);
				e.SetCurPos(270,130);
				e._enemySpeed = 4.5f;
				e.Go(30,7,2);
			}
			else if(_StageTime==_BossDeadTime+1090)
			{
				EnemyLib e = StageManager.E_S.GetFreeElement();
				e.SetEnemy(9);
				e.SetCurPos(270,130);
				e._enemySpeed = 4.5f;
				e.Go(30,7,2);
			}

			// A single slow type 1 enters from left of the screen with 2.5 times its base life.
			if(_StageTime==_BossDeadTime+1165)
			{
				EnemyLib e = StageManager.E_S.GetFreeElement();
				e.SetEnemy(1);
				e.SetLife((int)(e._life*2.5f));
				e.SetCurPos(-40,100);
				e._enemySpeed = 2.0f;
				e.Go(31,1,41);
			}

			if(_StageTime==_BossDeadTime+1320)
			{
				EnemyLib e = StageManager.E_S.GetFreeElement();
				e.SetEnemy(3);
				e.SetLife((int)(e._life*1.5f));
				e.SetCurPos(20,-30);
				e._enemySpeed = 4.0f;
				e.Go(9,4,6);

				EnemyLib e1 = StageManager.E_S.GetFreeElement();
				e1.SetEnemy(3);
				e1.SetLife((int)(e._life*1.5f));
				e1.SetCurPos(60,-30);
				e1._enemySpeed = 4.0f;
				e1.Go(9,4,6);
			}
			if(_StageTime==_BossDeadTime+1380)
			{
				EnemyLib e = StageManager.E_S.GetFreeElement();
				e.SetEnemy(3);
				e.SetLife((int)(e._life*1.5f));
				e.SetCurPos(220,-30);
				e._enemySpeed = 4.0f;
				e.Go(9,4,6);

				EnemyLib e1 = StageManager.E_S.GetFreeElement();
				e1.SetEnemy(3);
				e1.SetLife((int)(e._life*1.5f));
				e1.SetCurPos(180,-30);
				e1._enemySpeed = 4.0f;
				e1.Go(9,4,6);
			}
			// Pairs at speed 2.5 on path 35 enter, with a single type 7 placed 16 ticks after each
			// pair and 16 ticks before the next. The same group repeats on the right side from
			// +1550.
			if(_StageTime==_BossDeadTime+1450)
			{
				EnemyLib e = StageManager.E_S.GetFreeElement();
				e.SetEnemy(3);
				e.SetLife((int)(e._life*1.5f));
				e.SetCurPos(40,-30);
				e._enemySpeed = 2.5f;
				e.Go(35,5,1);

				EnemyLib e1 = StageManager.E_S.GetFreeElement();
				e1.SetEnemy(3);
				e1.SetLife((int)(e._life*1.5f));
				e1.SetCurPos(80,-30);
				e1._enemySpeed = 2.5f;
				e1.Go(35,5,1);
			}
			if(_StageTime==_BossDeadTime+1466)
			{
				EnemyLib e = StageManager.E_S.GetFreeElement();
				e.SetEnemy(7);
				e.SetCurPos(60,-30);
				e._enemySpeed = 2.5f;
				e.Go(35,6,6);
			}
			if(_StageTime==_BossDeadTime+1482)
			{
				EnemyLib e = StageManager.E_S.GetFreeElement();
				e.SetEnemy(3);
				e.SetLife((int)(e._life*1.5f));
				e.SetCurPos(40,-30);
				e._enemySpeed = 2.5f;
				e.Go(35,5,1);

				EnemyLib e1 = StageManager.E_S.GetFreeElement();
				e1.SetEnemy(3);
				e1.SetLife((int)(e._life*1.5f));
				e1.SetCurPos(80,-30);
				e1._enemySpeed = 2.5f;
				e1.Go(35,5,1);
			}
			if(_StageTime==_BossDeadTime+1550)
			{
				EnemyLib e = StageManager.E_S.GetFreeElement();
				e.SetEnemy(3);
				e.SetLife((int)(e._life*1.5f));
				e.SetCurPos(200,-30);
				e._enemySpeed = 2.5f;
				e.Go(35,5,1);

				EnemyLib e1 = StageManager.E_S.GetFreeElement();
				e1.SetEnemy(3);
				e1.SetLife((int)(e._life*1.5f));
				e1.SetCurPos(160,-30);
				e1._enemySpeed = 2.5f;
				e1.Go(35,5,1);
			}
			if(_StageTime==_BossDeadTime+1566)
			{
				EnemyLib e = StageManager.E_S.GetFreeElement();
				e.SetEnemy(7);
				e.SetCurPos(180,-30);
				e._enemySpeed = 2.5f;
				e.Go(35,6,6);
			}
			if(_StageTime==_BossDeadTime+1582)
			{
				EnemyLib e = StageManager.E_S.GetFreeElement();
				e.SetEnemy(3);
				e.SetLife((int)(e._life*1.5f));
				e.SetCurPos(200,-30);
				e._enemySpeed = 2.5f;
				e.Go(35,5,1);

				EnemyLib e1 = StageManager.E_S.GetFreeElement();
				e1.SetEnemy(3);
				e1.SetLife((int)(e._life*1.5f));
				e1.SetCurPos(160,-30);
				e1._enemySpeed = 2.5f;
				e1.Go(35,5,1);
			}
			// A stream of 41 type 4 enemies follows, each at a random x from randomInt(20,220).
			// The gap narrows as it goes: 20 ticks up to +1800 (8 spawns), 15 up to +1890 (6), 10
			// up to +2000 (11), then 5 up to +2080 (16).
			if(_StageTime==_BossDeadTime+1660)
			{
				EnemyLib e = StageManager.E_S.GetFreeElement();
				e.SetEnemy(4);
				e.SetLife((int)(e._life*1.5f));
				e.SetCurPos(HbEngine.randomInt(20,220),-30);
				e._enemySpeed = 1.0f;
				e.Go(36,2,7);
			}
			else if(_StageTime==_BossDeadTime+1680)
			{
				EnemyLib e = StageManager.E_S.GetFreeElement();
				e.SetEnemy(4);
				e.SetLife((int)(e._life*1.5f));
				e.SetCurPos(HbEngine.randomInt(20,220),-30);
				e._enemySpeed = 1.0f;
				e.Go(36,2,7);
			}
			else if(_StageTime==_BossDeadTime+1700)
			{
				EnemyLib e = StageManager.E_S.GetFreeElement();
				e.SetEnemy(4);
				e.SetLife((int)(e._life*1.5f));
				e.SetCurPos(HbEngine.randomInt(20,220),-30);
				e._enemySpeed = 1.0f;
				e.Go(36,2,7);
			}
			else if(_StageTime==_BossDeadTime+1720)
			{
				EnemyLib e = StageManager.E_S.GetFreeElement();
				e.SetEnemy(4);
				e.SetLife((int)(e._life*1.5f));
				e.SetCurPos(HbEngine.randomInt(20,220),-30);
				e._enemySpeed = 1.0f;
				e.Go(36,2,7);
			}
			else if(_StageTime==_BossDeadTime+1740)
			{
				EnemyLib e = StageManager.E_S.GetFreeElement();
				e.SetEnemy(4);
				e.SetLife((int)(e._life*1.5f));
				e.SetCurPos(HbEngine.randomInt(20,220),-30);
				e._enemySpeed = 1.0f;
				e.Go(36,2,7);
			}
			else if(_StageTime==_BossDeadTime+1760)
			{
				EnemyLib e = StageManager.E_S.GetFreeElement();
				e.SetEnemy(4);
				e.SetLife((int)(e._life*1.5f));
				e.SetCurPos(HbEngine.randomInt(20,220),-30);
				e._enemySpeed = 1.0f;
				e.Go(36,2,7);
			}
			else if(_StageTime==_BossDeadTime+1780)
			{
				EnemyLib e = StageManager.E_S.GetFreeElement();
				e.SetEnemy(4);
				e.SetLife((int)(e._life*1.5f));
				e.SetCurPos(HbEngine.randomInt(20,220),-30);
				e._enemySpeed = 1.0f;
				e.Go(36,2,7);
			}
			else if(_StageTime==_BossDeadTime+1800)
			{
				EnemyLib e = StageManager.E_S.GetFreeElement();
				e.SetEnemy(4);
				e.SetLife((int)(e._life*1.5f));
				e.SetCurPos(HbEngine.randomInt(20,220),-30);
				e._enemySpeed = 1.0f;
				e.Go(36,2,7);
			}
			else if(_StageTime==_BossDeadTime+1815)
			{
				EnemyLib e = StageManager.E_S.GetFreeElement();
				e.SetEnemy(4);
				e.SetLife((int)(e._life*1.5f));
				e.SetCurPos(HbEngine.randomInt(20,220),-30);
				e._enemySpeed = 1.0f;
				e.Go(36,2,7);
			}
			else if(_StageTime==_BossDeadTime+1830)
			{
				EnemyLib e = StageManager.E_S.GetFreeElement();
				e.SetEnemy(4);
				e.SetLife((int)(e._life*1.5f));
				e.SetCurPos(HbEngine.randomInt(20,220),-30);
				e._enemySpeed = 1.0f;
				e.Go(36,2,7);
			}
			else if(_StageTime==_BossDeadTime+1845)
			{
				EnemyLib e = StageManager.E_S.GetFreeElement();
				e.SetEnemy(4);
				e.SetLife((int)(e._life*1.5f));
				e.SetCurPos(HbEngine.randomInt(20,220),-30);
				e._enemySpeed = 1.0f;
				e.Go(36,2,7);
			}
			else if(_StageTime==_BossDeadTime+1860)
			{
				EnemyLib e = StageManager.E_S.GetFreeElement();
				e.SetEnemy(4);
				e.SetLife((int)(e._life*1.5f));
				e.SetCurPos(HbEngine.randomInt(20,220),-30);
				e._enemySpeed = 1.0f;
				e.Go(36,2,7);
			}
			else if(_StageTime==_BossDeadTime+1875)
			{
				EnemyLib e = StageManager.E_S.GetFreeElement();
				e.SetEnemy(4);
				e.SetLife((int)(e._life*1.5f));
				e.SetCurPos(HbEngine.randomInt(20,220),-30);
				e._enemySpeed = 1.0f;
				e.Go(36,2,7);
			}
			else if(_StageTime==_BossDeadTime+1890)
			{
				EnemyLib e = StageManager.E_S.GetFreeElement();
				e.SetEnemy(4);
				e.SetLife((int)(e._life*1.5f));
				e.SetCurPos(HbEngine.randomInt(20,220),-30);
				e._enemySpeed = 1.0f;
				e.Go(36,2,7);
			}
			else if(_StageTime==_BossDeadTime+1900)
			{
				EnemyLib e = StageManager.E_S.GetFreeElement();
				e.SetEnemy(4);
				e.SetLife((int)(e._life*1.5f));
				e.SetCurPos(HbEngine.randomInt(20,220),-30);
				e._enemySpeed = 1.0f;
				e.Go(36,2,7);
			}
			else if(_StageTime==_BossDeadTime+1910)
			{
				EnemyLib e = StageManager.E_S.GetFreeElement();
				e.SetEnemy(4);
				e.SetLife((int)(e._life*1.5f));
				e.SetCurPos(HbEngine.randomInt(20,220),-30);
				e._enemySpeed = 1.0f;
				e.Go(36,2,7);
			}
			else if(_StageTime==_BossDeadTime+1920)
			{
				EnemyLib e = StageManager.E_S.GetFreeElement();
				e.SetEnemy(4);
				e.SetLife((int)(e._life*1.5f));
				e.SetCurPos(HbEngine.randomInt(20,220),-30);
				e._enemySpeed = 1.0f;
				e.Go(36,2,7);
			}
			else if(_StageTime==_BossDeadTime+1930)
			{
				EnemyLib e = StageManager.E_S.GetFreeElement();
				e.SetEnemy(4);
				e.SetLife((int)(e._life*1.5f));
				e.SetCurPos(HbEngine.randomInt(20,220),-30);
				e._enemySpeed = 1.0f;
				e.Go(36,2,7);
			}
			else if(_StageTime==_BossDeadTime+1940)
			{
				EnemyLib e = StageManager.E_S.GetFreeElement();
				e.SetEnemy(4);
				e.SetLife((int)(e._life*1.5f));
				e.SetCurPos(HbEngine.randomInt(20,220),-30);
				e._enemySpeed = 1.0f;
				e.Go(36,2,7);
			}
			else if(_StageTime==_BossDeadTime+1950)
			{
				EnemyLib e = StageManager.E_S.GetFreeElement();
				e.SetEnemy(4);
				e.SetLife((int)(e._life*1.5f));
				e.SetCurPos(HbEngine.randomInt(20,220),-30);
				e._enemySpeed = 1.0f;
				e.Go(36,2,7);
			}
			else if(_StageTime==_BossDeadTime+1960)
			{
				EnemyLib e = StageManager.E_S.GetFreeElement();
				e.SetEnemy(4);
				e.SetLife((int)(e._life*1.5f));
				e.SetCurPos(HbEngine.randomInt(20,220),-30);
				e._enemySpeed = 1.0f;
				e.Go(36,2,7);
			}
			else if(_StageTime==_BossDeadTime+1970)
			{
				EnemyLib e = StageManager.E_S.GetFreeElement();
				e.SetEnemy(4);
				e.SetLife((int)(e._life*1.5f));
				e.SetCurPos(HbEngine.randomInt(20,220),-30);
				e._enemySpeed = 1.0f;
				e.Go(36,2,7);
			}
			else if(_StageTime==_BossDeadTime+1980)
			{
				EnemyLib e = StageManager.E_S.GetFreeElement();
				e.SetEnemy(4);
				e.SetLife((int)(e._life*1.5f));
				e.SetCurPos(HbEngine.randomInt(20,220),-30);
				e._enemySpeed = 1.0f;
				e.Go(36,2,7);
			}
			else if(_StageTime==_BossDeadTime+1990)
			{
				EnemyLib e = StageManager.E_S.GetFreeElement();
				e.SetEnemy(4);
				e.SetLife((int)(e._life*1.5f));
				e.SetCurPos(HbEngine.randomInt(20,220),-30);
				e._enemySpeed = 1.0f;
				e.Go(36,2,7);
			}
			else if(_StageTime==_BossDeadTime+2000)
			{
				EnemyLib e = StageManager.E_S.GetFreeElement();
				e.SetEnemy(4);
				e.SetLife((int)(e._life*1.5f));
				e.SetCurPos(HbEngine.randomInt(20,220),-30);
				e._enemySpeed = 1.0f;
				e.Go(36,2,7);
			}
			else if(_StageTime==_BossDeadTime+2005)
			{
				EnemyLib e = StageManager.E_S.GetFreeElement();
				e.SetEnemy(4);
				e.SetLife((int)(e._life*1.5f));
				e.SetCurPos(HbEngine.randomInt(20,220),-30);
				e._enemySpeed = 1.0f;
				e.Go(36,2,7);
			}
			else if(_StageTime==_BossDeadTime+2010)
			{
				EnemyLib e = StageManager.E_S.GetFreeElement();
				e.SetEnemy(4);
				e.SetLife((int)(e._life*1.5f));
				e.SetCurPos(HbEngine.randomInt(20,220),-30);
				e._enemySpeed = 1.0f;
				e.Go(36,2,7);
			}
			else if(_StageTime==_BossDeadTime+2015)
			{
				EnemyLib e = StageManager.E_S.GetFreeElement();
				e.SetEnemy(4);
				e.SetLife((int)(e._life*1.5f));
				e.SetCurPos(HbEngine.randomInt(20,220),-30);
				e._enemySpeed = 1.0f;
				e.Go(36,2,7);
			}
			else if(_StageTime==_BossDeadTime+2020)
			{
				EnemyLib e = StageManager.E_S.GetFreeElement();
				e.SetEnemy(4);
				e.SetLife((int)(e._life*1.5f));
				e.SetCurPos(HbEngine.randomInt(20,220),-30);
				e._enemySpeed = 1.0f;
				e.Go(36,2,7);
			}
			else if(_StageTime==_BossDeadTime+2025)
			{
				EnemyLib e = StageManager.E_S.GetFreeElement();
				e.SetEnemy(4);
				e.SetLife((int)(e._life*1.5f));
				e.SetCurPos(HbEngine.randomInt(20,220),-30);
				e._enemySpeed = 1.0f;
				e.Go(36,2,7);
			}
			else if(_StageTime==_BossDeadTime+2030)
			{
				EnemyLib e = StageManager.E_S.GetFreeElement();
				e.SetEnemy(4);
				e.SetLife((int)(e._life*1.5f));
				e.SetCurPos(HbEngine.randomInt(20,220),-30);
				e._enemySpeed = 1.0f;
				e.Go(36,2,7);
			}
			else if(_StageTime==_BossDeadTime+2035)
			{
				EnemyLib e = StageManager.E_S.GetFreeElement();
				e.SetEnemy(4);
				e.SetLife((int)(e._life*1.5f));
				e.SetCurPos(HbEngine.randomInt(20,220),-30);
				e._enemySpeed = 1.0f;
				e.Go(36,2,7);
			}
			else if(_StageTime==_BossDeadTime+2040)
			{
				EnemyLib e = StageManager.E_S.GetFreeElement();
				e.SetEnemy(4);
				e.SetLife((int)(e._life*1.5f));
				e.SetCurPos(HbEngine.randomInt(20,220),-30);
				e._enemySpeed = 1.0f;
				e.Go(36,2,7);
			}
			else if(_StageTime==_BossDeadTime+2045)
			{
				EnemyLib e = StageManager.E_S.GetFreeElement();
				e.SetEnemy(4);
				e.SetLife((int)(e._life*1.5f));
				e.SetCurPos(HbEngine.randomInt(20,220),-30);
				e._enemySpeed = 1.0f;
				e.Go(36,2,7);
			}
			else if(_StageTime==_BossDeadTime+2050)
			{
				EnemyLib e = StageManager.E_S.GetFreeElement();
				e.SetEnemy(4);
				e.SetLife((int)(e._life*1.5f));
				e.SetCurPos(HbEngine.randomInt(20,220),-30);
				e._enemySpeed = 1.0f;
				e.Go(36,2,7);
			}
			else if(_StageTime==_BossDeadTime+2055)
			{
				EnemyLib e = StageManager.E_S.GetFreeElement();
				e.SetEnemy(4);
				e.SetLife((int)(e._life*1.5f));
				e.SetCurPos(HbEngine.randomInt(20,220),-30);
				e._enemySpeed = 1.0f;
				e.Go(36,2,7);
			}
			else if(_StageTime==_BossDeadTime+2060)
			{
				EnemyLib e = StageManager.E_S.GetFreeElement();
				e.SetEnemy(4);
				e.SetLife((int)(e._life*1.5f));
				e.SetCurPos(HbEngine.randomInt(20,220),-30);
				e._enemySpeed = 1.0f;
				e.Go(36,2,7);
			}
			else if(_StageTime==_BossDeadTime+2065)
			{
				EnemyLib e = StageManager.E_S.GetFreeElement();
				e.SetEnemy(4);
				e.SetLife((int)(e._life*1.5f));
				e.SetCurPos(HbEngine.randomInt(20,220),-30);
				e._enemySpeed = 1.0f;
				e.Go(36,2,7);
			}
			else if(_StageTime==_BossDeadTime+2070)
			{
				EnemyLib e = StageManager.E_S.GetFreeElement();
				e.SetEnemy(4);
				e.SetLife((int)(e._life*1.5f));
				e.SetCurPos(HbEngine.randomInt(20,220),-30);
				e._enemySpeed = 1.0f;
				e.Go(36,2,7);
			}
			else if(_StageTime==_BossDeadTime+2075)
			{
				EnemyLib e = StageManager.E_S.GetFreeElement();
				e.SetEnemy(4);
				e.SetLife((int)(e._life*1.5f));
				e.SetCurPos(HbEngine.randomInt(20,220),-30);
				e._enemySpeed = 1.0f;
				e.Go(36,2,7);
			}
			else if(_StageTime==_BossDeadTime+2080)
			{
				EnemyLib e = StageManager.E_S.GetFreeElement();
				e.SetEnemy(4);
				e.SetLife((int)(e._life*1.5f));
				e.SetCurPos(HbEngine.randomInt(20,220),-30);
				e._enemySpeed = 1.0f;
				e.Go(36,2,7);
			}

			// A single type 1 enters with triple its base life, so a base of 10 gives 30.
			if(_StageTime==_BossDeadTime+2170)
			{
				EnemyLib e = StageManager.E_S.GetFreeElement();
				e.SetEnemy(1);
				e.SetLife((int)(e._life*3.0f));
				e.SetCurPos(70,-60);
				e._enemySpeed = 3.0f;
				e.Go(4,1,42);
			}

			// Type 6 singles alternate between x 30 and x 210 every 100 ticks, then a centred pair
			// follows at +2660.
			if(_StageTime==_BossDeadTime+2300)
			{
				EnemyLib e = StageManager.E_S.GetFreeElement();
				e.SetEnemy(6);
				e.SetCurPos(30,-30);
				e._enemySpeed = 5.0f;
				e.Go(10,2,6);
			}
			else if(_StageTime==_BossDeadTime+2400)
			{
				EnemyLib e = StageManager.E_S.GetFreeElement();
				e.SetEnemy(6);
				e.SetCurPos(210,-30);
				e._enemySpeed = 5.0f;
				e.Go(10,2,6);
			}
			else if(_StageTime==_BossDeadTime+2500)
			{
				EnemyLib e = StageManager.E_S.GetFreeElement();
				e.SetEnemy(6);
				e.SetCurPos(30,-30);
				e._enemySpeed = 5.0f;
				e.Go(10,2,6);
			}
			else if(_StageTime==_BossDeadTime+2600)
			{
				EnemyLib e = StageManager.E_S.GetFreeElement();
				e.SetEnemy(6);
				e.SetCurPos(210,-30);
				e._enemySpeed = 5.0f;
				e.Go(10,2,6);
			}

			if(_StageTime==_BossDeadTime+2660)
			{
				EnemyLib e = StageManager.E_S.GetFreeElement();
				e.SetEnemy(6);
				e.SetCurPos(90,-30);
				e._enemySpeed = 5.0f;
				e.Go(10,2,6);

				EnemyLib e1 = StageManager.E_S.GetFreeElement();
				e1.SetEnemy(6);
				e1.SetCurPos(150,-30);
				e1._enemySpeed = 5.0f;
				e1.Go(10,2,6);
			}

			// The boss enters 180 ticks after the last pair at +2660, above the top edge at x 120.
			if(_StageTime==_BossDeadTime+2840)
			{
				// _BossThird becomes the stage's current boss. It must be non-null by +2840, and
				// the death check below reads it on every tick after +2850.
				StageManager._GameBoss = _BossThird;
				StageManager._GameBoss.SetCurPos(120,-60);
				StageManager._GameBoss.Go();
			}
			// The strict > +2850 means the boss's _isDead is first read 11 ticks after its entry
			// at +2840.
			if(_StageTime > _BossDeadTime+2850 && _BossThird._isDead)
			{
				_StagePhase         = 4;
				// Moving the base rebases every offset for the next phase. A boss killed at
				// _StageTime 5000 gives 5060, so the next phase's +0 falls 60 ticks later. It also
				// keeps this check from passing again on the following ticks, since _StageTime now
				// trails the base by 60.
				_BossDeadTime       = _StageTime+60;

				// The stage theme resumes and the boss track stops together, on the same tick the
				// phase changes.
				StageManager.Theme_Rush.resume();
				StageManager.Theme_Rush_Boss.stop();	
			}

			// This shares the +2840 tick with the boss entry. The stage theme is paused rather
			// than stopped, so the resume call on the boss's death can pick it back up.
			if(_StageTime == _BossDeadTime+2840)
			{
				StageManager.Theme_Rush.pause();
				StageManager.Theme_Rush_Boss.play(true);
			}


		}

		// Once past +2900, the boss track is sought back to 1548 whenever it has played to
		// position 100645. This repeats the stretch between those two positions for as long as the
		// fight lasts. Both numbers are in the units that GetCurPos and SeekToPos share. This
		// check sits outside the player-alive test, so the loop keeps running after the player
		// dies.
		if(_StageTime > _BossDeadTime+2900 && StageManager.Theme_Rush_Boss.isPlaying()
				&& StageManager.Theme_Rush_Boss.GetCurPos()>=100645)
			StageManager.Theme_Rush_Boss.SeekToPos(1548);

		//云层效果
		if(_StageTime == _BossDeadTime+0)
		{
			// This runs at the phase's base tick and, like the other background steps, whether or
			// not the player is alive.
			_bg1.SetMapVelocity(0,2);
			_bg1.SetCurPos(4);
		}

		if(_StageTime == _BossDeadTime+400)
		{
			_bg1.SetCurPos(5);
		}

		if(_StageTime == _BossDeadTime+2500)
		{
			// _bg2 is switched on with cloud production off and a scroll speed of 3, then sped up
			// to 4 at +2600.
			_bg2.IsDraw(true);
			_bg2.IsProduceCloud(false);
			_bg2.SetMapVelocity(0,3);
		}
		
		if(_StageTime == _BossDeadTime+2600)
		{
			_bg2.SetCurPos(3);
			_bg2.SetMapVelocity(0,4);
		}
		if(_StageTime == _BossDeadTime+2800)
		{
			// _bg2 has been drawn since +2500, so hiding _bg1 here leaves _bg2 as the visible
			// layer before the boss enters at +2840.
			_bg1.IsDraw(false);
		}
	}
}
