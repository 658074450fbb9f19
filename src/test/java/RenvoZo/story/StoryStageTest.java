/*
 * Runs StoryStage on the bare engine without the game Activity and checks from pixels that a page
 * fades in, that a skip tap halts it and a second resumes it, and that the story ends.
 */
package RenvoZo.story;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Color;

import game.hummingbird.core.HbEngine;
import game.hummingbird.helper.HbeTouchControl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StoryStageTest {
	private StoryStage story;

	private void frames(int n) {
		for (int i = 0; i < n && !story.isFinish(); i++) {
			story.update();
			// frameEnd comes after each update, so a press stays just pressed for exactly one
			// update.
			HbeTouchControl.frameEnd();
			HbEngine.sysGetCanvas().drawColor(Color.BLACK);
			story.draw();
		}
	}

	private static int pixel(int x, int y) {
		return HbEngine.sysGetFrame().getPixel(x, y);
	}

	private void tapSkip() {
		// Down and up land before the frame; justPressed survives touchUp, so the update still
		// sees a press at 200, 16.
		HbeTouchControl.touchDown(0, 200, 16);
		HbeTouchControl.touchUp(0, 200, 16);
		frames(1);
	}

	@Test
	public void storyFadesPagesInAndOutHaltsWhenSkippedAndEnds() {
		HbEngine.sysInit(Robolectric.buildActivity(Activity.class).setup().get());
		HbeTouchControl.Reset();
		story = new StoryStage();
		story.init();
		frames(2);
		int fading = Color.red(pixel(120, 390));
		// Two frames in, the page is part way through its fade.
		assertTrue(fading > 0 && fading < 255);
		frames(12);
		assertEquals(Color.WHITE, pixel(120, 390));
		frames(10);
		// page 1's first slice, dark red, and its page sound
		assertTrue(Color.red(pixel(200, 50)) > 120 && Color.green(pixel(200, 50)) < 60);
		assertNotEquals(0, story._pageNext.streamID);

		tapSkip();
		frames(20);
		assertTrue(story._vm._bHalt);
		assertFalse(story.isFinish());
		int halted = pixel(5, 300);
		// While halted, 30 more frames leave this pixel unchanged.
		frames(30);
		assertEquals(halted, pixel(5, 300));

		tapSkip();
		assertFalse(story._vm._bHalt);
		frames(60);
		assertNotEquals(halted, pixel(5, 300));

		for (int i = 0; i < 3 && !story.isFinish(); i++) {
			tapSkip();
			frames(40);
			tapSkip();
		}
		frames(200);
		assertTrue(story.isFinish());
	}
}
