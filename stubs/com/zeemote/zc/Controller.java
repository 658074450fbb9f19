/*
 * Stand-in for the Zeemote controller SDK (a Bluetooth joystick's library, which can't be had
 * here): only what SettingZeemote calls, so the game runs and the host can drive it.
 */
package com.zeemote.zc;

import com.zeemote.zc.event.ButtonEvent;
import com.zeemote.zc.event.ControllerEvent;
import com.zeemote.zc.event.DisconnectEvent;
import com.zeemote.zc.event.IButtonListener;
import com.zeemote.zc.event.IJoystickListener;
import com.zeemote.zc.event.IStatusListener;
import com.zeemote.zc.event.JoystickEvent;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * A controller: connecting reports it connected to the status listeners; the host side sends
 * joystick positions and button game actions to the listeners through the connected controller.
 */
public class Controller {
	private static Controller connected;

	private final int id;
	private final List<IStatusListener> statusListeners = new ArrayList<IStatusListener>();
	private final List<IButtonListener> buttonListeners = new ArrayList<IButtonListener>();
	private final List<IJoystickListener> joystickListeners = new ArrayList<IJoystickListener>();

	public Controller(int id) {
		this.id = id;
	}

	public void addStatusListener(IStatusListener l) {
		statusListeners.add(l);
	}

	public void addButtonListener(IButtonListener l) {
		buttonListeners.add(l);
	}

	public void addJoystickListener(IJoystickListener l) {
		joystickListeners.add(l);
	}

	/** Called by the connection UI. */
	public void connect() {
		connected = this;
		for (IStatusListener l : statusListeners) {
			l.connected(new ControllerEvent(this));
		}
	}

	public void disconnect() throws IOException {
		if (connected == this) {
			connected = null;
		}
		for (IStatusListener l : statusListeners) {
			l.disconnected(new DisconnectEvent(this));
		}
	}

	/** The controller connected last, or null. */
	public static Controller getConnected() {
		return connected;
	}

	/** The stick at x, y, each from -127 to 127. */
	public void sendJoystick(int x, int y) {
		for (IJoystickListener l : joystickListeners) {
			l.joystickMoved(new JoystickEvent(this, x, y));
		}
	}

	/** A button with this game action pressed and released. */
	public void sendButton(int gameAction) {
		for (IButtonListener l : buttonListeners) {
			l.buttonPressed(new ButtonEvent(this, gameAction));
			l.buttonReleased(new ButtonEvent(this, gameAction));
		}
	}
}
