/*
 * Shows three about pages that cycle with left and right buttons, plus a back button, and fades
 * them in through the inherited _optical value. Update runs the inherited opening and closing
 * phases, applies alpha, then reads the buttons. Draw renders the background, the page chosen by
 * _PageIndex and the buttons.
 */
package RenvoZo;

import game.hummingbird.helper.HbeButton;
import game.hummingbird.helper.HbeSprite;

public class Page_MenuAbout extends Page_Base {
	// Button
	private HbeButton _goLeft;
	private HbeButton _goRight;
	private HbeButton _goBack;

	// Picture & UI
	private HbeSprite _aboutBackGround;
	private HbeSprite _about_page_01;
	private HbeSprite _about_page_02;
	private HbeSprite _about_page_03;

	private int _PageIndex;

	public Page_MenuAbout() {
		_goLeft = new HbeButton(AdventConfig.T_BUTTON_GOLEFT, AdventConfig.T_BUTTON_GOLEFT_P, 52, 320);
		_goRight = new HbeButton(AdventConfig.T_BUTTON_GORIGHT, AdventConfig.T_BUTTON_GORIGHT_P, 156, 320);
		_goBack = new HbeButton(AdventConfig.T_BUTTON_GOBACK, AdventConfig.T_BUTTON_GOBACK_P, 2, 358);

		_aboutBackGround = new HbeSprite(AdventConfig.T_MENU_FUNC_BACK, 0, 0, 240.0f, 400.0f);
		_about_page_01 = new HbeSprite(AdventConfig.T_PAGE_ABOUT_01, 0, 0, 240.0f, 240.0f);
		_about_page_02 = new HbeSprite(AdventConfig.T_PAGE_ABOUT_02, 0, 0, 240.0f, 240.0f);
		_about_page_03 = new HbeSprite(AdventConfig.T_PAGE_ABOUT_03, 0, 0, 240.0f, 240.0f);
		_PageIndex = 0;

		_optical = 0;

		_isStartPage = true;
		_isEndPage = false;
	}

	/**
	 * Returns to the first page as well as restarting the fade.
	 */
	public void Reset() {
		_PageIndex = 0;
		_optical = 0;

		_isStartPage = true;
		_isEndPage = false;
	}

	/**
	 * The full-screen background is not faded.
	 */
	private void UpdateOptical() {
		_goLeft.SetTransparent(_optical);
		_goRight.SetTransparent(_optical);
		_goBack.SetTransparent(_optical);

		_about_page_01.setTransparent(_optical);
		_about_page_02.setTransparent(_optical);
		_about_page_03.setTransparent(_optical);
	}

	@Override
	public void Update() {
		if (_isStartPage)
			StartPage();
		// When EndPage returns false, the menu state is set to NONE and Reset runs, so reopening
		// starts on page 0.
		if (_isEndPage && !EndPage()) {
			MainMenu.SetCurMenuState(State.MenuState.NONE);
			Reset();
		}

		UpdateOptical();

		if (_goLeft.DeteckJustPressed()) {
			// Wraps around: pressing left on page 0 gives -1, which becomes 2.
			_PageIndex--;
			if (_PageIndex < 0)
				_PageIndex = 2;
		}

		// Checked after left, so pressing both in one update leaves the page unchanged.
		if (_goRight.DeteckJustPressed()) {
			_PageIndex++;
			if (_PageIndex > 2)
				_PageIndex = 0;
		}

		if (_goBack.DeteckJustPressed()) {
			_isEndPage = true;
		}
	}

	@Override
	public void Draw() {
		_aboutBackGround.render(0, 0);
		// The wraparound in Update keeps the index between 0 and 2, so exactly one page is drawn.
		if (_PageIndex == 0) {
			_about_page_01.render(0, 130.0f);
		} else if (_PageIndex == 1) {
			_about_page_02.render(0, 130.0f);
		} else if (_PageIndex == 2) {
			_about_page_03.render(0, 130.0f);
		}

		_goLeft.Draw();
		_goRight.Draw();
		_goBack.Draw();
	}

}
