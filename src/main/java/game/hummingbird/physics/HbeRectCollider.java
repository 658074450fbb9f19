/*
 * Models a collider as four corner points held in an AdRect, either set axis-aligned from left,
 * top, width and height or turned about a pivot by RotRect, and answers overlap queries against
 * points, segments and other collider kinds. Point tests walk the edges 1→2→4→3→1 and require
 * IsAtLineRight to hold for each one. Segment tests combine inherited IsLineCollided edge
 * crossings with endpoint containment, and shape tests build on both. Every query overwrites the
 * inherited _isCollided flag, so it holds the result of the last test made through this object.
 */
package game.hummingbird.physics;

import game.hummingbird.helper.HbeHelper;

/**
 * 长方形碰撞体积<br>
 * Rectangle Collider
 */
public final class HbeRectCollider extends HbeCollision {

	/**
	 * The rectangle whose corner getters feed every test; the first constructor and SetRect(rect)
	 * keep the caller's object itself, and GetBindRect hands that same reference back, so changes
	 * made to it elsewhere move this collider.
	 */
	private HbeHelper.AdRect _rectangle;
	/**
	 * Scratch points reused by RotRect; _p1 to _p4 take the corners before rotation and _pivot
	 * takes the rotation centre.
	 */
	private HbeHelper.f_Point _p1, _p2, _p3, _p4, _pivot;
	
	public HbeRectCollider(HbeHelper.AdRect rect) {
		_rectangle = rect;
		// f_Point is an inner class, so an enclosing HbeHelper instance is needed to create each
		// point.
		HbeHelper help = new HbeHelper();
		_p1 = help.new f_Point();
		_p2 = help.new f_Point();
		_p3 = help.new f_Point();
		_p4 = help.new f_Point();
		_pivot = help.new f_Point();
	}
	
	public HbeRectCollider(float left, float top, float width, float height) {
		HbeHelper hep = new HbeHelper();
		// Here the AdRect is created rather than shared, then filled axis-aligned from the four
		// values.
		_rectangle = hep.new AdRect();
		_rectangle.Set(left, top, width, height);
		HbeHelper help = new HbeHelper();
		_p1 = help.new f_Point();
		_p2 = help.new f_Point();
		_p3 = help.new f_Point();
		_p4 = help.new f_Point();
		_pivot = help.new f_Point();
	}

	@Override
	public void SetRect(HbeHelper.AdRect rect) {
		_rectangle = rect;
	}

	@Override
	public void SetRect(float left, float top, float width, float height) {
		_rectangle.Set(left, top, width, height);
	}

	@Override
	public void RotRect(float left, float top, float width, float height, float Angle, float PiovtX, float PivotY) {
		SetRect(left, top, width, height);
		_pivot.set(PiovtX, PivotY);

		_p1.set(_rectangle.getLeftTopXf(), _rectangle.getLeftTopYf());
		_p2.set(_rectangle.getRightTopXf(), _rectangle.getRightTopYf());
		_p3.set(_rectangle.getLeftBottomXf(), _rectangle.getLeftBottomYf());
		_p4.set(_rectangle.getRightBottomXf(), _rectangle.getRightBottomYf());

		// All four RotatePoint arguments are evaluated before Set runs, so every corner rotates
		// from its pre-rotation position.
		_rectangle.Set(HbeHelper.GetCalculate().RotatePoint(_p1, _pivot, Angle),
				HbeHelper.GetCalculate().RotatePoint(_p2, _pivot, Angle),
				HbeHelper.GetCalculate().RotatePoint(_p3, _pivot, Angle),
				HbeHelper.GetCalculate().RotatePoint(_p4, _pivot, Angle));
	}

	@Override
	public void RotRect(float left, float top, float width, float height, double Radian, float PiovtX, float PivotY) {
		SetRect(left, top, width, height);
		_pivot.set(PiovtX, PivotY);

		_p1.set(_rectangle.getLeftTopXf(), _rectangle.getLeftTopYf());
		_p2.set(_rectangle.getRightTopXf(), _rectangle.getRightTopYf());
		_p3.set(_rectangle.getLeftBottomXf(), _rectangle.getLeftBottomYf());
		_p4.set(_rectangle.getRightBottomXf(), _rectangle.getRightBottomYf());

		_p1.copy(HbeHelper.GetCalculate().RotatePoint(_p1, _pivot, Radian));
		_p2.copy(HbeHelper.GetCalculate().RotatePoint(_p2, _pivot, Radian));
		_p3.copy(HbeHelper.GetCalculate().RotatePoint(_p3, _pivot, Radian));
		_p4.copy(HbeHelper.GetCalculate().RotatePoint(_p4, _pivot, Radian));

		_rectangle.Set(_p1, _p2, _p3, _p4);
	}
	
	/**
	 * Returns the held rectangle itself, not a copy.
	 */
	public HbeHelper.AdRect GetBindRect() {
		return _rectangle;
	}

	/**
	 * Point 1 is read from the left-top getters, point 2 from right-top, point 3 from left-bottom
	 * and point 4 from right-bottom.
	 */
	public float GetPoint1PositionX() {
		return _rectangle.getLeftTopXf();
	}

	public float GetPoint1PositionY() {
		return _rectangle.getLeftTopYf();
	}

	public float GetPoint2PositionX() {
		return _rectangle.getRightTopXf();
	}

	public float GetPoint2PositionY() {
		return _rectangle.getRightTopYf();
	}

	public float GetPoint3PositionX() {
		return _rectangle.getLeftBottomXf();
	}

	public float GetPoint3PositionY() {
		return _rectangle.getLeftBottomYf();
	}

	public float GetPoint4PositionX() {
		return _rectangle.getRightBottomXf();
	}

	public float GetPoint4PositionY() {
		return _rectangle.getRightBottomYf();
	}

	@Override
	public boolean IsCollided(HbeCollision Collider) {
		if (Collider.IsCollided(this)) {
			_isCollided = true;
		} else {
			_isCollided = false;
		}

		return _isCollided;
	}

	@Override
	public boolean IsCollided(HbeHelper.i_Point point) {
		// Edges 1→2, 2→4, 4→3 and 3→1 go once around the perimeter, so an inside point lies on the
		// same side of all four. The && stops at the first edge that fails. A point exactly on an
		// edge passes or fails as IsAtLineRight decides.
		if (HbeHelper.GetCalculate().IsAtLineRight(point.getX(), point.getY(), GetPoint1PositionX(), GetPoint1PositionY(),
				GetPoint2PositionX(), GetPoint2PositionY())
				&& HbeHelper.GetCalculate().IsAtLineRight(point.getX(), point.getY(), GetPoint2PositionX(), GetPoint2PositionY(),
						GetPoint4PositionX(), GetPoint4PositionY())
				&& HbeHelper.GetCalculate().IsAtLineRight(point.getX(), point.getY(), GetPoint4PositionX(), GetPoint4PositionY(),
						GetPoint3PositionX(), GetPoint3PositionY())
				&& HbeHelper.GetCalculate().IsAtLineRight(point.getX(), point.getY(), GetPoint3PositionX(), GetPoint3PositionY(),
						GetPoint1PositionX(), GetPoint1PositionY())) {
			_isCollided = true;
		} else {
			_isCollided = false;
		}

		return _isCollided;
	}
	
	@Override
	public boolean IsCollided(int pointX, int pointY) {
		if (HbeHelper.GetCalculate().IsAtLineRight(pointX, pointY, GetPoint1PositionX(), GetPoint1PositionY(),
				GetPoint2PositionX(), GetPoint2PositionY())
				&& HbeHelper.GetCalculate().IsAtLineRight(pointX, pointY, GetPoint2PositionX(), GetPoint2PositionY(),
						GetPoint4PositionX(), GetPoint4PositionY())
				&& HbeHelper.GetCalculate().IsAtLineRight(pointX, pointY, GetPoint4PositionX(), GetPoint4PositionY(),
						GetPoint3PositionX(), GetPoint3PositionY())
				&& HbeHelper.GetCalculate().IsAtLineRight(pointX, pointY, GetPoint3PositionX(), GetPoint3PositionY(),
						GetPoint1PositionX(), GetPoint1PositionY())) {
			_isCollided = true;
		} else {
			_isCollided = false;
		}

		return _isCollided;
	}
	
	@Override
	public boolean IsCollided(float pointX, float pointY) {
		if (HbeHelper.GetCalculate().IsAtLineRight(pointX, pointY, GetPoint1PositionX(), GetPoint1PositionY(),
				GetPoint2PositionX(), GetPoint2PositionY())
				&& HbeHelper.GetCalculate().IsAtLineRight(pointX, pointY, GetPoint2PositionX(), GetPoint2PositionY(),
						GetPoint4PositionX(), GetPoint4PositionY())
				&& HbeHelper.GetCalculate().IsAtLineRight(pointX, pointY, GetPoint4PositionX(), GetPoint4PositionY(),
						GetPoint3PositionX(), GetPoint3PositionY())
				&& HbeHelper.GetCalculate().IsAtLineRight(pointX, pointY, GetPoint3PositionX(), GetPoint3PositionY(),
						GetPoint1PositionX(), GetPoint1PositionY())) {
			_isCollided = true;
		} else {
			_isCollided = false;
		}

		return _isCollided;
	}

	@Override
	public boolean IsCollided(HbeLineCollider line) {
		if (line.IsCollided(this)) {
			_isCollided = true;
		} else {
			_isCollided = false;
		}

		return _isCollided;
	}
	
	@Override
	public boolean IsCollided(float x1, float y1, float x2, float y2) {
		float sp1x, sp1y, sp2x, sp2y, sp3x, sp3y, sp4x, sp4y;

		sp1x = GetPoint1PositionX();
		sp1y = GetPoint1PositionY();
		sp2x = GetPoint2PositionX();
		sp2y = GetPoint2PositionY();
		sp3x = GetPoint3PositionX();
		sp3y = GetPoint3PositionY();
		sp4x = GetPoint4PositionX();
		sp4y = GetPoint4PositionY();
		
		if (IsLineCollided(sp1x, sp1y, sp2x, sp2y, x1, y1, x2, y2) == true
				|| IsLineCollided(sp2x, sp2y, sp4x, sp4y, x1, y1, x2, y2) == true
				|| IsLineCollided(sp4x, sp4y, sp3x, sp3y, x1, y1, x2, y2) == true
				|| IsLineCollided(sp3x, sp3y, sp1x, sp1y, x1, y1, x2, y2) == true) {
			_isCollided = true;
		} else if (IsCollided(x1, y1) == true
				|| IsCollided(x2, y2) == true) {
			_isCollided = true;
		} else {
			_isCollided = false;
		}

		return _isCollided;
	}
	
	@Override
	public boolean IsCollided(int x1, int y1, int x2, int y2) {
		float sp1x, sp1y, sp2x, sp2y, sp3x, sp3y, sp4x, sp4y;
		
		sp1x = GetPoint1PositionX();
		sp1y = GetPoint1PositionY();
		sp2x = GetPoint2PositionX();
		sp2y = GetPoint2PositionY();
		sp3x = GetPoint3PositionX();
		sp3y = GetPoint3PositionY();
		sp4x = GetPoint4PositionX();
		sp4y = GetPoint4PositionY();
		
		if (IsLineCollided(sp1x, sp1y, sp2x, sp2y, x1, y1, x2, y2) == true
				|| IsLineCollided(sp2x, sp2y, sp4x, sp4y, x1, y1, x2, y2) == true
				|| IsLineCollided(sp4x, sp4y, sp3x, sp3y, x1, y1, x2, y2) == true
				|| IsLineCollided(sp3x, sp3y, sp1x, sp1y, x1, y1, x2, y2) == true) {
			_isCollided = true;
		} else if (IsCollided(x1, y1) == true
				|| IsCollided(x2, y2) == true) {
			_isCollided = true;
		} else {
			_isCollided = false;
		}

		return _isCollided;
	}

	@Override
	public boolean IsCollided(HbeCycleCollider cycle) {
		if (cycle.IsCollided(this)) {
			_isCollided = true;
		} else {
			_isCollided = false;
		}

		return _isCollided;
	}

	@Override
	public boolean IsCollided(HbeSquareCollider square) {
		if (square.IsCollided(this)) {
			_isCollided = true;
		} else {
			_isCollided = false;
		}

		return _isCollided;
	}

	@Override
	public boolean IsCollided(HbeRectCollider rectangle) {
		float sp1x, sp1y, sp2x, sp2y, sp3x, sp3y, sp4x, sp4y;
		
		sp1x = rectangle.GetPoint1PositionX();
		sp1y = rectangle.GetPoint1PositionY();
		sp2x = rectangle.GetPoint2PositionX();
		sp2y = rectangle.GetPoint2PositionY();
		sp3x = rectangle.GetPoint3PositionX();
		sp3y = rectangle.GetPoint3PositionY();
		sp4x = rectangle.GetPoint4PositionX();
		sp4y = rectangle.GetPoint4PositionY();

		if (IsCollided(sp4x, sp4y, sp3x, sp3y) == true
				|| IsCollided(sp3x, sp3y, sp1x, sp1y) == true
				|| IsCollided(sp1x, sp1y, sp2x, sp2y) == true
				|| IsCollided(sp2x, sp2y, sp4x, sp4y) == true) {
			_isCollided = true;
		} else if (IsCollided(sp1x, sp1y) == true
				|| IsCollided(sp2x, sp2y) == true
				|| IsCollided(sp3x, sp3y) == true
				|| IsCollided(sp4x, sp4y) == true) {
			_isCollided = true;
		} else if (rectangle.IsCollided(GetPoint1PositionX(), GetPoint1PositionY()) == true
				|| rectangle.IsCollided(GetPoint2PositionX(), GetPoint2PositionY()) == true
				|| rectangle.IsCollided(GetPoint3PositionX(), GetPoint3PositionY()) == true
				|| rectangle.IsCollided(GetPoint4PositionX(), GetPoint4PositionY()) == true) {
			_isCollided = true;
		} else {
			_isCollided = false;
		}

		return _isCollided;
	}

	@Override
	public boolean IsCollided(HbeTriangleCollider triangle) {
		float sp1x, sp1y, sp2x, sp2y, sp3x, sp3y;

		sp1x = triangle.GetP1PositionX();
		sp1y = triangle.GetP1PositionY();
		sp2x = triangle.GetP2PositionX();
		sp2y = triangle.GetP2PositionY();
		sp3x = triangle.GetP3PositionX();
		sp3y = triangle.GetP3PositionY();

		if (IsCollided(sp3x, sp3y, sp1x, sp1y) == true
				|| IsCollided(sp1x, sp1y, sp2x, sp2y) == true
				|| IsCollided(sp2x, sp2y, sp3x, sp3y) == true) {
			_isCollided = true;
		} else if (IsCollided(sp1x, sp1y) == true
				|| IsCollided(sp2x, sp2y) == true
				|| IsCollided(sp3x, sp3y) == true) {
			_isCollided = true;
		} else if (triangle.IsCollided(GetPoint1PositionX(), GetPoint1PositionY()) == true
				|| triangle.IsCollided(GetPoint2PositionX(), GetPoint2PositionY()) == true
				|| triangle.IsCollided(GetPoint3PositionX(), GetPoint3PositionY()) == true
				|| triangle.IsCollided(GetPoint4PositionX(), GetPoint4PositionY()) == true) {
			_isCollided = true;
		} else {
			_isCollided = false;
		}

		return _isCollided;
	}
	
}
