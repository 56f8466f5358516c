/*
 * Opens the spin wheel from the main screen of a logged-in user, cycles it through the background
 * twice, then spins and checks that the prize in the win dialog is what reaches the coin balance.
 * The balance is read from the "hold" preferences before the spin and after the dialog's add
 * button.
 */
package com.cyrinex.earnmoney.kingearn;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.cyrinex.earnmoney.kingearn.Activity.Earning.SpinWheelActivity;
import com.cyrinex.earnmoney.kingearn.Activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SpinWheelTest {
    @Test
    public void theWheelCreditsThePrizeItShows() throws Exception {
        // Any email not seeded in the users map is used, so the user starts with whatever balance
        // the login creates; the test compares against that balance, not a fixed number.
        MainActivity main = Backend.startLoggedIn("spin@example.com");
        Context app = RuntimeEnvironment.getApplication();
        main.findViewById(R.id.card).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        // The card must open SpinWheelActivity, and the screen is built from that very intent.
        assertEquals(SpinWheelActivity.class.getName(), intent.getComponent().getClassName());
        org.robolectric.android.controller.ActivityController<SpinWheelActivity> screen = Robolectric.buildActivity(SpinWheelActivity.class, intent).setup();
        SpinWheelActivity wheel = screen.get();
        // Three seconds of main-looper time let the screen's start-up work run before the
        // lifecycle is cycled.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        // Leaving and coming back keeps one countdown of the spin window.
        int running = Backend.countdowns();
        // A full pause-stop-start-resume pass, done twice, shows a restart does not add another
        // countdown.
        screen.pause().stop().start().resume();
        screen.pause().stop().start().resume();
        assertEquals(running, Backend.countdowns());
        // The balance is read after the lifecycle passes, so only the prize can change it.
        int before = app.getSharedPreferences("hold", Context.MODE_PRIVATE).getInt("coins", 0);

        wheel.findViewById(R.id.spin).performClick();
        // Five seconds let the spin finish and its win dialog show.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        Dialog won = ShadowDialog.getLatestDialog();
        // The prize is read from the dialog's coin text rather than assumed, since the wheel picks
        // it.
        int prize = Integer.parseInt(((TextView) won.findViewById(R.id.coin)).getText().toString());
        won.findViewById(R.id.add).performClick();
        // For example, with 500 before and a 40 prize shown, the balance must be 540 after tapping
        // add.
        assertEquals(before + prize, app.getSharedPreferences("hold", Context.MODE_PRIVATE).getInt("coins", 0));
    }
}
