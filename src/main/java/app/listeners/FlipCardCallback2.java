/*
 * Reacts to the end of card 11's flip on FlipCardActivity: it marks the card's timer running,
 * shows a rewarded ad and shows the progress dialog, posting FlipCardDismissTask2 with mode 1
 * three seconds later. The card's coin value, cardIndex11, is shown as "+N", saved with the
 * running flag in TimePrefs and added to the held coin total. A random cooldown timer then starts.
 * As a Volley error listener it hides quiz image 5.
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

import com.cyrinex.earnmoney.kingearn.Activity.Earning.FlipCardActivity;
import com.wajahatkarim3.easyflipview.EasyFlipView;


public final class FlipCardCallback2
        implements EasyFlipView.OnFlipAnimationListener, Response.ErrorListener {

    public final FlipCardActivity activity;

    public FlipCardCallback2(FlipCardActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onViewFlipCompleted(EasyFlipView easyFlipView, EasyFlipView.FlipState newCurrentSide) {
        activity.timeRunning11 = true;
        activity.showRewardedAd();

        DialogHelper.showWithHandler(activity.progressDialog).postDelayed(new FlipCardDismissTask2(activity, 1), 3000L);

        TextHelper.appendAndSet(new StringBuilder("+"), activity.cardIndex11, activity.pointText11);

        // The helper disables the flip view and returns a TimePrefs editor; the running flag and
        // coin value are saved so the card's state is kept on disk.
        SharedPreferences.Editor editor = PrefsHelper.setFlipEnabledAndEdit(activity.flipView11, false, activity, "TimePrefs", Context.MODE_PRIVATE);
        editor.putBoolean("isTimeRunning11", true);
        editor.putInt("coin11", activity.cardIndex11);
        editor.apply();

        // The cooldown is uniform from 1,800,000 to 3,599,999 ms, that is 30 minutes to just under
        // an hour, and is set before startTimer11 is called.
        activity.millisLeft11 = activity.random.nextInt(1800000) + 1800000;
        activity.startTimer11();

        SharedPreferences prefs = activity.getSharedPreferences("hold", Context.MODE_PRIVATE);
        int coins = prefs.getInt("coins", 0);
        int lifetime = prefs.getInt("lte", 0);
        // Example: 500 held coins and a cardIndex11 of 20 store coins as 520 and raise lte, the
        // lifetime total, by 20; the displayed total shows 520.
        int total = coins + activity.cardIndex11;
        SharedPreferences.Editor holdEditor = PrefsHelper.editWithInt(activity, "hold", Context.MODE_PRIVATE, "coins", total);
        holdEditor.putInt("lte", lifetime + activity.cardIndex11);
        holdEditor.apply();
        AnalyticsLogger.updateCoins("", total, activity.totalCoinsText);
    }

    @Override
    public final void onErrorResponse(VolleyError error) {
        activity.quiz5Image.setVisibility(View.GONE);
    }
}
