package game.hummingbird.core;

/**
 * A sound loaded into the engine's SoundPool.
 */
public class HbeSound {
	public int soundID;
	public int streamID;

	public HbeSound(int soundID) {
		this.soundID = soundID;
	}
}
