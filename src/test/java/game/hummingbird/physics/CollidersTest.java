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
}
