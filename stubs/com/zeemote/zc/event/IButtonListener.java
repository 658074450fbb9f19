/*
 * Stand-in for the Zeemote controller SDK (a Bluetooth joystick's library, which can't be had
 * here): only what SettingZeemote calls, so the game runs and the host can drive it.
 */
package com.zeemote.zc.event;

public interface IButtonListener {
	void buttonPressed(ButtonEvent e);

	void buttonReleased(ButtonEvent e);
}
