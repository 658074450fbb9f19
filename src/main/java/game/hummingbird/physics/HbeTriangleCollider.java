package game.hummingbird.physics;

import game.hummingbird.helper.HbeHelper;

/**
 * Triangle collider that keeps its three vertices as plain floats and answers point, segment and
 * shape overlap queries, each of which overwrites the inherited _isCollided flag with its latest
 * result.
 */
public final class HbeTriangleCollider extends HbeCollision {
	
	/**
	 * Vertex coordinates; the point tests walk the edges in the fixed order P1 to P3, P3 to P2, P2
	 * to P1, so which vertex is stored where affects the edge-side checks.
	 */
	private float _P1X = 0;
	private float _P1Y = 0;
	private float _P2X = 0;
	private float _P2Y = 0;
	private float _P3X = 0;
	private float _P3Y = 0;
	
	/**
	 * Every vertex starts at the origin, so the triangle has no area until SetTriangle or another
	 * constructor supplies points.
	 */
	public HbeTriangleCollider() { _P1X = 0; _P1Y = 0; _P2X = 0; _P2Y = 0; _P3X = 0; _P3Y = 0;}
	
	public HbeTriangleCollider(float P1_x, float P1_y, float P2_x, float P2_y, float P3_x, float P3_y) {
		_P1X = P1_x; _P1Y = P1_y;
		_P2X = P2_x; _P2Y = P2_y;
		_P3X = P3_x; _P3Y = P3_y;
	}
	
	/**
	 * Only the coordinates are read from the points, so later changes to those point objects do
	 * not move this triangle.
	 */
	public HbeTriangleCollider(HbeHelper.f_Point P1, HbeHelper.f_Point P2, HbeHelper.f_Point P3) {
		_P1X = P1.getX(); _P1Y = P1.getY();
		_P2X = P2.getX(); _P2Y = P2.getY();
		_P3X = P3.getX(); _P3Y = P3.getY();	
	}
	
	public void SetTriangle(HbeHelper.f_Point P1, HbeHelper.f_Point P2, HbeHelper.f_Point P3)
	{
		_P1X = P1.getX(); _P1Y = P1.getY();
		_P2X = P2.getX(); _P2Y = P2.getY();
		_P3X = P3.getX(); _P3Y = P3.getY();	
	}
	
	// > Set 삼각형 위치 오버라이더    
    @Override
    public void SetTriangle(float P1_x, float P1_y, float P2_x, float P2_y, float P3_x, float P3_y)
	{
		_P1X = P1_x; _P1Y = P1_y;
		_P2X = P2_x; _P2Y = P2_y;
		_P3X = P3_x; _P3Y = P3_y;	
	}
    
	// > Get P1 위치
	public float GetP1PositionX(){ return _P1X; }
	public float GetP1PositionY(){ return _P1Y; }
	// > Get P2 위치
	public float GetP2PositionX(){ return _P2X; }
	public float GetP2PositionY(){ return _P2Y; }
	// > Get P3 위치
	public float GetP3PositionX(){ return _P3X; }
	public float GetP3PositionY(){ return _P3Y; }
	
	@Override
	public boolean IsCollided(HbeCollision Collider)
	{
		// Because this is typed as HbeTriangleCollider, the call resolves to the other collider's
		// triangle overload, and the runtime type of Collider then picks the concrete test.
		if (Collider.IsCollided(this)) {
			_isCollided = true;
		}
		else {
			_isCollided = false;
		}
		return _isCollided;
	}
	
	// > 포인트와 충돌 검사
	@Override
	public boolean IsCollided(HbeHelper.i_Point point)
	{
		// The point counts as inside only if all three IsAtLineRight checks pass, one for each
		// directed edge; the && stops at the first failing edge.
		if (HbeHelper.GetCalculate().IsAtLineRight(point.getX(), point.getY(), GetP1PositionX(), GetP1PositionY(), GetP3PositionX(), GetP3PositionY()) &&
			HbeHelper.GetCalculate().IsAtLineRight(point.getX(), point.getY(), GetP3PositionX(), GetP3PositionY(), GetP2PositionX(), GetP2PositionY()) &&
			HbeHelper.GetCalculate().IsAtLineRight(point.getX(), point.getY(), GetP2PositionX(), GetP2PositionY(), GetP1PositionX(), GetP1PositionY())) {
			_isCollided = true;
		}
		else {
			_isCollided = false;
		}
		return _isCollided;
	}
	
    // > 오버로딩 포인트와 충돌 검사
    @Override
    public boolean IsCollided(int pointX, int pointY)
    {
    	// Same three-edge test as the point overload, taking integer coordinates directly.
    	if (HbeHelper.GetCalculate().IsAtLineRight(pointX, pointY, GetP1PositionX(), GetP1PositionY(), GetP3PositionX(), GetP3PositionY()) &&
				HbeHelper.GetCalculate().IsAtLineRight(pointX, pointY, GetP3PositionX(), GetP3PositionY(), GetP2PositionX(), GetP2PositionY()) &&
				HbeHelper.GetCalculate().IsAtLineRight(pointX, pointY, GetP2PositionX(), GetP2PositionY(), GetP1PositionX(), GetP1PositionY())) {
			_isCollided = true;
		}
		else {
			_isCollided = false;
		}
		return _isCollided;
    }
    
    // > 오버로딩 포인트와 충돌 검사
    @Override
    public boolean IsCollided(float pointX, float pointY)
    {
    	if (HbeHelper.GetCalculate().IsAtLineRight(pointX, pointY, GetP1PositionX(), GetP1PositionY(), GetP3PositionX(), GetP3PositionY()) &&
				HbeHelper.GetCalculate().IsAtLineRight(pointX, pointY, GetP3PositionX(), GetP3PositionY(), GetP2PositionX(), GetP2PositionY()) &&
				HbeHelper.GetCalculate().IsAtLineRight(pointX, pointY, GetP2PositionX(), GetP2PositionY(), GetP1PositionX(), GetP1PositionY())) {
			_isCollided = true;
		}
		else {
			_isCollided = false;
		}
		return _isCollided;
    }
	
	// > 원과 충돌 검사
	@Override
	public boolean IsCollided(HbeCycleCollider cycle)
	{
		// Circle-triangle geometry is left to the circle collider; this side only copies its
		// answer into _isCollided.
		if (cycle.IsCollided(this)) {
			_isCollided = true;
		}
		else {
			_isCollided = false;
		}
		return _isCollided;
	}
	
	// > 선분과 충돌 검사
	@Override
	public boolean IsCollided(HbeLineCollider line)
	{
		// The segment collider decides the result and this side mirrors it.
		if (line.IsCollided(this)) {
			_isCollided = true;
		}
		else {
			_isCollided = false;
		}
		return _isCollided;
	}
	
	// > 오버로딩 선분과 충돌 검사
	@Override
	public boolean IsCollided(float x1, float y1, float x2, float y2)
	{
		// First checks whether the segment crosses any of the three edges via IsLineCollided.
		if (IsLineCollided(_P1X, _P1Y, _P2X, _P2Y, x1, y1, x2, y2) || 
			IsLineCollided(_P2X, _P2Y, _P3X, _P3Y, x1, y1, x2, y2) ||
			IsLineCollided(_P3X, _P3Y, _P1X, _P1Y, x1, y1, x2, y2)) {
			_isCollided = true;
		}
		else {
			// A segment lying wholly inside crosses no edge, so either endpoint being inside also
			// counts; for example, a short segment near the centroid of a large triangle is caught
			// only here.
			if (IsCollided(x1, y1) || IsCollided(x2, y2)) {
				_isCollided = true;
			}
			else {
				_isCollided = false;
			}
		}
		return _isCollided;
	}
	
    // > 오버로딩 선분과 충돌 검사
    @Override
    public boolean IsCollided(int x1, int y1, int x2, int y2)
    {
    	// Integer version of the segment test with the same edge-crossing check followed by the
    	// endpoint fallback.
    	if (IsLineCollided(_P1X, _P1Y, _P2X, _P2Y, x1, y1, x2, y2) || 
				IsLineCollided(_P2X, _P2Y, _P3X, _P3Y, x1, y1, x2, y2) ||
				IsLineCollided(_P3X, _P3Y, _P1X, _P1Y, x1, y1, x2, y2)) {
    		_isCollided = true;
    	}
    	else {
    		// These calls resolve to the integer point overload.
    		if (IsCollided(x1, y1) || IsCollided(x2, y2)) {
    			_isCollided = true;
    		}
    		else {
    			_isCollided = false;
    		}
    	}
    	return _isCollided;
    }
	
	// > 정사각형과 충돌 검사
	@Override
	public boolean IsCollided(HbeSquareCollider square)
	{
		// The square collider performs the test and this collider records its result.
		if (square.IsCollided(this)) {
			_isCollided = true;
		}
		else {
			_isCollided = false;
		}
		return _isCollided;
	}
	
	// > 직사각형과 충돌 검사
	@Override
	public boolean IsCollided(HbeRectCollider rectangle)
	{
		// The rectangle collider performs the test and this collider records its result.
		if (rectangle.IsCollided(this)) {
			_isCollided = true;
		}
		else {
			_isCollided = false;
		}
		return _isCollided;
	}
	
	// > 삼각형과 충돌 검사
	@Override
	public boolean IsCollided(HbeTriangleCollider triangle)
	{
		// Checks vertex containment in both directions, then tests the other triangle's edges
		// against this triangle.
		if (triangle.IsCollided(GetP3PositionX(), GetP3PositionY()) ||
			triangle.IsCollided(GetP2PositionX(), GetP2PositionY()) ||
			triangle.IsCollided(GetP1PositionX(), GetP1PositionY())) {
			// The containment calls above also write to _isCollided on both triangles, so this
			// assignment and the ones below fix the final value.
			_isCollided = true;
		}
		else {
			// Reached when no vertex of this triangle is inside the other, so this branch catches
			// the other triangle lying inside this one.
			if (IsCollided(triangle.GetP3PositionX(), triangle.GetP3PositionY()) ||
				IsCollided(triangle.GetP2PositionX(), triangle.GetP2PositionY()) ||
				IsCollided(triangle.GetP1PositionX(), triangle.GetP1PositionY())) {
				_isCollided = true;
			}
			else if (IsCollided(triangle.GetP1PositionX(), triangle.GetP1PositionY(), triangle.GetP2PositionX(), triangle.GetP2PositionY()) ||
				IsCollided(triangle.GetP2PositionX(), triangle.GetP2PositionY(), triangle.GetP3PositionX(), triangle.GetP3PositionY()) ||
				IsCollided(triangle.GetP3PositionX(), triangle.GetP3PositionY(), triangle.GetP1PositionX(), triangle.GetP1PositionY())) {
				// Handles overlaps where neither triangle has a vertex inside the other, such as
				// two triangles crossed into a six-pointed star, which only show up as edge
				// crossings.
				_isCollided = true;
			}
			else {
				_isCollided = false;
			}
		}
		
		return _isCollided;
	}
}
