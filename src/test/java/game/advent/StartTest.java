package game.advent;

import static org.junit.Assert.assertEquals;

import RenvoZo.GameManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
	@Test
	public void launchShowsTheLogoThenTheMainMenu() throws Exception {
		GameHost game = new GameHost();
		game.frames(100);
		assertEquals(1, GameManager.GetGameState());
		game.frames(80);
		assertEquals(2, GameManager.GetGameState());
		game.shot("/tmp/menu.png");
	}
}
