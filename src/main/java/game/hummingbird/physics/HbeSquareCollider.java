/*
 * Models an axis-aligned square collider stored as a centre and an edge length, and answers
 * overlap queries against points, segments and other collider kinds. Point tests compare the
 * distance from the centre on each axis with half the edge. Segment and shape tests rebuild the
 * four corners from centre and edge on every call, then combine inherited IsLineCollided edge
 * crossings with point containment. Every query overwrites the inherited _isCollided flag, and the
 * tests against the cycle, line and general colliders hand the work to the other object.
 */
package game.hummingbird.physics;

import game.hummingbird.helper.HbeHelper;

public final class HbeSquareCollider extends HbeCollision {

	private float _centerX = 0F;
	private float _centerY = 0F;
	/**
	 * This is the full side length, not half of it; the tests halve it, so a negative value leaves
	 * no point inside and zero leaves only the exact centre.
	 */
	private float _edgeLength = 0F;
	
	public HbeSquareCollider(float CenterX, float CenterY, float EdgeLength) {
		_centerX = CenterX;
		_centerY = CenterY;
		_edgeLength = EdgeLength;
	}
	
	public HbeSquareCollider(HbeHelper.f_Point CenterPoint, float EdgeLength) {
		_centerX = CenterPoint.getX();
		_centerY = CenterPoint.getY();
		_edgeLength = EdgeLength;
	}

	/**
	 * Replaces all three values; the corners are derived again on each test, so nothing else needs
	 * updating.
	 */
	public void Set(float CenterX, float CenterY, float EdgeLength) {
		_centerX = CenterX;
		_centerY = CenterY;
		_edgeLength = EdgeLength;
	}
	
	public float GetCenterX() {
		return _centerX;
	}
	
	public float GetCenterY() {
		return _centerY;
	}
	
	public float GetEdgeLength() {
		return _edgeLength;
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
		// Bounds are inclusive: with centre (10,10) and edge 4 the half edge is 2, so (12,9) is
		// inside and (12.5,10) is outside.
		if (Math.abs(point.getX() - _centerX) <= _edgeLength / 2 
				&& Math.abs(point.getY() - _centerY) <= _edgeLength / 2) {
			_isCollided = true;
		} else {
			_isCollided = false;
		}

		return _isCollided;
	}
	
	@Override
	public boolean IsCollided(int pointX, int pointY) {
		// Subtracting a float from an int gives a float, so this matches the float overload
		// exactly.
		if (Math.abs(pointX - _centerX) <= _edgeLength / 2 
				&& Math.abs(pointY - _centerY) <= _edgeLength / 2) {
			_isCollided = true;
		} else {
			_isCollided = false;
		}

		return _isCollided;
	}
	
	@Override
	public boolean IsCollided(float pointX, float pointY) {
		if (Math.abs(pointX - _centerX) <= _edgeLength / 2 
				&& Math.abs(pointY - _centerY) <= _edgeLength / 2) {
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

		sp1x = GetCenterX() - GetEdgeLength()/2;
		sp1y = GetCenterY() - GetEdgeLength()/2;
		sp2x = sp1x + GetEdgeLength();
		sp2y = sp1y;
		sp3x = sp1x;
		sp3y = sp1y + GetEdgeLength();
		sp4x = sp2x;
		sp4y = sp3y;
		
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
		
		sp1x = GetCenterX() - GetEdgeLength()/2;
		sp1y = GetCenterY() - GetEdgeLength()/2;
		sp2x = sp1x + GetEdgeLength();
		sp2y = sp1y;
		sp3x = sp1x;
		sp3y = sp1y + GetEdgeLength();
		sp4x = sp2x;
		sp4y = sp3y;
		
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
	public boolean IsCollided(HbeSquareCollider square) {
		float sp1x, sp1y, sp2x, sp2y, sp3x, sp3y, sp4x, sp4y;
		
		sp1x = square.GetCenterX() - square.GetEdgeLength()/2;
		sp1y = square.GetCenterY() - square.GetEdgeLength()/2;
		sp2x = sp1x + square.GetEdgeLength();
		sp2y = sp1y;
		sp3x = sp1x;
		sp3y = sp1y + square.GetEdgeLength();
		sp4x = sp2x;
		sp4y = sp3y;
		
		float p1x, p1y, p2x, p2y, p3x, p3y, p4x, p4y;
		
		p1x = GetCenterX() - GetEdgeLength()/2;
		p1y = GetCenterY() - GetEdgeLength()/2;
		p2x = p1x + GetEdgeLength();
		p2y = p1y;
		p3x = p1x;
		p3y = p1y + GetEdgeLength();
		p4x = p2x;
		p4y = p3y;
		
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
		} else if (square.IsCollided(p1x, p1y) == true
				|| square.IsCollided(p2x, p2y) == true
				|| square.IsCollided(p3x, p3y) == true
				|| square.IsCollided(p4x, p4y) == true) {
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
		
		float p1x, p1y, p2x, p2y, p3x, p3y, p4x, p4y;
		
		p1x = GetCenterX() - GetEdgeLength()/2;
		p1y = GetCenterY() - GetEdgeLength()/2;
		p2x = p1x + GetEdgeLength();
		p2y = p1y;
		p3x = p1x;
		p3y = p1y + GetEdgeLength();
		p4x = p2x;
		p4y = p3y;
		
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
		} else if (rectangle.IsCollided(p1x, p1y) == true
				|| rectangle.IsCollided(p2x, p2y) == true
				|| rectangle.IsCollided(p3x, p3y) == true
				|| rectangle.IsCollided(p4x, p4y) == true) {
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
		
		float p1x, p1y, p2x, p2y, p3x, p3y, p4x, p4y;
		
		p1x = GetCenterX() - GetEdgeLength()/2;
		p1y = GetCenterY() - GetEdgeLength()/2;
		p2x = p1x + GetEdgeLength();
		p2y = p1y;
		p3x = p1x;
		p3y = p1y + GetEdgeLength();
		p4x = p2x;
		p4y = p3y;
		
		if (IsCollided(sp3x, sp3y, sp1x, sp1y) == true
				|| IsCollided(sp1x, sp1y, sp2x, sp2y) == true
				|| IsCollided(sp2x, sp2y, sp3x, sp3y) == true) {
			_isCollided = true;
		} else if (IsCollided(sp1x, sp1y) == true
				|| IsCollided(sp2x, sp2y) == true
				|| IsCollided(sp3x, sp3y) == true) {
			_isCollided = true;
		} else if (triangle.IsCollided(p1x, p1y) == true
				|| triangle.IsCollided(p2x, p2y) == true
				|| triangle.IsCollided(p3x, p3y) == true
				|| triangle.IsCollided(p4x, p4y) == true) {
			_isCollided = true;
		} else {
			_isCollided = false;
		}

		return _isCollided;
	}

}
