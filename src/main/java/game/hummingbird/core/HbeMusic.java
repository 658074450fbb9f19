/*
 * Wraps one prepared MediaPlayer made by HbEngine.musicLoad. play restarts from the beginning,
 * while resume carries on from where pause left off.
 */
package game.hummingbird.core;

import android.media.MediaPlayer;

/**
 * A music track played by a MediaPlayer; positions are in milliseconds.
 */
public class HbeMusic {
	MediaPlayer player;

	HbeMusic(MediaPlayer player) {
		this.player = player;
	}

	public void play() {
		play(false);
	}

	public void play(boolean loop) {
		player.setLooping(loop);
		player.seekTo(0);
		player.start();
	}

	public void stop() {
		pause();
		player.seekTo(0);
	}

	public void pause() {
		// The isPlaying check means pause is only sent to a player that is actually running.
		if (player.isPlaying()) {
			player.pause();
		}
	}

	public void resume() {
		player.start();
	}

	public void setVolume(float volume) {
		player.setVolume(volume, volume);
	}

	public boolean isPlaying() {
		return player.isPlaying();
	}

	public int GetCurPos() {
		return player.getCurrentPosition();
	}

	public void SeekToPos(int pos) {
		player.seekTo(pos);
	}

	void free() {
		player.release();
	}
}
