package game.hummingbird.helper;

import game.hummingbird.core.HbeTexture;

/**
 * A bitmap font read from a character grid: 16 columns by 6 rows of equal cells holding the
 * characters 32 to 127 in order. Each character advances (cell width + tracking) * scale, each line
 * a cell height * scale.
 */
public class HbeFont {
	private static final int COLUMNS = 16;
	private static final int ROWS = 6;

	private final HbeSprite _glyph;
	private final float _cellW, _cellH;
	private float _scale = 1.0f;
	private float _tracking = 0;

	public HbeFont(HbeTexture texture) {
		_cellW = texture.width / COLUMNS;
		_cellH = texture.height / ROWS;
		_glyph = new HbeSprite(texture, 0, 0, _cellW, _cellH);
	}

	public void setScale(float scale) {
		_scale = scale;
	}

	public void setTracking(float tracking) {
		_tracking = tracking;
	}

	public void setColor(int r, int g, int b, int a) {
		_glyph.setColor(r, g, b, a);
	}

	public void setTransparent(int alpha) {
		_glyph.setTransparent(alpha);
	}

	/** Draws text with its top left corner at (x, y); a newline starts the next line below. */
	public void render(float x, float y, CharSequence text) {
		float left = x;
		for (int i = 0; i < text.length(); i++) {
			if (text.charAt(i) == '\n') {
				x = left;
				y += _cellH * _scale;
				continue;
			}
			int c = text.charAt(i) - 32;
			if (c >= 0 && c < COLUMNS * ROWS) {
				_glyph.setTextureRect((c % COLUMNS) * _cellW, (c / COLUMNS) * _cellH, _cellW, _cellH);
				_glyph.renderEX(x, y, _scale);
			}
			x += (_cellW + _tracking) * _scale;
		}
	}
}
