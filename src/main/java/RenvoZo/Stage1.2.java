package RenvoZo;

/**
 * Scripts the first stage against exact _StageTime ticks: enemy waves, background scrolling and
 * offsets, music, and the boss. Each event fires only on the tick whose value it tests for.
 */
public class Stage1 extends Stage
{
	private Boss1 _BossFirst;
	
	/**
	 * Set to 2 once the boss is dead after tick 2900; nothing else here writes it.
	 */
	private int _StagePhase;
	/**
	 * Set only on boss death, to the death tick plus 40.
	 */
	private int _BossDeadTime;
    
    /**
     * Per-tick script for phase 1. Spawns and music changes depend on the player being alive.
     * Background changes and the intro run on every tick either way. Because every event matches
     * one exact tick, a tick that passes while the player is dead skips its spawn here for good.
     */
    private void Phase1Update()
    {
    	// Enemy waves and boss only run while the player is alive
    	if(!StageManager.P_S._isDead)
    	{
    	// Each spawn takes an enemy from the E_S pool. It sets the type, start point and speed,
    	// then calls Go. Most waves start at negative y, between -30 and -60.
    	if(_StageTime ==150)
    	{   		
    		EnemyLib newEn1 = StageManager.E_S.GetFreeElement();
    		newEn1.SetEnemy(1);
    		newEn1.SetCurPos(120.0f, -60.0f);
    		newEn1._enemySpeed = 5.0f;
    		newEn1.Go(1, 1, 3);
    		
    	}
    	
    	if(_StageTime ==210)
    	{   		
    		EnemyLib newEn1 = StageManager.E_S.GetFreeElement();
    		newEn1.SetEnemy(3);
    		newEn1.SetCurPos(190.0f, -60.0f);
    		newEn1._enemySpeed = 5.0f;
    		newEn1.Go(1, 1, 1);
    		
    	}
    	
    	if(_StageTime ==255)
    	{   		
    		EnemyLib newEn1 = StageManager.E_S.GetFreeElement();
    		newEn1.SetEnemy(3);
    		newEn1.SetCurPos(300.0f, 70.0f);
    		newEn1._enemySpeed = 3.6f;
    		newEn1.Go(21, 1, 1);
    		
    	}
    	
    	if(_StageTime ==306)
    	{   		
    		EnemyLib newEn1 = StageManager.E_S.GetFreeElement();
    		newEn1.SetEnemy(12);
    		newEn1.SetCurPos(60.0f, -30.0f);
    		newEn1._enemySpeed = 2.0f;
    		newEn1.Go(12, 1, 1);
    		
    	}
    	
    	if(_StageTime ==360)
    	{   		
    		EnemyLib newEn1 = StageManager.E_S.GetFreeElement();
    		newEn1.SetEnemy(3);
    		newEn1.SetCurPos(80.0f, -40.0f);
    		newEn1._enemySpeed = 6.0f;
    		newEn1.Go(6, 1, 1);
    		
    	}
    	
    	if(_StageTime ==380)
    	{   		
    		EnemyLib newEn1 = StageManager.E_S.GetFreeElement();
    		newEn1.SetEnemy(3);
    		newEn1.SetCurPos(130.0f, -40.0f);
    		newEn1._enemySpeed = 6.0f;
    		newEn1.Go(6, 1, 1);
    		
    	}
    	
    	// Two enemies from nearly the same spot at different speeds (5.0 and 3.5), so they
    	// separate as they move. The groups at 520 and 640 repeat this.
    	if(_StageTime ==400)
    	{   		
    		EnemyLib newEn1 = StageManager.E_S.GetFreeElement();
    		newEn1.SetEnemy(3);
    		newEn1.SetCurPos(30.0f, -40.0f);
    		newEn1._enemySpeed = 5.0f;
    		newEn1.Go(6, 1, 1);
    		
    		EnemyLib newEn2 = StageManager.E_S.GetFreeElement();
    		newEn2.SetEnemy(3);
    		newEn2.SetCurPos(50.0f, -40.0f);
    		newEn2._enemySpeed = 3.5f;
    		newEn2.Go(6, 1, 1);
    		
    	}
    	
    	if(_StageTime ==420)
    	{   		
    		EnemyLib newEn1 = StageManager.E_S.GetFreeElement();
    		newEn1.SetEnemy(3);
    		newEn1.SetCurPos(78.0f, -40.0f);
    		newEn1._enemySpeed = 4.0f;
    		newEn1.Go(6, 3, 1);
    		
    	}
    	
    	if(_StageTime ==480)
    	{   		
    		EnemyLib newEn1 = StageManager.E_S.GetFreeElement();
    		newEn1.SetEnemy(3);
    		newEn1.SetCurPos(160.0f, -40.0f);
    		newEn1._enemySpeed = 6.0f;
    		newEn1.Go(6, 1, 1);
    		
    	}
    	
    	if(_StageTime ==500)
    	{   		
    		EnemyLib newEn1 = StageManager.E_S.GetFreeElement();
    		newEn1.SetEnemy(3);
    		newEn1.SetCurPos(110.0f, -40.0f);
    		newEn1._enemySpeed = 6.0f;
    		newEn1.Go(6, 1, 1);
    		
    	}
    	
    	if(_StageTime ==520)
    	{   		
    		EnemyLib newEn1 = StageManager.E_S.GetFreeElement();
    		newEn1.SetEnemy(3);
    		newEn1.SetCurPos(210.0f, -40.0f);
    		newEn1._enemySpeed = 5.0f;
    		newEn1.Go(6, 1, 1);
    		
    		EnemyLib newEn2 = StageManager.E_S.GetFreeElement();
    		newEn2.SetEnemy(3);
    		newEn2.SetCurPos(190.0f, -40.0f);
    		newEn2._enemySpeed = 3.5f;
    		newEn2.Go(6, 1, 1);
    		
    	}
    	
    	if(_StageTime ==540)
    	{   		
    		EnemyLib newEn1 = StageManager.E_S.GetFreeElement();
    		newEn1.SetEnemy(3);
    		newEn1.SetCurPos(162.0f, -40.0f);
    		newEn1._enemySpeed = 4.0f;
    		newEn1.Go(6, 3, 1);
    		
    	}
    	
    	if(_StageTime ==600)
    	{   		
    		EnemyLib newEn1 = StageManager.E_S.GetFreeElement();
    		newEn1.SetEnemy(3);
    		newEn1.SetCurPos(60.0f, -40.0f);
    		newEn1._enemySpeed = 6.0f;
    		newEn1.Go(6, 1, 1);
    		
    	}
    	
    	if(_StageTime ==620)
    	{   		
    		EnemyLib newEn1 = StageManager.E_S.GetFreeElement();
    		newEn1.SetEnemy(3);
    		newEn1.SetCurPos(110.0f, -40.0f);
    		newEn1._enemySpeed = 6.0f;
    		newEn1.Go(6, 1, 1);
    		
    	}
    	
    	if(_StageTime ==640)
    	{   		
    		EnemyLib newEn1 = StageManager.E_S.GetFreeElement();
    		newEn1.SetEnemy(3);
    		newEn1.SetCurPos(30.0f, -40.0f);
    		newEn1._enemySpeed = 5.0f;
    		newEn1.Go(6, 1, 1);
    		
    		EnemyLib newEn2 = StageManager.E_S.GetFreeElement();
    		newEn2.SetEnemy(3);
    		newEn2.SetCurPos(20.0f, -40.0f);
    		newEn2._enemySpeed = 3.5f;
    		newEn2.Go(6, 1, 1);
    		
    	}
    	
    	if(_StageTime ==660)
    	{   		
    		EnemyLib newEn1 = StageManager.E_S.GetFreeElement();
    		newEn1.SetEnemy(3);
    		newEn1.SetCurPos(80.0f, -40.0f);
    		newEn1._enemySpeed = 4.0f;
    		newEn1.Go(6, 3, 1);
    		
    	}
    	
    	// Three type 13 enemies; x 183 is midway between 168 and 198, and that one starts 30
    	// higher, at y -60.
    	if(_StageTime ==740)
    	{   		
    		EnemyLib newEn1 = StageManager.E_S.GetFreeElement();
    		newEn1.SetEnemy(13);
    		newEn1.SetCurPos(168.0f, -30.0f);
    		newEn1._enemySpeed = 2.0f;
    		newEn1.Go(12, 2, 1);
    		
    		EnemyLib newEn2 = StageManager.E_S.GetFreeElement();
    		newEn2.SetEnemy(13);
    		newEn2.SetCurPos(198.0f, -30.0f);
    		newEn2._enemySpeed = 2.0f;
    		newEn2.Go(12, 2, 1);
    		
    		EnemyLib newEn3 = StageManager.E_S.GetFreeElement();
    		newEn3.SetEnemy(13);
    		newEn3.SetCurPos(183.0f, -60.0f);
    		newEn3._enemySpeed = 2.0f;
    		newEn3.Go(12, 2, 1);
    		
    	}
    	
    	// Four in a row at x 48, 96, 144 and 192, spaced 48 apart, all at the same speed.
    	if(_StageTime ==800)
    	{   		
    		EnemyLib newEn1 = StageManager.E_S.GetFreeElement();
    		newEn1.SetEnemy(3);
    		newEn1.SetCurPos(48.0f, -30.0f);
    		newEn1._enemySpeed = 4.6f;
    		newEn1.Go(3, 1, 1);
    		
    		EnemyLib newEn2 = StageManager.E_S.GetFreeElement();
    		newEn2.SetEnemy(3);
    		newEn2.SetCurPos(96.0f, -30.0f);
    		newEn2._enemySpeed = 4.6f;
    		newEn2.Go(3, 1, 1);
    		
    		EnemyLib newEn3 = StageManager.E_S.GetFreeElement();
    		newEn3.SetEnemy(3);
    		newEn3.SetCurPos(144.0f, -30.0f);
    		newEn3._enemySpeed = 4.6f;
    		newEn3.Go(3, 1, 1);
    		
    		EnemyLib newEn4 = StageManager.E_S.GetFreeElement();
    		newEn4.SetEnemy(3);
    		newEn4.SetCurPos(192.0f, -30.0f);
    		newEn4._enemySpeed = 4.6f;
    		newEn4.Go(3, 1, 1);
    		
    	}
    	
    	if(_StageTime ==830)
    	{   		
    		EnemyLib newEn2 = StageManager.E_S.GetFreeElement();
    		newEn2.SetEnemy(4);
    		newEn2.SetCurPos(72.0f, -40.0f);
    		newEn2._enemySpeed = 3.2f;
    		newEn2.Go(2, 1, 6);
    		
    		EnemyLib newEn1 = StageManager.E_S.GetFreeElement();
    		newEn1.SetEnemy(4);
    		newEn1.SetCurPos(168.0f, -40.0f);
    		newEn1._enemySpeed = 3.2f;
    		newEn1.Go(2, 1, 6);
    		
    	}
    	
    	// Eight enemies of type 10 from the same point (280, 80), 8 ticks apart: 880 + 7 × 8 =
    	// 936. These are ticks in an else-if chain, distinct, so at most one matches per tick.
    	// Later groups at 996, 1112 and 1228 repeat this pattern, each starting 60 ticks after the
    	// previous group's last spawn.
    	if(_StageTime ==880)
    	{   		
    		EnemyLib newEn1 = StageManager.E_S.GetFreeElement();
    		newEn1.SetEnemy(10);
    		newEn1.SetCurPos(280.0f, 80.0f);
    		newEn1._enemySpeed = 5.0f;
    		newEn1.Go(14, 1, 1);
    		
    	}
    	else if(_StageTime ==888)
    	{   		
    		EnemyLib newEn1 = StageManager.E_S.GetFreeElement();
    		newEn1.SetEnemy(10);
    		newEn1.SetCurPos(280.0f, 80.0f);
    		newEn1._enemySpeed = 5.0f;
    		newEn1.Go(14, 1, 1);
    		
    	}
    	else if(_StageTime ==896)
    	{   		
    		EnemyLib newEn1 = StageManager.E_S.GetFreeElement();
    		newEn1.SetEnemy(10);
    		newEn1.SetCurPos(280.0f, 80.0f);
    		newEn1._enemySpeed = 5.0f;
    		newEn1.Go(14, 1, 1);
    		
    	}
    	else if(_StageTime ==904)
    	{   		
    		EnemyLib newEn1 = StageManager.E_S.GetFreeElement();
    		newEn1.SetEnemy(10);
    		newEn1.SetCurPos(280.0f, 80.0f);
    		newEn1._enemySpeed = 5.0f;
    		newEn1.Go(14, 1, 1);
    		
    	}
    	else if(_StageTime ==912)
    	{   		
    		EnemyLib newEn1 = StageManager.E_S.GetFreeElement();
    		newEn1.SetEnemy(10);
    		newEn1.SetCurPos(280.0f, 80.0f);
    		newEn1._enemySpeed = 5.0f;
    		newEn1.Go(14, 1, 1);
    		
    	}
    	else if(_StageTime ==920)
    	{   		
    		EnemyLib newEn1 = StageManager.E_S.GetFreeElement();
    		newEn1.SetEnemy(10);
    		newEn1.SetCurPos(280.0f, 80.0f);
    		newEn1._enemySpeed = 5.0f;
    		newEn1.Go(14, 1, 1);
    		
    	}
    	else if(_StageTime ==928)
    	{   		
    		EnemyLib newEn1 = StageManager.E_S.GetFreeElement();
    		newEn1.SetEnemy(10);
    		newEn1.SetCurPos(280.0f, 80.0f);
    		newEn1._enemySpeed = 5.0f;
    		newEn1.Go(14, 1, 1);
    		
    	}
    	else if(_StageTime ==936)
    	{   		
    		EnemyLib newEn1 = StageManager.E_S.GetFreeElement();
    		newEn1.SetEnemy(10);
    		newEn1.SetCurPos(280.0f, 80.0f);
    		newEn1._enemySpeed = 5.0f;
    		newEn1.Go(14, 1, 1);
    		
    	}
    	
    	// Mirror of the previous group, entering from x -40 with Go(13, 1, 1).
    	if(_StageTime ==996)
    	{   		
    		EnemyLib newEn1 = StageManager.E_S.GetFreeElement();
    		newEn1.SetEnemy(10);
    		newEn1.SetCurPos(-40.0f, 80.0f);
    		newEn1._enemySpeed = 5.0f;
    		newEn1.Go(13, 1, 1);
    		
    	}
    	else if(_StageTime ==1004)
    	{   		
    		EnemyLib newEn1 = StageManager.E_S.GetFreeElement();
    		newEn1.SetEnemy(10);
    		newEn1.SetCurPos(-40.0f, 80.0f);
    		newEn1._enemySpeed = 5.0f;
    		newEn1.Go(13, 1, 1);
    		
    	}
    	else if(_StageTime ==1012)
    	{   		
    		EnemyLib newEn1 = StageManager.E_S.GetFreeElement();
    		newEn1.SetEnemy(10);
    		newEn1.SetCurPos(-40.0f, 80.0f);
    		newEn1._enemySpeed = 5.0f;
    		newEn1.Go(13, 1, 1);
    		
    	}
    	else if(_StageTime ==1020)
    	{   		
    		EnemyLib newEn1 = StageManager.E_S.GetFreeElement();
    		newEn1.SetEnemy(10);
    		newEn1.SetCurPos(-40.0f, 80.0f);
    		newEn1._enemySpeed = 5.0f;
    		newEn1.Go(13, 1, 1);
    		
    	}
    	else if(_StageTime ==1028)
    	{   		
    		EnemyLib newEn1 = StageManager.E_S.GetFreeElement();
    		newEn1.SetEnemy(10);
    		newEn1.SetCurPos(-40.0f, 80.0f);
    		newEn1._enemySpeed = 5.0f;
    		newEn1.Go(13, 1, 1);
    		
    	}
    	else if(_StageTime ==1036)
    	{   		
    		EnemyLib newEn1 = StageManager.E_S.GetFreeElement();
    		newEn1.SetEnemy(10);
    		newEn1.SetCurPos(-40.0f, 80.0f);
    		newEn1._enemySpeed = 5.0f;
    		newEn1.Go(13, 1, 1);
    		
    	}
    	else if(_StageTime ==1044)
    	{   		
    		EnemyLib newEn1 = StageManager.E_S.GetFreeElement();
    		newEn1.SetEnemy(10);
    		newEn1.SetCurPos(-40.0f, 80.0f);
    		newEn1._enemySpeed = 5.0f;
    		newEn1.Go(13, 1, 1);
    		
    	}
    	else if(_StageTime ==1052)
    	{   		
    		EnemyLib newEn1 = StageManager.E_S.GetFreeElement();
    		newEn1.SetEnemy(10);
    		newEn1.SetCurPos(-40.0f, 80.0f);
    		newEn1._enemySpeed = 5.0f;
    		newEn1.Go(13, 1, 1);
    		
    	}
    	
    	// Same as the group at 880, from the right at (280, 80).
    	if(_StageTime ==1112)
    	{   		
    		EnemyLib newEn1 = StageManager.E_S.GetFreeElement();
    		newEn1.SetEnemy(10);
    		newEn1.SetCurPos(280.0f, 80.0f);
    		newEn1._enemySpeed = 5.0f;
    		newEn1.Go(14, 1, 1);
    		
    	}
    	else if(_StageTime ==1120)
    	{   		
    		EnemyLib newEn1 = StageManager.E_S.GetFreeElement();
    		newEn1.SetEnemy(10);
    		newEn1.SetCurPos(280.0f, 80.0f);
    		newEn1._enemySpeed = 5.0f;
    		newEn1.Go(14, 1, 1);
    		
    	}
    	else if(_StageTime ==1128)
    	{   		
    		EnemyLib newEn1 = StageManager.E_S.GetFreeElement();
    		newEn1.SetEnemy(10);
    		newEn1.SetCurPos(280.0f, 80.0f);
    		newEn1._enemySpeed = 5.0f;
    		newEn1.Go(14, 1, 1);
    		
    	}
    	else if(_StageTime ==1136)
    	{   		
    		EnemyLib newEn1 = StageManager.E_S.GetFreeElement();
    		newEn1.SetEnemy(10);
    		newEn1.SetCurPos(280.0f, 80.0f);
    		newEn1._enemySpeed = 5.0f;
    		newEn1.Go(14, 1, 1);
    		
    	}
    	else if(_StageTime ==1144)
    	{   		
    		EnemyLib newEn1 = StageManager.E_S.GetFreeElement();
    		newEn1.SetEnemy(10);
    		newEn1.SetCurPos(280.0f, 80.0f);
    		newEn1._enemySpeed = 5.0f;
    		newEn1.Go(14, 1, 1);
    		
    	}
    	else if(_StageTime ==1152)
    	{   		
    		EnemyLib newEn1 = StageManager.E_S.GetFreeElement();
    		newEn1.SetEnemy(10);
    		newEn1.SetCurPos(280.0f, 80.0f);
    		newEn1._enemySpeed = 5.0f;
    		newEn1.Go(14, 1, 1);
    		
    	}
    	else if(_StageTime ==1160)
    	{   		
    		EnemyLib newEn1 = StageManager.E_S.GetFreeElement();
    		newEn1.SetEnemy(10);
    		newEn1.SetCurPos(280.0f, 80.0f);
    		newEn1._enemySpeed = 5.0f;
    		newEn1.Go(14, 1, 1);
    		
    	}
    	else if(_StageTime ==1168)
    	{   		
    		EnemyLib newEn1 = StageManager.E_S.GetFreeElement();
    		newEn1.SetEnemy(10);
    		newEn1.SetCurPos(280.0f, 80.0f);
    		newEn1._enemySpeed = 5.0f;
    		newEn1.Go(14, 1, 1);
    		
    	}
    	
    	// Same as the group at 996, from the left at (-40, 80).
    	if(_StageTime ==1228)
    	{   		
    		EnemyLib newEn1 = StageManager.E_S.GetFreeElement();
    		newEn1.SetEnemy(10);
    		newEn1.SetCurPos(-40.0f, 80.0f);
    		newEn1._enemySpeed = 5.0f;
    		newEn1.Go(13, 1, 1);
    		
    	}
    	else if(_StageTime ==1236)
    	{   		
    		EnemyLib newEn1 = StageManager.E_S.GetFreeElement();
    		newEn1.SetEnemy(10);
    		newEn1.SetCurPos(-40.0f, 80.0f);
    		newEn1._enemySpeed = 5.0f;
    		newEn1.Go(13, 1, 1);
    		
    	}
    	else if(_StageTime ==1244)
    	{   		
    		EnemyLib newEn1 = StageManager.E_S.GetFreeElement();
    		newEn1.SetEnemy(10);
    		newEn1.SetCurPos(-40.0f, 80.0f);
    		newEn1._enemySpeed = 5.0f;
    		newEn1.Go(13, 1, 1);
    		
    	}
    	else if(_StageTime ==1252)
    	{   		
    		EnemyLib newEn1 = StageManager.E_S.GetFreeElement();
    		newEn1.SetEnemy(10);
    		newEn1.SetCurPos(-40.0f, 80.0f);
    		newEn1._enemySpeed = 5.0f;
    		newEn1.Go(13, 1, 1);
    		
    	}
    	else if(_StageTime ==1260)
    	{   		
    		EnemyLib newEn1 = StageManager.E_S.GetFreeElement();
    		newEn1.SetEnemy(10);
    		newEn1.SetCurPos(-40.0f, 80.0f);
    		newEn1._enemySpeed = 5.0f;
    		newEn1.Go(13, 1, 1);
    		
    	}
    	else if(_StageTime ==1268)
    	{   		
    		EnemyLib newEn1 = StageManager.E_S.GetFreeElement();
    		newEn1.SetEnemy(10);
    		newEn1.SetCurPos(-40.0f, 80.0f);
    		newEn1._enemySpeed = 5.0f;
    		newEn1.Go(13, 1, 1);
    		
    	}
    	else if(_StageTime ==1276)
    	{   		
    		EnemyLib newEn1 = StageManager.E_S.GetFreeElement();
    		newEn1.SetEnemy(10);
    		newEn1.SetCurPos(-40.0f, 80.0f);
    		newEn1._enemySpeed = 5.0f;
    		newEn1.Go(13, 1, 1);
    		
    	}
    	else if(_StageTime ==1284)
    	{   		
    		EnemyLib newEn1 = StageManager.E_S.GetFreeElement();
    		newEn1.SetEnemy(10);
    		newEn1.SetCurPos(-40.0f, 80.0f);
    		newEn1._enemySpeed = 5.0f;
    		newEn1.Go(13, 1, 1);
    		
    	}
    	
    	if(_StageTime ==1380)
    	{   		
    		EnemyLib newEn1 = StageManager.E_S.GetFreeElement();
    		newEn1.SetEnemy(5);
    		newEn1.SetCurPos(120.0f, -60.0f);
    		newEn1._enemySpeed = 3.6f;
    		newEn1.Go(22, 2, 3);
    		
    	}
    	
    	if(_StageTime ==1480)
    	{   		
    		EnemyLib newEn1 = StageManager.E_S.GetFreeElement();
    		newEn1.SetEnemy(13);
    		newEn1.SetCurPos(198.0f, -30.0f);
    		newEn1._enemySpeed = 2.0f;
    		newEn1.Go(12, 1, 1);
    		
    	}
    	
    	if(_StageTime ==1590)
    	{   		
    		EnemyLib newEn1 = StageManager.E_S.GetFreeElement();
    		newEn1.SetEnemy(13);
    		newEn1.SetCurPos(198.0f, -30.0f);
    		newEn1._enemySpeed = 2.0f;
    		newEn1.Go(12, 1, 1);
    		
    	}
    	
    	if(_StageTime ==1650)
    	{   		
    		EnemyLib newEn1 = StageManager.E_S.GetFreeElement();
    		newEn1.SetEnemy(13);
    		newEn1.SetCurPos(198.0f, -30.0f);
    		newEn1._enemySpeed = 2.0f;
    		newEn1.Go(12, 1, 1);
    		
    	}
    	
    	// Eight more from the left at (-40, 80), 8 ticks apart from 1700 to 1756, this time with
    	// Go(15, 1, 1).
    	if(_StageTime ==1700)
    	{   		
    		EnemyLib newEn1 = StageManager.E_S.GetFreeElement();
    		newEn1.SetEnemy(10);
    		newEn1.SetCurPos(-40.0f, 80.0f);
    		newEn1._enemySpeed = 5.0f;
    		newEn1.Go(15, 1, 1);
    		
    	}
    	else if(_StageTime ==1708)
    	{   		
    		EnemyLib newEn1 = StageManager.E_S.GetFreeElement();
    		newEn1.SetEnemy(10);
    		newEn1.SetCurPos(-40.0f, 80.0f);
    		newEn1._enemySpeed = 5.0f;
    		newEn1.Go(15, 1, 1);
    		
    	}
    	else if(_StageTime ==1716)
    	{   		
    		EnemyLib newEn1 = StageManager.E_S.GetFreeElement();
    		newEn1.SetEnemy(10);
    		newEn1.SetCurPos(-40.0f, 80.0f);
    		newEn1._enemySpeed = 5.0f;
    		newEn1.Go(15, 1, 1);
    		
    	}
    	else if(_StageTime ==1724)
    	{   		
    		EnemyLib newEn1 = StageManager.E_S.GetFreeElement();
    		newEn1.SetEnemy(10);
    		newEn1.SetCurPos(-40.0f, 80.0f);
    		newEn1._enemySpeed = 5.0f;
    		newEn1.Go(15, 1, 1);
    		
    	}
    	else if(_StageTime ==1732)
    	{   		
    		EnemyLib newEn1 = StageManager.E_S.GetFreeElement();
    		newEn1.SetEnemy(10);
    		newEn1.SetCurPos(-40.0f, 80.0f);
    		newEn1._enemySpeed = 5.0f;
    		newEn1.Go(15, 1, 1);
    		
    	}
    	else if(_StageTime ==1740)
    	{   		
    		EnemyLib newEn1 = StageManager.E_S.GetFreeElement();
    		newEn1.SetEnemy(10);
    		newEn1.SetCurPos(-40.0f, 80.0f);
    		newEn1._enemySpeed = 5.0f;
    		newEn1.Go(15, 1, 1);
    		
    	}
    	else if(_StageTime ==1748)
    	{   		
    		EnemyLib newEn1 = StageManager.E_S.GetFreeElement();
    		newEn1.SetEnemy(10);
    		newEn1.SetCurPos(-40.0f, 80.0f);
    		newEn1._enemySpeed = 5.0f;
    		newEn1.Go(15, 1, 1);
    		
    	}
    	else if(_StageTime ==1756)
    	{   		
    		EnemyLib newEn1 = StageManager.E_S.GetFreeElement();
    		newEn1.SetEnemy(10);
    		newEn1.SetCurPos(-40.0f, 80.0f);
    		newEn1._enemySpeed = 5.0f;
    		newEn1.Go(15, 1, 1);
    		
    	}
    	
    	if(_StageTime ==1800)
    	{   		
    		EnemyLib newEn1 = StageManager.E_S.GetFreeElement();
    		newEn1.SetEnemy(4);
    		newEn1.SetCurPos(50.0f, -30.0f);
    		newEn1._enemySpeed = 5.0f;
    		newEn1.Go(7, 4, 1);
    		
    		EnemyLib newEn2 = StageManager.E_S.GetFreeElement();
    		newEn2.SetEnemy(4);
    		newEn2.SetCurPos(190.0f, -30.0f);
    		newEn2._enemySpeed = 5.0f;
    		newEn2.Go(7, 4, 1);
    		
    	}
    	
    	// Eight from the right at y 70, from 1816 to 1872, with Go(16, 2, 1).
    	if(_StageTime ==1816)
    	{   		
    		EnemyLib newEn1 = StageManager.E_S.GetFreeElement();
    		newEn1.SetEnemy(10);
    		newEn1.SetCurPos(280.0f, 70.0f);
    		newEn1._enemySpeed = 5.0f;
    		newEn1.Go(16, 2, 1);
    		
    	}
    	else if(_StageTime ==1824)
    	{   		
    		EnemyLib newEn1 = StageManager.E_S.GetFreeElement();
    		newEn1.SetEnemy(10);
    		newEn1.SetCurPos(280.0f, 70.0f);
    		newEn1._enemySpeed = 5.0f;
    		newEn1.Go(16, 2, 1);
    		
    	}
    	else if(_StageTime ==1832)
    	{   		
    		EnemyLib newEn1 = StageManager.E_S.GetFreeElement();
    		newEn1.SetEnemy(10);
    		newEn1.SetCurPos(280.0f, 70.0f);
    		newEn1._enemySpeed = 5.0f;
    		newEn1.Go(16, 2, 1);
    		
    	}
    	else if(_StageTime ==1840)
    	{   		
    		EnemyLib newEn1 = StageManager.E_S.GetFreeElement();
    		newEn1.SetEnemy(10);
    		newEn1.SetCurPos(280.0f, 70.0f);
    		newEn1._enemySpeed = 5.0f;
    		newEn1.Go(16, 2, 1);
    		
    	}
    	else if(_StageTime ==1848)
    	{   		
    		EnemyLib newEn1 = StageManager.E_S.GetFreeElement();
    		newEn1.SetEnemy(10);
    		newEn1.SetCurPos(280.0f, 70.0f);
    		newEn1._enemySpeed = 5.0f;
    		newEn1.Go(16, 2, 1);
    		
    	}
    	else if(_StageTime ==1856)
    	{   		
    		EnemyLib newEn1 = StageManager.E_S.GetFreeElement();
    		newEn1.SetEnemy(10);
    		newEn1.SetCurPos(280.0f, 70.0f);
    		newEn1._enemySpeed = 5.0f;
    		newEn1.Go(16, 2, 1);
    		
    	}
    	else if(_StageTime ==1864)
    	{   		
    		EnemyLib newEn1 = StageManager.E_S.GetFreeElement();
    		newEn1.SetEnemy(10);
    		newEn1.SetCurPos(280.0f, 70.0f);
    		newEn1._enemySpeed = 5.0f;
    		newEn1.Go(16, 2, 1);
    		
    	}
    	else if(_StageTime ==1872)
    	{   		
    		EnemyLib newEn1 = StageManager.E_S.GetFreeElement();
    		newEn1.SetEnemy(10);
    		newEn1.SetCurPos(280.0f, 70.0f);
    		newEn1._enemySpeed = 5.0f;
    		newEn1.Go(16, 2, 1);
    		
    	}
    	
    	// This offset chain is independent of the enemy chain above it. At ticks 1864 and 1872 an
    	// enemy spawns and the offset changes on the same tick. The offset moves from -1 at 1860
    	// to -16 at 1888, one step every 2 ticks, with the step at 1884 going from -12 to -14.
    	if(_StageTime ==1860)
    	{
    		_bg1.SetXoffset(-1.0f);
    	}
    	else if(_StageTime ==1862)
    	{
    		_bg1.SetXoffset(-2.0f);
    	}
    	else if(_StageTime ==1864)
    	{
    		_bg1.SetXoffset(-3.0f);
    	}
    	else if(_StageTime ==1866)
    	{
    		_bg1.SetXoffset(-4.0f);
    	}
    	else if(_StageTime ==1868)
    	{
    		_bg1.SetXoffset(-5.0f);
    	}
    	else if(_StageTime ==1870)
    	{
    		_bg1.SetXoffset(-6.0f);
    	}
    	else if(_StageTime ==1872)
    	{
    		_bg1.SetXoffset(-7.0f);
    	}
    	else if(_StageTime ==1874)
    	{
    		_bg1.SetXoffset(-8.0f);
    	}
    	else if(_StageTime ==1876)
    	{
    		_bg1.SetXoffset(-9.0f);
    	}
    	else if(_StageTime ==1878)
    	{
    		_bg1.SetXoffset(-10.0f);
    	}
    	else if(_StageTime ==1880)
    	{
    		_bg1.SetXoffset(-11.0f);
    	}
    	else if(_StageTime ==1882)
    	{
    		_bg1.SetXoffset(-12.0f);
    	}
    	else if(_StageTime ==1884)
    	{
    		_bg1.SetXoffset(-14.0f);
    	}
    	else if(_StageTime ==1886)
    	{
    		_bg1.SetXoffset(-15.0f);
    	}
    	else if(_StageTime ==1888)
    	{
    		_bg1.SetXoffset(-16.0f);
    	}
    	
    	// Two slow type 11 enemies (speeds 1.25 and 1.0), 14 ticks apart, with a third Go argument
    	// of 11 where most spawns here pass 1.
    	if(_StageTime ==1940)
    	{   		
    		EnemyLib newEn1 = StageManager.E_S.GetFreeElement();
    		newEn1.SetEnemy(11);
    		newEn1.SetCurPos(181.0f, -30.0f);
    		newEn1._enemySpeed = 1.25f;
    		newEn1.Go(18, 2, 11);
    		
    	}
    	
    	if(_StageTime ==1954)
    	{   		
    		EnemyLib newEn1 = StageManager.E_S.GetFreeElement();
    		newEn1.SetEnemy(11);
    		newEn1.SetCurPos(155.0f, -30.0f);
    		newEn1._enemySpeed = 1.0f;
    		newEn1.Go(18, 2, 11);
    		
    	}
    	
    	if(_StageTime ==1970)
    	{   		
    		EnemyLib newEn1 = StageManager.E_S.GetFreeElement();
    		newEn1.SetEnemy(4);
    		newEn1.SetCurPos(170.0f, -40.0f);
    		newEn1._enemySpeed = 4.0f;
    		newEn1.Go(10, 3, 1);
    		
    	}
    	
    	if(_StageTime ==1990)
    	{   		
    		EnemyLib newEn1 = StageManager.E_S.GetFreeElement();
    		newEn1.SetEnemy(3);
    		newEn1.SetCurPos(200.0f, -40.0f);
    		newEn1._enemySpeed = 3.6f;
    		newEn1.Go(9, 3, 1);
    		
    		EnemyLib newEn2 = StageManager.E_S.GetFreeElement();
    		newEn2.SetEnemy(3);
    		newEn2.SetCurPos(140.0f, -40.0f);
    		newEn2._enemySpeed = 3.6f;
    		newEn2.Go(9, 3, 1);
    		
    	}
    	
    	if(_StageTime ==2070)
    	{   		
    		EnemyLib newEn1 = StageManager.E_S.GetFreeElement();
    		newEn1.SetEnemy(4);
    		newEn1.SetCurPos(70.0f, -40.0f);
    		newEn1._enemySpeed = 4.0f;
    		newEn1.Go(10, 3, 1);
    		
    	}
    	
    	if(_StageTime ==2100)
    	{   		
    		EnemyLib newEn1 = StageManager.E_S.GetFreeElement();
    		newEn1.SetEnemy(3);
    		newEn1.SetCurPos(100.0f, -40.0f);
    		newEn1._enemySpeed = 3.6f;
    		newEn1.Go(9, 3, 1);
    		
    		EnemyLib newEn2 = StageManager.E_S.GetFreeElement();
    		newEn2.SetEnemy(3);
    		newEn2.SetCurPos(40.0f, -40.0f);
    		newEn2._enemySpeed = 3.6f;
    		newEn2.Go(9, 3, 1);
    		
    	}
    	
    	// Twenty-two enemies of type 10, 20 ticks apart from 2180 to 2600. Spawns run x 20 to 220
    	// in steps of 40 with Go(12, 1, 1). From 2300 on they use Go(12, 0, 1), first sweeping
    	// back from 200 to 20, then out to 220 and back to 40 at 2600.
    	if(_StageTime ==2180)
    	{   		
    		EnemyLib newEn1 = StageManager.E_S.GetFreeElement();
    		newEn1.SetEnemy(10);
    		newEn1.SetCurPos(20.0f, -40.0f);
    		newEn1._enemySpeed = 1.5f;
    		newEn1.Go(12, 1, 1);
    		
    	}
    	else if(_StageTime ==2200)
    	{   		
    		EnemyLib newEn1 = StageManager.E_S.GetFreeElement();
    		newEn1.SetEnemy(10);
    		newEn1.SetCurPos(60.0f, -40.0f);
    		newEn1._enemySpeed = 1.5f;
    		newEn1.Go(12, 1, 1);
    		
    	}
    	else if(_StageTime ==2220)
    	{   		
    		EnemyLib newEn1 = StageManager.E_S.GetFreeElement();
    		newEn1.SetEnemy(10);
    		newEn1.SetCurPos(100.0f, -40.0f);
    		newEn1._enemySpeed = 1.5f;
    		newEn1.Go(12, 1, 1);
    		
    	}
    	else if(_StageTime ==2240)
    	{   		
    		EnemyLib newEn1 = StageManager.E_S.GetFreeElement();
    		newEn1.SetEnemy(10);
    		newEn1.SetCurPos(140.0f, -40.0f);
    		newEn1._enemySpeed = 1.5f;
    		newEn1.Go(12, 1, 1);
    		
    	}
    	else if(_StageTime ==2260)
    	{   		
    		EnemyLib newEn1 = StageManager.E_S.GetFreeElement();
    		newEn1.SetEnemy(10);
    		newEn1.SetCurPos(180.0f, -40.0f);
    		newEn1._enemySpeed = 1.5f;
    		newEn1.Go(12, 1, 1);
    		
    	}
    	else if(_StageTime ==2280)
    	{   		
    		EnemyLib newEn1 = StageManager.E_S.GetFreeElement();
    		newEn1.SetEnemy(10);
    		newEn1.SetCurPos(220.0f, -40.0f);
    		newEn1._enemySpeed = 1.5f;
    		newEn1.Go(12, 1, 1);
    		
    	}
    	else if(_StageTime ==2300)
    	{   		
    		EnemyLib newEn1 = StageManager.E_S.GetFreeElement();
    		newEn1.SetEnemy(10);
    		newEn1.SetCurPos(200.0f, -40.0f);
    		newEn1._enemySpeed = 1.5f;
    		newEn1.Go(12, 0, 1);
    		
    	}
    	else if(_StageTime ==2320)
    	{   		
    		EnemyLib newEn1 = StageManager.E_S.GetFreeElement();
    		newEn1.SetEnemy(10);
    		newEn1.SetCurPos(160.0f, -40.0f);
    		newEn1._enemySpeed = 1.5f;
    		newEn1.Go(12, 0, 1);
    		
    	}
    	else if(_StageTime ==2340)
    	{   		
    		EnemyLib newEn1 = StageManager.E_S.GetFreeElement();
    		newEn1.SetEnemy(10);
    		newEn1.SetCurPos(120.0f, -40.0f);
    		newEn1._enemySpeed = 1.5f;
    		newEn1.Go(12, 0, 1);
    		
    	}
    	else if(_StageTime ==2360)
    	{   		
    		EnemyLib newEn1 = StageManager.E_S.GetFreeElement();
    		newEn1.SetEnemy(10);
    		newEn1.SetCurPos(80.0f, -40.0f);
    		newEn1._enemySpeed = 1.5f;
    		newEn1.Go(12, 0, 1);
    		
    	}
    	else if(_StageTime ==2380)
    	{   		
    		EnemyLib newEn1 = StageManager.E_S.GetFreeElement();
    		newEn1.SetEnemy(10);
    		newEn1.SetCurPos(40.0f, -40.0f);
    		newEn1._enemySpeed = 1.5f;
    		newEn1.Go(12, 0, 1);
    		
    	}
    	else if(_StageTime ==2400)
    	{   		
    		EnemyLib newEn1 = StageManager.E_S.GetFreeElement();
    		newEn1.SetEnemy(10);
    		newEn1.SetCurPos(20.0f, -40.0f);
    		newEn1._enemySpeed = 1.5f;
    		newEn1.Go(12, 0, 1);
    		
    	}
    	else if(_StageTime ==2420)
    	{   		
    		EnemyLib newEn1 = StageManager.E_S.GetFreeElement();
    		newEn1.SetEnemy(10);
    		newEn1.SetCurPos(60.0f, -40.0f);
    		newEn1._enemySpeed = 1.5f;
    		newEn1.Go(12, 0, 1);
    		
    	}
    	else if(_StageTime ==2440)
    	{   		
    		EnemyLib newEn1 = StageManager.E_S.GetFreeElement();
    		newEn1.SetEnemy(10);
    		newEn1.SetCurPos(100.0f, -40.0f);
    		newEn1._enemySpeed = 1.5f;
    		newEn1.Go(12, 0, 1);
    		
    	}
    	else if(_StageTime ==2460)
    	{   		
    		EnemyLib newEn1 = StageManager.E_S.GetFreeElement();
    		newEn1.SetEnemy(10);
    		newEn1.SetCurPos(140.0f, -40.0f);
    		newEn1._enemySpeed = 1.5f;
    		newEn1.Go(12, 0, 1);
    		
    	}
    	else if(_StageTime ==2480)
    	{   		
    		EnemyLib newEn1 = StageManager.E_S.GetFreeElement();
    		newEn1.SetEnemy(10);
    		newEn1.SetCurPos(180.0f, -40.0f);
    		newEn1._enemySpeed = 1.5f;
    		newEn1.Go(12, 0, 1);
    		
    	}
    	else if(_StageTime ==2500)
    	{   		
    		EnemyLib newEn1 = StageManager.E_S.GetFreeElement();
    		newEn1.SetEnemy(10);
    		newEn1.SetCurPos(220.0f, -40.0f);
    		newEn1._enemySpeed = 1.5f;
    		newEn1.Go(12, 0, 1);
    		
    	}
    	else if(_StageTime ==2520)
    	{   		
    		EnemyLib newEn1 = StageManager.E_S.GetFreeElement();
    		newEn1.SetEnemy(10);
    		newEn1.SetCurPos(200.0f, -40.0f);
    		newEn1._enemySpeed = 1.5f;
    		newEn1.Go(12, 0, 1);
    		
    	}
    	else if(_StageTime ==2540)
    	{   		
    		EnemyLib newEn1 = StageManager.E_S.GetFreeElement();
    		newEn1.SetEnemy(10);
    		newEn1.SetCurPos(160.0f, -40.0f);
    		newEn1._enemySpeed = 1.5f;
    		newEn1.Go(12, 0, 1);
    		
    	}
    	else if(_StageTime ==2560)
    	{   		
    		EnemyLib newEn1 = StageManager.E_S.GetFreeElement();
    		newEn1.SetEnemy(10);
    		newEn1.SetCurPos(120.0f, -40.0f);
    		newEn1._enemySpeed = 1.5f;
    		newEn1.Go(12, 0, 1);
    		
    	}
    	else if(_StageTime ==2580)
    	{   		
    		EnemyLib newEn1 = StageManager.E_S.GetFreeElement();
    		newEn1.SetEnemy(10);
    		newEn1.SetCurPos(80.0f, -40.0f);
    		newEn1._enemySpeed = 1.5f;
    		newEn1.Go(12, 0, 1);
    		
    	}
    	else if(_StageTime ==2600)
    	{   		
    		EnemyLib newEn1 = StageManager.E_S.GetFreeElement();
    		newEn1.SetEnemy(10);
    		newEn1.SetCurPos(40.0f, -40.0f);
    		newEn1._enemySpeed = 1.5f;
    		newEn1.Go(12, 0, 1);
    		
    	}
    	
    	// This is a separate if, not part of the chain above, so tick 2500 spawns three enemies.
    	// The chain adds one at x 220, and this block adds two of type 4 at x 70 and 170.
    	if(_StageTime ==2500)
    	{   		
    		EnemyLib newEn2 = StageManager.E_S.GetFreeElement();
    		newEn2.SetEnemy(4);
    		newEn2.SetCurPos(70.0f, -40.0f);
    		newEn2._enemySpeed = 3.2f;
    		newEn2.Go(2, 1, 6);
    		
    		EnemyLib newEn1 = StageManager.E_S.GetFreeElement();
    		newEn1.SetEnemy(4);
    		newEn1.SetCurPos(170.0f, -40.0f);
    		newEn1._enemySpeed = 3.2f;
    		newEn1.Go(2, 1, 6);
    		
    	}
    	
    	// Also separate from the chain, so tick 2280 spawns both the chain's enemy at x 220 and
    	// this type 5 enemy at x 120. Source order only affects which pool element each one gets.
    	if(_StageTime ==2280)
    	{   		
    		EnemyLib newEn1 = StageManager.E_S.GetFreeElement();
    		newEn1.SetEnemy(5);
    		newEn1.SetCurPos(120.0f, -60.0f);
    		newEn1._enemySpeed = 3.6f;
    		newEn1.Go(22, 2, 3);
    		
    	}
    	
    	// Brings bg1's x offset back from -15 to 0, one step every 2 ticks. It reaches 0 at tick
    	// 2590 and stays there for the rest of the script.
    	if(_StageTime ==2560)
    	{
    		_bg1.SetXoffset(-15.0f);
    	}
    	else if(_StageTime ==2562)
    	{
    		_bg1.SetXoffset(-14.0f);
    	}
    	else if(_StageTime ==2564)
    	{
    		_bg1.SetXoffset(-13.0f);
    	}
    	else if(_StageTime ==2566)
    	{
    		_bg1.SetXoffset(-12.0f);
    	}
    	else if(_StageTime ==2568)
    	{
    		_bg1.SetXoffset(-11.0f);
    	}
    	else if(_StageTime ==2570)
    	{
    		_bg1.SetXoffset(-10.0f);
    	}
    	else if(_StageTime ==2572)
    	{
    		_bg1.SetXoffset(-9.0f);
    	}
    	else if(_StageTime ==2574)
    	{
    		_bg1.SetXoffset(-8.0f);
    	}
    	else if(_StageTime ==2576)
    	{
    		_bg1.SetXoffset(-7.0f);
    	}
    	else if(_StageTime ==2578)
    	{
    		_bg1.SetXoffset(-6.0f);
    	}
    	else if(_StageTime ==2580)
    	{
    		_bg1.SetXoffset(-5.0f);
    	}
    	else if(_StageTime ==2582)
    	{
    		_bg1.SetXoffset(-4.0f);
    	}
    	else if(_StageTime ==2584)
    	{
    		_bg1.SetXoffset(-3.0f);
    	}
    	else if(_StageTime ==2586)
    	{
    		_bg1.SetXoffset(-2.0f);
    	}
    	else if(_StageTime ==2588)
    	{
    		_bg1.SetXoffset(-1.0f);
    	}
    	else if(_StageTime ==2590)
    	{
    		_bg1.SetXoffset(0.0f);
    	}
    	
    	// The boss becomes the shared StageManager._GameBoss and starts at y -180, farther up than
    	// any wave spawn. Clouds on bg2, switched off at tick 140, are switched back on for its
    	// entry.
    	if(_StageTime ==2860)
    	{
    		StageManager._GameBoss = _BossFirst;
    		StageManager._GameBoss.SetCurPos(120.0f, -180.0f);
    		StageManager._GameBoss.Go();
    		
    		_bg2.IsProduceCloud(true);
    	}
    	
    	if(_StageTime ==2891)
    	{
    		// Third bg1 speed step: 1 at tick 340, 2 at 650, and 4 here, just after the boss
    		// appears.
    		_bg1.SetMapVelocity(0.0f, 4.0f);
    	}
		
    	// Boss death is only checked after tick 2900, 40 ticks after the boss is set moving at
    	// 2860. Once the boss is dead this sets phase 2 and marks _BossDeadTime 40 ticks ahead; a
    	// boss dying at tick 3000 gives 3040.
    	if(_StageTime > 2900 && _BossFirst._isDead)
    	{
    		_StagePhase = 2;
    		_BossDeadTime = _StageTime + 40;
    		
    		// Uses resume() rather than play(), pairing with the pause() at tick 2860, and
    		// silences the boss theme that started on the same tick.
    		StageManager.Theme_Rush.resume();
    		StageManager.Theme_Rush_Boss.stop();
    	}
    	
    	// The stage theme starts only if the player is alive on tick 0, since this sits inside the
    	// alive guard.
    	if(_StageTime == 0)
    	{
    		StageManager.Theme_Rush.play(true);
    		StageManager.Theme_Rush_Boss.stop();
    	}
    	
    	// Same tick as the boss entry, so the boss theme starts with the boss. Theme_Rush is
    	// paused here so it can be resumed after the boss dies.
    	if(_StageTime == 2860)
    	{
    		StageManager.Theme_Rush.pause();
    		StageManager.Theme_Rush_Boss.play(true);
    	}
    	}
    	
    	// Loop the boss theme back near its start
    	if(_StageTime > 2900 && StageManager.Theme_Rush_Boss.isPlaying()
    			&& StageManager.Theme_Rush_Boss.GetCurPos() >= 100645)
    	{
    		// This sits outside the player-alive guard, so the boss theme keeps looping while the
    		// player is dead. Whenever GetCurPos reaches 100645 or more it jumps back to 1548.
    		StageManager.Theme_Rush_Boss.SeekToPos(1548);
    	}
    	
    	// Intro, outside the alive guard. bg2 is shown and scrolls at 8, and player shooting is
    	// off. Shooting comes back at tick 140, ten ticks before the first wave at 150.
    	if(_StageTime == 0)
    	{
    		_bg2.IsDraw(true);
    		_bg2.SetMapVelocity(0.0f, 8.0f);
    		StageManager.P_S.IsShooting(false);
    	}
    	
    	if(_StageTime == 10)
    	{
    		// Effect 12 plays at (125, 180) once, ten ticks into the stage.
    		ShootEffects st = StageManager.SE_S.GetFreeElement();
    		st.SetEffect(12);
    		st.PlayEffects(125.0f, 180.0f);
    	}
    	
    	if(_StageTime == 85)
    	{
    		_bg2.SetCurPos(1);
    	}
    	
    	// bg2 slows from 8 to 5, then to 3 at 150 and 2 at 160. Clouds stop here and return only
    	// with the boss at 2860.
    	if(_StageTime == 140)
    	{
    		StageManager.P_S.IsShooting(true);
    		_bg2.SetMapVelocity(0.0f, 5.0f);
    		_bg2.IsProduceCloud(false);
    	}
    	
    	if(_StageTime == 150)
    	{
    		_bg2.SetMapVelocity(0.0f, 3.0f);
    	}
    	
    	if(_StageTime == 160)
    	{
    		_bg2.SetMapVelocity(0.0f, 2.0f);
    	}
    	
    	// bg1 appears at speed 1 while bg2 is still drawn. bg2 is hidden at tick 590, so both
    	// layers overlap for 250 ticks.
    	if(_StageTime == 340)
    	{
    		_bg1.IsDraw(true);
    		_bg1.SetMapVelocity(0.0f, 1.0f);
    		_bg2.SetCurPos(2);
    	}
    	
    	if(_StageTime == 590)
    	{
    		_bg2.IsDraw(false);
    	}
    	
    	if(_StageTime == 650)
    	{
    		_bg1.SetMapVelocity(0.0f, 2.0f);
    	}
    	
    	if(_StageTime == 660)
    	{
    		_bg1.SetCurPos(1);
    	}
    }
}
