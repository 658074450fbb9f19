package game.hummingbird.helper;

/**
 * Points, a four-cornered rect and the calculator. GetI_point and GetF_point hand back one shared
 * scratch point each; GetCalculate the one calculator. Angles follow the engine: a radian r points
 * along (sin r, cos r), so 0 is down the screen, PI/2 right and PI up.
 */
public class HbeHelper {
	private static final HbeHelper _helper = new HbeHelper();
	private static final i_Point _iPoint = _helper.new i_Point();
	private static final f_Point _fPoint = _helper.new f_Point();
	private static final Calculate _calculate = _helper.new Calculate();

	public static i_Point GetI_point() {
		return _iPoint;
	}

	public static f_Point GetF_point() {
		return _fPoint;
	}

	public static Calculate GetCalculate() {
		return _calculate;
	}

	public class i_Point {
		private int x, y;

		public void set(int x, int y) {
			this.x = x;
			this.y = y;
		}

		public int getX() {
			return x;
		}

		public int getY() {
			return y;
		}
	}

	public class f_Point {
		private float x, y;

		public void set(float x, float y) {
			this.x = x;
			this.y = y;
		}

		public void copy(f_Point p) {
			set(p.x, p.y);
		}

		public float getX() {
			return x;
		}

		public float getY() {
			return y;
		}
	}

	/**
	 * Four corners, which a turn may move off the axes.
	 */
	public class AdRect {
		private final f_Point _lt = new f_Point(), _rt = new f_Point(), _lb = new f_Point(), _rb = new f_Point();

		public void Set(float left, float top, float width, float height) {
			_lt.set(left, top);
			_rt.set(left + width, top);
			_lb.set(left, top + height);
			_rb.set(left + width, top + height);
		}

		public void Set(f_Point leftTop, f_Point rightTop, f_Point leftBottom, f_Point rightBottom) {
			_lt.copy(leftTop);
			_rt.copy(rightTop);
			_lb.copy(leftBottom);
			_rb.copy(rightBottom);
		}

		public float getLeftTopXf() { return _lt.x; }
		public float getLeftTopYf() { return _lt.y; }
		public float getRightTopXf() { return _rt.x; }
		public float getRightTopYf() { return _rt.y; }
		public float getLeftBottomXf() { return _lb.x; }
		public float getLeftBottomYf() { return _lb.y; }
		public float getRightBottomXf() { return _rb.x; }
		public float getRightBottomYf() { return _rb.y; }
	}

	public class Calculate {
		/** The direction from (x1, y1) to (x2, y2). */
		public float Get2PointRadian(double x1, double y1, double x2, double y2) {
			return (float) Math.atan2(x2 - x1, y2 - y1);
		}

		public float Get2PointAngle(double x1, double y1, double x2, double y2) {
			return (float) Math.toDegrees(Get2PointRadian(x1, y1, x2, y2));
		}

		/** Both x first: (x1, x2, y1, y2). */
		public float distance2Df(float x1, float x2, float y1, float y2) {
			return (float) Math.hypot(x2 - x1, y2 - y1);
		}

		public double distance2Dd(double x1, double x2, double y1, double y2) {
			return Math.hypot(x2 - x1, y2 - y1);
		}

		/** True when (px, py) lies right of the line walked from (x1, y1) to (x2, y2) on the screen. */
		public boolean IsAtLineRight(float px, float py, float x1, float y1, float x2, float y2) {
			return (x2 - x1) * (py - y1) - (y2 - y1) * (px - x1) > 0;
		}

		public float RotatePoint_GetX(float x, float y, float pivotX, float pivotY, double radian) {
			return (float) (pivotX + (x - pivotX) * Math.cos(radian) - (y - pivotY) * Math.sin(radian));
		}

		public float RotatePoint_GetY(float x, float y, float pivotX, float pivotY, double radian) {
			return (float) (pivotY + (x - pivotX) * Math.sin(radian) + (y - pivotY) * Math.cos(radian));
		}

		/** A new point: point turned about pivot by a radian. */
		public f_Point RotatePoint(f_Point point, f_Point pivot, double radian) {
			return RotatePoint(point.x, point.y, pivot.x, pivot.y, radian);
		}

		/** A new point: (x, y) turned about (pivotX, pivotY) by a radian. */
		public f_Point RotatePoint(float x, float y, float pivotX, float pivotY, double radian) {
			f_Point p = new f_Point();
			p.set(RotatePoint_GetX(x, y, pivotX, pivotY, radian), RotatePoint_GetY(x, y, pivotX, pivotY, radian));
			return p;
		}

		/** A new point: point turned about pivot by an angle in degrees. */
		public f_Point RotatePoint(f_Point point, f_Point pivot, float angle) {
			return RotatePoint(point, pivot, Math.toRadians(angle));
		}

		public int Rounding(float value) {
			return Math.round(value);
		}

		/** How many digits an int has. */
		public int GetIntLength(int value) {
			return String.valueOf(Math.abs(value)).length();
		}

		/** The number a string holds, or 0. */
		public int CastStringToInt(String value) {
			try {
				return Integer.parseInt(value.trim());
			} catch (NumberFormatException e) {
				return 0;
			}
		}
	}
}
