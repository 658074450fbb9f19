/*
 * Stand-in for the Zeemote controller SDK (a Bluetooth joystick's library, which can't be had
 * here): only what SettingZeemote calls, so the game runs and the host can drive it.
 */
package com.zeemote.zc.event;

public interface IStatusListener {
	void batteryUpdate(BatteryEvent e);

	void connected(ControllerEvent e);

	void disconnected(DisconnectEvent e);
}
