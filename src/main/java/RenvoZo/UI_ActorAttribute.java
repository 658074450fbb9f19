/*
 * Draws the in-game status panel in the bottom-left corner: a character frame, life and energy
 * bars, a bomb counter and the score text. Each frame, Update reads the player from
 * StageManager.P_S and the score from StageManager.SCORE_PLAYER, then sets the panel's fade, the
 * bomb texture and the score string. Draw then renders with those values, so Update must run
 * first. The panel fades out while the player's position overlaps it.
 */
package RenvoZo;

import game.hummingbird.HbeConfig;
import game.hummingbird.helper.HbeFont;
import game.hummingbird.helper.HbeHelper;
import game.hummingbird.helper.HbeSprite;

/**
 * @fileName : UI_ActorAttribute.java
 */
public class UI_ActorAttribute {
	
	/**
	 * Width in pixels of a full bar; Draw scales the life and energy bars to a fraction of it.
	 */
	private final float PoolLength = 58f;		// 血池，精力池的长度
	private HbeSprite _playerLifeBottom , _playerLifeTop;
	private HbeSprite _playerLifeShow, _playerPowerShow, _playerBombShow;
	private HbeFont _score;
	private StringBuilder _strScore;
	
	private float P_X, P_Y;
	private float _Optical;
	/**
	 * Bomb count last shown, so the bomb texture is swapped only when the count changes.
	 */
	private int _preBombNum = 0;
	private int tempScore = 0;
		
	public UI_ActorAttribute() {
		// The frame texture depends on the selected character, 1 or 2.
		if (Page_SelectPlayer.GetSelectPerson() == 1) 
			_playerLifeBottom = new HbeSprite(AdventConfig.T_GAME_UI_BOY_BOTTOM, 0f, 0f, 128f, 54f);
		else if(Page_SelectPlayer.GetSelectPerson() == 2)
			_playerLifeBottom = new HbeSprite(AdventConfig.T_GAME_UI_GIRL_BOTTOM, 0f, 0f, 128f, 54f);
		
		_playerLifeTop = new HbeSprite(AdventConfig.T_GAME_UI_TOP, 0f, 0f, 128f, 54f);
		_playerLifeShow = new HbeSprite(AdventConfig.T_GAME_UI_LIFESHOW, 0f, 0f, 1f, 6f);
		_playerPowerShow = new HbeSprite(AdventConfig.T_GAME_UI_POWERSHOW, 0f, 0f,  1f, 6f);
		_playerBombShow = new HbeSprite(AdventConfig.T_GAME_UI_BOMB5, 0f, 0f,  57f, 56f);
		
		_score = new HbeFont(AdventConfig.T_CHARRAY_VERDANA);
		_score.setScale(0.42f);
		_score.setTracking(-16);
		
		_strScore = new StringBuilder();
		_strScore.append("000000");
		
		P_X = 0f;
		// The panel's top sits 54 pixels above the window bottom, which is the sprite height, so
		// the panel fills the bottom-left 128x54 corner.
		P_Y = HbeConfig.GAME_WINDOW_HIGHT - 54;
		_Optical = 0.90f;
		_preBombNum = 0;
		tempScore = 0;
	}
	public void Update() {
		// While the player is inside the panel area (x under 128, y below the panel top), opacity
		// drops by 0.1 per frame; once the player leaves, it climbs back to 0.9. Alpha is
		// _Optical*255, so 0.9 gives 229.
		if (StageManager.P_S.P_X < 128f && StageManager.P_S.P_Y > P_Y && _Optical > 0){
			_Optical -= 0.1f;
		}
		else if (_Optical < 0.90f && _Optical > 0){
			_Optical += 0.1f;
		}
		else if (_Optical <= 0 && (StageManager.P_S.P_X > 128f || StageManager.P_S.P_Y < P_Y)) 
			_Optical += 0.1f;
		if (_Optical > 0.90)
			_Optical = 0.90f;
		_playerLifeBottom.setTransparent((int)(_Optical*255));
		_playerLifeShow.setTransparent((int)(_Optical*255));
		_playerPowerShow.setTransparent((int)(_Optical*255));
		_playerBombShow.setTransparent((int)(_Optical*255));
		_playerLifeTop.setTransparent((int)(_Optical*255));
		_score.setTransparent((int)(_Optical*255));
		if (_preBombNum != StageManager.P_S._bombNum) {
			if (StageManager.P_S._bombNum == 5) {
				_playerBombShow.setTexture(AdventConfig.T_GAME_UI_BOMB5);
				_preBombNum = 5;
			}
			else if (StageManager.P_S._bombNum == 4) {
				_playerBombShow.setTexture(AdventConfig.T_GAME_UI_BOMB4);
				_preBombNum = 4;
			}
			else if(StageManager.P_S._bombNum == 3){
				_playerBombShow.setTexture(AdventConfig.T_GAME_UI_BOMB3);
				_preBombNum = 3;
			}
			else if(StageManager.P_S._bombNum == 2){
				_playerBombShow.setTexture(AdventConfig.T_GAME_UI_BOMB2);
				_preBombNum = 2;
			}
			else if(StageManager.P_S._bombNum == 1){
				_playerBombShow.setTexture(AdventConfig.T_GAME_UI_BOMB1);
				_preBombNum = 1;
			}
			else if (StageManager.P_S._bombNum == 0) {
				_playerBombShow.setTransparent(0);
				_preBombNum = 0;
			}
		}
		if(StageManager.P_S._bombNum == 0){
			_playerBombShow.setTransparent(0);
		}
		
		_strScore.setLength(0);
		
		_strScore.append(StageManager.SCORE_PLAYER.GetGameScore()._name+":");	
		// Pads with zeros to six places: if GetIntLength returns 4 for 1234, two zeros are added,
		// giving "name:001234".
		tempScore = 6 - HbeHelper.GetCalculate().GetIntLength(StageManager.SCORE_PLAYER.GetGameScore()._score);
		while (tempScore > 0) {
			_strScore.append("0");
			tempScore--;
		}
		_strScore.append(StageManager.SCORE_PLAYER.GetGameScore()._score);
		
	}
	public void Draw() {
			_playerLifeBottom.render(P_X,P_Y);		
			_playerBombShow.render(P_X,P_Y);
			// Bar width is life*58/maxLife, so 50 of 100 life draws 29 pixels.
			_playerLifeShow.renderEx(P_X + 64f, P_Y + 17, 0, StageManager.P_S._life*PoolLength/StageManager.P_S._maxLife , 1f);
			_playerPowerShow.renderEx(P_X + 64f, P_Y + 30, 0,  StageManager.P_S._energy*PoolLength/StageManager.P_S._maxEnergy ,1f);
			// The top overlay is drawn after the bars so that it covers their edges.
			_playerLifeTop.render(P_X,P_Y);	
			_score.render(P_X+39f,P_Y+38f, _strScore);
	}
}
