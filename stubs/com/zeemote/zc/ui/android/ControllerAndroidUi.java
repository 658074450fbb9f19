/*
 * Stand-in for the Zeemote controller SDK (a Bluetooth joystick's library, which can't be had
 * here): only what SettingZeemote calls, so the game runs and the host can drive it.
 */
package com.zeemote.zc.ui.android;

import android.content.Context;

import com.zeemote.zc.Controller;

/** Connects its controller at once: there is no device to search for. */
public class ControllerAndroidUi {
	private final Controller controller;

	public ControllerAndroidUi(Context context, Controller controller) {
		this.controller = controller;
	}

	public void startConnectionProcess() {
		controller.connect();
	}
}
