package game.hummingbird.helper;

import game.hummingbird.core.HbeTexture;

/**
 * A sprite that steps through frames laid left to right from (x, y) in its texture, going on to
 * the next row where the texture ends. A new animation loops forward once played; setMode(0)
 * plays it forward once and holds the last frame, and resume plays it again.
 */
public class HbeAnimation extends HbeSprite {
	private static final int MODE_LOOP = 4;

	private int _frames;
	private float _fps;
	private float _x0, _y0;
	private int _frame;
	private float _time;
	private boolean _playing;
	private int _mode = MODE_LOOP;

	public HbeAnimation(HbeTexture texture, int frames, float fps, float x, float y, float w, float h) {
		super(texture, x, y, w, h);
		SetAnimation(texture, frames, fps, x, y, w, h);
	}

	public void SetAnimation(HbeTexture texture, int frames, float fps, float x, float y, float w, float h) {
		setTexture(texture);
		_frames = frames;
		_fps = fps;
		_x0 = x;
		_y0 = y;
		_w = w;
		_h = h;
		_time = 0;
		setFrame(0);
	}

	public void setMode(int mode) {
		_mode = mode;
	}

	public void play() {
		_playing = true;
		_time = 0;
		setFrame(0);
	}

	public void resume() {
		_playing = true;
	}

	public int getFrame() {
		return _frame;
	}

	public void setFrame(int frame) {
		_frame = frame;
		int width = _texture == null ? 0 : _texture.width;
		int cols = Math.max(1, (int) ((width - _x0) / _w));
		_tx = _x0 + (frame % cols) * _w;
		_ty = _y0 + (frame / cols) * _h;
	}

	/** Steps the frames by dt seconds at the animation's frames a second. */
	public void update(float dt) {
		if (!_playing || _fps <= 0) {
			return;
		}
		_time += dt;
		float step = 1 / _fps;
		while (_time >= step && _playing) {
			_time -= step;
			if (_frame + 1 < _frames) {
				setFrame(_frame + 1);
			} else if ((_mode & MODE_LOOP) != 0) {
				setFrame(0);
			} else {
				_playing = false;
				_time = 0;
			}
		}
	}
}
