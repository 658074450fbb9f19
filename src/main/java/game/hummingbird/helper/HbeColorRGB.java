package game.hummingbird.helper;

/**
 * A colour's red, green, blue and alpha, each 0..255.
 */
public class HbeColorRGB {
	public float r, g, b, a;

	public HbeColorRGB(int r, int g, int b, int a) {
		this.r = r;
		this.g = g;
		this.b = b;
		this.a = a;
	}
}
