package game.hummingbird.physics;

import game.hummingbird.helper.HbeHelper;

/**
 * Base for all colliders. Each overload here only reports the flag left by the last test. A
 * subclass overrides the overloads its shape can answer, and the others keep returning that flag
 * unchanged.
 */
public abstract class HbeCollision {
    protected boolean _isCollided = false;

    public boolean IsCollided() {
        return _isCollided;
    }

    public void SetCollided(boolean isCollided) {
        this._isCollided = isCollided;
    }

    /**
     *
     * @param Collder,
     *        Where the other collider that can give this one a judge.
     */
    public boolean IsCollided(HbeCollision Collder) {
        return _isCollided;
    }

    public boolean IsCollided(HbeHelper.i_Point point) {
        return _isCollided;
    }

    public boolean IsCollided(int pointX , int pointY) {
        return _isCollided;
    }

    public boolean IsCollided(float pointX ,float pointY) {
        return _isCollided;
    }

    public boolean IsCollided(HbeLineCollider Line) {
        return _isCollided;
    }

    public boolean IsCollided(float x1, float y1, float x2,float y2) {
        return _isCollided;
    }

    public boolean IsCollided(int x1, int y1, int x2,int y2) {
        return _isCollided;
    }

    /**
     * True only when the segments (x1,y1)-(x2,y2) and (mx1,my1)-(mx2,my2) cross: the ends of each
     * lie strictly on opposite sides of the other's infinite line. A point exactly on a line gives
     * a zero product and so false. All coordinates are truncated to int first, and the products
     * are taken as double, so they cannot overflow. Example: line (0,0)-(10,0) with points (5,3)
     * and (5,-3) gives -30 and 30, product -900, and (0,0) and (10,0) lie on either side of x = 5,
     * so true.
     */
    protected boolean IsLineCollided(float x1, float y1, float x2, float y2, float mx1, float my1, float mx2, float my2) {
        //多边形的两个点(x1,y1),(x2,y2)
        int m1x, m1y, m2x, m2y, n1x, n1y, n2x, n2y;
        double M1, M2;

        m1x = (int)x1 - (int)mx1;
        m1y = (int)y1 - (int)my1;
        m2x = (int)x2 - (int)mx1;
        m2y = (int)y2 - (int)my1;

        n1x = (int)mx2 - (int)mx1;
        n1y = (int)my2 - (int)my1;
        n2x = n1x;
        n2y = n1y;

        M1 = multiply(m1x, m1y, n1x, n1y);
        M2 = multiply(m2x, m2y, n2x, n2y);
        if (M1 * M2 >= 0)
            return false;

        // the segment's ends (mx1,my1),(mx2,my2) against the polygon edge's line
        n1x = (int)x2 - (int)x1;
        n1y = (int)y2 - (int)y1;
        M1 = multiply((int)mx1 - (int)x1, (int)my1 - (int)y1, n1x, n1y);
        M2 = multiply((int)mx2 - (int)x1, (int)my2 - (int)y1, n1x, n1y);
        return (M1 * M2) < 0;
    }

    /***
     *
     * @return 结果为true时,证明点在线段右侧
     */
    protected boolean IsAtLineRight(float checkPointX, float checkPointY, float LineStartX, float LineStartY
            , float LineEndX, float LineEndY) {
        // Needs LineStartX != LineEndX, since equal X makes k infinite or NaN. True when the point
        // is on the line or its Y is at least the line's Y at that X. Example: line (0,0)-(10,10)
        // and point (2,5) give 5-2-0 = 3, so true.
        float k = (LineEndY - LineStartY) / (LineEndX - LineStartX);
        float b = LineStartY - (k * LineStartX);

        return (checkPointY - (k * checkPointX) - b) >= 0;
    }

    public boolean IsCollided(HbeCycleCollider Cycle) {
        return _isCollided;
    }

    public boolean IsCollided(HbeSquareCollider square) {
        return _isCollided;
    }

    public boolean IsCollided(HbeRectCollider rectangle) {
        return _isCollided;
    }
    public boolean IsCollided(HbeTriangleCollider triangle) {
        return _isCollided;
    }

    /**
     * The result is written into GetI_point() and read back from it, so it is returned only if
     * both calls yield the same instance. If that instance is shared, the next Plus or minus call
     * rewrites it.
     */
    protected HbeHelper.i_Point Plus(int X1, int Y1, int X2, int Y2) {
        HbeHelper.GetI_point().set(X1 + X2, Y1 + Y2);
        return HbeHelper.GetI_point();
    }

    protected HbeHelper.i_Point Plus(HbeHelper.i_Point P1, HbeHelper.i_Point P2) {
        HbeHelper.GetI_point().set(P1.getX() + P2.getX(), P1.getY() + P2.getY());
        return HbeHelper.GetI_point();
    }

    protected HbeHelper.i_Point minus(int X1, int Y1, int X2, int Y2) {
        HbeHelper.GetI_point().set(X1 - X2, Y1 - Y2);
        return HbeHelper.GetI_point();
    }

    protected HbeHelper.i_Point minus(HbeHelper.i_Point P1, HbeHelper.i_Point P2) {
        HbeHelper.GetI_point().set(P1.getX() - P2.getX(), P1.getY() - P2.getY());
        return HbeHelper.GetI_point();
    }

    /**
     * Z part of the 2D cross product. It is positive when the second vector turns counterclockwise
     * from the first in y-up axes and zero when they are parallel. For example, (1,0) and (0,1)
     * give 1.
     */
    protected int multiply(int X1, int Y1, int X2, int Y2) //x1*y2 - x2*y1
    {
        return X1 * Y2 - X2 * Y1;
    }

    protected float multiply(float X1, float Y1, float X2, float Y2) //x1*y2 - x2*y1
    {
        return X1 * Y2 - X2 * Y1;
    }

    protected int multiply(HbeHelper.i_Point P1, HbeHelper.i_Point P2) //x1*y2 - x2*y1
    {
        return P1.getX() * P2.getY() - P2.getX() * P1.getY();
    }
    /**
     * Here the circle accessors return 0 and the shape setters do nothing. Only a subclass holding
     * that shape overrides them.
     */
    public float GetCyclePivotX() {
        return 0;
    }
    public float GetCyclePivotY() {
        return 0;
    }
    public void SetCyclePivot(float PivotX, float PivotY) {

    }

    public float GetCycleRadius() {
        return 0;
    }
    public void SetCycleRadius(float Radius) {

    }

    public void SetRect(HbeHelper.AdRect rect) {

    }

    public void SetRect(float left, float top, float width, float height) {

    }

    public void RotRect(float left, float top, float width, float height, float Angle, float PiovtX, float PivotY) {

    }

    public void RotRect(float left, float top, float width, float height, double Radian, float PiovtX, float PivotY) {

    }

    public void SetLine(int startX1, int startY1, int endX2, int endY2) {

    }
    public void SetLine(float startX1, float startY1, float endX2, float endY2) {

    }
    public void SetTriangle(float P1_x,float P1_y, float P2_x, float P2_y, float P3_x, float P3_y) {

    }
}
