/*
 * Shows the six saved score rows over a background, fading in with the inherited _optical value
 * and closing when the back button is pressed. The constructor replaces StageManager.SCORE_PLAYER
 * with a new GameScore loaded from the record file. It then formats each history row, and the rows
 * are built only there. Update runs the inherited opening and closing phases, applies alpha and
 * then checks the back button.
 */
package RenvoZo;

import game.hummingbird.helper.HbeButton;
import game.hummingbird.helper.HbeFont;
import game.hummingbird.helper.HbeHelper;
import game.hummingbird.helper.HbeSprite;

public class Page_HighScore extends Page_Base {
	// Button
	private HbeButton _goBack;

	// Picture & UI
	private HbeSprite _aboutBackGround;
	private HbeSprite _hiScoreBg;

	private HbeFont _textList;
	private StringBuilder[] _strList;

	private int _tempScore;

	public Page_HighScore() {

		_goBack = new HbeButton(AdventConfig.T_BUTTON_GOBACK, AdventConfig.T_BUTTON_GOBACK_P, 2, 358);

		_aboutBackGround = new HbeSprite(AdventConfig.T_MENU_FUNC_BACK, 0, 0, 240.0f, 400.0f);
		_hiScoreBg = new HbeSprite(AdventConfig.T_PAGE_HISCORE_BG, 0, 0, 240.0f, 240.0f);
		_textList = new HbeFont(AdventConfig.T_CHARRAY_VERDANA);
		_textList.setScale(0.4f);
		_textList.setTracking(-16f);

		_strList = new StringBuilder[6];

		// Replaces the shared score object that the game-over page also reads and saves.
		StageManager.SCORE_PLAYER = new GameScore();
		StageManager.SCORE_PLAYER.ReadRecordFile();

		for (_tempScore = 0; _tempScore < 6; _tempScore++) {
			_strList[_tempScore] = new StringBuilder();
			_strList[_tempScore].setLength(0);
			// Each row is the date, two spaces, the zero-padded score, two spaces and the name.
			_strList[_tempScore]
					.append(String.valueOf(StageManager.SCORE_PLAYER.GetGameScoreHistory()[_tempScore]._date) + "  ");

			// pad the score with leading zeros to six digits
			for (int j = 6 - HbeHelper.GetCalculate().GetIntLength(
					StageManager.SCORE_PLAYER.GetGameScoreHistory()[_tempScore]._score); j > 0; j--) {
				// For example, if GetIntLength gives 4 for a score of 4200, two zeros are added,
				// giving 004200; at six digits or more, none are added.
				_strList[_tempScore].append("0");
			}

			_strList[_tempScore]
					.append(String.valueOf(StageManager.SCORE_PLAYER.GetGameScoreHistory()[_tempScore]._score) + "  ");
			_strList[_tempScore].append(StageManager.SCORE_PLAYER.GetGameScoreHistory()[_tempScore]._name);
		}

		_optical = 0;

		_isStartPage = true;
		_isEndPage = false;
	}

	public void Reset() {
		_optical = 0;

		_isStartPage = true;
		_isEndPage = false;
	}

	/**
	 * The full-screen background is not faded; only the score panel, the button and the text are.
	 */
	private void UpdateOptical() {
		_hiScoreBg.setTransparent(_optical);

		_goBack.SetTransparent(_optical);

		_textList.setTransparent(_optical);
	}

	@Override
	public void Update() {
		if (_isStartPage)
			StartPage();
		// When EndPage returns false, the menu state goes back to NONE and the page resets for its
		// next opening.
		if (_isEndPage && !EndPage()) {
			MainMenu.SetCurMenuState(State.MenuState.NONE);
			Reset();
		}

		UpdateOptical();

		// Only sets the flag; the closing phase starts on the next Update.
		if (_goBack.DeteckJustPressed()) {
			_isEndPage = true;
		}
	}

	@Override
	public void Draw() {
		_aboutBackGround.render(0, 0);

		_hiScoreBg.render(0, 130.0f);

		// Rows are 25 units apart, running from y 165 to y 290.
		for (_tempScore = 0; _tempScore < 6; _tempScore++)
			_textList.render(46f, _tempScore * 25 + 165, _strList[_tempScore]);

		_goBack.Draw();
	}

}
