/*
 * Drives the Earn tab's reward screens as a logged-in user: flip cards, surprise gift, collect
 * reward and watch video. Each screen should credit the wallet's "hold" coins once, store its
 * cooldown in preferences so a reopened screen stays locked, and unlock once the stored end time
 * has passed. setUp opens the launcher screen afresh for each test, and open taps a tile and
 * builds the screen it starts. idle advances the looper's clock, so delayed credits and countdowns
 * fire without real waiting. Cooldowns are forced to end by writing an end time in the past into
 * "TimePrefs" or "TimePrefs2".
 */
package com.cyrinex.earnmoney.kingearn;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;

import com.cyrinex.earnmoney.kingearn.Activity.Earning.CollectReward;
import com.cyrinex.earnmoney.kingearn.Activity.Earning.FlipCardActivity;
import com.cyrinex.earnmoney.kingearn.Activity.Earning.SurpriseGiftActivity;
import com.cyrinex.earnmoney.kingearn.Activity.Earning.WatchVideoActivity;
import com.cyrinex.earnmoney.kingearn.Activity.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class CardScreensTest {
    /**
     * The application context, used to read and rewrite the screens' preference files.
     */
    private Context app;
    /**
     * The launcher screen whose Earn tab holds the tiles.
     */
    private MainActivity main;

    @Before
    public void setUp() throws Exception {
        // Each test starts from the launcher, logged in as this email with the backend running.
        main = Backend.startLoggedIn("cards@example.com");
        app = RuntimeEnvironment.getApplication();
    }

    /**
     * idleFor moves the looper's simulated clock forward and runs every message that falls due, so
     * waits of seconds or hours take no real time.
     */
    private static void idle(Duration d) {
        shadowOf(Looper.getMainLooper()).idleFor(d);
    }

    /**
     * The caller picks T; the cast to the started screen's class is unchecked inside
     * Backend.openTile.
     */
    private <T extends Activity> ActivityController<T> open(int tile) throws ClassNotFoundException {
        return Backend.openTile(main, tile);
    }

    @Test
    public void flipCardCreditsOnceAndStaysLockedAfterReopening() throws Exception {
        ActivityController<FlipCardActivity> screen = open(R.id.flip_Card);
        FlipCardActivity flip = screen.get();
        int before = Backend.coins();
        flip.flipView1.flipTheView();
        idle(Duration.ofSeconds(4));
        // The amount credited is the card's own value, read from the screen, so the test does not
        // depend on which value was drawn.
        assertEquals(before + flip.cardIndex1, Backend.coins());
        assertEquals("+" + flip.cardIndex1, flip.pointText1.getText().toString());
        // Card 4's "preparing" dialog closes 3 s after its flip, on this screen.
        flip.flipView4.flipTheView();
        idle(Duration.ofSeconds(4));
        assertFalse(flip.progressDialog.isShowing());
        assertEquals(before + flip.cardIndex1 + flip.cardIndex4, Backend.coins());
        int first = Backend.coins();
        // Destroying the screen means the reopened one can only know about card 1's lock from
        // stored preferences.
        screen.pause().stop().destroy();

        ActivityController<FlipCardActivity> reopened = open(R.id.flip_Card);
        FlipCardActivity again = reopened.get();
        again.flipView1.flipTheView();
        idle(Duration.ofSeconds(4));
        // Card 1 is still locked after reopening, so flipping it pays nothing, while the untouched
        // card 2 pays.
        assertEquals(first, Backend.coins());
        again.flipView2.flipTheView();
        idle(Duration.ofSeconds(4));
        assertEquals(first + again.cardIndex2, Backend.coins());

        // Left while card 2 is locked and back after its deadline: it shows its front and pays again.
        reopened.pause().stop();
        // Setting endTime2 a second in the past makes the deadline look passed without waiting for
        // it.
        app.getSharedPreferences("TimePrefs", Context.MODE_PRIVATE).edit().putLong("endTime2", System.currentTimeMillis() - 1000).commit();
        // The end time is checked again on start and resume, so card 2 is face up again once the
        // screen comes back.
        reopened.start().resume();
        assertTrue(again.flipView2.isFrontSide());
        int back = Backend.coins();
        again.flipView2.flipTheView();
        idle(Duration.ofSeconds(4));
        assertEquals(back + again.cardIndex2, Backend.coins());

        // When a lock ends on the open screen, the card turns to its front, pays nothing for that, and pays again when flipped.
        int locked = Backend.coins();
        // An hour of simulated time lets the countdowns running on the open screen finish.
        idle(Duration.ofHours(1));
        assertTrue(again.flipView1.isFrontSide() && again.flipView2.isFrontSide());
        assertEquals(locked, Backend.coins());
        again.flipView1.flipTheView();
        idle(Duration.ofSeconds(4));
        assertEquals(locked + again.cardIndex1, Backend.coins());
    }

    @Test
    public void surpriseGiftKeepsItsOwnCooldownsApartFromFlipCard() throws Exception {
        ActivityController<SurpriseGiftActivity> screen = open(R.id.surpriseGift);
        SurpriseGiftActivity gift = screen.get();
        int before = Backend.coins();
        gift.flipView3.flipTheView();
        idle(Duration.ofSeconds(4));
        assertEquals(before + gift.randomIndex3, Backend.coins());
        // Surprise gift stores its lock under keys ending in "SG" in the same TimePrefs file, so
        // flip card's slot 3 stays free.
        assertTrue(app.getSharedPreferences("TimePrefs", Context.MODE_PRIVATE).getBoolean("isTimeRunning3SG", false));
        assertFalse(app.getSharedPreferences("TimePrefs", Context.MODE_PRIVATE).getBoolean("isTimeRunning3", false));
        int reward = gift.randomIndex3;
        screen.pause().stop().destroy();

        SurpriseGiftActivity again = this.<SurpriseGiftActivity>open(R.id.surpriseGift).get();
        // The reopened screen shows the reward it stored rather than drawing a new one.
        assertEquals("+" + reward, again.coinLabel3.getText().toString());
        int after = Backend.coins();
        again.flipView3.flipTheView();
        idle(Duration.ofSeconds(4));
        // Still locked, so the flip pays nothing.
        assertEquals(after, Backend.coins());

        // When the lock ends on the open screen, the card can be flipped again and pays again.
        idle(Duration.ofHours(1));
        again.flipView3.flipTheView();
        idle(Duration.ofSeconds(4));
        assertEquals(after + again.randomIndex3, Backend.coins());
    }

    @Test
    public void collectRewardTileCreditsOnceAndStaysLockedAfterReopening() throws Exception {
        ActivityController<CollectReward> screen = open(R.id.collectReward);
        CollectReward collect = screen.get();
        int before = Backend.coins();
        collect.row1.performClick();
        idle(Duration.ofSeconds(3));
        assertEquals(before + collect.displayValue1, Backend.coins());
        // The icon appears once the row has been collected.
        assertEquals(View.VISIBLE, collect.iconImage1.getVisibility());
        collect.row1.performClick();
        idle(Duration.ofSeconds(3));
        int first = Backend.coins();
        assertEquals(before + collect.displayValue1, first);
        // Collect reward keeps its cooldowns in a separate file, TimePrefs2.
        assertTrue(app.getSharedPreferences("TimePrefs2", Context.MODE_PRIVATE).getBoolean("isTimeRunning1", false));
        // A tile tapped twice before its reward lands pays once.
        collect.row11.performClick();
        collect.row11.performClick();
        idle(Duration.ofSeconds(3));
        assertEquals(first + collect.displayValue11, Backend.coins());
        first = Backend.coins();
        screen.pause().stop().destroy();

        ActivityController<CollectReward> reopened = open(R.id.collectReward);
        CollectReward again = reopened.get();
        // While tile 1 is locked the reopened screen hides its value.
        assertEquals(View.GONE, again.valueText1.getVisibility());
        again.row1.performClick();
        idle(Duration.ofSeconds(3));
        assertEquals(first, Backend.coins());
        again.row2.performClick();
        idle(Duration.ofSeconds(3));
        assertEquals(first + again.displayValue2, Backend.coins());
        reopened.pause().stop().destroy();

        // Once tile 1's cooldown has ended, the new value it shows is the one credited.
        SharedPreferences slots = app.getSharedPreferences("TimePrefs2", Context.MODE_PRIVATE);
        slots.edit().putLong("endTime1", System.currentTimeMillis() - 1000).commit();
        CollectReward later = this.<CollectReward>open(R.id.collectReward).get();
        assertEquals(View.VISIBLE, later.valueText1.getVisibility());
        // The value shown is parsed here, so the credit can be checked against what the user saw.
        int shown = Integer.parseInt(later.valueText1.getText().toString());
        int beforeCollect = Backend.coins();
        later.row1.performClick();
        idle(Duration.ofSeconds(3));
        assertEquals(beforeCollect + shown, Backend.coins());
    }

    @Test
    public void watchVideoTaskCreditsOnceAndShowsItsCooldownAfterReopening() throws Exception {
        ActivityController<WatchVideoActivity> screen = open(R.id.watchVideo);
        WatchVideoActivity watch = screen.get();
        // Remaining times keep every unit from the largest that is not zero.
        assertEquals("1h 0m 5s ", WatchVideoActivity.formatTime(watch, 3_605_000L));
        // Two days plus one second: the zero hours and minutes are still printed because days are
        // the largest unit.
        assertEquals("2d 0h 0m 1s ", WatchVideoActivity.formatTime(watch, 2 * 86_400_000L + 1000));
        int before = Backend.coins();
        watch.taskLayout8.performClick();
        idle(Duration.ofSeconds(4));
        // Task 8 pays a fixed 200 coins.
        assertEquals(before + 200, Backend.coins());
        watch.taskLayout8.performClick();
        assertEquals(before + 200, Backend.coins());
        screen.pause().stop().destroy();

        WatchVideoActivity again = this.<WatchVideoActivity>open(R.id.watchVideo).get();
        // After reopening, the timer text holds a remaining time instead of the task's label.
        assertTrue(again.timerText8.getText().toString().matches(".*\\d+.*"));
        again.taskLayout8.performClick();
        assertEquals(before + 200, Backend.coins());

        // Every other video task of the Earn tab's screen can be watched and is paid.
        for (View task : new View[] {again.taskLayout3, again.taskLayout4, again.taskLayout5, again.taskLayout6, again.taskLayout7}) {
            int was = Backend.coins();
            task.performClick();
            idle(Duration.ofSeconds(4));
            assertTrue(Backend.coins() > was);
            // None of these tasks raises the "not available" toast.
            assertFalse("Video not available try again later".equals(String.valueOf(org.robolectric.shadows.ShadowToast.getTextOfLatestToast())));
        }
    }
}
