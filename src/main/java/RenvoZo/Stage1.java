/*
 * Scripts the first stage of a vertical shooter as a timeline driven by frame counts. InitStage is
 * called again and again while the stage loads, and each call does one setup step: it fills the
 * shared StageManager slots with object pools, backgrounds, the player, music and four bosses,
 * then returns how many steps have started. Update runs once per frame. It uses _StagePhase to
 * pick one of six phase methods, which spawn enemies, change backgrounds and switch music at exact
 * values of _StageTime, and then it counts the frame. From phase 2 on, every event is measured
 * from _BossDeadTime, and each boss defeat resets that value together with the phase number.
 */
package RenvoZo;
import game.hummingbird.helper.HbeKeyControl;
import game.hummingbird.helper.HbeObjectStock;
import game.hummingbird.helper.HbeTouchControl;
import java.util.Calendar;
import game.hummingbird.HbeConfig;
import game.hummingbird.core.HbEngine;


/**
 * Each overridden method serves one game state: InitStage runs while loading, Update and Draw run
 * during play, PauseUpdate and PauseDraw run while paused, and GameOverUpdate and GameOverDraw run
 * after the player dies.
 */
public class Stage1 extends Stage
{

	/**
	 * Picks the phase method Update runs. Values 1 to 6 walk through the stage in order, and a
	 * boss death moves each one on, except that Phase6Update ends the stage by setting 0. With 0,
	 * Update only counts frames.
	 */
	private int _StagePhase;
	/**
	 * The four bosses are built once during loading and reused. The first boss object fights
	 * twice: at the end of phase 1, and again at the end of phase 4 after SetLevel(2).
	 */
	private Boss1 _BossFirst;
	private Boss2 _BossSecond;
	private Boss3 _BossThird;
	private Boss4 _BossFourth;

	/**
	 * Frame on which the current phase's timeline starts. Each boss death sets it to the frame the
	 * death was seen plus a delay: 40, 40, 60, 160 and 160 frames for the five transitions in
	 * turn. Example: if the first boss is found dead at frame 3200, it becomes 3240. Phase2Update
	 * then changes the background at 3240, shows its banner at 3260 and sends its first enemies at
	 * 3400.
	 */
	private int _BossDeadTime;

	
	/**
	 * Sets only counters; all objects come later from InitStage. _totalFile equals the highest
	 * case of the loading switch, so loading takes 30 real steps.
	 */
	public Stage1 ()
	{
		_totalFile = 30;
		_curFile = 0;
		_StageTime = 0;
		// The stage starts in phase 1 with the frame counter at 0, and ResetStage restores the
		// same values.
		_StagePhase = 1;
		_BossDeadTime = 0;
	}
	
	
	/**
	 * Does one loading step per call, so the caller can spread loading over several frames. The
	 * counter goes up before the switch, so the first call runs case 1. Worked through: a call
	 * made with _curFile at 30 still passes the <= test, raises it to 31 and hits the default
	 * case. From then on the test fails, and every call returns 31 and does nothing. The order of
	 * the cases matters, because later steps publish objects in StageManager that the phase
	 * methods read on every frame.
	 */
	@Override
	public int InitStage()
	{
		if (_curFile <= _totalFile)
		{
			_curFile++;
			switch (_curFile)
			{
			// Steps 1 to 11 only load shared assets through AdventConfig, one group per call: UI,
			// bullets, player, enemies, effects, items, three background layers, music and sound
			// effects. Nothing is put in StageManager yet.
			case 1:
/*************************************************Initial GameUI**********************************************************/
				AdventConfig.InitTextureGameUI();

				break;
				
				
			case 2:
/*************************************************Initial Bullet**********************************************************/
				AdventConfig.InitTextureBullet();
				
				break;
			
			case 3:	
				
				AdventConfig.InitTexturePlayer();
				break;
				
			case 4:
/*************************************************Initial Enemy***********************************************************/
				AdventConfig.InitTextureEnemy();
			
				break;
				
			case 5:	
				
				AdventConfig.InitTextureEffect();

				
				break;
			case 6:	
				
				AdventConfig.InitTextureItem();

				
				break;
			case 7:
/**********************************************Initial BackGround_Layer1**************************************************/
				AdventConfig.InitTextureBackGroundLayer1();

			break;
			
			case 8:
/**********************************************Initial BackGround_Layer2**************************************************/				
				AdventConfig.InitTextureBackGroundLayer2();

			break;
			
			case 9:
/**********************************************Initial BackGround_Layer3**************************************************/				
				AdventConfig.InitTextureBackGroundLayer3();

			break;	
			
			case 10:
				
				// Music is loaded as a separate step here; the two theme players are fetched from
				// AdventConfig in step 24.
				AdventConfig.InitGameMusic();
				
			break;	
			
			case 11:
/**********************************************Initial Game Sound Effect*************************************************/				
				AdventConfig.InitGameSoundEffect();

			break;	
			
			case 12:
/***************************************************Initial BackGroundTop***********************************************************/
			
				_bgtop = new BackGroundTop();	
				// Each object built in these steps is stored both in this stage's field and in a
				// StageManager static, so other game classes can reach the same object without a
				// reference to this stage.
				StageManager.BGT_S = _bgtop;
				break;

			case 13:	
/**********************************************Initial BackGround_Layer1**************************************************/
				
				_bg1 = new BG_Layer1_Stage1();
				// Background layer 1 for this stage. The phase methods later steer it through _bg1
				// with IsDraw, SetMapVelocity, SetCurPos and SetXoffset.
				StageManager.BG1_S = _bg1;
			break;
			
			case 14:
/**********************************************Initial BackGround_Layer2**************************************************/				
				_bg2 = new BG_Layer2_Stage1();				
				// Background layer 2, which the phase methods also switch between positions and
				// turn its clouds on and off through IsProduceCloud.
				StageManager.BG2_S = _bg2;
			break;
			
			case 15:
/**********************************************Initial Stock Enemy Bullet**************************************************/				
			
				_enemyshoots = new bulletEnemy[320];
				// Builds all 320 enemy bullets at once and hands the array to an HbeObjectStock.
				// The stock is then the shared source of enemy bullet objects, and its size is
				// fixed at this count.
				for (int i = 0; i < 320; ++i)_enemyshoots[i] = new bulletEnemy();
				StageManager.BTE_S = new HbeObjectStock<bulletEnemy>(_enemyshoots);
			break;
			
			case 16:
/*************************************************Initial Stock Player Bullet**********************************************************/
			
				_actorShoots = new bulletPlayer[70];
				// Player bullets get a smaller pool of 70 objects, built and published the same
				// way.
				for (int i = 0; i < 70; ++i)_actorShoots[i] = new bulletPlayer();
				StageManager.BTP_S = new HbeObjectStock<bulletPlayer>(_actorShoots);
			
			
			break;
			
			case 17:
/*******************************************************Initial Player**********************************************************/

				if (Page_SelectPlayer.GetSelectPerson() == 1)
				{
					// Selection 1 builds the boy character and selection 2 the girl. Each branch
					// then stores a new score of 0 with the current date as year/month/day.
					// Calendar.MONTH counts from 0, so the +1 turns the first month into 1.
					_actor = new PlayerBoy();
					StageManager.SCORE_PLAYER.SetGameScore("Robint", 0, Calendar.getInstance().get(Calendar.YEAR) + "/" + (Calendar.getInstance().get(Calendar.MONTH) + 1) 
							+ "/" + Calendar.getInstance().get(Calendar.DATE));
				}
				else if (Page_SelectPlayer.GetSelectPerson() == 2)
				{
					_actor = new PlayerGirl();
					StageManager.SCORE_PLAYER.SetGameScore("Lasia", 0, Calendar.getInstance().get(Calendar.YEAR) + "/" + (Calendar.getInstance().get(Calendar.MONTH) + 1) 
							+ "/" + Calendar.getInstance().get(Calendar.DATE));
				}
						
				// Runs after either branch, on whichever player object _actor now holds. Only then
				// is that object published as StageManager.P_S, which each phase method reads for
				// its alive check.
				_actor.PrepareBomb();
				StageManager.P_S = _actor;
				break;
			
			case 18:
/*************************************************Initial Stock Enemy*************************************************/
				
				_enemies = new EnemyLib[30];
				// Enemy pool of 30 objects, typed as EnemyLib and filled with Enemy instances.
				// Every spawn in the phase methods takes one from this stock with GetFreeElement
				// and sets it up again through SetEnemy, so these 30 objects are all the enemies
				// the scripts work with.
				for (int i = 0; i < 30; ++i)_enemies[i] = new Enemy();
				StageManager.E_S = new HbeObjectStock<EnemyLib>(_enemies);
				
			break;
			
			case 19:
/****************************************************Initial Stock Item*********************************************************************/
				
				_item = new GameItem[30];
				// Item pool of 30 objects, published as I_S for other classes; this stage does not
				// touch it again.
				for (int i = 0; i < 30; ++i)_item[i] = new GameItem();
				StageManager.I_S = new HbeObjectStock<GameItem>(_item);	
			
			break;
			
			case 20:
				
				_gameUI = new GameUI();
				// The game UI object is published for other classes; this stage keeps no other use
				// of it.
				StageManager.UI_S = _gameUI;
				break;
			
			case 21:
/*******************************************************GamePause*********************************************************************/
				_gamePause = new Page_GamePause();
				// The pause and game-over pages are kept only in this stage. PauseUpdate,
				// PauseDraw, GameOverUpdate and GameOverDraw drive them.
				_gameOver = new Page_GameOver();
				break;
			
			
				
			case 22:	
/****************************************************Initial Stock Death Effect******************************************************/
				_shootEffects = new bulletEffects[60];
				// Pool of 60 death-effect objects. Right after the stock is built, one element is
				// set up as effect type 10 and one as type 11, and each is drawn once.
				for (int i = 0; i <60; ++i)_shootEffects[i] = new bulletEffects();
				StageManager.BE_S = new HbeObjectStock<bulletEffects>(_shootEffects);
				
				// Takes a free element and switches it to type 10 only if it does not already have
				// that type. It is marked alive just long enough for one Draw call, then marked
				// dead again so it counts as free. The first draw of this effect type therefore
				// happens during loading.
				bulletEffects DeadEffect = StageManager.BE_S.GetFreeElement();
				if (DeadEffect.GetEffectType() != 10)
				{
					DeadEffect.SetEffect(10);
				}
				DeadEffect._isDead = false;
				DeadEffect.Draw();
				DeadEffect._isDead = true;
				
				// The same sequence for effect type 11.
				DeadEffect = StageManager.BE_S.GetFreeElement();
				if (DeadEffect.GetEffectType() != 11)
				{
					DeadEffect.SetEffect(11);
				}
				DeadEffect._isDead = false;
				DeadEffect.Draw();
				DeadEffect._isDead = true;
				
				break;	
				
			case 23:
/********************************************************Init ShootEffects******************************************************/
					
					_sEffects = new ShootEffects[30];
					// Pool of 30 shoot effects. The phase methods take the opening effect and each
					// phase banner from here.
					for(int i = 0; i < 30; ++i)_sEffects[i] = new ShootEffects();
					StageManager.SE_S = new HbeObjectStock<ShootEffects>(_sEffects);
			break;
			
			case 24:
/********************************************************Init Music*********************************************************/
				StageManager.Theme_Rush = AdventConfig.M_RUSH_THEME;
				// Both themes come from AdventConfig and are set to the game music volume. After
				// this, the phase methods and Update only play, pause, resume, stop and seek these
				// two shared players.
				StageManager.Theme_Rush.setVolume(AdventConfig.VOLUMN_MUSIC_GAME);
				
				StageManager.Theme_Rush_Boss = AdventConfig.M_RUSH_BOSS;
				StageManager.Theme_Rush_Boss.setVolume(AdventConfig.VOLUMN_MUSIC_GAME);
			
			break;
			
			case 25:
				// _game is the object that Update, Draw and PauseDraw pass each frame on to.
				// initgame runs only once, here.
				_game = new RenvoZo_2();
				_game.initgame();
				break;	
		
			case 26:
/**************************************************Init Boss First**********************************************************/
				_BossFirst = new Boss1();
				// Only the first boss is made StageManager._GameBoss during loading. Each of the
				// others is assigned there by the phase that sends it in.
				StageManager._GameBoss = _BossFirst;
				_BossFirst._isOver = false;
				// The boss is parked at (-512, -512) and run through one Update and one Draw
				// there. ResetBoss is called after that pass, so the boss later enters the stage
				// from its reset state when Go is called. Steps 27 to 29 use the same sequence for
				// the other bosses.
				_BossFirst.SetCurPos(-512.0F, -512.0F);
				_BossFirst.Update();
				_BossFirst.Draw();
				_BossFirst.ResetBoss();
				
				break;	
				
			
			case 27:
/**************************************************Init Boss Second**********************************************************/
				
				_BossSecond = new Boss2();
				_BossSecond._isOver = false;
				_BossSecond.SetCurPos(-512.0F, -512.0F);
				_BossSecond.Update();
				_BossSecond.Draw();
				_BossSecond.ResetBoss();
				
				// falls through: the third boss is also created here
			
			case 28:
/**************************************************Init Boss Third**********************************************************/
				_BossThird = new Boss3();
				_BossThird._isOver = false;
				_BossThird.SetCurPos(-512.0F, -512.0F);
				_BossThird.Update();
				_BossThird.Draw();
				_BossThird.ResetBoss();
				
				break;	
				
			case 29:
/**************************************************Init Boss Fourth**********************************************************/			
				
				_BossFourth = new Boss4(); 		
				// Same off-screen pass for the fourth boss, which only fights in Phase5Update.
				_BossFourth._isOver = false;
				_BossFourth.SetCurPos(-512.0F, -512.0F);
				_BossFourth.Update();
				_BossFourth.Draw();
				_BossFourth.ResetBoss();
				
				break;	
				
			case 30:
/***************************************************Reset Key Pad********************************************************/
				HbeKeyControl.ResetAllKeys();
				HbeTouchControl.Reset();
				System.gc();
				
				break;
				
			default :
				break;
			}
		}
		// Returns the number of steps started so far: 1 after the first call, 30 after the last
		// real step, and 31 on every call after that.
		return _curFile;
	}
	
	
	/**
	 * Rewinds the script to frame 0 of phase 1, and clears the score and all four bosses for a new
	 * attempt. It needs InitStage to have got past step 29, because it calls ResetBoss on every
	 * boss field. It does not touch _curFile, the pools or the backgrounds, so nothing is loaded
	 * again.
	 */
	@Override
	public void ResetStage()
	{
		_StageTime = 0;
		_StagePhase = 1;
		_BossDeadTime = 0;
		
		// The score object was filled in step 17; here only its value is reset, and the character
		// and date stay as they are.
		StageManager.SCORE_PLAYER.ResetScore();
		
		_BossFirst.ResetBoss();
		_BossSecond.ResetBoss();
		_BossThird.ResetBoss();
		_BossFourth.ResetBoss();
	}


    
    /**
     * Phase 1 uses absolute _StageTime values, because the stage starts at frame 0 with
     * _BossDeadTime still 0. Enemy spawns, the first boss and the music changes are inside the
     * alive check. The boss-theme loop and the opening background and shooting cues further down
     * run whether or not the player is alive.
     */
    private void Phase1Update()
    {
    	// Enemy waves and boss only run while the player is alive
    	if(!StageManager.P_S._isDead)
    	{
    	// Every spawn follows the same order. A free pooled enemy is taken, SetEnemy picks its
    	// kind (kind 1 here), and SetCurPos places it, mostly above the top edge with a negative
    	// y. _enemySpeed is assigned after SetEnemy, so this speed is the one in effect when Go
    	// starts the enemy with its three arguments. Each test uses exact equality, so each block
    	// fires on one frame only.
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
    	
    	// Starts at y 70 instead of above the top, at x 300, further right than the top-edge
    	// spawns, which stay between 20 and 220.
    	if(_StageTime ==255)
    	{   		
    		EnemyLib newEn1 = StageManager.E_S.GetFreeElement();
    		newEn1.SetEnemy(3);
    		newEn1.SetCurPos(300.0f, 70.0f);
    		newEn1._enemySpeed = 3.6f;
    		newEn1.Go(21, 1, 1);
    		
    	}
    	
    	// Kind 12 is slow, at speed 2.0, and is started with path 12, which later kind-10 and
    	// kind-13 enemies also use.
    	if(_StageTime ==306)
    	{   		
    		EnemyLib newEn1 = StageManager.E_S.GetFreeElement();
    		newEn1.SetEnemy(12);
    		newEn1.SetCurPos(60.0f, -30.0f);
    		newEn1._enemySpeed = 2.0f;
    		newEn1.Go(12, 1, 1);
    		
    	}
    	
    	// From 360 to 660 the script repeats a 120-frame pattern at different x positions. A
    	// kind-3 enemy enters every 20 frames, the third slot is a pair with speeds 5.0 and 3.5,
    	// and the fourth slot uses Go second argument 3. The fourth slots fall at 420, 540 and
    	// 660.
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
    	
    	// Pair on one frame: both take their own pooled enemy, at x 30 and 50, with different
    	// speeds.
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
    	
    	// Three kind-13 enemies in a triangle. Two sit at y -30, 30 apart at x 168 and 198, and
    	// the third sits 30 higher at y -60, midway at x 183.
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
    	
    	// Four kind-3 enemies in a row, spaced 48 apart from x 48 to 192, all at speed 4.6.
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
    	
    	// Kind-4 pair at x 72 and 168, with Go third argument 6.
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
    	
    	// Stream of eight kind-10 enemies from x 280, y 80, one every 8 frames from 880 to 936. An
    	// else-if chain fits here because the frames differ and only one can match. The next
    	// streams alternate sides: 996 to 1052 from x -40 on path 13, 1112 to 1168 from x 280
    	// again, and 1228 to 1284 from x -40.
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
    	
    	// Left-side counterpart of the stream above: the same kind and speed, from x -40 on path
    	// 13 instead of path 14.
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
    	
    	// Third eight-enemy stream, back on the right side with path 14.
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
    	
    	// Fourth stream, left side again, from 1228 to 1284.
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
    	
    	// Kind-5 enemy with Go(22, 2, 3) at speed 3.6. The same spawn comes again at 2280.
    	if(_StageTime ==1380)
    	{   		
    		EnemyLib newEn1 = StageManager.E_S.GetFreeElement();
    		newEn1.SetEnemy(5);
    		newEn1.SetCurPos(120.0f, -60.0f);
    		newEn1._enemySpeed = 3.6f;
    		newEn1.Go(22, 2, 3);
    		
    	}
    	
    	// Three single kind-13 enemies at the same spot (198, -30), at 1480, 1590 and 1650.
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
    	
    	// Eight-enemy stream from the left at y 80 on path 15, from 1700 to 1756.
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
    	
    	// Kind-4 pair at x 50 and 190, with Go(7, 4, 1).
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
    	
    	// Eight-enemy stream from the right at y 70 on path 16, from 1816 to 1872. Frames 1864 and
    	// 1872 also appear in the background chain below. The two chains are separate if
    	// statements, so both fire on those frames.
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
    	
    	// Moves background layer 1 sideways one step every 2 frames, from -1 at 1860 to -16 at
    	// 1888. The offset stays at -16 until the reverse ramp from 2560 to 2590 brings it back.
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
    	
    	// Two slow kind-11 enemies at 1940 and 1954, with speeds 1.25 and 1.0 and Go third
    	// argument 11.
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
    	
    	// From 1970 to 2100, kind-4 singles and kind-3 pairs take turns: a single at x 170 at
    	// 1970, a pair at 200 and 140 at 1990, a single at x 70 at 2070, and a pair at 100 and 40
    	// at 2100.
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
    	
    	// A kind-10 enemy every 20 frames from 2180 to 2600, 22 spawns in all. x climbs from 20 to
    	// 220 in steps of 40, drops from 200 to 40, then starts again at 20. The second Go
    	// argument is 1 up to 2280 and 0 from 2300 on.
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
    	
    	// Frames 2500 and 2280 also have entries in the chain above. These are separate ifs and
    	// add to them, so three enemies appear at 2500 (one kind 10 and this kind-4 pair) and two
    	// at 2280.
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
    	
    	if(_StageTime ==2280)
    	{   		
    		EnemyLib newEn1 = StageManager.E_S.GetFreeElement();
    		newEn1.SetEnemy(5);
    		newEn1.SetCurPos(120.0f, -60.0f);
    		newEn1._enemySpeed = 3.6f;
    		newEn1.Go(22, 2, 3);
    		
    	}
    	
    	// Reverse of the earlier ramp: the offset rises by 1 every 2 frames, from -15 at 2560 to 0
    	// at 2590, leaving layer 1 unshifted.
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
    	
    	// At frame 2860 the first boss becomes StageManager._GameBoss, starts at (120, -180) and
    	// is set moving by Go. At the same moment layer 2 starts making clouds.
    	if(_StageTime ==2860)
    	{
    		StageManager._GameBoss = _BossFirst;
    		StageManager._GameBoss.SetCurPos(120.0f, -180.0f);
    		StageManager._GameBoss.Go();
    		
    		_bg2.IsProduceCloud(true);
    	}
    	
    	if(_StageTime ==2891)
    	{
    		// 31 frames after the boss appears, layer 1 speeds up to 4.
    		_bg1.SetMapVelocity(0.0f, 4.0f);
    	}
		
    	// Phase exit. It is only checked after frame 2900, so it cannot fire before the boss is
    	// launched at 2860. On the frame it passes, the phase becomes 2, the next timeline is set
    	// to start 40 frames later, the stage theme resumes from where it was paused, and the boss
    	// theme stops. On the next frame Update calls Phase2Update, so this block runs only once.
    	if(_StageTime > 2900 && _BossFirst._isDead)
    	{
    		_StagePhase = 2;
    		_BossDeadTime = _StageTime + 40;
    		
    		StageManager.Theme_Rush.resume();
    		StageManager.Theme_Rush_Boss.stop();
    	}
    	
    	if(_StageTime == 0)
    	{
    		// The stage theme is started with play(true) on the very first frame, as long as the
    		// player is alive.
    		StageManager.Theme_Rush.play(true);
    		StageManager.Theme_Rush_Boss.stop();
    	}
    	
    	if(_StageTime == 2860)
    	{
    		// Same frame as the boss launch. The stage theme is paused rather than stopped, so
    		// resume at the phase exit picks it up from this point.
    		StageManager.Theme_Rush.pause();
    		StageManager.Theme_Rush_Boss.play(true);
    	}
    	}
    	
    	// Loop the boss theme back near its start
    	if(_StageTime > 2900 && StageManager.Theme_Rush_Boss.isPlaying()
    			&& StageManager.Theme_Rush_Boss.GetCurPos() >= 100645)
    	{
    		// This check is outside the alive block, so the boss theme keeps looping during game
    		// over. The > 2900 guard keeps it from acting before the boss theme starts at 2860.
    		// The fixed end mark and restart mark are positions in the track.
    		StageManager.Theme_Rush_Boss.SeekToPos(1548);
    	}
    	
    	if(_StageTime == 0)
    	{
    		// The opening cues run whether or not the player is alive. At frame 0 layer 2 is shown
    		// scrolling at 8, and the player is not allowed to shoot.
    		_bg2.IsDraw(true);
    		_bg2.SetMapVelocity(0.0f, 8.0f);
    		StageManager.P_S.IsShooting(false);
    	}
    	
    	if(_StageTime == 10)
    	{
    		// At frame 10 a pooled shoot effect of type 12 is played at (125, 180). Unlike the
    		// later phase banners, its type is set without checking the current type first.
    		ShootEffects st = StageManager.SE_S.GetFreeElement();
    		st.SetEffect(12);
    		st.PlayEffects(125.0f, 180.0f);
    	}
    	
    	if(_StageTime == 85)
    	{
    		// Layer 2 moves to position 1 at 85, and to position 2 at 340.
    		_bg2.SetCurPos(1);
    	}
    	
    	if(_StageTime == 140)
    	{
    		// Shooting is allowed at 140. From here layer 2 slows from 8 to 5, 3 and 2 at frames
    		// 140, 150 and 160, and its clouds stop at 140.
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
    	
    	if(_StageTime == 340)
    	{
    		// At 340 layer 1 appears scrolling at 1. Layer 2 is hidden at 590, then layer 1 speeds
    		// up to 2 at 650 and moves to position 1 at 660.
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
	//Parameters

	private void Phase2Update(){
		// Phase 2 timeline. Every event is at _BossDeadTime plus an offset, and _BossDeadTime was
		// set 40 frames after the first boss was found dead. Enemies here are tougher: after
		// SetEnemy, SetLife gets _life times a factor, cut down by the int cast. The factor is 1.5
		// for kinds 3 and 10, 2 for kind 4, 2.4 for kind 5, and 3 or 2.5 for kind 1. For example,
		// a _life of 7 times 1.5 is 10.5, which becomes 10.
		if (!StageManager.P_S._isDead){
		if (_StageTime == _BossDeadTime+20){
			ShootEffects st = StageManager.SE_S.GetFreeElement(); 
			if(st.GetEffectType()!=30) st.SetEffect(30);
			// Phase banner of type 30. The type is set only if the pooled element holds a
			// different one, and the effect is placed 60 units left of and above the window centre
			// given by HbeConfig.
			st.PlayEffects(HbeConfig.GAME_WINDOW_WIDTH/2f-60f, HbeConfig.GAME_WINDOW_HIGHT/2f-60f);
		}
		//EnemyShowUpStart				
		if (_StageTime == _BossDeadTime+160){
			// First wave at +160: two kind-3 enemies at x 40 and 90. The same layout comes again
			// at +260 on the right, at x 150 and 200. A single kind-4 enemy with double life
			// enters after each pair, at +190 (x 65) and at +290 (x 175).
			EnemyLib e = StageManager.E_S.GetFreeElement(); 
			e.SetEnemy(3);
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
		// Four pairs from the left, at x -20 and -60 on path 13, one pair every 12 frames, each 40
		// lower than the last: y 36, 76, 116, 156. The block from +440 mirrors it from the right,
		// at x 260 and 300 on path 14.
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
		// From +540 to +580, every 10 frames one enemy comes from the left at y 80 on path 15 and
		// one from the right at y 120 on path 16, ten in all.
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
		// This +560 block is a separate if. On frame +560 it adds two kind-4 enemies to the pair
		// the chain above spawns, so four enemies appear in one frame.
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

		// Kind-3 pair at x 65 and 175 on path 19, with Go second argument 4.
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

		// A single kind-1 enemy with triple life, Go third argument 4.
		if (_StageTime == _BossDeadTime+670){
			EnemyLib e = StageManager.E_S.GetFreeElement(); 
			e.SetEnemy(1);
			e.SetLife((int)( (float)e._life * 3f));
			e.SetCurPos(120, -40);
			e._enemySpeed		= 5f;
			e.Go(23, 1, 4);
		}

		// Two singles from the sides at y 100: the left one at +820 on path 20, the right one at
		// +860 on path 21.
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
		// From +1060 to +1160, a kind-10 enemy every 20 frames with x stepping across the top from
		// 20 to 220 in steps of 40, six in all.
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

		// Kind-4 pair at x 70 and 170 at +1240, then four kind-3 enemies in a row at +1280, at x
		// 40, 100, 140 and 200.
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

		
		// Kind 5 with 2.4 times life. The same enemy comes again at +2100, at speed 3 instead of
		// 3.2.
		if (_StageTime == _BossDeadTime+1350){
			EnemyLib e = StageManager.E_S.GetFreeElement(); 
			e.SetEnemy(5);
			e.SetLife((int)( (float)e._life * 2.4f));
			e.SetCurPos(120, -30);
			e._enemySpeed		= 3.2f;
			e.Go(22, 2, 3);
		}

		// From +1500 to +1660, singles take turns on the right (x 180) and left (x 60): kind 4 at
		// +1500 and +1560, kind 3 at +1640 and +1660.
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
		

		// Column of eight kind-3 enemies at x 35, one every 10 frames from +1700 to +1770, all on
		// path 24. The block from +1850 to +1920 repeats it at x 215, and the block from +2000 to
		// +2070 sends pairs at x 60 and 180, 16 enemies.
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


		// +2140 is a separate if placed before the chain. The chain from +2160 to +2280 spawns a
		// pair every 20 frames, switching the second Go argument between 3 and 0. Kind 4 is used
		// for both at +2160, and kind 3 for the right enemy from +2180 and for both from +2200.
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


		// Comes after later events in the code, but fires at +2100, before the +2140 pair. Each
		// test is an exact frame match, so the order in the source does not change when it fires.
		if (_StageTime == _BossDeadTime+2100){
			EnemyLib e = StageManager.E_S.GetFreeElement(); 
			e.SetEnemy(5);
			e.SetLife((int)( (float)e._life * 2.4f));
			e.SetCurPos(120, -30);
			e._enemySpeed		= 3f;
			e.Go(22, 2, 3);
		}

		// Kind-1 enemy from the left edge at y 135, with 2.5 times life, at speed 2.
		if (_StageTime == _BossDeadTime+2540){			
			EnemyLib e = StageManager.E_S.GetFreeElement(); 
			e.SetEnemy(1);
			e.SetLife((int)( (float)e._life * 2.5f));
			e.SetCurPos(-40, 135);
			e._enemySpeed		= 2f;
			e.Go(11, 1, 4);
		}

		if (_StageTime == _BossDeadTime+2700){
			// The second boss becomes the current boss at +2700 and enters from (120, -70), closer
			// to the screen than the first boss's start.
			StageManager._GameBoss = _BossSecond;
			StageManager._GameBoss.SetCurPos(120, -70);
			StageManager._GameBoss.Go();
		}		
		// Phase exit, checked from +2711 on, with the next timeline set 40 frames ahead. Because
		// _BossDeadTime changes here, the +2700 music test below is measured from the new value on
		// this frame and cannot match.
		if ( _StageTime > _BossDeadTime+2700+10 && _BossSecond._isDead == true){					
			_StagePhase = 3;			
			_BossDeadTime = _StageTime+40;	
			StageManager.Theme_Rush.resume();			
			StageManager.Theme_Rush_Boss.stop();
		}

		if (_StageTime == _BossDeadTime+2700){
			// The boss music starts on the same frame as the boss.
			StageManager.Theme_Rush.pause();
			StageManager.Theme_Rush_Boss.play(true);
		}

		}//if (!StageManager.P_S._isDead)

		// loop the boss theme back near its start once it reaches the end
		if (_StageTime > _BossDeadTime+2700+100){
			// Outside the alive check, and only from +2801, so it starts acting after the boss
			// theme began at +2700.
			if (StageManager.Theme_Rush_Boss.isPlaying()){
				if (StageManager.Theme_Rush_Boss.GetCurPos() >= 100645){
					StageManager.Theme_Rush_Boss.SeekToPos(1548);
				}
			}
		}

		if (_StageTime == _BossDeadTime){//background
			// These background changes also run outside the alive check. At the phase start layer
			// 1 scrolls at 2 and moves to position 2. It moves to position 3 at +400 and speeds up
			// to 4 at +2720, 20 frames after the boss appears.
			_bg1.SetMapVelocity(0, 2f);
			_bg1.SetCurPos(2);
		}
		if (_StageTime == _BossDeadTime+400){//background
			_bg1.SetCurPos(3);
		}

		if (_StageTime == _BossDeadTime+2720){//background
			_bg1.SetMapVelocity(0, 4f);
		}
	}



	// 每个关卡在什么时候使用什么敌人
	private void Phase3Update()
	{
		// Phase 3 timeline, starting 40 frames after the second boss died. Its life scaling
		// multiplies e._life by 1.5f without the explicit float cast used in Phase2Update. Java
		// turns the int into a float anyway, so the result is the same, cut down by the int cast.
		if (!StageManager.P_S._isDead)
		{
			if(_StageTime == _BossDeadTime+10)
			{
				// Banner of type 31 at +10, placed the same way as phase 2's.
				ShootEffects st = StageManager.SE_S.GetFreeElement();
				if(st.GetEffectType() != 31){
					st.SetEffect(31);
				}
				st.PlayEffects((float)HbeConfig.GAME_WINDOW_WIDTH / 2 - 60,(float)HbeConfig.GAME_WINDOW_HIGHT / 2 - 60);
			}
			if(_StageTime==_BossDeadTime+150)
			{
				// From +150 to +400, kind-3 pairs every 50 frames on path 9 cycle through x 20/60,
				// 100/140 and 180/220, twice over. From +480 to +540 the cycle runs once more,
				// every 30 frames.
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
			if(_StageTime==_BossDeadTime+590)
			{
				// Kind 5 with 2.5 times life, entering higher than most at y -60.
				EnemyLib e = StageManager.E_S.GetFreeElement();
				e.SetEnemy(5);
				e.SetLife((int)(e._life*2.5f));
				e.SetCurPos(120,-60);
				e._enemySpeed = 3.0f;
				e.Go(22,3,3);
			}
			if(_StageTime==_BossDeadTime+640)
			{
				// Kind-6 enemies get no SetLife call, so they keep the _life they have after
				// SetEnemy. A pair enters at x 35 and 205 at +640. At +700 four come in across the
				// top at x 30, 80, 160 and 210, and that layout repeats at +930.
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
			if(_StageTime==_BossDeadTime+770)
			{
				// Ten kind-9 enemies from the left at (-30, 130) on path 29, one every 10 frames
				// from +770 to +860. The block from +1000 to +1090 sends ten more from the right
				// at x 270 on path 30.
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

			if(_StageTime==_BossDeadTime+1165)
			{
				// Kind 1 with 2.5 times life from the left at y 100, Go third argument 41.
				EnemyLib e = StageManager.E_S.GetFreeElement();
				e.SetEnemy(1);
				e.SetLife((int)(e._life*2.5f));
				e.SetCurPos(-40,100);
				e._enemySpeed = 2.0f;
				e.Go(31,1,41);
			}

			if(_StageTime==_BossDeadTime+1320)
			{
				// Kind-3 pairs at the edges: the left pair at +1320 and the right pair at +1380,
				// both on path 9.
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
			if(_StageTime==_BossDeadTime+1450)
			{
				// From +1450 to +1582, kind-3 pairs on path 35 mix with single kind-7 enemies. The
				// first group is on the left and the second on the right, and each kind-7 enemy
				// comes 16 frames after the first pair of its side, followed 16 frames later by
				// another pair.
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
			if(_StageTime==_BossDeadTime+1660)
			{
				// Random drop of kind-4 enemies at speed 1.0. Each spawn draws its own x from
				// HbEngine.randomInt(20, 220). The gap between spawns shrinks from 20 frames
				// (+1660 to +1800) to 15 (+1815 to +1890), 10 (+1900 to +2000) and 5 (+2005 to
				// +2080), 41 spawns in all, so the drop gets denser toward its end.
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

			if(_StageTime==_BossDeadTime+2170)
			{
				// Kind 1 with triple life at x 70, Go third argument 42.
				EnemyLib e = StageManager.E_S.GetFreeElement();
				e.SetEnemy(1);
				e.SetLife((int)(e._life*3.0f));
				e.SetCurPos(70,-60);
				e._enemySpeed = 3.0f;
				e.Go(4,1,42);
			}

			if(_StageTime==_BossDeadTime+2300)
			{
				// Kind-6 singles take turns on the left (x 30) and right (x 210) every 100 frames
				// from +2300 to +2600, followed by a centre pair at x 90 and 150 at +2660.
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

			if(_StageTime==_BossDeadTime+2840)
			{
				// Third boss at +2840, entering from (120, -60).
				StageManager._GameBoss = _BossThird;
				StageManager._GameBoss.SetCurPos(120,-60);
				StageManager._GameBoss.Go();
			}
			if(_StageTime > _BossDeadTime+2850 && _BossThird._isDead)
			{
				// Phase exit, checked from +2851 on. The next timeline starts 60 frames after the
				// check passes.
				_StagePhase         = 4;
				_BossDeadTime       = _StageTime+60;

				StageManager.Theme_Rush.resume();
				StageManager.Theme_Rush_Boss.stop();	
			}

			if(_StageTime == _BossDeadTime+2840)
			{
				// The boss theme starts alongside the boss at +2840.
				StageManager.Theme_Rush.pause();
				StageManager.Theme_Rush_Boss.play(true);
			}


		}

		// Outside the alive check, and only from +2901 on.
		if(_StageTime > _BossDeadTime+2900 && StageManager.Theme_Rush_Boss.isPlaying()
				&& StageManager.Theme_Rush_Boss.GetCurPos()>=100645)
			StageManager.Theme_Rush_Boss.SeekToPos(1548);

		//云层效果
		if(_StageTime == _BossDeadTime+0)
		{
			// At the phase start layer 1 scrolls at 2 from position 4, and it moves to position 5
			// at +400.
			_bg1.SetMapVelocity(0,2);
			_bg1.SetCurPos(4);
		}

		if(_StageTime == _BossDeadTime+400)
		{
			_bg1.SetCurPos(5);
		}

		if(_StageTime == _BossDeadTime+2500)
		{
			// Near the end of the phase, layer 2 comes back without clouds at speed 3 at +2500. It
			// switches to position 3 and speed 4 at +2600, and layer 1 is hidden at +2800, 40
			// frames before the boss.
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
			_bg1.IsDraw(false);
		}
	}

	/**
	 * Advances Phase 4 once the first boss has been defeated.
	 * This phase stages several sub-waves of enemies, special effects and the first boss again at level 2, then moves on to phase 5 once it is defeated.
	 */
	private void Phase4Update() {
		// Phase 4 starts 60 frames after Phase3Update found the third boss dead. Most waves here
		// are streams of identical spawns in else-if chains, 10 to 20 frames apart.
		if (!StageManager.P_S._isDead) {
			if (_StageTime == _BossDeadTime + 10) 
			{
				// Banner of type 32, with the same type check and placement as the earlier
				// banners.
				ShootEffects st = StageManager.SE_S.GetFreeElement();
				if(st.GetEffectType() != 32)
					st.SetEffect(32);
				st.PlayEffects((float) HbeConfig.GAME_WINDOW_WIDTH/2  - 60, (float) HbeConfig.GAME_WINDOW_HIGHT/2 - 60);
			}
			
			if (_StageTime == _BossDeadTime + 120) 
			{
				// Four streams of nine kind-9 enemies take turns on each side, one enemy every 10
				// frames. The left streams run from (-30, 100) on path 29 at +120 to +200 and +400
				// to +480. The right streams run from (270, 140) on path 30 at +240 to +320 and
				// +520 to +600.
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
				// Kind-8 pairs from both sides at y 120, the left one on path 31 and the right one
				// on path 32. Six pairs come every 20 frames from +680 to +780, six more from +900
				// to +1000, and then six every 10 frames from +1100 to +1150.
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
			
			if (_StageTime == _BossDeadTime + 1280) 
			{
				// Ten kind-8 enemies from the left only, at y 150, every 10 frames from +1280 to
				// +1370. The kind-7 chain below is a separate if, so at +1300 and +1350 both
				// chains spawn on the same frame.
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
			
			if (_StageTime == _BossDeadTime + 1300) 
			{
				// Kind-7 singles every 50 frames, stepping across the top at x 40, 90, 140 and
				// 195, with Go third argument 71.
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
			
			if (_StageTime == _BossDeadTime + 1560) 
			{
				// Kind-5 pair at x 55 and 185 with 1.2 times life. For example, a _life of 10
				// becomes 12 after the int cast.
				EnemyLib e = StageManager.E_S.GetFreeElement();
				e.SetEnemy(5);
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
				// Kind-2 pairs: a wide one at +1800, at x 36 and 204 with Go(3, 3, 15), and a
				// narrower one at +1860, at x 86 and 154 with Go(3, 1, 9).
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
			
			if (_StageTime == _BossDeadTime + 2000) 
			{
				// Kind-6 pairs every 14 frames: six on the left from +2000 to +2070 at x 40 and
				// 90, and six on the right from +2150 to +2220 at x 200 and 150. The second enemy
				// of each pair starts 20 higher and uses Go second argument 5 instead of 4.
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
			
			if (_StageTime == _BossDeadTime + 2300) 
			{
				// Kind-7 singles on path 27 come from alternating sides every 40 frames from +2300
				// to +2420, at x 250, -10, 210 and 30, followed by a pair at +2500.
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
				// Last waves before the boss: a kind-5 pair with 1.2 times life at +2600, a kind-6
				// pair at +2650 and a kind-7 pair at +2680.
				EnemyLib e = StageManager.E_S.GetFreeElement();
				e.SetEnemy(5);
				e.SetLife((int)(e._life * 1.2f));
				
				e.SetCurPos(90, -30);
				e._enemySpeed = 4.0f;
				e.Go(3, 2, 3);		
				
				EnemyLib e1 = StageManager.E_S.GetFreeElement();
				e1.SetEnemy(5);
				e1.SetLife((int)(e1._life * 1.2f));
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
			
						
			if (_StageTime == _BossDeadTime + 2900){
				// The first boss comes back at +2900. It is raised to level 2 before it becomes
				// current, and it is sent in from (120, -180), its entry point in phase 1.
				_BossFirst.SetLevel(2);
				StageManager._GameBoss = _BossFirst;
				
				StageManager._GameBoss.SetCurPos(120, -180);
				StageManager._GameBoss.Go();				
			}
			
			if (_StageTime > _BossDeadTime + 2910 && _BossFirst._isDead) {
				// Phase exit, checked from +2911 on. The two ending phases get a longer lead of
				// 160 frames.
				_StagePhase = 5;
				_BossDeadTime = _StageTime + 160;
				
				StageManager.Theme_Rush.resume();
				StageManager.Theme_Rush_Boss.stop();
			}
			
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
			// Acts only from +2941 on, after the boss theme began at +2900.
			StageManager.Theme_Rush_Boss.SeekToPos(1548);
		}
		

		
		// GROUND 2
		if (_StageTime == _BossDeadTime) 
		{
			// At the phase start layer 1 is shown scrolling at 2, and layer 2 moves to position 4.
			// Clouds start at +150. At +216 layer 2 is hidden at speed 2, while its cloud flag
			// stays on.
			_bg1.IsDraw(true);
			_bg1.SetMapVelocity(0, 2.0f);
			_bg2.SetCurPos(4);
		}
				
		if (_StageTime == _BossDeadTime + 60) {
			// Layer 1 moves to position 6 at +60 and to position 7 at +400, and it speeds up to 4
			// at +2900 together with the boss.
			_bg1.SetCurPos(6);
		}
		
		if (_StageTime == _BossDeadTime + 150) {
			_bg2.IsProduceCloud(true);
		}
		if (_StageTime == _BossDeadTime + 216) {
			_bg2.SetMapVelocity(0, 2.0f);
			_bg2.IsDraw(false);
			_bg2.IsProduceCloud(true);
		}
		if (_StageTime == _BossDeadTime + 400) {
			_bg1.SetCurPos(7);
		}
		
		if (_StageTime == _BossDeadTime + 2900) {
			_bg1.SetMapVelocity(0, 4.0f);			
		}
		
		
		
	}
	// 遊戲邏輯 
	// 遊戲劇情
    
    // Fourth boss: enters, and once it dies the stage moves on to the ending phase
    private void Phase5Update() {
        // _BossDeadTime is 160 frames after the level-2 first boss died, and the fourth boss
        // enters 40 frames after that, so 200 frames pass between the two fights. There are no
        // regular enemy waves in this phase.
        if(!StageManager.P_S._isDead) {
            if(_StageTime == _BossDeadTime + 40) {
                StageManager._GameBoss = _BossFourth;
                StageManager._GameBoss.SetCurPos(120.0F, -150.0F);
                StageManager._GameBoss.Go();
            }
            // Checked from +81 on. Unlike the earlier exits, the stage theme is not resumed here.
            // AdventConfig.M_INDEX is played instead, the boss theme stops, and the last timeline
            // starts 160 frames later.
            if(_StageTime > _BossDeadTime + 80 && _BossFourth._isDead) {
                _StagePhase = 6;
                _BossDeadTime = _StageTime + 160;
                AdventConfig.M_INDEX.play();
                StageManager.Theme_Rush_Boss.stop();
            }
            if(_StageTime == _BossDeadTime + 40) {
                // The boss music and the boss launch share frame +40.
                StageManager.Theme_Rush.pause();
                StageManager.Theme_Rush_Boss.play(true);
            }
            // loop the boss theme
            if(_StageTime > _BossDeadTime + 80 && StageManager.Theme_Rush_Boss.isPlaying()
                    && StageManager.Theme_Rush_Boss.GetCurPos() >= 100645) {
                // In this phase the boss-theme loop sits inside the alive block, and it acts from
                // +81 on.
                StageManager.Theme_Rush_Boss.SeekToPos(1548);
            }
        }
        if(_StageTime == _BossDeadTime) {
            // At the phase start layer 2 is shown fast, at speed 8 in position 5. When the boss
            // arrives at +40 it moves to position 6 with clouds off, and layer 1 is hidden at
            // +130.
            _bg2.IsDraw(true);
            _bg2.SetMapVelocity(0.0F, 8.0F);
            _bg2.SetCurPos(5);
        }
        if(_StageTime == _BossDeadTime + 40) {
            _bg2.SetCurPos(6);
            _bg2.IsProduceCloud(false);
        }
        if(_StageTime == _BossDeadTime + 130) {
            _bg1.IsDraw(false);
        }
    }
    
    // Stage cleared: play the finishing effect and sound, then leave the stage
    private void Phase6Update() {
        // There is no alive check here, so the ending plays out on frame offsets alone. At +10 the
        // type-33 banner plays and the player stops shooting.
        if(_StageTime == _BossDeadTime + 10) {
            ShootEffects st = StageManager.SE_S.GetFreeElement();
            if(st.GetEffectType() != 33) {
                st.SetEffect(33);
            }
            st.PlayEffects(HbeConfig.GAME_WINDOW_WIDTH / 2.0F - 60.0F, HbeConfig.GAME_WINDOW_HIGHT / 2.0F - 60.0F);
            StageManager.P_S.IsShooting(false);
        }
        if(_StageTime == _BossDeadTime + 50) {
            // At +50 the S_HOST_CONGRATULATIONS sound plays once, without looping, at 90 percent
            // of the game sound volume.
            HbEngine.soundPlay(AdventConfig.S_HOST_CONGRATULATIONS, false, 0.9F * AdventConfig.VOLUMN_SOUND_GAME);
        }
        if(_StageTime == _BossDeadTime + 90) {
            // At +90 control passes to the STORY_TABLE state and the phase is set to 0. From the
            // next frame Update stops calling phase methods and stops updating _game.
            GameManager.SetGameState(State.StateMain.STORY_TABLE);
            _StagePhase = 0;
        }
    }
    
    /**********************************
     *                                *
     *             GAME UPDATE        *
     *                                *
     **********************************/
    @Override
    public void Update() {
        // Per-frame driver. With a phase from 1 to 6 it runs that phase's script, checks for
        // death, loops the stage theme and advances _game; phase 0 skips all of that. _StageTime
        // is raised last, and also in phase 0, so the scripts see 0 on the first frame after
        // construction or ResetStage, and see each frame value exactly once.
        if(_StagePhase != 0) {
            if(_StagePhase == 1) {
                Phase1Update();
            }
            else if(_StagePhase == 2) {
                Phase2Update();
            }
            else if(_StagePhase == 3) {
                Phase3Update();
            }
            else if(_StagePhase == 4) {
                Phase4Update();
            }
            else if(_StagePhase == 5) {
                Phase5Update();
            }
            else if(_StagePhase == 6) {
                Phase6Update();
            }
            
            // Sets the GAMEOVER state on every frame the player is dead. GameOverUpdate calls
            // Update, so this method keeps running during game over. The parts of the phase
            // scripts outside the alive checks, such as backgrounds and music loops, keep going
            // too.
            if(StageManager.P_S._isDead) {
                GameManager.SetGameState(State.GameState.GAMEOVER);
            }
            // loop the stage theme
            if(_StageTime > 1000) {
                if(StageManager.Theme_Rush.isPlaying()) {
                    if(StageManager.Theme_Rush.GetCurPos() >= 88000) {
                        StageManager.Theme_Rush.SeekToPos(13932);
                    }
                }
            }
            // _game is the RenvoZo_2 object made in loading step 25, and it only advances while a
            // phase is active.
            _game.UpDate();
        }
        ++_StageTime;
    }
    
    @Override
    public void Draw() {
        // All drawing is passed on to _game; the stage draws nothing itself.
        _game.Draw();
    }

    @Override
    public void PauseUpdate() {   
        // Only the pause page updates while paused. Update is not called, so _StageTime and the
        // whole script stand still.
        _gamePause.Update();
    }

    @Override
    public void PauseDraw() {
        // The frozen game is drawn first, with the pause page on top of it.
        Draw();
        _gamePause.Draw();
    }
    
    @Override
    public void GameOverUpdate() {
        // The stage keeps running under the game-over page. Enemies already in play and the
        // unguarded background and music cues carry on, while new spawns stay blocked by the alive
        // checks.
        Update();
        _gameOver.Update();
    }
    
    @Override
    public void GameOverDraw() {
        // Once the stage has ended (phase 0), only the game-over page is drawn.
        if(_StagePhase != 0)  Draw();
        _gameOver.Draw();
    }
}
