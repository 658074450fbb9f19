/*
 * Robolectric tests for HbeResourceManager driven by script files: parsing and error logging,
 * drawing a scripted sprite, raw resources, purging and precaching groups, sound caching,
 * switching scripts and release. count tallies frame pixels whose red channel exceeds a threshold
 * inside a rectangle.
 */
package game.hummingbird.helper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Color;

import game.hummingbird.core.HbEngine;

import java.nio.charset.StandardCharsets;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class ResourceScriptTest {
	@Before
	public void setUp() {
		HbEngine.sysInit(Robolectric.buildActivity(Activity.class).setup().get());
	}

	private static int count(int x0, int y0, int x1, int y1, int minRed) {
		int n = 0;
		for (int y = y0; y < y1; y++) {
			for (int x = x0; x < x1; x++) {
				if (Color.red(HbEngine.sysGetFrame().getPixel(x, y)) > minRed) {
					n++;
				}
			}
		}
		return n;
	}

	@Test
	public void scriptLoadsTextureSpriteAndResourceAndReportsAMisspelling() {
		// Clearing the log first means the scan below sees only messages from this load; the
		// parser is expected to report the misspelt word together with its line.
		ShadowLog.clear();
		HbeResourceManager rm = new HbeResourceManager("test/res.script");
		boolean reported = false;
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(RScriptParser.TAG)) {
			reported |= item.msg.contains("'flipp'") && item.msg.contains("line 4");
		}
		assertTrue(reported);

		HbeSprite glyph = rm.getSprite("glyph");
		assertEquals(32f, glyph.getTextureRectW(), 0);
		// Grey at 0x80 with a threshold of 0x90 counts only pixels the glyph brightened; a
		// 32-pixel sprite centred on 100 falls within 84 to 116, and the bands above and below
		// stay untouched.
		HbEngine.sysGetCanvas().drawColor(0xff808080);
		glyph.render(100, 100);
		// added onto the grey, centred on its hot spot
		assertTrue(count(84, 84, 116, 116, 0x90) > 10);
		assertEquals(0, count(0, 0, 240, 80, 0x90) + count(0, 120, 240, 400, 0x90));

		// An unknown name returns null rather than throwing.
		assertNull(rm.getSprite("nothing"));
		// Raw resource bytes are decoded as UTF-8 and checked for a known key.
		assertTrue(new String(rm.getResource("data"), StandardCharsets.UTF_8).contains("nEmission"));

		// a block left open ends with the script
		assertNotNull(new HbeResourceManager("test/unclosed.script").getSprite("glyph"));
	}

	@Test
	public void purgeAndPreCacheFreeAndReloadAGroup() {
		HbeResourceManager rm = new HbeResourceManager("test/res.script");
		Object texture = rm.getTexture("font");
		rm.getResource("data");
		// findRes exposes the descriptor so the test can watch its handle being freed and
		// reloaded.
		ResDesc data = RSCommon.findRes(rm, HbeResourceManager.RES_RESOURCE, "data");
		// Purging group 2 frees the data resource but leaves the font texture's handle intact, so
		// the texture lies outside that group; preCache(2) reloads it and returns true.
		rm.purge(2);
		assertNull(data.handle);
		assertSame(texture, RSCommon.findRes(rm, HbeResourceManager.RES_TEXTURE, "font").handle);
		assertTrue(rm.preCache(2));
		assertNotNull(data.handle);
		// The argument-less forms act on every group: purge frees the font texture too, and
		// preCache restores what getSprite needs.
		rm.purge();
		assertNull(RSCommon.findRes(rm, HbeResourceManager.RES_TEXTURE, "font").handle);
		assertTrue(rm.preCache());
		assertNotNull(rm.getSprite("glyph"));

		assertNotNull(rm.getSound("Audio/Sound/storyboard_PageNext.ogg"));
		// Repeated requests for one sound return the same object.
		assertSame(rm.getSound("Audio/Sound/storyboard_PageNext.ogg"), rm.getSound("Audio/Sound/storyboard_PageNext.ogg"));
		// Changing script drops the old script's names and loads the new ones; release then leaves
		// even those unresolved.
		rm.changeScript("story/storytex.script");
		assertNull(rm.getSprite("glyph"));
		assertNotNull(rm.getSprite("page3_3.png"));
		rm.release();
		assertNull(rm.getSprite("page3_3.png"));
	}
}
