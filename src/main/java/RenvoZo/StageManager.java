/*
 * Holds the game's global pools and singletons in static fields and forwards each frame's update
 * and draw to the current stage based on GameManager's state. While loading, it creates the stage
 * once, feeds its progress to the loading screen, and switches to the game loop when all files are
 * counted as loaded. ResetStage puts every shared object back to its starting state.
 */
package RenvoZo;

import game.hummingbird.core.HbeMusic;
import game.hummingbird.helper.HbeObjectStock;

public class StageManager {
	// 资源管理--------------------------------------------------
	public static HbeObjectStock<ShootEffects> SE_S;
	public static HbeObjectStock<bulletEffects> BE_S;
	public static HbeObjectStock<bulletEnemy> BTE_S;
	public static HbeObjectStock<EnemyLib> E_S;
	public static HbeObjectStock<GameItem> I_S;
	public static HbeObjectStock<bulletPlayer> BTP_S;

	// BackGround--------------------------
	public static BackGround BG1_S;
	public static BackGround BG2_S;
	// top --------------------------
	public static BackGroundTop BGT_S;

	// UI任务状态显示--------------
	public static GameUI UI_S;

	// 主角实例--------------
	public static PlayerLib P_S;
	public static GameScore SCORE_PLAYER;

	// boss实例--------------
	public static BossBase _GameBoss;
	public static boolean _isBossBefall = false;
	public static float _BossLife = 0.0f;

	// 游戏音乐--------------
	public static HbeMusic Theme_Rush;
	public static HbeMusic Theme_Rush_Boss;

	// 关卡前台切换---------------
	private int _curStage = 1;
	/**
	 * Number of stages already created; InitStage only creates a stage when _curStage minus this
	 * is 1.
	 */
	private int _hadNew = 0;

	// 加载进度--------------------
	private LoadGame _loadgame = new LoadGame();
	/**
	 * Static so that the static ResetStage can reach the current stage.
	 */
	private static Stage _curSg = null;

	public StageManager() {
		_hadNew = 0;
		_curStage = 1;
		_isBossBefall = false;
		_BossLife = 0.0f;
	}

	public void ReSetHadNew() {
		_hadNew = 0;
	}

	public int GetCurStage() {
		return _curStage;
	}

	private void InitStage() {// 装载stage
		// With _curStage 1 and _hadNew 0 this is case 1 and creates Stage1. Later loading frames
		// see 1 - 1 = 0 and keep the same stage. ReSetHadNew sets the count back to 0 so the next
		// load creates a fresh stage.
		switch (_curStage - _hadNew) {
		case 1:
			_curSg = new Stage1();
			_hadNew = 1;

			AdventConfig.M_INDEX.stop();
			break;

		default:
			break;
		}

		// Runs on every loading frame, with the stage's own InitStage result as the progress
		// value.
		_loadgame.Update(_curSg.InitStage(), _curSg.GetTotalFileNum());
		if (_curSg.GetCurFileNum() >= _curSg.GetTotalFileNum()) {
			// Once loading finishes, switches state and updates right away, so the stage's first
			// game-loop tick runs in this same frame.
			GameManager.SetGameState(State.StateMain.GAMELOOP_GAME);
			Update();
		}
	}

	private void InitDraw() {// 显示进度
		_loadgame.Draw();
	}

	/**
	 * Every static pool and instance must already be assigned, because each is used here without a
	 * null check.
	 */
	public static void ResetStage() {

		_curSg.ResetStage();

		UI_S.ResetUI();

		BGT_S.ResetBGTOP();

		// Releases every pooled effect, bullet, enemy and item.
		SE_S.FreeAll();
		BTE_S.FreeAll();
		BE_S.FreeAll();
		E_S.FreeAll();
		I_S.FreeAll();
		BTP_S.FreeAll();

		BG1_S.ResetBG();
		BG2_S.ResetBG();

		P_S.ResetPlayer();

		_GameBoss.ResetBoss();
		_isBossBefall = false;
		_BossLife = 0.0f;

		Theme_Rush.stop();
		Theme_Rush_Boss.stop();

		AdventConfig.M_INDEX.stop();

		// Only asks the JVM to collect; it may not run at once.
		System.gc();
	}

	public void Update() {
		// Pause and game-over states route to the stage's own pause and game-over methods; states
		// not listed are ignored.
		switch (GameManager.GetGameState()) {
		case State.StateMain.LOADING_GAME:
			InitStage();
			break;
		case State.StateMain.GAMELOOP_GAME:
			_curSg.Update();
			break;
		case State.GameState.PAUSE:
			_curSg.PauseUpdate();
			break;
		case State.GameState.GAMEOVER:
			_curSg.GameOverUpdate();
			break;
		default:
			break;
		}
	}

	public void Draw() {
		switch (GameManager.GetGameState()) {
		case State.StateMain.LOADING_GAME:
			InitDraw();
			break;
		case State.StateMain.GAMELOOP_GAME:
			_curSg.Draw();
			break;
		case State.GameState.PAUSE:
			_curSg.PauseDraw();
			break;
		case State.GameState.GAMEOVER:
			_curSg.GameOverDraw();
			break;
		default:
			break;
		}
	}

}
