/*
 * Tests a line segment, held as four integer end-point coordinates, against points, other
 * segments, circles, squares, rectangles and triangles. Float coordinates given to the setter and
 * to the point and segment tests are cast to int before use. Each test stores its outcome in the
 * inherited _isCollided field as well as returning it. The square, rectangle and triangle tests
 * call the four-coordinate segment test once per edge, then check whether either end point lies
 * inside the shape. The generic HbeCollision overload hands this object to the other collider's
 * HbeLineCollider overload.
 */
package game.hummingbird.physics;

import game.hummingbird.helper.HbeHelper;

/**<p>
 * HBe Physical Engine线段碰撞类，判断碰撞时会将其余类型的碰撞转换<br>
 * 为线段碰撞，本类中用于碰撞判定计算的变量都为Int型，在转换过程中<br>
 * 会将实数截断为整数</p>
 * 
 */

public class HbeLineCollider extends HbeCollision{
	/**
	 * End points as ints, with (P_X1, P_Y1) the start and (P_X2, P_Y2) the end; every test reads
	 * them directly, so a SetLine call changes all later results.
	 */
	private int P_X1, P_X2, P_Y1, P_Y2;
	/**<p>
	 * 线段碰撞类连接构造方法</p>
	 * 
	 * @param startX1 线段起点X坐标
	 * @param startY1 线段起点Y坐标
	 * @param endX2 线段终点X坐标
	 * @param endY2 线段终点Y坐标
	 */
	public HbeLineCollider(int startX1, int startY1, int endX2, int endY2){
		P_X1 = startX1; P_X2 = endX2; P_Y1 = startY1; P_Y2 = endY2;
	}
	
	/**<p>
	 * 设置线段</p>
	 * 
	 * @param startX1 线段起点X坐标
	 * @param startY1 线段起点Y坐标
	 * @param endX2 线段终点X坐标
	 * @param endY2 线段终点Y坐标
	 */
	@Override
	public void SetLine(int startX1, int startY1, int endX2, int endY2){
		P_X1 = startX1; P_X2 = endX2; P_Y1 = startY1; P_Y2 = endY2;
	}
	
	/**<p>
	 * 设置线段</p>
	 * 
	 * @param startX1 线段起点X坐标
	 * @param startY1 线段起点Y坐标
	 * @param endX2 线段终点X坐标
	 * @param endY2 线段终点Y坐标
	 */
	@Override
	public void SetLine(float startX1, float startY1, float endX2, float endY2){
		// The casts truncate toward zero, so 3.7 becomes 3 and -3.7 becomes -3; fractional
		// positions are lost before any test runs.
		P_X1 = (int) startX1; P_X2 = (int) endX2; P_Y1 = (int) startY1; P_Y2 = (int) endY2;
	}
	
	/**<p>
	 * 获取线段起点X坐标</p>
	 * 
	 * @return 该线段起点X坐标
	 */
	public int GetFirstPointX(){return P_X1;}
	/**<p>
	 * 获取线段起点Y坐标</p>
	 * 
	 * @return 该线段起点Y坐标
	 */
	public int GetFirstPointY(){return P_Y1;}
	/**<p>
	 * 获取线段终点X坐标</p>
	 * 
	 * @return 该线段终点X坐标
	 */
	public int GetEndPointX(){return P_X2;}
	/**<p>
	 * 获取线段终点Y坐标</p>
	 * 
	 * @return 该线段终点Y坐标
	 */
	public int GetEndPointY(){return P_Y2;}

	
	//===============================================
	//==================判断碰撞函数===================
	//===============================================
	/**<p>
	 * 在已知点为线段创建的类中无需调用本方法，"转发"功能无效，判定函数<br>
	 * 单向性</p>
	 * 
	 * @param Collider 要进行碰撞判定的对象
	 */
	@Override
	public boolean IsCollided(HbeCollision Collider) {
		// Overload resolution picks IsCollided(HbeLineCollider) on the other collider because this
		// is typed as HbeLineCollider, so the shape-specific test runs there and its result is
		// copied here; when the other object is also a line, the segment-segment test runs with
		// the roles swapped.
		if(Collider.IsCollided(this)){_isCollided = true;
		}else{_isCollided = false;}
		return _isCollided;
	}

	/**<p>
	 * 判定点与本线段是否产生碰撞</p>
	 * 
	 * @param point 要判定的点
	 * @return 产生重叠部分为真，不重叠为假
	 */
	@Override
	public boolean IsCollided(HbeHelper.i_Point point) {
		int x, y, m1x, m1y, m2x, m2y, m;
		x = point.getX();
		y = point.getY();
		// m1 is the offset from the start point to the tested point and m2 the segment's
		// direction, both fed to multiply. The bounding-box check rejects points beyond either
		// end, e.g. for a segment (0,0)-(10,0) the point (15,0) fails x <= 10.
		m1x = x - P_X1; m1y = y - P_Y1;
		m2x = P_X2 - P_X1; m2y = P_Y2 - P_Y1;
		m = multiply(m1x, m1y, m2x, m2y);
		// The point counts as a hit only when multiply returns exactly 0 and the point lies within
		// the segment's end points. No tolerance is applied.
		if(m == 0 && x >= Math.min(P_X1, P_X2) && x <= Math.max(P_X1, P_X2)
				&& y >= Math.min(P_Y1, P_Y2) && y <= Math.max(P_Y1, P_Y2)){
			_isCollided = true;
		}else{
			_isCollided = false;
		}
		return _isCollided;
	}

	/**<p>
	 * 判定点与本线段是否产生碰撞</p>
	 * 
	 * @param pointX 要判定的点的X坐标
	 * @param pointY 要判定的点的Y坐标
	 * @return 产生重叠部分为真，不重叠为假
	 */
	@Override
	public boolean IsCollided(int pointX, int pointY) {
		int m1x, m1y, m2x, m2y, m;
		// Same test as the i_Point overload, taking the coordinates directly.
		m1x = pointX - P_X1; m1y = pointY - P_Y1;
		m2x = P_X2 - P_X1; m2y = P_Y2 - P_Y1;
		m = multiply(m1x, m1y, m2x, m2y);
		if(m == 0 && pointX >= Math.min(P_X1, P_X2) && pointX <= Math.max(P_X1, P_X2)
				&& pointY >= Math.min(P_Y1, P_Y2) && pointY <= Math.max(P_Y1, P_Y2)){
			_isCollided = true;
		}else{
			_isCollided = false;
		}
		return _isCollided;
	}

	/**<p>
	 * 判定点与本线段是否产生碰撞</p>
	 * 
	 * @param pointX 要判定的点的X坐标
	 * @param pointY 要判定的点的Y坐标
	 * @return 产生重叠部分为真，不重叠为假
	 */
	@Override
	public boolean IsCollided(float pointX, float pointY) {
		int x, y, m1x, m1y, m2x, m2y, m;
		// The point is truncated before the test, so (4.9, 0.5) is tested as (4, 0).
		x = (int) pointX;
		y = (int) pointY;
		m1x = x - P_X1; m1y = y - P_Y1;
		m2x = P_X2 - P_X1; m2y = P_Y2 - P_Y1;
		m = multiply(m1x, m1y, m2x, m2y);
		if(m == 0 && x >= Math.min(P_X1, P_X2) && x <= Math.max(P_X1, P_X2)
				&& y >= Math.min(P_Y1, P_Y2) && y <= Math.max(P_Y1, P_Y2)){
			_isCollided = true;
		}else{
			_isCollided = false;
		}
		return _isCollided;
	}

	/**<p>
	 * 判定圆与本线段是否产生碰撞，利圆心坐标点到线段的最短距离进行判定<br>
	 * 运算。HbeCycleCollider内调用本方法</p>
	 * 
	 * @param cycle 要进行判定的HbeCycleCollider类对象
	 * @return 产生重叠部分为真，不重叠为假
	 */
	@Override
	public boolean IsCollided(HbeCycleCollider cycle) {
		//a为圆心到线段起点的距离，b为圆心到线段终点的距离
		float a = HbeHelper.GetCalculate().distance2Df(cycle.GetCyclePivotX(), P_X1, cycle.GetCyclePivotY(), P_Y1);
		float b = HbeHelper.GetCalculate().distance2Df(cycle.GetCyclePivotX(), P_X2, cycle.GetCyclePivotY(), P_Y2);
		//求线段上到此已知圆心点距离最短的点的坐标
		float A, B, C, D, vlx, vly;
		//求直线方程系数
		if(P_X2 == P_X1){
			// The line through the segment is written as A*x + B*y + C = 0: vertical gives x =
			// P_X1, horizontal gives y = P_Y1, otherwise A is the slope and B is -1 so y = A*x +
			// C. D is set so that the perpendicular through the circle centre is B*x - A*y = D.
			A = 1; B = 0; C = -P_X1; D = -A * cycle.GetCyclePivotY();
		}else if(P_Y2 == P_Y1){
			A = 0; B = 1; C = -P_Y1; D = B * cycle.GetCyclePivotX();
		}else{
			// Example: segment (0,0)-(10,10) with centre (2,6) gives A = 1, C = 0 and D = -2 - 6 =
			// -8.
			A = (float) (P_Y2 - P_Y1)/(P_X2 - P_X1); B = -1; C = P_Y2 - P_X2 * A;
			D = cycle.GetCyclePivotX() * B - cycle.GetCyclePivotY() * A;
		}
		//通过带入B的公式解出虚线对应点坐标
		if(P_Y2 != P_Y1){
			// Solves both line equations for the foot of the perpendicular (vlx, vly); dividing by
			// A is sound here because only the horizontal case sets A to 0. In the example vly = 8
			// / 2 = 4 and vlx = 4, giving the foot (4,4). For a horizontal segment the foot is
			// (centre x, P_Y1), with the centre x held in D.
			vly = (-D - B * C / A) / (B * B / A + A); vlx = (-C - B * vly) / A;
		}else{vly = P_Y1; vlx = D;}
		//为了计算在虚线上的俩点
		float P0X = vlx - cycle.GetCyclePivotX(), P0Y = vly - cycle.GetCyclePivotY();
		// P0, P1 and P2 are the foot and the two end points relative to the centre; the dot
		// product of (P1 - P0) and (P2 - P0) is at most 0 only when the foot lies between the end
		// points or on one. In the example (-4,-4) with (6,6) gives -48.
		float P1X = P_X1 - cycle.GetCyclePivotX(), P1Y = P_Y1 - cycle.GetCyclePivotY();
		float P2X = P_X2 - cycle.GetCyclePivotX(), P2Y = P_Y2 - cycle.GetCyclePivotY();
		double c;
		//圆心到直线的带符号距离
		c = (cycle.GetCyclePivotX() * A + cycle.GetCyclePivotY() * B + C)
				/Math.sqrt(A*A + B*B);
		//线段两端点分处圆内外或均在圆内，或圆心到直线距离不大于半径且垂足位于两端点之间
		if((a - cycle.GetCycleRadius())
				* (b - cycle.GetCycleRadius()) <= 0 || a <= cycle.GetCycleRadius()){
			// Reached when at least one end point lies within or on the circle: a <= r covers the
			// start, and with the start outside, the product is non-positive only when b <= r.
			_isCollided = true;
		}else if(Math.abs(c) <= cycle.GetCycleRadius() &&
				(P1X - P0X) * (P2X - P0X) +
				(P1Y - P0Y) * (P2Y - P0Y) <= 0){
			// Reached when neither end is inside but the line passes within the radius and the
			// foot lies on the segment; in the example |c| = 4/sqrt(2), about 2.83, so any radius
			// of at least that hits.
			_isCollided = true;
		}else{
			_isCollided = false;
		}
		return _isCollided;
	}

	/**<p>
	 * 判定线段与本线段是否产生碰撞</p>
	 * 
	 * @param line 要进行判定的HbeLineCollider类对象
	 * @return 产生重叠部分为真，不重叠为假
	 */
	@Override
	public boolean IsCollided(HbeLineCollider line) {
		int m1x, m1y, m2x, m2y, q1x, q1y;
		m1x = line.P_X1 - P_X1; m1y = line.P_Y1 - P_Y1;
		m2x = line.P_X2 - P_X1; m2y = line.P_Y2 - P_Y1;
		q1x = P_X2 - P_X1; q1y = P_Y2 - P_Y1;
		// M1 and M2 pair each end of the other segment, measured from this start, with this
		// segment's direction; held as double so M1 * M2 is not formed in int arithmetic.
		double M1 = multiply(m1x, m1y, q1x, q1y);
		double M2 = multiply(m2x, m2y, q1x, q1y);
		// Strict < 0: a zero from either end, such as an end point touching the line or collinear
		// overlapping segments, yields false.
		if(M1 * M2 < 0){
			// Second pass swaps roles, measuring this segment's ends from the other segment's end
			// point against its direction; both passes must give opposite signs.
			m1x = P_X1 - line.P_X2; m1y = P_Y1 - line.P_Y2;
			m2x = P_X2 - line.P_X2; m2y = P_Y2 - line.P_Y2;
			q1x = line.P_X2 - line.P_X1; q1y = line.P_Y2 - line.P_Y1;
			M1 = multiply(m1x, m1y, q1x, q1y);
			M2 = multiply(m2x, m2y, q1x, q1y);
			if(M1 * M2 < 0){
				_isCollided = true;
			}else{
				_isCollided = false;
			}
		}else{
			_isCollided = false;
		}
		return _isCollided;
	}

	/**<p>
	 * 判定线段与本线段是否产生碰撞</p>
	 * 
	 * @param x1 第i个点的X坐标
	 * @param y1 第i个点的Y坐标
	 * @param x2 第j个点的X坐标
	 * @param y2 第j个点的Y坐标
	 * @return 产生重叠部分为真，不重叠为假
	 */
	@Override
	public boolean IsCollided(float x1, float y1, float x2, float y2) {
		int m1x, m1y, m2x, m2y, q1x, q1y;
		// Each float coordinate is truncated on its own before differences are taken; the rest
		// matches the HbeLineCollider overload with (x1,y1)-(x2,y2) as the other segment.
		m1x = (int) x1 - P_X1; m1y = (int) y1 - P_Y1;
		m2x = (int) x2 - P_X1; m2y = (int) y2 - P_Y1;
		q1x = P_X2 - P_X1; q1y = P_Y2 - P_Y1;
		double M1 = multiply(m1x, m1y, q1x, q1y);
		double M2 = multiply(m2x, m2y, q1x, q1y);
		if(M1 * M2 < 0){
			m1x = P_X1 - (int) x2; m1y = P_Y1 - (int) y2;
			m2x = P_X2 - (int) x2; m2y = P_Y2 - (int) y2;
			q1x = (int) x2 - (int) x1; q1y = (int) y2 - (int) y1;
			M1 = multiply(m1x, m1y, q1x, q1y);
			M2 = multiply(m2x, m2y, q1x, q1y);
			if(M1 * M2 < 0){
				_isCollided = true;
			}else{
				_isCollided = false;
			}
		}else{
			_isCollided = false;
		}
		return _isCollided;
	}

	/**<p>
	 * 判定线段与本线段是否产生碰撞</p>
	 * 
	 * @param x1 第i个点的X坐标
	 * @param y1 第i个点的Y坐标
	 * @param x2 第j个点的X坐标
	 * @param y2 第j个点的Y坐标
	 * @return 产生重叠部分为真，不重叠为假
	 */
	@Override
	public boolean IsCollided(int x1, int y1, int x2, int y2) {
		int m1x, m1y, m2x, m2y, q1x, q1y;
		// Same two-pass sign test with int coordinates and no truncation.
		m1x = x1 - P_X1; m1y = y1 - P_Y1;
		m2x = x2 - P_X1; m2y = y2 - P_Y1;
		q1x = P_X2 - P_X1; q1y = P_Y2 - P_Y1;
		double M1 = multiply(m1x, m1y, q1x, q1y);
		double M2 = multiply(m2x, m2y, q1x, q1y);
		if(M1 * M2 < 0){
			m1x = P_X1 - x2; m1y = P_Y1 - y2;
			m2x = P_X2 - x2; m2y = P_Y2 - y2;
			q1x = x2 - x1; q1y = y2 - y1;
			M1 = multiply(m1x, m1y, q1x, q1y);
			M2 = multiply(m2x, m2y, q1x, q1y);
			if(M1 * M2 < 0){
				_isCollided = true;
			}else{
				_isCollided = false;
			}
		}else{
			_isCollided = false;
		}
		return _isCollided;
	}

	/**<p>
	 * 判定正方形与本线段是否产生碰撞，判定原理为先判定被判定正方形<br>
	 * 四条边上的四个点是否处于线段的同一侧，如果不同时处于同一侧，说明<br>
	 * 线段与正方形有交点，再判定线段始末两点是否同时处于待判定正方形的<br>
	 * 同一侧，如果不同处一侧，说明线段有一部分处于正方形内部。这两种<br>
	 * 情况都正式说明线段与正方形有重合</p>
	 * 
	 * @param square 要进行碰撞判定的HbeSquareCollider类对象
	 * @return 产生重叠部分为真，不重叠为假
	 */
	@Override
	public boolean IsCollided(HbeSquareCollider square) {
		//用于判定的正方形四点坐标
		float sp1x = square.GetCenterX() - square.GetEdgeLength() / 2.0F;
		// sp1 is the corner at the smaller x and y, sp2 adds the edge length in x, sp3 in y, sp4
		// in both; centre (10,10) with edge 4 gives (8,8), (12,8), (8,12), (12,12).
		float sp1y = square.GetCenterY() - square.GetEdgeLength() / 2.0F;
		float sp2x = sp1x + square.GetEdgeLength(); float sp2y = sp1y;
		float sp3x = sp1x; float sp3y = sp1y + square.GetEdgeLength();
		float sp4x = sp2x; float sp4y = sp3y;
		//判断正方形四边是否与线段相交
		if(this.IsCollided(sp1x, sp1y, sp2x, sp2y) ||
				this.IsCollided(sp2x, sp2y, sp4x, sp4y) ||
				this.IsCollided(sp4x, sp4y, sp3x, sp3y) ||
				this.IsCollided(sp3x, sp3y, sp1x, sp1y)){
			// Edges are visited sp1, sp2, sp4, sp3 and back to sp1, a loop around the border. Each
			// call goes through the float overload, so corners are truncated, and each call
			// overwrites _isCollided before this line sets it.
			_isCollided = true;
			return _isCollided;
		}else{
			//判断线段是否有一部分处于正方形内
			if(HbeHelper.GetCalculate().IsAtLineRight(P_X1, P_Y1, sp1x, sp1y, sp2x, sp2y) &&
					HbeHelper.GetCalculate().IsAtLineRight(P_X1, P_Y1, sp2x, sp2y, sp4x, sp4y) &&
					HbeHelper.GetCalculate().IsAtLineRight(P_X1, P_Y1, sp4x, sp4y, sp3x, sp3y) &&
					HbeHelper.GetCalculate().IsAtLineRight(P_X1, P_Y1, sp3x, sp3y, sp1x, sp1y)){
				// Needed because a segment lying wholly inside crosses no edge; an end point
				// counts as inside only if IsAtLineRight holds for all four edges in the same loop
				// order.
				_isCollided = true;
			}else if(HbeHelper.GetCalculate().IsAtLineRight(P_X2, P_Y2, sp1x, sp1y, sp2x, sp2y) &&
					HbeHelper.GetCalculate().IsAtLineRight(P_X2, P_Y2, sp2x, sp2y, sp4x, sp4y) &&
					HbeHelper.GetCalculate().IsAtLineRight(P_X2, P_Y2, sp4x, sp4y, sp3x, sp3y) &&
					HbeHelper.GetCalculate().IsAtLineRight(P_X2, P_Y2, sp3x, sp3y, sp1x, sp1y)){
				// The end point gets the same four checks, so one end inside is enough for a hit.
				_isCollided = true;
			}else{
				_isCollided = false;
			}
		}
		return _isCollided;
	}

	/**<p>
	 * 判定矩形与本线段是否产生碰撞，判定原理与正方形相同</p>
	 * 
	 * @param rectangle 要进行碰撞判定的HbeRectCollider类对象
	 * @return 产生重叠部分为真，不重叠为假
	 */
	@Override
	public boolean IsCollided(HbeRectCollider rectangle) {
		//判断矩形四边是否与线段相交
		if(this.IsCollided(rectangle.GetPoint1PositionX(), rectangle.GetPoint1PositionY(),
				rectangle.GetPoint2PositionX(), rectangle.GetPoint2PositionY()) ||
				this.IsCollided(rectangle.GetPoint2PositionX(), rectangle.GetPoint2PositionY(),
						rectangle.GetPoint4PositionX(), rectangle.GetPoint4PositionY()) ||
				this.IsCollided(rectangle.GetPoint4PositionX(), rectangle.GetPoint4PositionY(),
						rectangle.GetPoint3PositionX(), rectangle.GetPoint3PositionY()) ||
				this.IsCollided(rectangle.GetPoint3PositionX(), rectangle.GetPoint3PositionY(),
						rectangle.GetPoint1PositionX(), rectangle.GetPoint1PositionY())){
			// Corners are walked 1, 2, 4, 3 and back to 1, the same loop as the square, and the
			// inside checks below use that order too.
			_isCollided = true;
			return _isCollided;
		}else{
			//判断线段是否有一部分处于矩形内
			if(HbeHelper.GetCalculate().IsAtLineRight(P_X1, P_Y1,
					rectangle.GetPoint1PositionX(), rectangle.GetPoint1PositionY(),
					rectangle.GetPoint2PositionX(), rectangle.GetPoint2PositionY()) &&
					HbeHelper.GetCalculate().IsAtLineRight(P_X1, P_Y1,
							rectangle.GetPoint2PositionX(), rectangle.GetPoint2PositionY(),
							rectangle.GetPoint4PositionX(), rectangle.GetPoint4PositionY()) &&
					HbeHelper.GetCalculate().IsAtLineRight(P_X1, P_Y1,
							rectangle.GetPoint4PositionX(), rectangle.GetPoint4PositionY(),
							rectangle.GetPoint3PositionX(), rectangle.GetPoint3PositionY()) &&
					HbeHelper.GetCalculate().IsAtLineRight(P_X1, P_Y1,
							rectangle.GetPoint3PositionX(), rectangle.GetPoint3PositionY(),
							rectangle.GetPoint1PositionX(), rectangle.GetPoint1PositionY())){
				_isCollided = true;
			}else if(HbeHelper.GetCalculate().IsAtLineRight(P_X2, P_Y2,
					rectangle.GetPoint1PositionX(), rectangle.GetPoint1PositionY(),
					rectangle.GetPoint2PositionX(), rectangle.GetPoint2PositionY()) &&
					HbeHelper.GetCalculate().IsAtLineRight(P_X2, P_Y2,
							rectangle.GetPoint2PositionX(), rectangle.GetPoint2PositionY(),
							rectangle.GetPoint4PositionX(), rectangle.GetPoint4PositionY()) &&
					HbeHelper.GetCalculate().IsAtLineRight(P_X2, P_Y2,
							rectangle.GetPoint4PositionX(), rectangle.GetPoint4PositionY(),
							rectangle.GetPoint3PositionX(), rectangle.GetPoint3PositionY()) &&
					HbeHelper.GetCalculate().IsAtLineRight(P_X2, P_Y2,
							rectangle.GetPoint3PositionX(), rectangle.GetPoint3PositionY(),
							rectangle.GetPoint1PositionX(), rectangle.GetPoint1PositionY())){
				_isCollided = true;
			}else{
				_isCollided = false;
			}
		}
		return _isCollided;
	}

	/**<p>
	 * 判定三角形与本线段是否产生碰撞，判定原理与正方形相同</p>
	 * 
	 * @param triangle 要进行碰撞判定的HbeTriangleCollider类对象
	 * @return 产生重叠部分为真，不重叠为假
	 */
	@Override
	public boolean IsCollided(HbeTriangleCollider triangle) {
		//判断三角形三边是否与线段相交
		if(this.IsCollided(triangle.GetP1PositionX(), triangle.GetP1PositionY(),
				triangle.GetP2PositionX(), triangle.GetP2PositionY()) ||
				this.IsCollided(triangle.GetP2PositionX(), triangle.GetP2PositionY(),
						triangle.GetP3PositionX(), triangle.GetP3PositionY()) ||
				this.IsCollided(triangle.GetP3PositionX(), triangle.GetP3PositionY(),
						triangle.GetP1PositionX(), triangle.GetP1PositionY())){
			// Edges run P1, P2, P3 and back to P1.
			_isCollided = true;
			return _isCollided;
		}else{
			//判断线段是否有一部分处于三角形内
			if(HbeHelper.GetCalculate().IsAtLineRight(P_X1, P_Y1,
					triangle.GetP1PositionX(), triangle.GetP1PositionY(),
					triangle.GetP3PositionX(), triangle.GetP3PositionY()) &&
					HbeHelper.GetCalculate().IsAtLineRight(P_X1, P_Y1,
							triangle.GetP3PositionX(), triangle.GetP3PositionY(),
							triangle.GetP2PositionX(), triangle.GetP2PositionY()) &&
					HbeHelper.GetCalculate().IsAtLineRight(P_X1, P_Y1,
							triangle.GetP2PositionX(), triangle.GetP2PositionY(),
							triangle.GetP1PositionX(), triangle.GetP1PositionY())){
				// The inside checks walk the corners the other way, P1, P3, P2 and back to P1; an
				// end point must pass all three for this branch or the next.
				_isCollided = true;
			}else if(HbeHelper.GetCalculate().IsAtLineRight(P_X2, P_Y2,
					triangle.GetP1PositionX(), triangle.GetP1PositionY(),
					triangle.GetP3PositionX(), triangle.GetP3PositionY()) &&
					HbeHelper.GetCalculate().IsAtLineRight(P_X2, P_Y2,
							triangle.GetP3PositionX(), triangle.GetP3PositionY(),
							triangle.GetP2PositionX(), triangle.GetP2PositionY()) &&
					HbeHelper.GetCalculate().IsAtLineRight(P_X2, P_Y2,
							triangle.GetP2PositionX(), triangle.GetP2PositionY(),
							triangle.GetP1PositionX(), triangle.GetP1PositionY())){
				_isCollided = true;
			}else{
				_isCollided = false;
			}
		}
		return _isCollided;
	}

}
