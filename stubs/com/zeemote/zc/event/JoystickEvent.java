/*
 * Stand-in for the Zeemote controller SDK (a Bluetooth joystick's library, which can't be had
 * here): only what SettingZeemote calls, so the game runs and the host can drive it.
 */
package com.zeemote.zc.event;

/** A stick position, each axis from -127 to 127. */
public class JoystickEvent extends ControllerEvent {
	private final int x, y;

	public JoystickEvent(Object source, int x, int y) {
		super(source);
		this.x = x;
		this.y = y;
	}

	public int getScaledX(int min, int max) {
		return scale(x, min, max);
	}

	public int getScaledY(int min, int max) {
		return scale(y, min, max);
	}

	private static int scale(int v, int min, int max) {
		return min + (v + 127) * (max - min) / 254;
	}
}
