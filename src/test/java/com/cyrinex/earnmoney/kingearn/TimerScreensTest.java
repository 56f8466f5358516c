/*
 * Checks every timer tile of the main screen: collecting once credits the reward and turns the
 * button into an HH : MM : SS countdown, a second tap credits nothing, and the cooldown survives a
 * lifecycle pass, closing and reopening. Running the clock past the cooldown brings back "Collect"
 * and a second credit. The Open Cash screen, which no tile starts, is opened directly with the
 * extras it needs. All checks go through the main looper's clock, so hours of cooldown pass
 * instantly.
 */
package com.cyrinex.earnmoney.kingearn;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;
import android.widget.TextView;

import com.cyrinex.earnmoney.kingearn.Activity.Earning.OpenCashActivity;
import com.cyrinex.earnmoney.kingearn.Activity.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class TimerScreensTest {
    private Context app;
    private MainActivity main;

    @Before
    public void setUp() throws Exception {
        // One logged-in main screen serves every tile in the test.
        main = Backend.startLoggedIn("timer@example.com");
        app = RuntimeEnvironment.getApplication();
    }

    /**
     * Advances the main looper's clock, which runs the countdown ticks and any delayed work that
     * falls within it.
     */
    private static void idle(Duration d) {
        shadowOf(Looper.getMainLooper()).idleFor(d);
    }

    /** Opens the screen of a tile, or (tile 0) the Open Cash screen, which no tile starts. */
    @SuppressWarnings("unchecked")
    private ActivityController<Activity> open(int tile) throws Exception {
        // Tile ids come from R and are never 0, which frees 0 to mean the Open Cash screen.
        if (tile != 0) {
            return Backend.openTile(main, tile);
        }
        // An 8 by 8 PNG encoded to bytes, since the screen reads its picture as a byte array
        // extra.
        java.io.ByteArrayOutputStream png = new java.io.ByteArrayOutputStream();
        android.graphics.Bitmap.createBitmap(8, 8, android.graphics.Bitmap.Config.ARGB_8888)
                .compress(android.graphics.Bitmap.CompressFormat.PNG, 100, png);
        android.content.Intent intent = new android.content.Intent(app, OpenCashActivity.class)
                .putExtra("picture", png.toByteArray()).putExtra("coin", 500);
        ActivityController<Activity> controller = org.robolectric.Robolectric.buildActivity((Class<Activity>) (Class<?>) OpenCashActivity.class, intent).setup();
        // Seven seconds let the screen's delayed start-up finish before the caller reads its
        // labels.
        idle(Duration.ofSeconds(7));
        return controller;
    }

    /**
     * hours is the cooldown length; the timer is run one hour plus five seconds past it, so it has
     * surely ended.
     */
    private void collectOnceThenCoolDown(int tile, int reward, int hours) throws Exception {
        ActivityController<Activity> screen = open(tile);
        Activity activity = screen.get();
        assertEquals("+" + reward + " Coins", ((TextView) activity.findViewById(R.id.points)).getText().toString());
        // The baseline is read per call, so credits from tiles checked earlier do not affect this
        // tile's sums.
        int before = Backend.coins();
        activity.findViewById(R.id.collectRelativeLayout).performClick();
        idle(Duration.ofSeconds(2));
        assertEquals(before + reward, Backend.coins());
        TextView label = activity.findViewById(R.id.collectText);
        // A two-digit hours, minutes, seconds pattern, e.g. "00 : 59 : 58".
        assertTrue(label.getText().toString().matches("\\d\\d : \\d\\d : \\d\\d"));
        // A tap during the cooldown must leave the balance unchanged.
        activity.findViewById(R.id.collectRelativeLayout).performClick();
        assertEquals(before + reward, Backend.coins());

        // Leaving and coming back to the same screen keeps one countdown; none is left once the screen is gone.
        int running = Backend.countdowns();
        // Done twice, to show that a restart does not add a countdown.
        screen.pause().stop().start().resume();
        screen.pause().stop().start().resume();
        assertEquals(running, Backend.countdowns());
        screen.pause().stop().destroy();
        // Destroying the screen stops its own countdown, so exactly one fewer runs.
        assertEquals(running - 1, Backend.countdowns());

        // Reopening keeps the cooldown: the button stays a timer, even after the delayed binding.
        Activity again = open(tile).get();
        // The reopened screen still shows a timer after two seconds, i.e. after its delayed
        // binding has had time to replace the label.
        idle(Duration.ofSeconds(2));
        assertTrue(((TextView) again.findViewById(R.id.collectText)).getText().toString().matches("\\d\\d : \\d\\d : \\d\\d"));
        again.findViewById(R.id.collectRelativeLayout).performClick();
        assertEquals(before + reward, Backend.coins());

        // When the cooldown ends on the open screen, collecting works again.
        idle(Duration.ofHours(hours).plusSeconds(5));
        assertEquals("Collect", ((TextView) again.findViewById(R.id.collectText)).getText().toString());
        again.findViewById(R.id.collectRelativeLayout).performClick();
        // Two rewards in total: for a 500 tile, before + 1000.
        assertEquals(before + 2 * reward, Backend.coins());
    }

    @Test
    public void eachTimerTileCollectsOnceAndKeepsItsCooldown() throws Exception {
        // Each call gives the tile id, its reward and its cooldown in hours; 500-coin tiles cool
        // down for 1 hour, 1000-coin tiles for 3.
        collectOnceThenCoolDown(R.id.dailyCash, 500, 1);
        collectOnceThenCoolDown(R.id.dailyReward, 1000, 3);
        collectOnceThenCoolDown(R.id.earnReward, 500, 1);
        collectOnceThenCoolDown(R.id.everydayGift, 1000, 3);
        collectOnceThenCoolDown(R.id.goldReward, 1000, 3);
        collectOnceThenCoolDown(R.id.kingBank, 500, 1);
        collectOnceThenCoolDown(R.id.kingEarnGift, 1000, 3);
        collectOnceThenCoolDown(R.id.kingPot, 500, 1);
        collectOnceThenCoolDown(R.id.open_reward, 1000, 3);
        collectOnceThenCoolDown(0, 500, 1);
    }
}
