package game.advent;

import RenvoZo.GameManager;

import game.hummingbird.core.HbeActivity;

/**
 * The start: sets the engine going with the game's GameManager.
 */
public class GameActivity extends HbeActivity {
	private GameManager _game;

	@Override
	protected void gameInit() {
		_game = new GameManager();
		_game.Init();
	}

	@Override
	protected void gameUpdate() {
		_game.Update();
	}

	@Override
	protected void gameDraw() {
		_game.Draw();
	}
}
