/*
 * Stand-in for the Zeemote controller SDK (a Bluetooth joystick's library, which can't be had
 * here): only what SettingZeemote calls, so the game runs and the host can drive it.
 */
package com.zeemote.zc.event;

public class ButtonEvent extends ControllerEvent {
	private final int gameAction;

	public ButtonEvent(Object source, int gameAction) {
		super(source);
		this.gameAction = gameAction;
	}

	public int getButtonGameAction() {
		return gameAction;
	}
}
