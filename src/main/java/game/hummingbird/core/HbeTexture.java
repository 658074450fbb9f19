package game.hummingbird.core;

import android.graphics.Bitmap;

/**
 * A region (left, top, width, height) of a bitmap. Regions of one asset image share its bitmap.
 */
public class HbeTexture {
	public int ID;
	public int left;
	public int top;
	public int width;
	public int height;
	public Bitmap bitmap;

	public HbeTexture(Bitmap bitmap, int left, int top, int width, int height) {
		this.bitmap = bitmap;
		this.left = left;
		this.top = top;
		this.width = width;
		this.height = height;
	}
}
