/*
 * A single cloud sprite that stays idle until Go is called, then moves under constant acceleration
 * on each Update and returns to its idle start state once it passes 60 units below the window.
 */
package RenvoZo;

import game.hummingbird.HbeConfig;
import game.hummingbird.helper.HbeSprite;

/** 云背景 **/
public class BG_Cloud extends LiveElement {
	
	private HbeSprite _cloud = new HbeSprite(AdventConfig.T_BG_CLOUD, 0, 0, 128, 32);
	
	public BG_Cloud() {
		_cloud.setHotSpot(64f, 16f);
		_isDead = true;
		P_X = 0;
		P_Y = -60;
		V_X = 0;
		V_Y = 0;
		A_X = 0;
		A_Y = 0;
	}
	
	public void Reset() {
		_isDead = true;
		P_X = 0;
		P_Y = -60;
		V_X = 0;
		V_Y = 0;
		A_X = 0;
		A_Y = 0;
	}
	
	@Override
	public void SetTransparent(int optical) {		
		_Optical = optical;
		_cloud.setTransparent(_Optical);
	}
	
	public void Go() {
		_isDead = false;
	}
	
	@Override
	public void Update() {
		if (!_isDead) {			
			V_X += A_X;
			V_Y += A_Y;				
			// Moves by the new velocity minus half the acceleration; with V_Y 0 and A_Y 2, V_Y
			// becomes 2 and the step is 1.
			SetCurPos(P_X + V_X - A_X / 2, P_Y + V_Y - A_Y / 2);			
			if (P_Y > HbeConfig.GAME_WINDOW_HIGHT + 60) {
				Reset();
			}
		}		
	}

	public void Draw() {
		if (!_isDead)
			_cloud.renderEx(P_X, P_Y, _Angle, _ScaleH * 1.5f, _ScaleV * 1.5f);
	}

}
