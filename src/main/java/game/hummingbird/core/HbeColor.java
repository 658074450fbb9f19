package game.hummingbird.core;

/**
 * Reads the parts of an ARGB colour.
 */
public final class HbeColor {
	public static int getA(int color) {
		return (color >>> 24) & 0xff;
	}
}
