/*
 * Stand-in for the Zeemote controller SDK (a Bluetooth joystick's library, which can't be had
 * here): only what SettingZeemote calls, so the game runs and the host can drive it.
 */
package com.zeemote.zc.event;

public class BatteryEvent {
	private final Object source;

	public BatteryEvent(Object source) {
		this.source = source;
	}

	public Object getSource() {
		return source;
	}
}
