/*
 * Shows the pause screen with resume, main-menu, restart and exit buttons. Resume returns to the
 * game loop at once, while the other three switch to a yes/no confirmation chosen by _confirmID (1
 * main menu, 2 restart, 3 quit). In confirm mode, Update appends the prompt to _strbWrite, and
 * Draw renders it and then clears it. Each Update must therefore be followed by exactly one Draw
 * for the buffer to hold a single prompt. Answering No returns to the button list.
 */
package RenvoZo;

import game.hummingbird.core.HbEngine;
import game.hummingbird.helper.HbeButton;
import game.hummingbird.helper.HbeFont;
import game.hummingbird.helper.HbeSprite;

public class Page_GamePause {
	/**
	 * Static, so the confirm mode is shared by every instance and can be read by other classes.
	 */
	public static boolean _isConfirm;

	// Button
	private HbeButton _resume;
	private HbeButton _restart;
	private HbeButton _mainMenu;
	private HbeButton _exit;

	// Button -Confirm
	private HbeButton _yes;
	private HbeButton _no;

	private HbeSprite _pauseBG;
	private HbeSprite _yornBG;

	private HbeFont _context;
	private StringBuilder _strbWrite;

	/**
	 * 0 means no question is pending.
	 */
	private int _confirmID;

	public Page_GamePause() {
		_resume = new HbeButton(AdventConfig.T_PAUSE_BUTTON_RESUME, AdventConfig.T_PAUSE_BUTTON_RESUME_P, 54, 110);
		_restart = new HbeButton(AdventConfig.T_PAUSE_BUTTON_RESTART, AdventConfig.T_PAUSE_BUTTON_RESTART_P, 54, 192);
		_mainMenu = new HbeButton(AdventConfig.T_PAUSE_BUTTON_MAINMENU, AdventConfig.T_PAUSE_BUTTON_MAINMENU_P, 54,
				150);
		_exit = new HbeButton(AdventConfig.T_PAUSE_BUTTON_EXIT, AdventConfig.T_PAUSE_BUTTON_EXIT_P, 54, 258);

		_yes = new HbeButton(AdventConfig.T_PAUSE_BUTTON_YES, AdventConfig.T_PAUSE_BUTTON_YES_P, 0, 192);
		_no = new HbeButton(AdventConfig.T_PAUSE_BUTTON_NO, AdventConfig.T_PAUSE_BUTTON_NO_P, 120, 192);

		_pauseBG = new HbeSprite(AdventConfig.T_PAUSE_UI_BG, 0, 0, 240.0f, 400.0f);
		_yornBG = new HbeSprite(AdventConfig.T_PAUSE_UI_YORN_BG, 0, 0, 240.0f, 400.0f);
		_context = new HbeFont(AdventConfig.T_CHARRAY_STANDARD);
		_context.setColor(0xff, 0xff, 0x00, 180);
		_context.setScale(0.5f);
		_context.setTracking(-8f);
		
		_strbWrite = new StringBuilder(16);
		
		// Constructing a page also clears the shared confirm flag.
		_isConfirm = false;
		_confirmID = 0;
	}

	public void Update() {
		if (!_isConfirm) {
			if (_resume.DeteckJustPressed()) {
				GameManager.SetGameState(State.StateMain.GAMELOOP_GAME);
				// Resuming sets both music themes back to the game music volume.
				StageManager.Theme_Rush.setVolume(AdventConfig.VOLUMN_MUSIC_GAME);
				StageManager.Theme_Rush_Boss.setVolume(AdventConfig.VOLUMN_MUSIC_GAME);
			} else if (_mainMenu.DeteckJustPressed()) {
				_isConfirm = true;
				_confirmID = 1;
				
				HbEngine.soundPlay(AdventConfig.S_GAME_BUTTONDOWN, false, AdventConfig.VOLUMN_SOUND_GAME * 1.0f);
			} else if (_restart.DeteckJustPressed()) {
				_isConfirm = true;
				_confirmID = 2;
				HbEngine.soundPlay(AdventConfig.S_GAME_BUTTONDOWN, false, AdventConfig.VOLUMN_SOUND_GAME * 1.0f);

			} else if (_exit.DeteckJustPressed()) {
				_isConfirm = true;
				_confirmID = 3;
				HbEngine.soundPlay(AdventConfig.S_GAME_BUTTONDOWN, false, AdventConfig.VOLUMN_SOUND_GAME * 1.0f);
			}
		} else {
			if (_confirmID == 1) {
				// Appended on every update while in confirm mode; Draw clears it after rendering.
				_strbWrite.append("Main Menu?");
				if (_no.DeteckJustPressed()) {
					_isConfirm = false;
					_confirmID = 0;
				} else if (_yes.DeteckJustPressed()) {
					GameManager.SetGameState(State.GameState.BACKTOMENU);
					_isConfirm = false;
					_confirmID = 0;
					
					
					// Release memory..
					System.gc();
				}
			}

			else if (_confirmID == 2) {
				_strbWrite.append("Restart Game?");
				if (_no.DeteckJustPressed()) {
					_isConfirm = false;
					_confirmID = 0;
				} else if (_yes.DeteckJustPressed()) {
					// Restart resets the stage and both theme volumes before entering the game
					// loop, then plays the restart sound.
					StageManager.ResetStage();
					StageManager.Theme_Rush.setVolume(AdventConfig.VOLUMN_MUSIC_GAME);
					StageManager.Theme_Rush_Boss.setVolume(AdventConfig.VOLUMN_MUSIC_GAME);
					
					GameManager.SetGameState(State.StateMain.GAMELOOP_GAME);
					
					HbEngine.soundPlay(AdventConfig.S_UI_RESTART, false, AdventConfig.VOLUMN_SOUND_GAME * 0.8f);
					
					_isConfirm = false;
					_confirmID = 0;
				}

			} else if (_confirmID == 3) {
				_strbWrite.append("Quit Game?");
				if (_no.DeteckJustPressed()) {
					_isConfirm = false;
					_confirmID = 0;
				} else if (_yes.DeteckJustPressed()) {
					// Calls the engine's sysAudioSpeaker, then ends the JVM with status 0.
					HbEngine.sysAudioSpeaker();

					System.exit(0);
				}

			}
		}

	}

	public void Draw() {
		// background
		_pauseBG.render(0, 0);

		// render
		if (!_isConfirm) {
			_resume.Draw();
			_mainMenu.Draw();
			_restart.Draw();
			_exit.Draw();
		} else {
			// The confirm background is drawn over the pause background, followed by the yes and
			// no buttons.
			_yornBG.render(0, 0);
			_yes.Draw();
			_no.Draw();
			
			// Each prompt has its own x position; the longest one, "Restart Game?", starts
			// furthest left at 40.
			if (_confirmID == 1)
				_context.render(56f, 178f, _strbWrite);
			else if (_confirmID == 2)
				_context.render(40f, 178f, _strbWrite);
			else if (_confirmID == 3)
				_context.render(60f, 178f, _strbWrite);			
		}		
		// Runs in both modes, clearing whatever Update appended this frame.
		_strbWrite.setLength(0);
	}
}
