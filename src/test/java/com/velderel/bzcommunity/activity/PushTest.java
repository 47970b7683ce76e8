/*
 * Checks push handling in two steps. The manifest must register exactly one receiver, a
 * MeizuTestReceiver, for the Meizu message action under the app's package category. Tapping a push
 * must show its text in MfrMessageActivity, play one sound, hand over to MainActivity with tag 1,
 * and from there open the shop that the push's marketId names. TestBackend.closeAll runs after
 * each test.
 */
package com.velderel.bzcommunity.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.widget.TextView;

import com.velderel.bzcommunity.R;
import com.velderel.bzcommunity.TestBackend;
import com.velderel.bzcommunity.receiver.MeizuTestReceiver;

import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;

/** Push: the Meizu channel's receiver as the manifest declares it, and a tapped push reaching its screen. */
@RunWith(RobolectricTestRunner.class)
public class PushTest {

    @After
    public void close() throws InterruptedException {
        TestBackend.closeAll();
    }

    @Test
    public void theMeizuReceiverIsDeclaredAndCreatedByTheManifest() {
        Application app = RuntimeEnvironment.getApplication();
        // The category carries the app's package name, which getReceiversForIntent matches against
        // the manifest's intent filters.
        Intent message = new Intent("com.meizu.flyme.push.intent.MESSAGE").addCategory(app.getPackageName());
        List<BroadcastReceiver> receivers = shadowOf(app).getReceiversForIntent(message);
        assertEquals(1, receivers.size());
        assertTrue(receivers.get(0) instanceof MeizuTestReceiver);
    }

    @Test
    public void aTappedPushSoundsAndOpensTheShopItNames() throws Exception {
        TestBackend.start();
        AtomicInteger players = new AtomicInteger();
        // Every media source is given a 300 ms duration and no preparation delay, so a player can
        // be created for the push sound.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(300, 0));
        // Counts the players created, to show that the push sound was played once.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.incrementAndGet());
        // The body's text is what the screen shows; extra.marketId "2" is the shop id that must
        // reach ShopActivity.
        String body = "{\"body\":{\"title\":\"订单\",\"text\":\"商家已接单\",\"sound\":\"dingdan\"},"
                + "\"extra\":{\"type\":\"3\",\"city\":\"1\",\"cityName\":\"北京市\",\"marketId\":\"2\"}}";
        MfrMessageActivity tapped = TestBackend.open(MfrMessageActivity.class, new Intent().putExtra("body", body));
        assertEquals("商家已接单", ((TextView) tapped.findViewById(R.id.tv)).getText().toString());
        // The tapped screen finishes as soon as it has shown the text and passed control on.
        assertTrue(tapped.isFinishing());
        // The sound is started asynchronously, so the test waits for the player rather than
        // checking at once.
        TestBackend.await(() -> players.get() == 1);

        Intent home = shadowOf(tapped).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), home.getComponent().getClassName());
        // The push goes to MainActivity first, with tag 1, rather than opening the shop directly.
        assertEquals(1, home.getIntExtra("tag", 0));
        MainActivity main = TestBackend.open(MainActivity.class, home);
        // MainActivity forwards to ShopActivity, carrying the push's marketId as "id".
        Intent shop = shadowOf(main).getNextStartedActivity();
        assertEquals(ShopActivity.class.getName(), shop.getComponent().getClassName());
        assertEquals("2", shop.getStringExtra("id"));
    }
}
