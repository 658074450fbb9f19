/*
 * Lets the player browse three help images in a loop with left and right buttons and leave with a
 * back button. Alpha comes from the inherited _optical value, which the inherited StartPage and
 * EndPage phases run through. Each Update applies that alpha to the buttons and pages before
 * reading input, and Draw shows only the page at _PageIndex.
 */
package RenvoZo;

import game.hummingbird.helper.HbeButton;
import game.hummingbird.helper.HbeSprite;

public class Page_MenuHelp extends Page_Base {
	// Button
	private HbeButton _goLeft;
	private HbeButton _goRight;
	private HbeButton _goBack;	
	
	// Picture & UI
	private HbeSprite _helpBackGround;
	private HbeSprite _help_page_01;
	private HbeSprite _help_page_02;
	private HbeSprite _help_page_03;
	
	/**
	 * Index of the help page shown, kept between 0 and 2.
	 */
	private int _PageIndex;
			
	public Page_MenuHelp(){
		_goLeft = new HbeButton(AdventConfig.T_BUTTON_GOLEFT, AdventConfig.T_BUTTON_GOLEFT_P, 52, 320);
		_goRight = new HbeButton(AdventConfig.T_BUTTON_GORIGHT, AdventConfig.T_BUTTON_GORIGHT_P, 156, 320);
		_goBack = new HbeButton(AdventConfig.T_BUTTON_GOBACK, AdventConfig.T_BUTTON_GOBACK_P, 2, 358);
		
		_helpBackGround = new HbeSprite(AdventConfig.T_MENU_FUNC_BACK, 0, 0, 240.0f, 400.0f);
		_help_page_01 = new HbeSprite(AdventConfig.T_PAGE_HELP_01, 0, 0, 240.0f, 240.0f);
		_help_page_02 = new HbeSprite(AdventConfig.T_PAGE_HELP_02, 0, 0, 240.0f, 240.0f);
		_help_page_03 = new HbeSprite(AdventConfig.T_PAGE_HELP_03, 0, 0, 240.0f, 240.0f);
		_PageIndex = 0;
		
		_optical = 0;
		
		_isStartPage = true;
		_isEndPage = false;
	}

	/**
	 * Going back to the menu and reopening starts again at the first help page.
	 */
	public void Reset(){
		_PageIndex = 0;
		_optical = 0;
		
		_isStartPage = true;
		_isEndPage = false;
	}
	
	/**
	 * The full-screen background keeps its own alpha; only the buttons and pages follow _optical.
	 */
	private void UpdateOptical() {
		_goLeft.SetTransparent(_optical);
		_goRight.SetTransparent(_optical);
		_goBack.SetTransparent(_optical);
		
		_help_page_01.setTransparent(_optical);
		_help_page_02.setTransparent(_optical);
		_help_page_03.setTransparent(_optical);
	}
	
	@Override
	public void Update() {
		if (_isStartPage)
			StartPage();
		// A false result from EndPage ends the page: the menu state becomes NONE and Reset runs.
		if (_isEndPage && !EndPage()) {
			MainMenu.SetCurMenuState(State.MenuState.NONE);
			Reset();
		}
		
		UpdateOptical();

		if (_goLeft.DeteckJustPressed()) {
			_PageIndex--;
			// Left from page 0 goes to -1 and wraps to page 2.
			if (_PageIndex < 0)
				_PageIndex = 2;
		}
		
		if (_goRight.DeteckJustPressed()) {
			_PageIndex++;
			// Right from page 2 goes to 3 and wraps to page 0.
			if (_PageIndex > 2)
				_PageIndex = 0;
		}
		
		if (_goBack.DeteckJustPressed()) {
			// The page closes through the inherited end phase on the following updates.
			_isEndPage = true;
		}

	}

	@Override
	public void Draw() {
		_helpBackGround.render(0, 0);
		if(_PageIndex == 0){
			_help_page_01.render(0, 130.0f);
		}
		else if(_PageIndex == 1){
			_help_page_02.render(0, 130.0f);
		}
		else if(_PageIndex == 2){
			_help_page_03.render(0, 130.0f);
		}
		
		_goLeft.Draw();
		_goRight.Draw();
		_goBack.Draw();
	}

}
