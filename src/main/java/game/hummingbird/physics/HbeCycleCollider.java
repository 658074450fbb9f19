/*
 * Tests a circle, given by a pivot and a radius, for overlap with points, line segments, other
 * circles, squares, rectangles and triangles. Every test writes its answer into the inherited
 * _isCollided flag before returning it, so the no-argument IsCollided() reports whichever test ran
 * last. The square, rectangle and triangle tests run each edge through the segment overload. They
 * then ask the shape whether it holds the pivot, which catches a circle lying wholly inside. Tests
 * against a general collider or a line hand the work to the other object's circle overload.
 */
package game.hummingbird.physics;

import game.hummingbird.helper.HbeHelper;

public final class HbeCycleCollider extends HbeCollision {
    private float _pivotX = 0, _pivotY = 0;

    /**
     * Compared with <= in every test, so anything exactly one radius from the pivot counts as a
     * hit.
     */
    private float _Radius = 0;

    public HbeCycleCollider(float PivotX, float PivotY, float radius) {
        this._pivotX = PivotX;
        this._pivotY = PivotY;
        this._Radius = radius;
    }

    public HbeCycleCollider(HbeHelper.f_Point fPoint, float radius) {
        this._pivotX = fPoint.getX();
        this._pivotY = fPoint.getY();
        this._Radius = radius;
    }

    public float GetCyclePivotX() {
        return _pivotX;
    }

    public float GetCyclePivotY() {
        return _pivotY;
    }

    public void SetCyclePivot(float PivotX, float PivotY) {
        this._pivotX = PivotX; this._pivotY = PivotY;
    }

    public float GetCycleRadius() {
        return _Radius;
    }

    public void SetCycleRadius(float Radius) {
        this._Radius = Radius;
    }

    /**
     * The compiler picks the IsCollided(HbeCycleCollider) overload from this object's type, and
     * the other object's class decides which version runs; a class that does not override it
     * returns its own stored flag, as HbeCollision does.
     */
    @Override
    public boolean IsCollided(HbeCollision Collider) {
        if (Collider.IsCollided(this)) {
            this._isCollided = true;
        }else {
            this._isCollided = false;
        }

        return this._isCollided;
    }

    /**
     * Inclusive test against the radius; distance2Df is given the two x values first, then the two
     * y values.
     */
    @Override
    public boolean IsCollided(HbeHelper.i_Point point) {
        if (HbeHelper.GetCalculate().distance2Df(point.getX(), _pivotX, point.getY(), _pivotY) <= _Radius) {
            this._isCollided = true;
        }else {
            this._isCollided = false;
        }

        return this._isCollided;
    }

    /**
     * The int coordinates widen to float before the distance is taken, then the same inclusive
     * test applies.
     */
    @Override
    public boolean IsCollided(int pointX, int pointY) {
        if (HbeHelper.GetCalculate().distance2Df(pointX, _pivotX, pointY, _pivotY) <= _Radius) {
            this._isCollided = true;
        }else {
            this._isCollided = false;
        }

        return this._isCollided;
    }

    @Override
    public boolean IsCollided(float pointX, float pointY) {
        if (HbeHelper.GetCalculate().distance2Df(pointX, _pivotX, pointY, _pivotY) <= _Radius) {
            this._isCollided = true;
        }else {
            this._isCollided = false;
        }

        return this._isCollided;
    }

    /**
     * The result is whatever the line collider's circle overload decides, copied into this
     * object's flag.
     */
    @Override
    public boolean IsCollided(HbeLineCollider Line) {
        if (Line.IsCollided(this)) {
            this._isCollided = true;
        }else {
            this._isCollided = false;
        }

        return this._isCollided;
    }

    @Override
    public boolean IsCollided(float x1, float y1, float x2, float y2) {
        float a = HbeHelper.GetCalculate().distance2Df(_pivotX, x1, _pivotY, y1);
        float b = HbeHelper.GetCalculate().distance2Df(_pivotX, x2, _pivotY, y2);
        float A = 0,B = 0,C =0,D=0;

        // Writes the segment's infinite line as A*x + B*y + C = 0: a vertical line becomes x - x1
        // = 0, and any other becomes y = A*x + C with A the slope and B = -1. D sets up the
        // perpendicular through the pivot, B*x - A*y - D = 0, solved below together with the line.
        if (x2 == x1) {
            A = 1;
            B = 0;
            C = -x1;

            D = -A * _pivotY;

        }else {
            A = (y2 - y1) / (x2 - x1);
            B = -1;
            C = y2 - (A * x2);

            D = (B * _pivotX) - (A * _pivotY);
        }

        float vly;
        float vlx;
        if (A == 0) {
            // horizontal line: the foot of the perpendicular lies straight above or below the pivot
            vly = -C / B;
            vlx = _pivotX;
        } else {
            // Substituting x = (-C - B*y)/A into the perpendicular gives this y, the foot of the
            // perpendicular. In the vertical case (A=1, B=0, C=-x1, D=-pivotY) it reduces to vly =
            // pivotY and vlx = x1; a segment on x = 4 with pivot (0,2) gives foot (4,2).
            vly = (-D - (B * C / A)) / ((B * B / A) + A);
            vlx = (-C - (B * vly)) / A;
        }

        // Shifting everything so the pivot is the origin leaves the dot-product test below
        // unchanged, because that test only uses differences between these points.
        float P0X = vlx - _pivotX;
        float P0Y = vly - _pivotY;
        float P1X = x1 - _pivotX; float P1Y = y1 - _pivotY;
        float P2X = x2 - _pivotX; float P2Y = y2 - _pivotY;

        // Signed distance from the pivot to the infinite line; the sign only shows the side, so
        // the test below uses its absolute value.
        double c =(_pivotX*A + _pivotY*B + C)/ Math.sqrt(A*A + B*B);

        // Hit when one end is inside or on the circle and the other is outside or on it, or when
        // both ends are inside. Otherwise it is a hit when the line lies within the radius and the
        // foot falls strictly between the ends, shown by foot-to-P1 and foot-to-P2 pointing in
        // opposite directions. Example: pivot (0,0), radius 5, ends (-10,3) and (10,3). Both ends
        // are about 10.44 away, the foot is (0,3) and c is 3; the dot product of (-10,0) and
        // (10,0) is -100, so true.
        if ((a - _Radius) * (b - _Radius) <= 0 || a <= _Radius) {
            this._isCollided = true;
        }else if (Math.abs(c) <= _Radius && (P1X - P0X) * (P2X - P0X) + (P1Y - P0Y) * (P2Y - P0Y) < 0)
        {
            this._isCollided = true;
        }else {
            this._isCollided = false;
        }

        return this._isCollided;
    }

    @Override
    public boolean IsCollided(int x1, int y1, int x2, int y2) {
        float a = HbeHelper.GetCalculate().distance2Df(_pivotX, x1, _pivotY, y1);
        float b = HbeHelper.GetCalculate().distance2Df(_pivotX, x2, _pivotY, y2);
        float A = 0,B = 0,C =0,D=0;

        if (x2 == x1) {
            A = 1;
            B = 0;
            C = -x1;

            D = -A * _pivotY;

        }else {
            // The cast forces float division: in int arithmetic a rise of 1 over a run of 3 would
            // give slope 0, not about 0.333, and the line would be treated as horizontal.
            A = ((float)(y2 - y1) / (x2 - x1));
            B = -1;
            C = y2 - (x2 * A);

            D = (B * _pivotX) - (A * _pivotY);
        }

        float vly;
        float vlx;
        if (A == 0) {
            // horizontal line: the foot of the perpendicular lies straight above or below the pivot
            vly = -C / B;
            vlx = _pivotX;
        } else {
            vly = (-D - (B * C / A)) / ((B * B / A) + A);
            vlx = (-C - (B * vly)) / A;
        }

        float P0X = vlx - _pivotX;
        float P0Y = vly - _pivotY;
        float P1X = x1 - _pivotX; float P1Y = y1 - _pivotY;
        float P2X = x2 - _pivotX; float P2Y = y2 - _pivotY;

        double c =(_pivotX*A + _pivotY*B + C)/ Math.sqrt(A*A + B*B);

        if ((a - _Radius) * (b - _Radius) <= 0 || a <= _Radius) {
            this._isCollided = true;
        }else if (Math.abs(c) <= _Radius && (P1X - P0X) * (P2X - P0X) + (P1Y - P0Y) * (P2Y - P0Y) < 0)
        {
            this._isCollided = true;
        }else {
            this._isCollided = false;
        }

        return this._isCollided;
    }

    @Override
    public boolean IsCollided(HbeCycleCollider Cycle) {
        // Touching circles count: radii 2 and 3 with pivots 5 apart give 5 <= 5, so true.
        if (HbeHelper.GetCalculate().distance2Df(Cycle.GetCyclePivotX(), _pivotX, Cycle.GetCyclePivotY(), _pivotY) <= (_Radius + Cycle.GetCycleRadius())) {
            this._isCollided = true;
        }else {
            this._isCollided = false;
        }

        return this._isCollided;
    }

    /**
     * Corners are built axis-aligned from the centre and edge length: centre (0,0) with edge 4
     * gives sp1 (-2,-2), sp2 (2,-2), sp3 (-2,2), sp4 (2,2). The pairs 4-3, 3-1, 1-2 and 2-4 then
     * walk its four sides.
     */
    @Override
    public boolean IsCollided(HbeSquareCollider square) {
        //采用四个锚点碰撞框碰撞进行碰撞的判定
        float sp1x = square.GetCenterX() - (square.GetEdgeLength() / 2.0F);
        float sp1y = square.GetCenterY() - (square.GetEdgeLength() / 2.0F);
        float sp2x = sp1x + square.GetEdgeLength();
        float sp2y = sp1y;
        float sp3x = sp1x;
        float sp3y = sp1y + square.GetEdgeLength();
        float sp4x = sp2x;
        float sp4y = sp3y;

        // Each side test also overwrites _isCollided, and the branches below set it again. If no
        // side touches, the circle may still sit wholly inside, hence the pivot check.
        if (IsCollided(sp4x, sp4y, sp3x, sp3y) || IsCollided(sp3x, sp3y, sp1x, sp1y)
                || IsCollided(sp1x,sp1y, sp2x, sp2y) || IsCollided(sp2x, sp2y, sp4x, sp4y)) {
            this._isCollided = true;
        }else if (square.IsCollided(_pivotX, _pivotY))
        {
            this._isCollided = true;
        }else {
            this._isCollided = false;
        }

        return this._isCollided;
    }

    @Override
    public boolean IsCollided(HbeRectCollider rectangle) {
        //采用四个锚点碰撞框碰撞进行碰撞的判定
        float sp1x = rectangle.GetPoint1PositionX();
        float sp1y = rectangle.GetPoint1PositionY();
        float sp2x = rectangle.GetPoint2PositionX();
        float sp2y = rectangle.GetPoint2PositionY();
        float sp3x = rectangle.GetPoint3PositionX();
        float sp3y = rectangle.GetPoint3PositionY();
        float sp4x = rectangle.GetPoint4PositionX();
        float sp4y = rectangle.GetPoint4PositionY();

        // Uses the same side pairs as the square, so the rectangle's point 1 must neighbour points
        // 2 and 3, and point 4 must be opposite point 1.
        if (IsCollided(sp4x, sp4y, sp3x, sp3y) || IsCollided(sp3x, sp3y, sp1x, sp1y)
                || IsCollided(sp1x,sp1y, sp2x, sp2y) || IsCollided(sp2x, sp2y, sp4x, sp4y)) {
            this._isCollided = true;
        }else if (rectangle.IsCollided(_pivotX, _pivotY))
        {
            this._isCollided = true;
        }else {
            this._isCollided = false;
        }

        return this._isCollided;
    }

    @Override
    public boolean IsCollided(HbeTriangleCollider triangle) {
        float sp1x = triangle.GetP1PositionX(), sp1y = triangle.GetP1PositionY();
        float sp2x = triangle.GetP2PositionX(), sp2y = triangle.GetP2PositionY();
        float sp3x = triangle.GetP3PositionX(), sp3y = triangle.GetP3PositionY();

        // Checks the three sides first, then whether the pivot lies inside, which covers a circle
        // that sits wholly within the triangle without reaching any side.
        if (IsCollided(sp3x, sp3y, sp1x, sp1y)
                || IsCollided(sp1x,sp1y, sp2x, sp2y) || IsCollided(sp2x, sp2y, sp3x, sp3y)) {
            this._isCollided = true;
        }else if (triangle.IsCollided(_pivotX, _pivotY))
        {
            this._isCollided = true;
        }else {
            this._isCollided = false;
        }

        return this._isCollided;
    }
}
