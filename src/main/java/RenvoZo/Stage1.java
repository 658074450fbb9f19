package RenvoZo;
import game.hummingbird.helper.HbeKeyControl;
import game.hummingbird.helper.HbeObjectStock;
import game.hummingbird.helper.HbeTouchControl;

import java.util.Calendar;

/**
 * Stage1 loads its resources one step per InitStage call, then runs the stage with four bosses
 * built ahead of time.
 */
public class Stage1 extends Stage
{

	private int _StagePhase;
	private Boss1 _BossFirst;
	private Boss2 _BossSecond;
	private Boss3 _BossThird;
	private Boss4 _BossFourth;

	private int _BossDeadTime;

	
	public Stage1 ()
	{
		// Must equal the number of numbered cases in InitStage, 1 through 30.
		_totalFile = 30;
		_curFile = 0;
		_StageTime = 0;
		_StagePhase = 1;
		_BossDeadTime = 0;
	}
	
	
	@Override
	public int InitStage()
	{
		// Each call runs exactly one step. The call that runs step 30 leaves _curFile at 31, so
		// from then on the guard fails and 31 is returned without any more loading.
		if (_curFile <= _totalFile)
		{
			_curFile++;
			switch (_curFile)
			{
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
				
				AdventConfig.InitGameMusic();
				
			break;	
			
			case 11:
/**********************************************Initial Game Sound Effect*************************************************/				
				AdventConfig.InitGameSoundEffect();

			break;	
			
			case 12:
/***************************************************Initial BackGroundTop***********************************************************/
			
				_bgtop = new BackGroundTop();	
				StageManager.BGT_S = _bgtop;
				break;

			case 13:	
/**********************************************Initial BackGround_Layer1**************************************************/
				
				_bg1 = new BG_Layer1_Stage1();
				StageManager.BG1_S = _bg1;
			break;
			
			case 14:
/**********************************************Initial BackGround_Layer2**************************************************/				
				_bg2 = new BG_Layer2_Stage1();				
				StageManager.BG2_S = _bg2;
			break;
			
			case 15:
/**********************************************Initial Stock Enemy Bullet**************************************************/				
			
				_enemyshoots = new bulletEnemy[320];
				for (int i = 0; i < 320; ++i)_enemyshoots[i] = new bulletEnemy();
				StageManager.BTE_S = new HbeObjectStock<bulletEnemy>(_enemyshoots);
			break;
			
			case 16:
/*************************************************Initial Stock Player Bullet**********************************************************/
			
				_actorShoots = new bulletPlayer[70];
				for (int i = 0; i < 70; ++i)_actorShoots[i] = new bulletPlayer();
				StageManager.BTP_S = new HbeObjectStock<bulletPlayer>(_actorShoots);
			
			
			break;
			
			case 17:
/*******************************************************Initial Player**********************************************************/

				if (Page_SelectPlayer.GetSelectPerson() == 1)
				{
					_actor = new PlayerBoy();
					// Calendar.MONTH counts from 0, hence the +1: the third month is written as
					// "3". Each date part comes from its own getInstance() call.
					StageManager.SCORE_PLAYER.SetGameScore("Robint", 0, Calendar.getInstance().get(Calendar.YEAR) + "/" + (Calendar.getInstance().get(Calendar.MONTH) + 1) 
							+ "/" + Calendar.getInstance().get(Calendar.DATE));
				}
				else if (Page_SelectPlayer.GetSelectPerson() == 2)
				{
					_actor = new PlayerGirl();
					StageManager.SCORE_PLAYER.SetGameScore("Lasia", 0, Calendar.getInstance().get(Calendar.YEAR) + "/" + (Calendar.getInstance().get(Calendar.MONTH) + 1) 
							+ "/" + Calendar.getInstance().get(Calendar.DATE));
				}
						
				// A selection other than 1 or 2 leaves _actor as it was before this step, and
				// PrepareBomb is still called on it.
				_actor.PrepareBomb();
				StageManager.P_S = _actor;
				break;
			
			case 18:
/*************************************************Initial Stock Enemy*************************************************/
				
				_enemies = new EnemyLib[30];
				for (int i = 0; i < 30; ++i)_enemies[i] = new Enemy();
				StageManager.E_S = new HbeObjectStock<EnemyLib>(_enemies);
				
			break;
			
			case 19:
/****************************************************Initial Stock Item*********************************************************************/
				
				_item = new GameItem[30];
				for (int i = 0; i < 30; ++i)_item[i] = new GameItem();
				StageManager.I_S = new HbeObjectStock<GameItem>(_item);	
			
			break;
			
			case 20:
				
				_gameUI = new GameUI();
				StageManager.UI_S = _gameUI;
				break;
			
			case 21:
/*******************************************************GamePause*********************************************************************/
				_gamePause = new Page_GamePause();
				_gameOver = new Page_GameOver();
				break;
			
			
				
			case 22:	
/****************************************************Initial Stock Death Effect******************************************************/
				_shootEffects = new bulletEffects[60];
				for (int i = 0; i <60; ++i)_shootEffects[i] = new bulletEffects();
				StageManager.BE_S = new HbeObjectStock<bulletEffects>(_shootEffects);
				
				// Two free elements get death-effect types 10 and 11. Each is drawn once with
				// _isDead cleared, then left with _isDead true.
				bulletEffects DeadEffect = StageManager.BE_S.GetFreeElement();
				if (DeadEffect.GetEffectType() != 10)
				{
					DeadEffect.SetEffect(10);
				}
				DeadEffect._isDead = false;
				DeadEffect.Draw();
				DeadEffect._isDead = true;
				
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
					for(int i = 0; i < 30; ++i)_sEffects[i] = new ShootEffects();
					StageManager.SE_S = new HbeObjectStock<ShootEffects>(_sEffects);
			break;
			
			case 24:
/********************************************************Init Music*********************************************************/
				StageManager.Theme_Rush = AdventConfig.M_RUSH_THEME;
				// Both stage themes take the same game-music volume.
				StageManager.Theme_Rush.setVolume(AdventConfig.VOLUMN_MUSIC_GAME);
				
				StageManager.Theme_Rush_Boss = AdventConfig.M_RUSH_BOSS;
				StageManager.Theme_Rush_Boss.setVolume(AdventConfig.VOLUMN_MUSIC_GAME);
			
			break;
			
			case 25:
				_game = new RenvoZo_2();
				_game.initgame();
				break;	
		
			case 26:
/**************************************************Init Boss First**********************************************************/
				_BossFirst = new Boss1();
				// Only the first boss is handed to StageManager here. Bosses 2 to 4 stay in this
				// stage's fields.
				StageManager._GameBoss = _BossFirst;
				_BossFirst._isOver = false;
				// Every boss is placed at (-512, -512), then updated and drawn once before
				// ResetBoss.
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
		// Returns the step just run: 1..30 while loading, then 31 from every later call.
		return _curFile;
	}
	
	
	/**
	 * Precondition: InitStage has run steps 26 to 29. Until then some boss fields are still null
	 * and the ResetBoss calls below throw NullPointerException.
	 */
	@Override
	public void ResetStage()
	{
		_StageTime = 0;
		_StagePhase = 1;
		_BossDeadTime = 0;
		
		// The stage clock, phase and boss-death timer go back to their constructor values, and the
		// score is cleared along with them.
		StageManager.SCORE_PLAYER.ResetScore();
		
		_BossFirst.ResetBoss();
		_BossSecond.ResetBoss();
		_BossThird.ResetBoss();
		_BossFourth.ResetBoss();
	}
}
