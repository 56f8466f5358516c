/*
 * Reacts to the end of card 5's flip on FlipCardActivity in the same way as the card 11 handler,
 * using the card 5 fields. It marks the timer running, shows a rewarded ad, shows the progress
 * dialog and posts DeferredSetupRunnable with mode 2 three seconds later. The card's coin value,
 * cardIndex5, is shown as "+N", persisted with the running flag under TimePrefs and added to both
 * the held and lifetime coin counts. A random cooldown timer then starts. As a Volley error
 * listener it hides quiz image 6.
 */
package app.listeners;

import app.util.AnalyticsLogger;

import helpers.DialogHelper;
import helpers.PrefsHelper;
import helpers.TextHelper;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.TextView;

import com.cyrinex.earnmoney.kingearn.Activity.Earning.FlipCardActivity;
import com.wajahatkarim3.easyflipview.EasyFlipView;

public final class FlipCardCoinsCallback
        implements EasyFlipView.OnFlipAnimationListener, Response.ErrorListener {

    public final FlipCardActivity activity;

    public FlipCardCoinsCallback(FlipCardActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onViewFlipCompleted(EasyFlipView easyFlipView, EasyFlipView.FlipState newCurrentSide) {
        activity.timeRunning5 = true;
        activity.showRewardedAd();

        long delay = 3000L;
        Runnable task = new DeferredSetupRunnable(activity, 2);
        // The helper shows the dialog and returns a handler on which the deferred task is posted,
        // so the dialog stays up for at least the 3-second delay.
        DialogHelper.showWithHandler(activity.progressDialog).postDelayed(task, delay);

        TextView view = activity.pointText5;
        StringBuilder prefix = new StringBuilder("+");
        TextHelper.appendAndSet(prefix, activity.cardIndex5, view);

        // The card is disabled and isTimeRunning5 and coin5 are written to TimePrefs together in
        // one apply.
        SharedPreferences.Editor editor = PrefsHelper.setFlipEnabledAndEdit(activity.flipView5, false, activity, "TimePrefs", Context.MODE_PRIVATE);
        editor.putBoolean("isTimeRunning5", true);
        editor.putInt("coin5", activity.cardIndex5);
        editor.apply();

        // nextInt(1800000) yields 0 to 1,799,999, so the cooldown runs from 30 minutes up to just
        // under an hour.
        int remaining = activity.random.nextInt(1800000) + 1800000;
        activity.millisLeft5 = remaining;
        activity.startTimer5();

        SharedPreferences prefs = activity.getSharedPreferences("hold", Context.MODE_PRIVATE);
        int totalCoins = prefs.getInt("coins", 0);
        int lifetime = prefs.getInt("lte", 0);
        int cardCoins = activity.cardIndex5;
        // Example: 1,000 held coins and cardIndex5 of 15 give 1,015, and lte rises by the same 15.
        int updatedTotal = totalCoins + cardCoins;
        SharedPreferences.Editor editor2 = PrefsHelper.editWithInt(activity, "hold", Context.MODE_PRIVATE, "coins", updatedTotal);
        editor2.putInt("lte", lifetime + cardCoins);
        editor2.apply();
        String source = "";
        int totalCoinsCount = updatedTotal;
        TextView targetView = activity.totalCoinsText;
        // Passes the new total, not the card's increment, so the view shows the full balance.
        AnalyticsLogger.updateCoins(source, totalCoinsCount, targetView);
    }

    @Override
    public final void onErrorResponse(VolleyError error) {
        activity.quiz6Image.setVisibility(View.GONE);
    }
}
