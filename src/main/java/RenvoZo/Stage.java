/*
 * Shared base for game stages. The default methods do nothing except Update, which advances a
 * static tick counter. That counter is shared by every stage, and effects read it through
 * GetStageTime to time themselves.
 */
package RenvoZo;

public abstract class Stage {

	protected AdventGame _game = null;

	// BackGround--------------------------------
	protected BG_Layer1_Stage1 _bg1 = null;
	protected BG_Layer2_Stage1 _bg2 = null;
	// 顶部面板----------------------
	protected BackGroundTop _bgtop = null;

	// 文件资源-----------------------Load game
	protected int _totalFile = 0;
	protected int _curFile = 0;

	// Gameover --------------------
	protected Page_GameOver _gameOver = null;
	// GamePause ---------------------
	protected Page_GamePause _gamePause = null;

	// ItemAll ------------------------
	protected GameItem[] _item = null;

	// UI ----------------------------
	protected GameUI _gameUI = null;
	// Shoot Game ---------------------
	// 主角
	protected PlayerLib _actor = null;
	// 主角的子弹
	protected bulletPlayer[] _actorShoots = null;
	// 非主角
	protected EnemyLib[] _enemies = null;
	// 非主角死亡时的爆炸效果
	protected ShootEffects[] _sEffects = null;

	// 敌人子弹
	protected bulletEnemy[] _enemyshoots = null;
	// 子弹死亡时效果
	protected bulletEffects[] _shootEffects = null;

	/**
	 * Static, so only one stage clock exists no matter how many Stage objects are made; it only
	 * advances while a stage's Update runs.
	 */
	protected static int _StageTime = 0;
	

	public int GetTotalFileNum() {
		return _totalFile;
	}

	public int GetCurFileNum() {
		return _curFile;
	}

	public static int GetStageTime() {
		return _StageTime;
	}

	/**
	 * Its return value is passed by StageManager to the loading screen along with the total file
	 * count.
	 */
	public int InitStage() {
		return 0;
	}

	public void ResetStage() {

	}

	/**
	 * Subclasses that override this must call it to keep the shared clock moving.
	 */
	public void Update() {
		_StageTime++;
	}

	public void Draw() {

	}

	public void PauseUpdate() {

	}

	public void PauseDraw() {

	}

	public void GameOverUpdate() {

	}

	public void GameOverDraw() {

	}

}
