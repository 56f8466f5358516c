package com.cyrinex.earnmoney.kingearn;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;
import android.widget.TextView;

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
        main = Backend.startLoggedIn("timer@example.com");
        app = RuntimeEnvironment.getApplication();
    }

    private int coins() {
        return app.getSharedPreferences("hold", Context.MODE_PRIVATE).getInt("coins", 0);
    }

    private static void idle(Duration d) {
        shadowOf(Looper.getMainLooper()).idleFor(d);
    }

    private void collectOnceThenCoolDown(int tile, int reward, int hours) throws Exception {
        ActivityController<Activity> screen = Backend.openTile(main, tile);
        Activity activity = screen.get();
        assertEquals("+" + reward + " Coins", ((TextView) activity.findViewById(R.id.points)).getText().toString());
        int before = coins();
        activity.findViewById(R.id.collectRelativeLayout).performClick();
        idle(Duration.ofSeconds(2));
        assertEquals(before + reward, coins());
        TextView label = activity.findViewById(R.id.collectText);
        assertTrue(label.getText().toString().matches("\\d\\d : \\d\\d : \\d\\d"));
        activity.findViewById(R.id.collectRelativeLayout).performClick();
        assertEquals(before + reward, coins());

        // Leaving and reopening keeps the cooldown: the button stays a timer, even after the delayed binding.
        screen.pause().stop().destroy();
        Activity again = Backend.<Activity>openTile(main, tile).get();
        idle(Duration.ofSeconds(2));
        assertTrue(((TextView) again.findViewById(R.id.collectText)).getText().toString().matches("\\d\\d : \\d\\d : \\d\\d"));
        again.findViewById(R.id.collectRelativeLayout).performClick();
        assertEquals(before + reward, coins());

        // When the cooldown ends on the open screen, collecting works again.
        idle(Duration.ofHours(hours).plusSeconds(5));
        assertEquals("Collect", ((TextView) again.findViewById(R.id.collectText)).getText().toString());
        again.findViewById(R.id.collectRelativeLayout).performClick();
        assertEquals(before + 2 * reward, coins());
    }

    @Test
    public void eachTimerTileCollectsOnceAndKeepsItsCooldown() throws Exception {
        collectOnceThenCoolDown(R.id.dailyCash, 500, 1);
        collectOnceThenCoolDown(R.id.dailyReward, 1000, 3);
        collectOnceThenCoolDown(R.id.earnReward, 500, 1);
        collectOnceThenCoolDown(R.id.everydayGift, 1000, 3);
        collectOnceThenCoolDown(R.id.goldReward, 1000, 3);
        collectOnceThenCoolDown(R.id.kingBank, 500, 1);
        collectOnceThenCoolDown(R.id.kingEarnGift, 1000, 3);
        collectOnceThenCoolDown(R.id.kingPot, 500, 1);
        collectOnceThenCoolDown(R.id.open_reward, 1000, 3);
    }
}
