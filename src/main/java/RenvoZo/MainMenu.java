/*
 * Runs the start screen. While no page is open, it polls five buttons, and a press switches the
 * static menu state. Both Update and Draw then route to the page that matches that state. The
 * state is public and static, so code elsewhere can bring back the button screen by setting it to
 * NONE.
 */
package RenvoZo;

import game.hummingbird.core.HbEngine;
import game.hummingbird.helper.HbeButton;
import game.hummingbird.helper.HbeSprite;

/*
 * 游戏的主界面，包括开始界面
 */
public final class MainMenu {
	private static int _MenuState;  //-1默认，200新游戏，202游戏排行榜，203游戏设置，204关于游戏, 205游戏帮助
	private HbeButton _cStartGame = new HbeButton( AdventConfig.T_BUTTON_START, AdventConfig.T_BUTTON_START_P, 52, 180);
	private HbeButton _cHiScore = new HbeButton(AdventConfig.T_BUTTON_HI_SCORE, AdventConfig.T_BUTTON_HI_SCORE_P, 64, 208);
	private HbeButton _cSetting = new HbeButton(AdventConfig.T_BUTTON_GAME_SETTING, AdventConfig.T_BUTTON_GAME_SETTING_P, 67, 236);
	private HbeButton _cHelp = new HbeButton(AdventConfig.T_BUTTON_GAME_HELP, AdventConfig.T_BUTTON_GAME_HELP_P, 84, 264);
	private HbeButton _cAbout = new HbeButton(AdventConfig.T_BUTTON_GAME_ABOUT, AdventConfig.T_BUTTON_GAME_ABOUT_P, 78, 292);
	private HbeSprite _iBackGround = new HbeSprite(AdventConfig.T_MENU_BACK, 0, 0, 240, 400);
	private Page_Base _pageNewGame = new Page_SelectPlayer();
	private Page_HighScore _pageHiScore = new Page_HighScore();
	private Page_MenuSetting _PageMenuSetting = new Page_MenuSetting();
	private Page_MenuHelp _pageMenuHelp = new Page_MenuHelp();
	private Page_MenuAbout _pageMenuAbout = new Page_MenuAbout();
	
	/**
	 * Because the state is static, creating a MainMenu resets it for every caller of
	 * GetCurMenuState.
	 */
	public MainMenu(){
		_MenuState = State.MenuState.NONE;
	}
	
	public static int GetCurMenuState()
    {
        return _MenuState;
    }

    public static void SetCurMenuState( int MenuState )
    {
        _MenuState = MenuState;
    }
    
    public void Update(){
    	// Buttons are polled only on the menu's own screen: the game state must be MENU_GAME and
    	// no page may be open.
    	if ( GameManager.GetGameState() == State.StateMain.MENU_GAME && _MenuState == State.MenuState.NONE )
        {
            // If several buttons report a press in one call, the last matching check wins, in the
            // order start, high score, help, about, settings.
            if (_cStartGame.DeteckJustPressed())
            {
                _MenuState = State.MenuState.NEW_GAME;
                // Only starting a new game calls sysAutoSetFrameJump.
                HbEngine.sysAutoSetFrameJump();
                HbEngine.soundPlay(AdventConfig.S_GAME_BUTTONDOWN, false, AdventConfig.VOLUMN_SOUND_GAME * 1.0f);
            }
            if (_cHiScore.DeteckJustPressed()) {
                _MenuState = State.MenuState.SCORE;
                HbEngine.soundPlay(AdventConfig.S_GAME_BUTTONDOWN, false, AdventConfig.VOLUMN_SOUND_GAME * 1.0f);
            }
            if (_cHelp.DeteckJustPressed()) {
                _MenuState = State.MenuState.HELP;
                HbEngine.soundPlay(AdventConfig.S_GAME_BUTTONDOWN, false, AdventConfig.VOLUMN_SOUND_GAME * 1.0f);
            }
            if (_cAbout.DeteckJustPressed()) {
                _MenuState = State.MenuState.TEAMINFO;
                HbEngine.soundPlay(AdventConfig.S_GAME_BUTTONDOWN, false, AdventConfig.VOLUMN_SOUND_GAME * 1.0f);
            }
            if (_cSetting.DeteckJustPressed()) {
                _MenuState = State.MenuState.SETTINGS;
                HbEngine.soundPlay(AdventConfig.S_GAME_BUTTONDOWN, false, AdventConfig.VOLUMN_SOUND_GAME * 1.0f);
            }

        }
        // These calls run after the button checks, so a page chosen in this call is also updated
        // in this call.
        if (_MenuState == State.MenuState.NEW_GAME) _pageNewGame.Update();
        if (_MenuState == State.MenuState.SCORE) _pageHiScore.Update();
        if (_MenuState == State.MenuState.HELP) _pageMenuHelp.Update();
        if (_MenuState == State.MenuState.TEAMINFO) _pageMenuAbout.Update();
        if (_MenuState == State.MenuState.SETTINGS) _PageMenuSetting.Update();
    }
    
    public void Draw(){
    	// The background and buttons are drawn only in NONE; any page state draws that page alone.
    	if (_MenuState == State.MenuState.NONE)
        {
            _iBackGround.render( 0, 0);
            _cStartGame.Draw();
            _cHiScore.Draw();
            _cSetting.Draw();
            _cHelp.Draw();
            _cAbout.Draw();
        }
        else if (_MenuState == State.MenuState.NEW_GAME)
            _pageNewGame.Draw();
        else if (_MenuState == State.MenuState.SCORE)
            _pageHiScore.Draw();
        else if (_MenuState == State.MenuState.HELP)
            _pageMenuHelp.Draw();
        else if (_MenuState == State.MenuState.TEAMINFO)
            _pageMenuAbout.Draw();
        else if (_MenuState == State.MenuState.SETTINGS)
            _PageMenuSetting.Draw();
    }
}
