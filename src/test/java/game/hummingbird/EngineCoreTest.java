/*
 * Robolectric tests that drive the engine's static calls against a real activity and check what
 * lands on the frame bitmap, in the key table, in ini storage and in the game loop's timing. Each
 * test starts after setUp, which rebinds the engine to a fresh activity, loads a 20x20 texture
 * with known colour regions and clears the canvas to black, so any pixel still black was not
 * drawn. The Game activity counts its updates and sums the timer deltas they see, and can make one
 * frame run late by moving the shadow clock forward inside an update.
 */
package game.hummingbird;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Looper;
import android.view.KeyEvent;

import game.hummingbird.core.HbEngine;
import game.hummingbird.core.HbeActivity;
import game.hummingbird.core.HbeTexture;
import game.hummingbird.helper.HbeButton;
import game.hummingbird.helper.HbeKeyControl;
import game.hummingbird.helper.HbeSprite;
import game.hummingbird.helper.HbeTouchControl;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowSystemClock;

@RunWith(RobolectricTestRunner.class)
public class EngineCoreTest {
	/**
	 * Minimal game whose counters the timing test resets and reads between runs of the main
	 * looper.
	 */
	public static class Game extends HbeActivity {
		int updates;
		float time;
		long workMs;
		@Override protected void gameInit() { }
		@Override protected void gameUpdate() {
			updates++;
			time += HbEngine.timerGetDelta();
			// Moving the fake clock inside the update makes this frame look as if its work took
			// workMs; zeroing afterwards keeps the delay to one frame.
			ShadowSystemClock.advanceBy(Duration.ofMillis(workMs));
			workMs = 0;
		}
		@Override protected void gameDraw() { }
	}

	private HbeTexture texture;

	@Before
	public void setUp() {
		// The texture load and the canvas clear below both go through the engine state bound here.
		HbEngine.sysInit(Robolectric.buildActivity(Activity.class).setup().get());
		// 20x10: red on the left half, green on the right half, white below
		Bitmap bmp = Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888);
		// White first, so rows 10 to 19, which the loop never touches, stay white while rows 0 to
		// 9 become red for x 0 to 9 and green for x 10 to 19.
		bmp.eraseColor(Color.WHITE);
		for (int y = 0; y < 10; y++) {
			for (int x = 0; x < 20; x++) {
				bmp.setPixel(x, y, x < 10 ? Color.RED : Color.GREEN);
			}
		}
		texture = HbEngine.textureLoad(bmp, "test");
		HbEngine.sysGetCanvas().drawColor(Color.BLACK);
	}

	private int pixel(int x, int y) {
		return HbEngine.sysGetFrame().getPixel(x, y);
	}

	@Test
	public void spriteFromRegionLandsAtHotSpotTurnedScaledTintedFaded() {
		// The region starts at x 10 of the top rows, so the sprite is all green; with the hot spot
		// at 5,5, render(50,50) covers 45 to 54 on both axes, making 46 and 54 inside and x 44 one
		// pixel outside.
		HbeSprite green = new HbeSprite(new HbeTexture(texture.bitmap, 10, 0, 10, 10), 0, 0, 10, 10);
		green.setHotSpot(5, 5);
		green.render(50, 50);
		assertEquals(Color.GREEN, pixel(46, 46));
		assertEquals(Color.GREEN, pixel(54, 54));
		assertEquals(Color.BLACK, pixel(44, 50));

		// A 20x2 strip from the top rows; a quarter turn swings its length from pointing right to
		// pointing down, so 10 pixels right of the anchor stays black while 10 below, within the
		// thickness now beside x 99, is drawn.
		HbeSprite bar = new HbeSprite(texture, 0, 0, 20, 2);
		bar.renderEx(100, 100, (float) (Math.PI / 2), 1, 1);
		assertEquals(Color.BLACK, pixel(110, 101));
		assertNotEquals(Color.BLACK, pixel(99, 110));

		// Doubling around the hot spot gives a 20x20 square from 140 to 159, so 141 and 158 both
		// fall inside.
		green.renderEx(150, 150, 0, 2, 2);
		assertEquals(Color.GREEN, pixel(141, 141));
		assertEquals(Color.GREEN, pixel(158, 158));

		HbeSprite white = new HbeSprite(texture, 0, 10, 10, 10);
		// A white texel tinted with the third channel at zero comes out as pure yellow.
		white.setColor(0xff, 0xff, 0x00, 0xff);
		white.render(0, 100);
		assertEquals(Color.YELLOW, pixel(5, 105));
		// The tint is reset to white first, so only the fade changes the next result.
		white.setColor(0xff, 0xff, 0xff, 0xff);
		white.setTransparent(128);
		white.render(0, 200);
		// About half alpha over black puts the red channel near 128; the window from 101 to 155
		// allows for blending rounding.
		int faded = Color.red(pixel(5, 205));
		assertTrue(faded > 100 && faded < 156);
	}

	@Test
	public void buttonAnswersATouchInsideItOnly() {
		// Both button states use the 20x20 texture at 100,100, so 110,110 is inside and 90,110
		// lies 10 pixels to its left.
		HbeButton button = new HbeButton(texture, texture, 100, 100);
		HbeTouchControl.touchDown(0, 110, 110);
		assertTrue(button.DeteckPress());
		assertTrue(button.DeteckJustPressed());
		// Releasing pointer 0 first makes the next touch a fresh press, which misses the button
		// and so reads neither pressed nor just pressed.
		HbeTouchControl.touchUp(0, 110, 110);
		HbeTouchControl.touchDown(0, 90, 110);
		assertFalse(button.DeteckJustPressed());
		assertFalse(button.DeteckPress());
	}

	@Test
	public void iniValueOutlivesARestart() {
		HbEngine.iniSetString("ScoreRecord", "No:1", "#42#");
		// A second sysInit on a new activity, so the read below shows the value kept past
		// re-initialisation; the unwritten key falls back to the default.
		HbEngine.sysInit(Robolectric.buildActivity(Activity.class).setup().get());
		assertEquals("#42#", HbEngine.iniGetString("ScoreRecord", "No:1", "none"));
		assertEquals("none", HbEngine.iniGetString("ScoreRecord", "No:2", "none"));
	}

	@Test
	public void keysHeldAndReleasedReadAsCallersExpect() {
		Game game = Robolectric.buildActivity(Game.class).setup().get();
		// Keys go through the activity's dispatchKeyEvent, so HbeKeyControl sees them as the game
		// would: 1 while held, 2 after a release, and back is recorded rather than finishing the
		// activity.
		game.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_UP));
		assertEquals(1, HbeKeyControl.GetKey(KeyEvent.KEYCODE_DPAD_UP).KeyAction);
		game.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		game.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
		assertEquals(2, HbeKeyControl.GetKey(KeyEvent.KEYCODE_BACK).KeyAction);
		assertFalse(game.isFinishing());
		// SetKey lets game code consume a released key back to 0.
		HbeKeyControl.SetKey(KeyEvent.KEYCODE_BACK, 0);
		assertEquals(0, HbeKeyControl.GetKey(KeyEvent.KEYCODE_BACK).KeyAction);
	}

	@Test
	public void eachUpdateGetsItsShareOfTheTimeAfterAPauseAndAfterALateFrame() {
		ActivityController<Game> controller = Robolectric.buildActivity(Game.class).setup();
		Game game = controller.get();
		// Frame jumping is switched on before the loop runs three frames so both later checks see
		// catch-up behaviour.
		HbEngine.sysAutoSetFrameJump();
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(HbeActivity.FRAME_MS * 3));
		controller.pause();
		ShadowSystemClock.advanceBy(Duration.ofSeconds(10));
		game.updates = 0;
		game.time = 0;
		controller.resume();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(1, game.updates);
		// Ten paused seconds yield one update of a single 1/30 s frame rather than a burst of
		// catch-up updates.
		assertEquals(1 / 30f, game.time, 0.01f);

		// a frame whose work takes 100 ms: the next catches up in three updates sharing its 133 ms
		game.workMs = 100;
		// This run executes the slow frame; the counters are zeroed after it so only the following
		// frame is measured.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(HbeActivity.FRAME_MS));
		game.updates = 0;
		game.time = 0;
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(HbeActivity.FRAME_MS));
		assertEquals(3, game.updates);
		// The three catch-up deltas add up to the real time elapsed instead of each being a full
		// frame.
		assertEquals(0.133f, game.time, 0.01f);
	}
}
