/*
 * Runs the character-select page, where one button toggles the choice between 1 and 2. The choice
 * is kept in the static _select_NO, which other code reads through GetSelectPerson. Each Update
 * scrolls two background copies and fades the page in. Touch is handled only once the fade-in
 * ends. The selection frame pulses in size. Back returns straight to the menu, while Go fades out
 * and then sets the game state to LOADING_GAME.
 */
package RenvoZo;

import game.hummingbird.HbeConfig;
import game.hummingbird.core.HbEngine;
import game.hummingbird.helper.HbeButton;
import game.hummingbird.helper.HbeSprite;

public class Page_SelectPlayer extends Page_Base
{
	/**
	 * Holds only 1 or 2; each new page resets it to 1.
	 */
	private static int _select_NO;	
	private HbeButton _buttonBack;
	private HbeButton _buttonGo;
	private HbeButton _selectButton;
	private HbeSprite _bg1;
	private HbeSprite _bg2;
	private HbeSprite _selectFrame;
	private HbeSprite _RobintSelect;
	private HbeSprite _LasiaSelect;
	private float _selectScale;
	private float _bg1PosY;
	private float _bg2PosY;
	private float _bgSpeed;
	public Page_SelectPlayer()
	{
		P_X = 0;
		P_Y = 0;
		_width = HbeConfig.GAME_WINDOW_WIDTH;
		_height = HbeConfig.GAME_WINDOW_HIGHT;
		_optical = 0;
		_buttonBack = new HbeButton(AdventConfig.T_BUTTON_BACK,
				AdventConfig.T_BUTTON_BACK_P,
				(int) P_X,
				(int) (P_Y + _height-32));
		
		// Back and Go sit in the bottom corners, 32 px above the bottom edge, with Go 80 px in
		// from the right.
		_buttonGo = new HbeButton(AdventConfig.T_BUTTON_GO,
				AdventConfig.T_BUTTON_GO_P,
				(int) (P_X + _width - 80),
				(int) (P_Y + _height-32));
		_selectButton = new HbeButton(AdventConfig.T_PAGE_SP_SELECTFRAME, AdventConfig.T_PAGE_SP_SELECTFRAME, 24, 296);
		_bg1 = new HbeSprite(AdventConfig.T_PAGE_SP_BG,0,0,240, 400);
		_bg2 = new HbeSprite(AdventConfig.T_PAGE_SP_BG,0,0,240, 400);
		_selectFrame = new HbeSprite(AdventConfig.T_PAGE_SP_SELECTFRAME,0,0,84, 70);
		// Hot spot at half of 84 x 70, the frame's centre.
		_selectFrame.setHotSpot(42, 35);
		_RobintSelect = new HbeSprite(AdventConfig.T_PAGE_SP_ROBINT,0,0,240,400);
		_LasiaSelect = new HbeSprite(AdventConfig.T_PAGE_SP_LASIA,0,0,240,400);
		_selectScale = 1;
		// bg1 starts one 400 px screen below bg2, so the two copies tile vertically.
		_bg1PosY = 400;
		_bg2PosY = 0;
		_bgSpeed = -2;
		_select_NO = 1;
	}	
	
	
	public static int GetSelectPerson()
	{
		return _select_NO;
	}
	
	
	 /**
	  * Both copies move up 2 px per frame, and each jumps to 400 once it reaches -400. For
	  * example, after 200 frames bg2 is at -400 and bg1 at 0, so bg2 wraps to just below bg1.
	  */
	 private void UpdateBG()
	   {
		   _bg1PosY += _bgSpeed;
		   _bg2PosY += _bgSpeed;
		   if(_bg1PosY <= -400)
		   {
			   _bg1PosY = 400;
		   } 
		   if(_bg2PosY <= -400)
		   {
			   _bg2PosY = 400;
		   }		
	   }
	
	private void DetectTouch()
	{
		// A press moves the button to the other slot (x 24 or 136) and plays the sound for the
		// newly chosen character.
		if(_select_NO == 1)
		{
			if(_selectButton.DeteckJustPressed())
			{
				_select_NO = 2;
				_selectButton.SetPosition(136, 296);
				HbEngine.soundPlay(AdventConfig.S_LASIA_NAME, false, 0.6f*AdventConfig.VOLUMN_SOUND_GAME);
			}
		}else if (_select_NO == 2)
		{
			if(_selectButton.DeteckJustPressed())			{
				_select_NO = 1;
				_selectButton.SetPosition(24, 296);
				HbEngine.soundPlay(AdventConfig.S_ROBINT_NAME, false,1*AdventConfig.VOLUMN_SOUND_GAME);
			}
		}
		
		
		// Back skips the fade-out: the state changes at once, and _isStartPage and _optical are
		// reset so the next visit fades in.
		if (_buttonBack.DeteckJustPressed())
		{	
			MainMenu.SetCurMenuState(State.MenuState.NONE);
			_isStartPage = true;
			_optical = 0;
			HbEngine.soundPlay(AdventConfig.S_GAME_BACK, false, AdventConfig.VOLUMN_SOUND_GAME);
			
		}
		
		if (_buttonGo.DeteckJustPressed())
		{
			_isEndPage = true;
			HbEngine.soundPlay(AdventConfig.S_GAME_ENTER, false,AdventConfig.VOLUMN_SOUND_GAME);
		}
		
	}
	
    private void UpdateOptical()
    {
    	_bg1.setTransparent(_optical);
    	_bg2.setTransparent(_optical);
        _buttonBack.SetTransparent(_optical);
        _buttonGo.SetTransparent(_optical);
        _selectButton.SetTransparent(_optical);
        _RobintSelect.setTransparent(_optical);
        _LasiaSelect.setTransparent(_optical);
    }

	
	@Override
	public void Update()
	{
		if(_isStartPage)
		{
			StartPage();
		}
		if(_isEndPage)
		{
			if (!EndPage())
			{
				GameManager.SetGameState(State.StateMain.LOADING_GAME);
				_isStartPage = true;
			}
		}
		UpdateBG();
		UpdateOptical();
		if(!_isStartPage)
			DetectTouch();
		
		// Every fifth frame the scale flips between 1 and 0.9f. The exact == test works because
		// only those two values are ever assigned.
		if(GameManager.GetTotalGameFrame()%5 ==0)
		{
			if(_selectScale == 1)
			{
				_selectScale = 0.9f;
			}else
			{
				_selectScale = 1;
			}
		}
		
	}

	@Override
	public void Draw()
	{
		_bg1.render(0,_bg1PosY);
		_bg2.render(0,_bg2PosY);
		// The frame is drawn in the slot the button is not on: with choice 1 the button is at x 24
		// and the frame at 178; with choice 2 the button is at 136 and the frame at 66.
		if(_select_NO == 1)
		{
			_RobintSelect.render(0,0);
			_selectFrame.renderEX(178, 331, _selectScale);
		}else if(_select_NO == 2)
		{
			_LasiaSelect.render(0,0);
			_selectFrame.renderEX(66, 331, _selectScale);
		}
		_buttonBack.Draw();
		_buttonGo.Draw();		
	}
	
}
