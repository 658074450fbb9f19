package game.hummingbird.helper;

/**
 * The first two fingers on the screen, in scene coordinates. A finger is down while it touches,
 * up once lifted, and just pressed from its touch until ResetJustPressed or the end of the frame.
 * Moving, its distance and angle describe the first finger's move since the last frame.
 */
public final class HbeTouchControl {
	private static final class Finger {
		boolean down, up, justPressed;
		float x, y, lastX, lastY;
	}

	private static final Finger _p1 = new Finger();
	private static final Finger _p2 = new Finger();
	private static final Finger[] _fingers = { _p1, _p2 };

	private static Finger finger(int pointerId) {
		return pointerId == 0 ? _p1 : pointerId == 1 ? _p2 : null;
	}

	public static void touchDown(int pointerId, float x, float y) {
		Finger f = finger(pointerId);
		if (f != null) {
			f.down = true;
			f.up = false;
			f.justPressed = true;
			f.x = f.lastX = x;
			f.y = f.lastY = y;
		}
	}

	public static void touchMove(int pointerId, float x, float y) {
		Finger f = finger(pointerId);
		if (f != null && f.down) {
			f.x = x;
			f.y = y;
		}
	}

	public static void touchUp(int pointerId, float x, float y) {
		Finger f = finger(pointerId);
		if (f != null) {
			f.down = false;
			f.up = true;
			f.x = x;
			f.y = y;
		}
	}

	/** Called by the frame loop after each update. */
	public static void frameEnd() {
		for (Finger f : _fingers) {
			f.justPressed = false;
			f.lastX = f.x;
			f.lastY = f.y;
		}
	}

	public static void Reset() {
		for (Finger f : _fingers) {
			f.down = f.up = f.justPressed = false;
		}
	}

	public static boolean isTouchDown() {
		return _p1.down;
	}

	public static boolean isTouchUp() {
		return _p1.up;
	}

	public static boolean isJustPressed() {
		return _p1.justPressed;
	}

	public static void ResetJustPressed() {
		_p1.justPressed = false;
	}

	public static int GetCurTouchPosX() {
		return (int) _p1.x;
	}

	public static int GetCurTouchPosY() {
		return (int) _p1.y;
	}

	public static boolean isTouchDown_P2() {
		return _p2.down;
	}

	public static boolean isTouchUp_P2() {
		return _p2.up;
	}

	public static boolean isJustPressed_P2() {
		return _p2.justPressed;
	}

	public static void ResetJustPressed_P2() {
		_p2.justPressed = false;
	}

	public static int GetCurTouchPosX_P2() {
		return (int) _p2.x;
	}

	public static int GetCurTouchPosY_P2() {
		return (int) _p2.y;
	}

	public static boolean isMoving() {
		return _p1.down && (_p1.x != _p1.lastX || _p1.y != _p1.lastY);
	}

	public static float GetMoveDistance_f() {
		return (float) Math.hypot(_p1.x - _p1.lastX, _p1.y - _p1.lastY);
	}

	/** 0 is down the screen, PI/2 right, PI up. */
	public static double GetMovingAngleRadian() {
		return Math.atan2(_p1.x - _p1.lastX, _p1.y - _p1.lastY);
	}
}
