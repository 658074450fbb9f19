package game.hummingbird.helper;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LightingColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;

import game.hummingbird.core.HbEngine;
import game.hummingbird.core.HbeTexture;

/**
 * A rect of a texture, drawn into the engine's frame with its hot spot on the point given.
 * renderEx turns it clockwise by a radian and scales it about the hot spot; setColor tints it and
 * sets its alpha; blend mode 4 draws it over the frame, 8 adds it to the frame.
 */
public class HbeSprite {
	protected HbeTexture _texture;
	protected float _tx, _ty, _w, _h;
	protected float _hotX, _hotY;
	protected boolean _flipX, _flipY;
	protected int _color = 0xffffffff;
	protected int _blend = 4;
	private static final PorterDuffXfermode ADD = new PorterDuffXfermode(PorterDuff.Mode.ADD);
	private int _filterColor = 0xffffff;
	private final Paint _paint = new Paint(Paint.FILTER_BITMAP_FLAG);
	private final Rect _src = new Rect();
	private final RectF _dst = new RectF();
	private final Matrix _matrix = new Matrix();

	public HbeSprite(HbeTexture texture, float x, float y, float w, float h) {
		_texture = texture;
		setTextureRect(x, y, w, h);
	}

	public void setTexture(HbeTexture texture) {
		_texture = texture;
	}

	public void setTextureRect(float x, float y, float w, float h) {
		_tx = x;
		_ty = y;
		_w = w;
		_h = h;
	}

	public float getTextureRectW() {
		return _w;
	}

	public float getTextureRectH() {
		return _h;
	}

	public void setHotSpot(float x, float y) {
		_hotX = x;
		_hotY = y;
	}

	/** Mirrors the picture; with hotSpot the hot spot is mirrored with it. */
	public void setFlip(boolean x, boolean y, boolean hotSpot) {
		if (hotSpot && x != _flipX) {
			_hotX = _w - _hotX;
		}
		if (hotSpot && y != _flipY) {
			_hotY = _h - _hotY;
		}
		_flipX = x;
		_flipY = y;
	}

	public void setColor(int r, int g, int b, int a) {
		_color = Color.argb(a, r, g, b);
	}

	public int getColor() {
		return _color;
	}

	public void setTransparent(int alpha) {
		_color = (_color & 0x00ffffff) | ((alpha & 0xff) << 24);
	}

	public void setBlendMode(int blend) {
		_blend = blend;
	}

	public void render(float x, float y) {
		renderEx(x, y, 0, 1, 1);
	}

	public void renderEx(float x, float y, float rot) {
		renderEx(x, y, rot, 1, 1);
	}

	public void renderEx(float x, float y, float rot, float hscale) {
		renderEx(x, y, rot, hscale, hscale);
	}

	public void renderEx(float x, float y, float rot, float hscale, float vscale) {
		_matrix.reset();
		_matrix.postTranslate(-_hotX, -_hotY);
		_matrix.postScale(hscale, vscale);
		_matrix.postRotate((float) Math.toDegrees(rot));
		_matrix.postTranslate(x, y);
		draw(_matrix);
	}

	/** Scales about the hot spot without turning. */
	public void renderEX(float x, float y, float scale) {
		renderEx(x, y, 0, scale, scale);
	}

	/** Stretches the picture over the rect from (x1, y1) to (x2, y2). */
	public void renderStretch(float x1, float y1, float x2, float y2) {
		_matrix.reset();
		_matrix.postScale((x2 - x1) / _w, (y2 - y1) / _h);
		_matrix.postTranslate(x1, y1);
		draw(_matrix);
	}

	private void draw(Matrix m) {
		Canvas canvas = HbEngine.sysGetCanvas();
		if (_texture == null || canvas == null || _w <= 0 || _h <= 0) {
			return;
		}
		if (_flipX || _flipY) {
			m.preScale(_flipX ? -1 : 1, _flipY ? -1 : 1, _w / 2, _h / 2);
		}
		int left = (int) (_texture.left + _tx);
		int top = (int) (_texture.top + _ty);
		_src.set(left, top, left + (int) _w, top + (int) _h);
		_dst.set(0, 0, _w, _h);
		_paint.setAlpha(Color.alpha(_color));
		if ((_color & 0xffffff) != _filterColor) {
			_filterColor = _color & 0xffffff;
			_paint.setColorFilter(_filterColor == 0xffffff ? null : new LightingColorFilter(_filterColor, 0));
		}
		_paint.setXfermode(_blend == 8 ? ADD : null);
		canvas.save();
		canvas.concat(m);
		canvas.drawBitmap(_texture.bitmap, _src, _dst, _paint);
		canvas.restore();
	}
}
