/*
 * Runs the game loop on the main thread through a Handler: each run of the frame Runnable begins
 * an engine frame, calls gameUpdate one to three times, calls gameDraw, invalidates the view and
 * posts itself again 33 ms later. onCreate sets up the engine and input state before gameInit, so
 * game code can load assets there. onResume starts the loop and onPause stops it. FrameView
 * stretches the engine's frame bitmap over the whole view and maps touch coordinates back into
 * frame coordinates.
 */
package game.hummingbird.core;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import game.hummingbird.HbeConfig;
import game.hummingbird.helper.HbeKeyControl;
import game.hummingbird.helper.HbeTouchControl;

/**
 * Sets the engine going: 30 frames a second of gameUpdate then gameDraw into the 240x400 frame,
 * shown scaled in its view, with touch and key events passed to HbeTouchControl and HbeKeyControl.
 */
public abstract class HbeActivity extends Activity {
	/**
	 * About 30 frames a second; the delay is posted after the frame's work, so that work adds to
	 * the real period.
	 */
	public static final long FRAME_MS = 33;

	private final Handler _handler = new Handler(Looper.getMainLooper());
	private View _view;
	private boolean _running;
	private long _nextFrame;

	protected abstract void gameInit();

	protected abstract void gameUpdate();

	protected abstract void gameDraw();

	private final Runnable _frame = new Runnable() {
		@Override
		public void run() {
			// Stops a run that was already queued when onPause cleared the flag.
			if (!_running) {
				return;
			}
			long now = SystemClock.uptimeMillis();
			int steps = 1;
			if (HbEngine._frameJump && now > _nextFrame + FRAME_MS) {
				// Catch-up steps, capped at 3: if the frame is 40 ms late, 40 / 33 + 1 = 2 updates
				// run; if it is 80 ms late, 80 / 33 + 1 = 3.
				steps = (int) Math.min(3, (now - _nextFrame) / FRAME_MS + 1);
			}
			HbEngine.frameBegin(steps);
			for (int i = 0; i < steps && _running; i++) {
				gameUpdate();
				HbeTouchControl.frameEnd();
			}
			gameDraw();
			_view.invalidate();
			// The next due time is counted from the start of this run.
			_nextFrame = now + FRAME_MS;
			_handler.postDelayed(this, FRAME_MS);
		}
	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
		HbEngine.sysInit(this);
		HbeTouchControl.Reset();
		HbeKeyControl.ResetAllKeys();
		_view = new FrameView(this);
		setContentView(_view);
		gameInit();
	}

	@Override
	protected void onResume() {
		super.onResume();
		_running = true;
		// the paused time is no game time
		HbEngine._lastFrame = 0;
		_nextFrame = SystemClock.uptimeMillis();
		// Removing first keeps a resume from ever queueing a second loop alongside the first.
		_handler.removeCallbacks(_frame);
		_handler.post(_frame);
	}

	@Override
	protected void onPause() {
		super.onPause();
		_running = false;
		_handler.removeCallbacks(_frame);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Key state 1 marks a press and 2 a release; returning true marks every key as handled by
		// the activity.
		HbeKeyControl.SetKey(keyCode, 1);
		return true;
	}

	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
		HbeKeyControl.SetKey(keyCode, 2);
		return true;
	}

	private static final class FrameView extends View {
		private final Paint _paint = new Paint(Paint.FILTER_BITMAP_FLAG);
		private final Rect _dst = new Rect();

		FrameView(Context context) {
			super(context);
		}

		@Override
		protected void onDraw(Canvas canvas) {
			// Fills the whole view without keeping the aspect ratio; the filter flag smooths the
			// scaling.
			_dst.set(0, 0, getWidth(), getHeight());
			canvas.drawBitmap(HbEngine.sysGetFrame(), null, _dst, _paint);
		}

		@Override
		public boolean onTouchEvent(MotionEvent event) {
			// Maps view pixels to frame pixels: in a 480x800 view, sx = 240 / 480 = 0.5, so a
			// touch at (300, 600) becomes (150, 300). Before layout the size is 0, and the scale
			// falls back to 1.
			float sx = getWidth() > 0 ? (float) HbeConfig.GAME_WINDOW_WIDTH / getWidth() : 1;
			float sy = getHeight() > 0 ? (float) HbeConfig.GAME_WINDOW_HIGHT / getHeight() : 1;
			int action = event.getActionMasked();
			int index = event.getActionIndex();
			switch (action) {
			case MotionEvent.ACTION_DOWN:
			case MotionEvent.ACTION_POINTER_DOWN:
				HbeTouchControl.touchDown(event.getPointerId(index), event.getX(index) * sx, event.getY(index) * sy);
				break;
			// A move event carries every pointer, so each one is reported; down and up report only
			// the pointer at the action index.
			case MotionEvent.ACTION_MOVE:
				for (int i = 0; i < event.getPointerCount(); i++) {
					HbeTouchControl.touchMove(event.getPointerId(i), event.getX(i) * sx, event.getY(i) * sy);
				}
				break;
			case MotionEvent.ACTION_UP:
			case MotionEvent.ACTION_POINTER_UP:
			// A cancelled gesture is treated as a lift.
			case MotionEvent.ACTION_CANCEL:
				HbeTouchControl.touchUp(event.getPointerId(index), event.getX(index) * sx, event.getY(index) * sy);
				break;
			}
			return true;
		}
	}
}
