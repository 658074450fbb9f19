package game.hummingbird.physics;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class CollidersTest {
	@Test
	public void eachShapeFindsAnOverlapAndAMiss() {
		HbeCycleCollider cycle = new HbeCycleCollider(50, 50, 10);
		assertTrue(cycle.IsCollided(55f, 55f));
		assertFalse(cycle.IsCollided(65f, 50f));
		assertTrue(cycle.IsCollided(new HbeCycleCollider(65, 50, 6)));
		assertFalse(cycle.IsCollided(new HbeCycleCollider(70, 50, 6)));

		HbeRectCollider rect = new HbeRectCollider(0, 0, 40, 20);
		assertTrue(rect.IsCollided(30, 10));
		assertFalse(rect.IsCollided(30, 30));
		assertTrue(rect.IsCollided(new HbeRectCollider(30, 10, 20, 20)));
		assertFalse(rect.IsCollided(new HbeRectCollider(50, 30, 20, 20)));
		rect.RotRect(0, 0, 40, 20, (float) 90, 0, 0);
		assertTrue(rect.IsCollided(-10, 30));
		assertFalse(rect.IsCollided(30, 10));

		HbeSquareCollider square = new HbeSquareCollider(100, 100, 20);
		assertTrue(square.IsCollided(105, 95));
		assertFalse(square.IsCollided(115, 100));
		assertTrue(square.IsCollided(new HbeSquareCollider(115, 100, 20)));
		assertFalse(square.IsCollided(new HbeSquareCollider(130, 130, 10)));

		HbeTriangleCollider triangle = new HbeTriangleCollider(0, 0, 0, 40, 40, 0);
		assertTrue(triangle.IsCollided(10, 10));
		assertFalse(triangle.IsCollided(30, 30));

		HbeLineCollider line = new HbeLineCollider(0, 50, 100, 50);
		assertTrue(line.IsCollided(new HbeLineCollider(50, 0, 50, 100)));
		assertFalse(line.IsCollided(new HbeLineCollider(0, 60, 100, 60)));
		assertTrue(new HbeCycleCollider(50, 45, 10).IsCollided(line));
		assertFalse(new HbeCycleCollider(50, 80, 10).IsCollided(line));
	}

	@Test
	public void segmentsMeetShapesOnlyWhereTheyOverlap() {
		HbeCycleCollider cycle = new HbeCycleCollider(50, 50, 10);
		// through the centre with both ends outside, and wholly inside away from the centre
		assertTrue(cycle.IsCollided(30f, 50f, 70f, 50f));
		assertTrue(cycle.IsCollided(52, 52, 56, 52));

		HbeLineCollider line = new HbeLineCollider(0, 0, 400, 0);
		// parallel 400 below: the cross products' product is past the int range
		assertFalse(line.IsCollided(0, 400, 400, 400));
		// crossing the line beyond its end, and on the line beyond its end
		assertFalse(line.IsCollided(450, -10, 450, 10));
		assertFalse(line.IsCollided(450, 0));

		// a rectangle off to the side, level with the other's middle
		assertFalse(new HbeRectCollider(0, 0, 10, 10).IsCollided(new HbeRectCollider(100, 5, 10, 10)));
		// two triangles crossed as a star, no corner of either inside the other
		HbeTriangleCollider up = new HbeTriangleCollider(0, 0, 60, 0, 30, 52);
		assertTrue(up.IsCollided(new HbeTriangleCollider(0, 35, 60, 35, 30, -17)));
	}
}
