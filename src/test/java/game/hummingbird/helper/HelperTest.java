/*
 * Robolectric tests for three helpers: a fixed object pool, a text builder drawn onto the engine
 * frame, and a message sender that starts activities or sends SMS. setUp keeps the activity passed
 * to sysInit, so the tests can read the intents it started and the SMS sent from its shadow and
 * from the SmsManager shadow.
 */
package game.hummingbird.helper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.telephony.SmsManager;

import game.hummingbird.core.HbEngine;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowSmsManager;

@RunWith(RobolectricTestRunner.class)
public class HelperTest {
	private Activity activity;

	@Before
	public void setUp() {
		activity = Robolectric.buildActivity(Activity.class).setup().get();
		HbEngine.sysInit(activity);
	}

	@Test
	public void objectStockHandsOutAndFreesItsElements() {
		// A pool over three strings: two requests give distinct elements; Reset puts the cursor on
		// the first one handed out; freeing it drops the count to 1, and two more requests fill
		// all three slots.
		HbeObjectStock<String> stock = new HbeObjectStock<String>(new String[] { "a", "b", "c" });
		String first = stock.GetFreeElement();
		String second = stock.GetFreeElement();
		assertNotEquals(first, second);
		assertEquals(2, stock.GetCurLength());
		stock.Reset();
		assertEquals(first, stock.GetCurrentObject());
		stock.FreeCurrent();
		assertEquals(1, stock.GetCurLength());
		stock.GetFreeElement();
		String third = stock.GetFreeElement();
		assertEquals(3, stock.GetCurLength());
		// With every slot in use, a further request returns the same element as the last one
		// handed out.
		assertEquals(third, stock.GetFreeElement());
		assertTrue(stock.FreeAll());
		assertEquals(0, stock.GetCurLength());
	}

	private static int inkedPixels(Bitmap bmp) {
		int n = 0;
		for (int y = 0; y < bmp.getHeight(); y++) {
			for (int x = 0; x < bmp.getWidth(); x++) {
				// Only the alpha byte is tested, so the frame must be cleared to transparent for
				// counts to reflect the text alone.
				if ((bmp.getPixel(x, y) >>> 24) > 0) {
					n++;
				}
			}
		}
		return n;
	}

	@Test
	public void fontBuilderRendersAStringAndSetTextAnother() {
		HbeFontBuilder font = new HbeFontBuilder("Hi", 20, 1.0f, 1.0f, 255, 255, 255, 255);
		font.DrawFont(10, 10);
		int first = inkedPixels(HbEngine.sysGetFrame());
		assertTrue(first > 20);
		// CLEAR mode wipes the frame to fully transparent, so the second count covers only the new
		// text.
		HbEngine.sysGetCanvas().drawColor(0, android.graphics.PorterDuff.Mode.CLEAR);
		font.SetText("WWWWWW");
		font.DrawFont(10, 10);
		int second = inkedPixels(HbEngine.sysGetFrame());
		// Six wide letters must ink more than twice what two narrower letters did, showing SetText
		// replaced the string rather than keeping it.
		assertTrue(second > 2 * first);
	}

	@Test
	public void messageSenderStartsItsActivitiesAndSendsSms() {
		ShadowActivity shadow = shadowOf(activity);
		// getNextStartedActivity returns started intents in order; the direct SMS below starts
		// none, so the composer, multimedia and publish intents are read back one after another.
		HbeMessageSender.SendMessage("hello", "5551234");
		Intent sms = shadow.getNextStartedActivity();
		assertEquals(Intent.ACTION_SENDTO, sms.getAction());
		assertEquals(Uri.fromParts("smsto", "5551234", null), sms.getData());
		assertEquals("hello", sms.getStringExtra("sms_body"));

		HbeMessageSender.SendMessageDirectly("direct", "5556789");
		// The direct route bypasses any activity and goes through SmsManager, carrying a
		// PendingIntent for the sent report.
		ShadowSmsManager.TextSmsParams sent = shadowOf(SmsManager.getDefault()).getLastSentTextMessageParams();
		assertEquals("5556789", sent.getDestinationAddress());
		assertEquals("direct", sent.getText());
		assertNotNull(sent.getSentIntent());

		HbeMessageSender.SendMutiMediaMessage("title", "body", "5550000", "/sdcard/a.jpg");
		Intent mms = shadow.getNextStartedActivity();
		// The multimedia message targets a named compose activity with address, subject and the
		// file as a stream URI.
		assertEquals("com.android.mms.ui.ComposeMessageActivity", mms.getComponent().getClassName());
		assertEquals("5550000", mms.getStringExtra("address"));
		assertEquals("title", mms.getStringExtra("subject"));
		assertEquals(Uri.parse("file:///sdcard/a.jpg"), mms.getParcelableExtra(Intent.EXTRA_STREAM));

		HbeMessageSender.PublishMutiMediaMessage("pub", "5551111", "/sdcard/b.jpg");
		Intent publish = shadow.getNextStartedActivity();
		assertEquals(Intent.ACTION_SEND, publish.getAction());
		// With no component set, the publish intent leaves the choice of handler to the system and
		// declares a JPEG attachment.
		assertNull(publish.getComponent());
		assertEquals("pub", publish.getStringExtra("sms_body"));
		assertEquals("image/jpeg", publish.getType());
	}
}
