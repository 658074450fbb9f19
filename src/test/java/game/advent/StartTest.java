/*
 * Checks the launch sequence and the main menu's pages through GameHost. Each test starts a host,
 * reaches the menu (state 2 after 170 frames) and taps its buttons at x 110: y 190 Select Player,
 * 218 High Scores, 246 Settings, 274 and 302 the two paged screens. Results are read from
 * MainMenu's page code (-1 the top menu), the pages' own getters, the audio stream or compared
 * frames.
 */
package game.advent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.AudioManager;

import com.zeemote.zc.Controller;

import RenvoZo.AdventConfig;
import RenvoZo.GameManager;
import RenvoZo.MainMenu;
import RenvoZo.Page_MenuSetting;
import RenvoZo.Page_SelectPlayer;
import RenvoZo.StageManager;

import game.hummingbird.core.HbEngine;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
	private GameHost game;

	private void toMenu() {
		game = new GameHost();
		game.frames(170);
		assertEquals(2, GameManager.GetGameState());
	}

	private static Bitmap frame() {
		// A copy keeps this moment's pixels for sameAs while the engine's frame is drawn over.
		return HbEngine.sysGetFrame().copy(Bitmap.Config.ARGB_8888, false);
	}

	@Test
	public void launchFadesTheLogoInAndOutThenShowsTheMenuWithMusic() {
		game = new GameHost();
		game.frames(10);
		// Black at frame 10, the logo by 100 with state 1, black again by 160 and the menu with
		// its music by 170.
		assertEquals(0xff000000, game.pixel(120, 200));
		game.frames(90);
		assertNotEquals(0xff000000, game.pixel(120, 200));
		assertEquals(1, GameManager.GetGameState());
		game.frames(60);
		assertEquals(0xff000000, game.pixel(120, 200));
		game.frames(10);
		assertEquals(2, GameManager.GetGameState());
		assertEquals(-1, MainMenu.GetCurMenuState());
		assertTrue(AdventConfig.M_INDEX.isPlaying());
	}

	@Test
	public void highScoresListsTheSixRecordsAndBackReturns() {
		toMenu();
		game.tap(110, 218);
		game.frames(12);
		assertEquals(202, MainMenu.GetCurMenuState());
		assertEquals(6, StageManager.SCORE_PLAYER.GetGameScoreHistory().length);
		// Before any game the first record is 36000.
		assertEquals(36000, StageManager.SCORE_PLAYER.GetGameScoreHistory()[0]._score);
		// the six rows of text, 25 pixels apart
		for (int row = 0; row < 6; row++) {
			boolean text = false;
			// Row r is found when any pixel in x 46-199, y 165 + 25r to 176 + 25r has blue above
			// 0xa0; row 2 spans y 215-226.
			for (int x = 46; x < 200 && !text; x++) {
				for (int y = 165 + 25 * row; y < 177 + 25 * row; y++) {
					text |= (game.pixel(x, y) & 0xff) > 0xa0;
				}
			}
			assertTrue("row " + row, text);
		}
		// Twenty by 378 is the pages' back button.
		game.tap(20, 378);
		game.frames(12);
		assertEquals(-1, MainMenu.GetCurMenuState());
	}

	@Test
	public void settingsMoveTheMarkAndConnectOrDisconnectTheZeemote() throws Exception {
		toMenu();
		game.tap(110, 246);
		game.frames(12);
		assertEquals(203, MainMenu.GetCurMenuState());
		assertEquals(Page_MenuSetting.NControl1, Page_MenuSetting.getControlMethod());
		Bitmap first = frame();
		game.tap(196, 226);
		assertEquals(Page_MenuSetting.NControl2, Page_MenuSetting.getControlMethod());
		assertFalse(first.sameAs(frame()));
		game.tap(196, 264);
		// Choosing the Zeemote is given 400 ms of wall time, then a frame, before its connection
		// is checked.
		Thread.sleep(400);
		game.frames(1);
		assertEquals(Page_MenuSetting.NZeemote, Page_MenuSetting.getControlMethod());
		assertTrue(Controller.getConnected() != null);
		// Choosing the first control again drops the Zeemote connection.
		game.tap(196, 188);
		assertEquals(Page_MenuSetting.NControl1, Page_MenuSetting.getControlMethod());
		assertNull(Controller.getConnected());
		game.key("BACK");
		assertEquals(-1, MainMenu.GetCurMenuState());
	}

	@Test
	public void helpAndAboutPageThroughThreePagesAndBackReturns() {
		toMenu();
		for (int[] button : new int[][] { { 110, 274 }, { 110, 302 } }) {
			game.tap(button[0], button[1]);
			game.frames(12);
			Bitmap page0 = frame();
			// 170, 336 pages right and 66, 336 left; three right taps return to the first page.
			game.tap(170, 336);
			Bitmap page1 = frame();
			assertFalse(page0.sameAs(page1));
			game.tap(170, 336);
			Bitmap page2 = frame();
			assertFalse(page1.sameAs(page2));
			game.tap(170, 336);
			assertTrue(page0.sameAs(frame()));
			// left from the first page wraps to the last
			game.tap(66, 336);
			assertTrue(page2.sameAs(frame()));
			game.tap(20, 378);
			game.frames(12);
			assertEquals(-1, MainMenu.GetCurMenuState());
		}
	}

	@Test
	public void selectPlayerSwitchesCharactersBackReturnsAndGoLoads() {
		toMenu();
		game.tap(110, 190);
		game.frames(12);
		assertEquals(200, MainMenu.GetCurMenuState());
		assertEquals(1, Page_SelectPlayer.GetSelectPerson());
		// Selection starts at 1; 60, 320 picks 2 and 170, 320 picks 1 again; 40, 384 goes back and
		// 200, 384 is Go.
		game.tap(60, 320);
		assertEquals(2, Page_SelectPlayer.GetSelectPerson());
		game.tap(170, 320);
		assertEquals(1, Page_SelectPlayer.GetSelectPerson());
		game.tap(40, 384);
		assertEquals(-1, MainMenu.GetCurMenuState());
		game.tap(110, 190);
		game.frames(12);
		game.tap(200, 384);
		game.frames(12);
		assertEquals(3, GameManager.GetGameState());
	}

	@Test
	public void backAsksToExitOnTheTopMenuAndReturnsFromAPage() {
		toMenu();
		game.key("BACK");
		// BACK on the top menu opens a dialog; no keeps the app, yes finishes it.
		assertTrue(game.dialog(false));
		assertFalse(game.activity.isFinishing());
		game.tap(110, 218);
		game.frames(12);
		game.key("BACK");
		assertEquals(-1, MainMenu.GetCurMenuState());
		game.key("BACK");
		assertTrue(game.dialog(true));
		assertTrue(game.activity.isFinishing());
	}

	@Test
	public void volumeKeysChangeTheMusicVolume() {
		AudioManager audio = (AudioManager) RuntimeEnvironment.getApplication().getSystemService(Context.AUDIO_SERVICE);
		// A stream volume of 9 leaves room to go both down and up.
		audio.setStreamVolume(AudioManager.STREAM_MUSIC, 9, 0);
		toMenu();
		float before = AdventConfig.VOLUMN_MUSIC_GAME;
		int stream = audio.getStreamVolume(AudioManager.STREAM_MUSIC);
		game.key("VOLUME_DOWN");
		// Each key moves VOLUMN_MUSIC_GAME by 0.066666: one down, then two up lands one step above
		// the start.
		assertEquals(before - 0.066666f, AdventConfig.VOLUMN_MUSIC_GAME, 1e-4);
		assertTrue(audio.getStreamVolume(AudioManager.STREAM_MUSIC) < stream);
		game.key("VOLUME_UP");
		game.key("VOLUME_UP");
		assertEquals(before + 0.066666f, AdventConfig.VOLUMN_MUSIC_GAME, 1e-4);
		// held at full volume, so one press down is heard
		for (int i = 0; i < 20; i++) {
			game.key("VOLUME_UP");
		}
		game.key("VOLUME_DOWN");
		// Twenty presses up hold it at 1, so one down gives 1 - 0.066666.
		assertEquals(1 - 0.066666f, AdventConfig.VOLUMN_MUSIC_GAME, 1e-4);
	}
}
