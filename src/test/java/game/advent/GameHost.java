package game.advent;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.graphics.Bitmap;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import com.zeemote.zc.Controller;

import game.hummingbird.HbeConfig;
import game.hummingbird.core.HbEngine;
import game.hummingbird.core.HbeActivity;

import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import RenvoZo.GameManager;
import RenvoZo.MainMenu;

/**
 * The host's side of a phone: starts the real GameActivity under Robolectric and sends it what
 * a player would, touches in scene coordinates, keys, dialog buttons and the Zeemote stand-in.
 * Each input is followed by one frame, so the game sees it; a key is held for a frame.
 */
public class GameHost {
	public final ActivityController<GameActivity> controller;
	public final GameActivity activity;

	public GameHost() {
		ShadowMediaPlayer.setMediaInfoProvider((DataSource ds) -> new ShadowMediaPlayer.MediaInfo(60000, 0));
		controller = Robolectric.buildActivity(GameActivity.class).setup();
		activity = controller.get();
	}

	/** Ends the Activity, as a phone does when the game is left. */
	public void close() {
		controller.pause().stop().destroy();
	}

	public void frames(int n) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(HbeActivity.FRAME_MS * n));
	}

	/** Scene coordinates to the frame view's, as HbeActivity maps them back. */
	private void touch(int action, float x, float y) {
		View v = ((android.view.ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
		float vx = v.getWidth() > 0 ? x * v.getWidth() / HbeConfig.GAME_WINDOW_WIDTH : x;
		float vy = v.getHeight() > 0 ? y * v.getHeight() / HbeConfig.GAME_WINDOW_HIGHT : y;
		long now = SystemClock.uptimeMillis();
		MotionEvent e = MotionEvent.obtain(now, now, action, vx, vy, 0);
		v.dispatchTouchEvent(e);
		e.recycle();
	}

	public void down(float x, float y) {
		touch(MotionEvent.ACTION_DOWN, x, y);
		frames(1);
	}

	public void move(float x, float y) {
		touch(MotionEvent.ACTION_MOVE, x, y);
		frames(1);
	}

	public void up() {
		touch(MotionEvent.ACTION_UP, -1, -1);
		frames(1);
	}

	public void tap(float x, float y) {
		touch(MotionEvent.ACTION_DOWN, x, y);
		touch(MotionEvent.ACTION_UP, x, y);
		frames(1);
	}

	public static int keyCode(String name) {
		return KeyEvent.keyCodeFromString("KEYCODE_" + name);
	}

	public void hold(String name) {
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, keyCode(name)));
		frames(1);
	}

	public void release(String name) {
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, keyCode(name)));
		frames(1);
	}

	/** Held for one frame, then released. */
	public void key(String name) {
		hold(name);
		release(name);
	}

	/** Presses yes or no on the dialog showing; false when none shows. */
	public boolean dialog(boolean yes) {
		AlertDialog d = (AlertDialog) ShadowAlertDialog.getLatestDialog();
		if (d == null || !d.isShowing()) {
			return false;
		}
		d.getButton(yes ? AlertDialog.BUTTON_POSITIVE : AlertDialog.BUTTON_NEGATIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		frames(1);
		return true;
	}

	public void zeemoteStick(int x, int y) {
		Controller.getConnected().sendJoystick(x, y);
		frames(1);
	}

	public void zeemoteButton(int gameAction) {
		Controller.getConnected().sendButton(gameAction);
		frames(1);
	}

	public void shot(String file) throws IOException {
		try (FileOutputStream out = new FileOutputStream(file)) {
			HbEngine.sysGetFrame().compress(Bitmap.CompressFormat.PNG, 100, out);
		}
	}

	public int pixel(int x, int y) {
		return HbEngine.sysGetFrame().getPixel(x, y);
	}

	public String state() {
		return "state " + GameManager.GetGameState() + " menu " + MainMenu.GetCurMenuState()
				+ (activity.isFinishing() ? " finished" : "");
	}
}
