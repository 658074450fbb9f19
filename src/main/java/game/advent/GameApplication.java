package game.advent;

import android.app.Application;

/**
 * The game's Application; getInstance is the Context that needs no Activity.
 */
public class GameApplication extends Application {
	private static GameApplication instance;

	@Override
	public void onCreate() {
		super.onCreate();
		instance = this;
	}

	public static GameApplication getInstance() {
		return instance;
	}
}
