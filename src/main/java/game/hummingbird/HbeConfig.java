package game.hummingbird;

/**
 * The size of the scene every caller draws into; the frame is shown scaled to the screen.
 */
public final class HbeConfig {
	public static final int GAME_WINDOW_WIDTH = 240;
	public static final int GAME_WINDOW_HIGHT = 400;
}
