/*
 * Runs the game-over overlay as a frame-driven state machine held in _stateFin. The states are a
 * 30-update delay (0), the inherited StartPage phase (1), a pause and then an upward slide of the
 * game-over picture (2), a fade-in of the score message and the yes/no buttons (3), and waiting
 * for a tap (4). Update advances the states, and Draw renders only what the current state allows.
 * Timing compares _stateFrame, the stage time stored at the end of the previous Update, against
 * _destFrame. The message reads the score and history entry 0 from StageManager.SCORE_PLAYER, and
 * either button saves the record file before the game state changes.
 */
package RenvoZo;

import game.hummingbird.helper.HbeButton;
import game.hummingbird.helper.HbeFont;
import game.hummingbird.helper.HbeSprite;
import game.hummingbird.helper.HbeTouchControl;

public class Page_GameOver extends Page_Base {

	// Pic & UI
	private HbeFont _textTell;
	/**
	 * Message buffer, refilled once per game over during state 3 and drawn in states 3 and 4.
	 */
	private StringBuilder _text;
	private HbeSprite _picGameOver;
	private HbeSprite _blackBG;

	// Button
	private HbeButton _button_yes;
	private HbeButton _button_no;

	// State machine
	private int _optical1;
	/**
	 * Stage value from 0 to 4; Draw renders nothing while it is 0.
	 */
	private int _stateFin;
	/**
	 * Stage time copied at the end of each Update, so during an Update it holds the previous
	 * update's time.
	 */
	private int _stateFrame;
	/**
	 * Counts updates while in state 0, then holds the stage time at which states 2 and 3 may
	 * start.
	 */
	private int _destFrame;

	public Page_GameOver() {
		// The picture starts at y 178, and the slide in state 2 moves it up to 82.
		P_X = 40.0f;
		P_Y = 178.0f;

		_textTell = new HbeFont(AdventConfig.T_CHARRAY_VERDANA);
		_textTell.setColor(0xff, 0xff, 0x00, 180);
		_textTell.setScale(0.5f);
		_textTell.setTracking(-15.0f);

		_text = new StringBuilder();

		_picGameOver = new HbeSprite(AdventConfig.T_GAME_UI_GAMEOVER, 0, 0, 160, 32);
		_blackBG = new HbeSprite(AdventConfig.T_GAME_UI_BLACK_BG, 0, 0, 240.0f, 400.0f);

		_button_yes = new HbeButton(AdventConfig.T_PAUSE_BUTTON_YES, AdventConfig.T_PAUSE_BUTTON_YES_P, 0, 242);
		_button_no = new HbeButton(AdventConfig.T_PAUSE_BUTTON_NO, AdventConfig.T_PAUSE_BUTTON_NO_P, 120, 242);

		// _optical is inherited and drives the background and picture alpha, while _optical1
		// drives the text and buttons separately.
		_optical = 0;
		_optical1 = 0;
		_stateFin = 0;
		_stateFrame = 0;
		_destFrame = 0;
	}

	/**
	 * Restores the start values so the next game over replays from state 0; it also sets
	 * _isEndPage back to false.
	 */
	public void Reset() {
		P_X = 40.0f;
		P_Y = 178.0f;

		_optical = 0;
		_optical1 = 0;
		_stateFin = 0;
		_stateFrame = 0;
		_destFrame = 0;

		_isStartPage = true;
		_isEndPage = false;

	}

	/**
	 * Pushes the current alpha values to every drawn element. It is called at the end of each
	 * Update, so the font alpha of 180 set in the constructor is overwritten.
	 */
	private void UpdateOptical() {
		_textTell.setColor(0xff, 0xff, 0x00, _optical1);
		_picGameOver.setTransparent(_optical);
		_blackBG.setTransparent(_optical);

		_button_yes.SetTransparent(_optical1);
		_button_no.SetTransparent(_optical1);
	}

	@Override
	public void Update() {
		// delay
		if (_stateFin == 0) {
			// This counts Update calls, not stage time, so the delay is exactly 30 updates.
			_destFrame++;
			if (_destFrame == 30)
				_stateFin = 1;
		} else if (_isStartPage && _stateFin == 1)
			StartPage();
		else if (_isStartPage == false && _stateFin == 1) {
			// Reached once _isStartPage is false; the slide then waits until the stage time passes
			// 16 units beyond now.
			_stateFin = 2;
			_destFrame = Stage.GetStageTime() + 16;
		}

		// When EndPage returns false, the menu state is set to NONE and this page goes back to its
		// start values.
		if (_isEndPage && !EndPage()) {
			MainMenu.SetCurMenuState(State.MenuState.NONE);
			Reset();
		}

		// Slide Effect
		if (_stateFin == 2 && _stateFrame > _destFrame) {
			// Starting at y 178 and moving 3.2 per update, the picture reaches 82 after about 30
			// updates (96 / 3.2).
			P_Y -= 3.2f;

			if (P_Y <= 82) {
				_stateFin = 3;
				// Holds for 10 more stage-time units before the message fades in.
				_destFrame = Stage.GetStageTime() + 10;
			}
		}

		// Show Message
		if (_stateFin == 3 && _stateFrame >= _destFrame) {
			// Adds 15 per update: after 17 steps the alpha is 255, and the 18th step gives 270,
			// which is clamped and moves the page to state 4.
			_optical1 += 15;
			if (_optical1 > 255) {
				_optical1 = 255;
				_stateFin = 4;
				// Called once, on the update that enters state 4.
				HbeTouchControl.Reset();
			}

			// Change Context
			if (_stateFrame == _destFrame) {

				// Runs only on the update where the previous stage time equals _destFrame exactly.
				// Six score bands pick the opening lines: below 8000, 20000, 50000, 100000 and
				// 200000, then everything above; for example, 12000 fails the first test and
				// passes the second.
				if (StageManager.SCORE_PLAYER.GetGameScore()._score < 8000) {
					_text.setLength(0);
					_text.append("Oh, I feel very");
					_text.append("\n");
					_text.append("sorry for you...");
					_text.append("\n");
					// A score counts as a new high only when it is strictly greater than history
					// entry 0; a tie shows "Your score" instead.
					if (StageManager.SCORE_PLAYER.GetGameScore()._score > StageManager.SCORE_PLAYER
							.GetGameScoreHistory()[0]._score) {
						_text.append("New high:" + StageManager.SCORE_PLAYER.GetGameScore()._score);
						_text.append("\n");
					} else {
						_text.append("Your score:" + StageManager.SCORE_PLAYER.GetGameScore()._score);
						_text.append("\n");
					}
					_text.append("Try again?");
				} else if (StageManager.SCORE_PLAYER.GetGameScore()._score < 20000) {
					_text.setLength(0);
					_text.append("Come on! ");
					_text.append("\n");
					_text.append("You can do it better!");
					_text.append("\n");
					if (StageManager.SCORE_PLAYER.GetGameScore()._score > StageManager.SCORE_PLAYER
							.GetGameScoreHistory()[0]._score) {
						_text.append("New high:" + StageManager.SCORE_PLAYER.GetGameScore()._score);
						_text.append("\n");
					} else {
						_text.append("Your score:" + StageManager.SCORE_PLAYER.GetGameScore()._score);
						_text.append("\n");
					}
					_text.append("Try again?");
				} else if (StageManager.SCORE_PLAYER.GetGameScore()._score < 50000) {
					_text.setLength(0);
					_text.append(" OK, that's good!");
					_text.append("\n");
					_text.append("\n");
					if (StageManager.SCORE_PLAYER.GetGameScore()._score > StageManager.SCORE_PLAYER
							.GetGameScoreHistory()[0]._score) {
						_text.append("New high:" + StageManager.SCORE_PLAYER.GetGameScore()._score);
						_text.append("\n");
					} else {
						_text.append("Your score:" + StageManager.SCORE_PLAYER.GetGameScore()._score);
						_text.append("\n");
					}
					_text.append("Try again?");
				} else if (StageManager.SCORE_PLAYER.GetGameScore()._score < 100000) {
					_text.setLength(0);
					_text.append("  You're awesome!!!");
					_text.append("\n");
					_text.append("\n");
					if (StageManager.SCORE_PLAYER.GetGameScore()._score > StageManager.SCORE_PLAYER
							.GetGameScoreHistory()[0]._score) {
						_text.append("New high:" + StageManager.SCORE_PLAYER.GetGameScore()._score);
						_text.append("\n");
					} else {
						_text.append("Your score:" + StageManager.SCORE_PLAYER.GetGameScore()._score);
						_text.append("\n");
					}
					_text.append("Try again?");
				} else if (StageManager.SCORE_PLAYER.GetGameScore()._score < 200000) {
					_text.setLength(0);
					_text.append("Hi guy,");
					_text.append("\n");
					_text.append("I am so proud of you!");
					_text.append("\n");
					if (StageManager.SCORE_PLAYER.GetGameScore()._score > StageManager.SCORE_PLAYER
							.GetGameScoreHistory()[0]._score) {
						_text.append("New high:" + StageManager.SCORE_PLAYER.GetGameScore()._score);
						_text.append("\n");
					} else {
						_text.append("Your score:" + StageManager.SCORE_PLAYER.GetGameScore()._score);
						_text.append("\n");
					}
					_text.append("Try again?");
				} else {
					_text.setLength(0);
					_text.append("Gor-Gor-Gorgeous!");
					_text.append("\n");
					if (StageManager.SCORE_PLAYER.GetGameScore()._score > StageManager.SCORE_PLAYER
							.GetGameScoreHistory()[0]._score) {
						_text.append("New high:" + StageManager.SCORE_PLAYER.GetGameScore()._score);
						_text.append("\n");
					} else {
						_text.append("Your score:" + StageManager.SCORE_PLAYER.GetGameScore()._score);
						_text.append("\n");
					}
					_text.append("Try again?");
				}

			}
		}

		// WAIT player to tap something
		if (_stateFin == 4) {
			// Both buttons save the record file before leaving; No goes back to the menu.
			if (_button_no.DeteckJustPressed()) {
				StageManager.SCORE_PLAYER.WriteRecordFile();

				GameManager.SetGameState(State.GameState.BACKTOMENU);
				this._isEndPage = true;
				this.Reset();

			} else if (_button_yes.DeteckJustPressed()) {
				StageManager.SCORE_PLAYER.WriteRecordFile();

				// Yes resets the stage first, then sets the main state to the game loop.
				StageManager.ResetStage();
				GameManager.SetGameState(State.StateMain.GAMELOOP_GAME);
				this._isEndPage = true;
				this.Reset();
			}
		}
		UpdateOptical();
		// Must stay last, because the next Update's timing tests read this value as the previous
		// time.
		_stateFrame = Stage.GetStageTime();
	}

	/**
	 * States 1 and 2 show only the background and the picture; states 3 and 4 add the message and
	 * the buttons, whose alpha rises during state 3.
	 */
	@Override
	public void Draw() {
		if (_stateFin == 1) {
			_blackBG.render(0, 0);
			_picGameOver.render(P_X, P_Y);
		} else if (_stateFin == 2) {
			_blackBG.render(0, 0);
			_picGameOver.render(P_X, P_Y);
		} else if (_stateFin == 3) {
			_blackBG.render(0, 0);
			_picGameOver.render(P_X, P_Y);
			_textTell.render(30f, 160f, _text);
			_button_yes.Draw();
			_button_no.Draw();
		} else if (_stateFin == 4) {
			_blackBG.render(0, 0);
			_picGameOver.render(P_X, P_Y);
			_textTell.render(30f, 160f, _text);
			_button_yes.Draw();
			_button_no.Draw();
		}
	}

}
