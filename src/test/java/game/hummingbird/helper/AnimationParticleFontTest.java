/*
 * Robolectric tests for the animation, particle system and bitmap font helpers, read back as frame
 * numbers or as counts of lit pixels on the engine frame. texture builds an all-white texture so
 * anything drawn is lit against the black that clear paints before each render, and litPixels
 * counts pixels whose red channel exceeds 40 inside a rectangle.
 */
package game.hummingbird.helper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;

import game.hummingbird.core.HbEngine;
import game.hummingbird.core.HbeTexture;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AnimationParticleFontTest {
	@Before
	public void setUp() {
		HbEngine.sysInit(Robolectric.buildActivity(Activity.class).setup().get());
	}

	private static HbeTexture texture(int w, int h) {
		Bitmap bmp = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
		bmp.eraseColor(Color.WHITE);
		return HbEngine.textureLoad(bmp, "t");
	}

	@Test
	public void animationAdvancesAtItsFpsLoopsOrHoldsItsLastFrame() {
		// Four 32x32 frames at 10 fps, 0.1 s each: 0.05 s stays on frame 0, 0.11 s in total
		// reaches frame 1, and 0.41 s reaches frame 4, which wraps to 0 while looping.
		HbeAnimation anim = new HbeAnimation(texture(96, 64), 4, 10f, 0, 0, 32, 32);
		anim.play();
		anim.update(0.05f);
		assertEquals(0, anim.getFrame());
		anim.update(0.06f);
		assertEquals(1, anim.getFrame());
		anim.update(0.3f);
		assertEquals(0, anim.getFrame());

		// Mode 0 stops on the last frame: 0.5 s more reaches frame 3 and a further second leaves
		// it there.
		anim.setMode(0);
		anim.update(0.5f);
		assertEquals(3, anim.getFrame());
		anim.update(1f);
		assertEquals(3, anim.getFrame());
		// After holding, the animation is resumed and rewound before it advances again; 0.11 s
		// then gives frame 1.
		anim.resume();
		anim.setFrame(0);
		anim.update(0.11f);
		assertEquals(1, anim.getFrame());
	}

	private static int litPixels(int x0, int y0, int x1, int y1) {
		Bitmap frame = HbEngine.sysGetFrame();
		int n = 0;
		// Bounds are clamped to the frame, so callers may pass rectangles that overrun the screen,
		// as the 0 to 400 sweeps do.
		for (int y = Math.max(0, y0); y < Math.min(frame.getHeight(), y1); y++) {
			for (int x = Math.max(0, x0); x < Math.min(frame.getWidth(), x1); x++) {
				if (Color.red(frame.getPixel(x, y)) > 40) {
					n++;
				}
			}
		}
		return n;
	}

	private static void clear() {
		HbEngine.sysGetCanvas().drawColor(Color.BLACK);
	}

	@Test
	public void particlesBurstOutOrAreDrawnInAndDieAfterTheirLife() {
		HbeSprite dot = new HbeSprite(texture(4, 4), 0, 0, 4, 4);
		dot.setHotSpot(2, 2);
		// The explode script, one update in, shows particles near the fire point; eight updates
		// later the 8x8 centre is empty but particles remain within 60 pixels, and 30 more updates
		// leave nothing anywhere on the screen.
		HbeParticleSystem explode = new HbeParticleSystem("test/effects/particleExplode.psi", dot);
		explode.fireAt(120, 200);
		explode.update(1 / 30f);
		clear();
		explode.render();
		assertTrue(litPixels(110, 190, 130, 210) > 0);
		for (int i = 0; i < 8; i++) {
			explode.update(1 / 30f);
		}
		clear();
		explode.render();
		assertEquals(0, litPixels(116, 196, 124, 204));
		assertTrue(litPixels(60, 140, 180, 260) > 0);
		for (int i = 0; i < 30; i++) {
			explode.update(1 / 30f);
		}
		clear();
		explode.render();
		assertEquals(0, litPixels(0, 0, 240, 400));

		// The collect script starts with nothing within 60 pixels of the point but particles
		// elsewhere, and 12 updates later some have arrived inside that area.
		HbeParticleSystem suck = new HbeParticleSystem("test/effects/bossCollect.psi", dot);
		suck.fireAt(120, 200);
		suck.update(1 / 30f);
		clear();
		suck.render();
		assertEquals(0, litPixels(60, 140, 180, 260));
		assertTrue(litPixels(0, 0, 240, 400) > 0);
		for (int i = 0; i < 12; i++) {
			suck.update(1 / 30f);
		}
		clear();
		suck.render();
		assertTrue(litPixels(60, 140, 180, 260) > 0);
	}

	@Test
	public void fontPutsGlyphsWhereTrackingAndScalePutThem() {
		// Glyph cells are 32 pixels wide before scaling.
		HbeFont font = new HbeFont(HbEngine.textureLoad("test/CharVerdana.png"));
		font.setScale(0.5f);
		font.setTracking(-8f);
		clear();
		font.render(10, 10, new StringBuilder("0123"));
		// each glyph advances (32 - 8) * 0.5 = 12 pixels
		for (int i = 0; i < 4; i++) {
			assertTrue(litPixels(10 + 12 * i, 10, 10 + 12 * i + 12, 26) > 0);
		}
		// Four glyphs end at x 58; from 62 onward nothing is lit, leaving 4 pixels for glyph
		// overhang.
		assertEquals(0, litPixels(10 + 48 + 4, 0, 240, 400));
		clear();
		font.setColor(0xff, 0xff, 0x00, 0xff);
		font.setScale(1f);
		font.setTracking(-16f);
		// At scale 1 with tracking -16 each glyph advances 16, so four letters span 64 pixels and
		// a 32-pixel-tall cell; nothing above y 100 or from x 70 onward.
		font.render(0, 100, new StringBuilder("Menu"));
		assertEquals(0, litPixels(0, 0, 240, 100));
		assertTrue(litPixels(0, 100, 64, 132) > 40);
		assertEquals(0, litPixels(70, 100, 240, 132));
		// a newline starts the next line one cell lower, back at x
		clear();
		font.render(0, 200, new StringBuilder("00\n0"));
		// The second line starts at y 232, 32 below 200; its single glyph leaves nothing lit past
		// x 33.
		assertTrue(litPixels(0, 232, 32, 264) > 20);
		assertEquals(0, litPixels(33, 232, 240, 264));
	}
}
