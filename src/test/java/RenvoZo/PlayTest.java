/*
 * Plays the stage end to end under Robolectric through GameHost and checks the game's static state
 * rather than, with one exception, the screen. toStage walks a fresh host from the menu into
 * loading; the tests then feed taps, drags, keys or Zeemote input and read GameManager's state
 * code (3 after Go, 5 on the stage, 101 paused, 7 after the last boss, 106 after that story or a
 * loss) and StageManager's player, lists, score and boss.
 */
package RenvoZo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import com.zeemote.zc.Controller;

import game.advent.GameHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PlayTest {
	private GameHost game;

	/** From the menu through Select Player (Lasia when asked) and Go to the running stage. */
	private void toStage(boolean lasia) {
		// The loading test enters the stage twice, so the earlier Activity is ended first.
		if (game != null) {
			game.close();
		}
		game = new GameHost();
		game.frames(170);
		game.tap(110, 190);
		game.frames(12);
		if (lasia) {
			game.tap(60, 320);
		}
		game.tap(200, 384);
		// After Go the state may stay 2 for some frames; up to 15 are run before 3 is required.
		for (int i = 0; i < 15 && GameManager.GetGameState() == 2; i++) {
			game.frames(1);
		}
		assertEquals(3, GameManager.GetGameState());
	}

	@Test
	public void loadingFillsItsBarThenTheStageStartsWithItsThemeForBothCharacters() {
		for (boolean lasia : new boolean[] { false, true }) {
			toStage(lasia);
			int steps = 0;
			boolean filling = false;
			// steps counts frames while state 3 holds, capped at 60; steps >= 29 then means
			// loading took at least 29 frames.
			while (GameManager.GetGameState() == 3 && steps++ < 60) {
				game.frames(1);
				// the bar grows from x 112 as the steps load
				filling |= steps == 15 && game.pixel(113, 389) != 0xff000000 && game.pixel(230, 389) == 0xff000000;
			}
			// filling is sampled only on the 15th frame, when the bar must be lit at x 113 and
			// still black at x 230.
			assertTrue(filling);
			assertTrue(steps >= 29);
			assertEquals(5, GameManager.GetGameState());
			assertTrue(StageManager.Theme_Rush.isPlaying());
			assertEquals(lasia, StageManager.P_S instanceof PlayerGirl);
		}
	}

	@Test
	public void theStagePlaysEnemiesShootAndThePlayerMovesShootsBombsAndSwitches() {
		toStage(false);
		game.frames(60);
		float x = StageManager.P_S.GetPosX();
		game.hold("DPAD_LEFT");
		game.frames(5);
		game.release("DPAD_LEFT");
		assertTrue(StageManager.P_S.GetPosX() < x - 10);

		// Settings' touch control 1: the player follows the finger's drag
		x = StageManager.P_S.GetPosX();
		float y = StageManager.P_S.GetPosY();
		game.down(120, 300);
		for (int i = 1; i <= 10; i++) {
			game.move(120 + 4 * i, 300);
		}
		game.up();
		// Ten moves of 4 drag the finger 40 right from x 120, away from the player, so the player
		// must follow the drag, ending within 8 of x + 40 with y unchanged.
		assertEquals(x + 40, StageManager.P_S.GetPosX(), 8);
		assertEquals(y, StageManager.P_S.GetPosY(), 8);

		game.frames(400);
		assertTrue(StageManager.E_S.GetCurLength() > 0);
		assertTrue(StageManager.BTE_S.GetCurLength() > 0);
		// No fire input is sent, yet player bullets are expected after 400 frames.
		assertTrue(StageManager.BTP_S.GetCurLength() > 0);
		assertTrue(StageManager.SCORE_PLAYER.GetGameScore()._score > 0);

		int style = StageManager.P_S.GetShootStyle();
		game.key("SEARCH");
		assertNotEquals(style, StageManager.P_S.GetShootStyle());
		game.key("MENU");
		assertEquals(PlayerLib.ACTION_BOMB, StageManager.P_S.GetAction());
	}

	/**
	 * Spawns item index 60 above the player with auto eat set and runs 40 frames; the free element
	 * is retyped only when it holds another kind.
	 */
	private void dropItem(int index) {
		GameItem item = StageManager.I_S.GetFreeElement();
		if (item.GetItemIndex() != index) {
			item.SetItem(index);
		}
		item.NewOne(StageManager.P_S.GetPosX(), StageManager.P_S.GetPosY() - 60, index, 1.0f);
		item.SetAutoEat(true);
		game.frames(40);
	}

	@Test
	public void itemsArePickedUpWithTheirEffects() {
		toStage(false);
		game.frames(40);
		int score = StageManager.SCORE_PLAYER.GetGameScore()._score;
		dropItem(GameItem.COIN);
		assertTrue(StageManager.SCORE_PLAYER.GetGameScore()._score >= score + 50);
		// Each value is set just before its drop so the gain is measured from a known start:
		// energy 0 to at least 3, life 50 to at least 70, bombs 1 to exactly 2.
		StageManager.P_S._energy = 0;
		dropItem(GameItem.POWER);
		assertTrue(StageManager.P_S._energy >= 3);
		StageManager.P_S._life = 50;
		dropItem(GameItem.LIFE);
		assertTrue(StageManager.P_S._life >= 70);
		StageManager.P_S._bombNum = 1;
		dropItem(GameItem.BOMB);
		assertEquals(2, StageManager.P_S._bombNum);
		assertFalse(StageManager.P_S.IsGetSecWeapon());
		dropItem(GameItem.WING);
		assertTrue(StageManager.P_S.IsGetSecWeapon());
	}

	@Test
	public void zeemoteSteersAndCastsWhenChosen() throws Exception {
		game = new GameHost();
		game.frames(170);
		game.tap(110, 246);
		game.frames(12);
		game.tap(196, 264);
		// Choosing the Zeemote gets 400 ms of wall time, as in StartTest, before BACK leaves
		// Settings.
		Thread.sleep(400);
		game.key("BACK");
		game.tap(110, 190);
		game.frames(12);
		game.tap(200, 384);
		game.frames(60);
		assertEquals(5, GameManager.GetGameState());
		float x = StageManager.P_S.GetPosX();
		for (int i = 0; i < 5; i++) {
			game.zeemoteStick(127, 0);
		}
		assertTrue(StageManager.P_S.GetPosX() > x + 10);
		game.zeemoteStick(0, 0);
		int style = StageManager.P_S.GetShootStyle();
		game.zeemoteButton(6);
		assertNotEquals(style, StageManager.P_S.GetShootStyle());
		game.frames(300);
		game.zeemoteButton(5);
		assertEquals(PlayerLib.ACTION_BOMB, StageManager.P_S.GetAction());
		Controller.getConnected().disconnect();
	}

	@Test
	public void backPausesAndEachPauseButtonDoesItsJob() {
		toStage(false);
		game.frames(60);
		game.key("BACK");
		assertEquals(101, GameManager.GetGameState());
		game.key("BACK");
		assertEquals(5, GameManager.GetGameState());
		game.key("BACK");
		game.tap(118, 130);
		assertEquals(5, GameManager.GetGameState());
		// Restart: no keeps the pause, yes starts again
		game.key("BACK");
		// The confirm box answers at y 224, yes at x 60 and no at x 180, for Restart, Quit and
		// Main Menu alike.
		game.tap(118, 220);
		game.tap(180, 224);
		assertEquals(101, GameManager.GetGameState());
		game.tap(118, 220);
		game.tap(60, 224);
		assertEquals(5, GameManager.GetGameState());
		// Quit: no keeps the pause (yes ends the process)
		game.key("BACK");
		game.tap(118, 282);
		assertTrue(Page_GamePause._isConfirm);
		game.tap(180, 224);
		assertFalse(Page_GamePause._isConfirm);
		assertEquals(101, GameManager.GetGameState());
		game.key("BACK");
		assertEquals(5, GameManager.GetGameState());
		// Main Menu: yes leaves for the menu
		game.key("BACK");
		game.tap(118, 180);
		game.tap(60, 224);
		game.frames(2);
		assertEquals(2, GameManager.GetGameState());
	}

	private static int bossDeadTime() {
		try {
			// Both fields are private: _curSg is static on StageManager, hence get(null), and the
			// int _BossDeadTime is read from that stage as a Stage1.
			java.lang.reflect.Field stage = StageManager.class.getDeclaredField("_curSg");
			stage.setAccessible(true);
			java.lang.reflect.Field dead = Stage1.class.getDeclaredField("_BossDeadTime");
			dead.setAccessible(true);
			return dead.getInt(stage.get(null));
		} catch (ReflectiveOperationException e) {
			throw new AssertionError(e);
		}
	}

	/** Runs frames with the player's life kept full, until the condition holds. */
	private void playUntil(java.util.function.BooleanSupplier done, int most) {
		for (int i = 0; i < most && !done.getAsBoolean(); i++) {
			// Life is refilled before every frame so the player can't die while waiting; the
			// condition must hold within most frames.
			StageManager.P_S._life = StageManager.P_S._maxLife;
			game.frames(1);
		}
		assertTrue(done.getAsBoolean());
	}

	@Test
	public void theFourBossesComeWithTheirThemeThenTheStoryAndTheScore() throws Exception {
		toStage(false);
		game.frames(60);
		// each boss comes on its phase's tick: the stage clock is moved to just before it
		int[] ticks = { 2860, 2700, 2840, 2900, 40 };
		Class<?>[] bosses = { Boss1.class, Boss2.class, Boss3.class, Boss1.class, Boss4.class };
		for (int k = 0; k < bosses.length; k++) {
			// The clock is set 5 ticks before the phase's tick counted from the last boss's death
			// time; e.g. a death time of 3000 gives 5695 for the second boss.
			Stage._StageTime = (k == 0 ? 0 : bossDeadTime()) + ticks[k] - 5;
			Class<?> boss = bosses[k];
			playUntil(() -> boss.isInstance(StageManager._GameBoss) && StageManager._isBossBefall, 400);
			assertTrue(StageManager.Theme_Rush_Boss.isPlaying());
			StageManager._GameBoss._life = 0;
			playUntil(() -> StageManager._GameBoss._isDead, 5);
			// Waiting until the death time changes gives the value the next phase's clock counts
			// from.
			int dead = bossDeadTime();
			playUntil(() -> bossDeadTime() != dead, 200);
		}
		playUntil(() -> GameManager.GetGameState() == 7, 300);
		int score = StageManager.SCORE_PLAYER.GetGameScore()._score;
		for (int i = 0; i < 4 && GameManager.GetGameState() == 7; i++) {
			// Up to four taps at 200, 16, the spot StoryStageTest taps to skip, move the story on.
			game.tap(200, 16);
			game.frames(60);
		}
		playUntil(() -> GameManager.GetGameState() == 106, 600);
		assertTrue(score > 0);
	}

	@Test
	public void gameOverWritesTheRecordForHighScoresAlsoAfterARestart() {
		toStage(false);
		game.frames(60);
		int frames = 0;
		// Life is not refilled here, so play runs until the game is lost, at most 3000 steps of 30
		// frames.
		while (GameManager.GetGameState() == 5 && frames++ < 3000) {
			game.frames(30);
		}
		assertEquals(106, GameManager.GetGameState());
		StageManager.SCORE_PLAYER.GetGameScore()._score = 99999;
		game.frames(150);
		game.tap(180, 270);
		game.frames(3);
		assertEquals(2, GameManager.GetGameState());
		game.close();
		// A fresh host reads back the record, so it must outlast the closed Activity.
		game = new GameHost();
		game.frames(170);
		game.tap(110, 218);
		game.frames(12);
		assertTrue(StageManager.SCORE_PLAYER.GetGameScoreHistory()[0]._score >= 99999);
		// the former first record moved down a slot
		assertEquals(36000, StageManager.SCORE_PLAYER.GetGameScoreHistory()[1]._score);
	}
}
