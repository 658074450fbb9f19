/*
 * Implements a touch button that keeps two sprites, a draw position and a separate hit rectangle,
 * and tests the rectangle against both touch points reported by HbeTouchControl. The rectangle
 * starts at (x, y) with the pressed image's size, and can then be moved, replaced or scaled about
 * its centre without changing where the sprites are drawn. While the button is marked invalid,
 * every detection method returns false and Draw renders nothing.
 */
package game.hummingbird.helper;

import game.hummingbird.core.HbeTexture;

public class HbeButton {
	private int _left = 0;
	private int _top = 0;
	private int _width = 0;
	private int _height = 0;
	private int drawPositionX = 0;
	private int drawPositionY = 0;
	private boolean _isValid = true;

	private HbeSprite _bPicP;
	private HbeSprite _bPicR;

	/**
	 * Transparency value passed to both sprites; starts at 1 and is only changed through
	 * SetTransparent.
	 */
	private int _buttonOptical;

	public HbeButton(HbeTexture buttonPressed, HbeTexture buttonReleased, int x, int y) {

		_bPicP = new HbeSprite(buttonPressed, 0, 0, buttonPressed.width, buttonPressed.height);
		_bPicR = new HbeSprite(buttonReleased, 0, 0, buttonReleased.width, buttonReleased.height);

		_width = buttonPressed.width;
		_height = buttonPressed.height;

		_left = x;
		_top = y;

		drawPositionX = x;
		drawPositionY = y;

		_buttonOptical = 1;
	}

	public HbeButton(HbeSprite buttonPressed, HbeSprite buttonReleased, int x, int y) {
		_bPicP = buttonPressed;
		_bPicR = buttonReleased;

		_width = (int)(buttonPressed.getTextureRectW());
		_height = (int)(buttonPressed.getTextureRectH());

		_left = x;
		_top = y;

		drawPositionX = x;
		drawPositionY = y;

		_buttonOptical = 1;
	}


	/**
	 * Moves the hit rectangle by the same delta as the draw position, so a rectangle set with
	 * SetCheckPosition keeps its offset from the image.
	 */
	public void SetPosition(int x, int y) {

		int tempx = x - drawPositionX;
		int tempy = y - drawPositionY;

		drawPositionX = x;
		drawPositionY = y;

		_left += tempx;
		_top += tempy;
	}
	public void SetCheckPosition(int left, int top, int width, int height) {
		_left = left;
		_top = top;
		_width = width;
		_height = height;
	}

	public void SetTransparent(int ButtonOptical) {
		_buttonOptical = ButtonOptical;
		_bPicR.setTransparent(_buttonOptical);
		_bPicP.setTransparent(_buttonOptical);
	}

	public int GetTransparent () {
		return _buttonOptical;
	}

	/**
	 * Scales the hit rectangle about its centre; for example, width 100 at scale 0.5 becomes 50
	 * and _left grows by 25. Integer truncation can shift the centre by one pixel.
	 */
	public void ScaleCheck(float H_Scale, float V_Scale) {
		int tempW = _width;
		int tempH = _height;

		_width = (int)(_width * H_Scale);
		_height = (int)(_height * V_Scale);
		
		_left += (tempW - _width) / 2;
		_top += (tempH - _height) / 2;
	}

	public void ScaleCheckH(float H_Scale) {
		int tempW = _width;

		_width =  (int)(_width * H_Scale);
		
		_left += (tempW - _width) / 2;
	}

	public void ScaleCheckV(float V_Scale) {
		int tempH = _height;
		
		_height = (int)(_height * V_Scale);

		_top += (tempH - _height) / 2;
	}
	
	public void IsVaild(boolean isvaild) {
		_isValid = isvaild;
	}

	/**
	 * The bounds are strict, so edge pixels miss; with _left 10 and _width 20, only x values from
	 * 11 to 29 hit.
	 */
	private boolean isInScope(int x, int y) {
		boolean ret = x > _left && x < _left + _width && y > _top && y < _top + _height; 
		return ret;
	}

	/**
	 * Checks the first touch point and then the second, so either finger inside the rectangle
	 * counts.
	 */
	public boolean DeteckPress() {
		if (_isValid) {
			if (HbeTouchControl.isTouchDown()
					&& isInScope(HbeTouchControl.GetCurTouchPosX(), HbeTouchControl.GetCurTouchPosY())) {
				return true;
			}
			
			if (HbeTouchControl.isTouchDown_P2()
					&& isInScope(HbeTouchControl.GetCurTouchPosX_P2(), HbeTouchControl.GetCurTouchPosY_P2())) {
				return true;
			}
		}

		return false;
	}

	public boolean DeteckRelease() {
		if (_isValid) {
			if (HbeTouchControl.isTouchUp()
					&& isInScope(HbeTouchControl.GetCurTouchPosX(), HbeTouchControl.GetCurTouchPosY())) {
				return true;
			}
			
			if (HbeTouchControl.isTouchUp_P2()
					&& isInScope(HbeTouchControl.GetCurTouchPosX_P2(), HbeTouchControl.GetCurTouchPosY_P2())) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Clears the matching just-pressed flag on a hit, so later calls in the same frame, on this or
	 * any other button, no longer see that event.
	 */
	public boolean DeteckJustPressed() {
		if (_isValid) {
			if (HbeTouchControl.isJustPressed()
					&& isInScope(HbeTouchControl.GetCurTouchPosX(), HbeTouchControl.GetCurTouchPosY())) {
				HbeTouchControl.ResetJustPressed();
				return true;
			}
			if (HbeTouchControl.isJustPressed_P2()
					&& isInScope(HbeTouchControl.GetCurTouchPosX_P2(), HbeTouchControl.GetCurTouchPosY_P2())) {
				HbeTouchControl.ResetJustPressed_P2();
				return true;
			}
		}

		return false;
	}
	
	/**
	 * Chooses _bPicR while DeteckPress holds and _bPicP otherwise, drawing at the draw position
	 * rather than at the hit rectangle.
	 */
	public void Draw() {
		if (_isValid) {
			if (DeteckPress()) {
				_bPicR.render(drawPositionX, drawPositionY);
			}
			else {
				_bPicP.render(drawPositionX, drawPositionY);
			}
		}
	}
}
