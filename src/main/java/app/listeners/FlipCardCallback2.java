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


public final class FlipCardCallback2
        implements EasyFlipView.OnFlipAnimationListener, Response.ErrorListener {

    public final FlipCardActivity activity;

    public FlipCardCallback2(FlipCardActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onViewFlipCompleted(EasyFlipView easyFlipView, EasyFlipView.FlipState newCurrentSide) {
        FlipCardActivity activity = this.activity;
        activity.timeRunning11 = true;
        activity.showRewardedAd();

        long delay = 3000L;
        Runnable task = new FlipCardDismissTask2(activity, 1);
        DialogHelper.showWithHandler(activity.progressDialog).postDelayed(task, delay);

        TextView viewRef = activity.pointText11;
        int coins = activity.cardIndex11;
        StringBuilder prefix = new StringBuilder("+");
        TextHelper.appendAndSet(prefix, coins, viewRef);

        SharedPreferences.Editor editor = PrefsHelper.setFlipEnabledAndEdit(activity.flipView11, false, activity, "TimePrefs", Context.MODE_PRIVATE);
        editor.putBoolean("isTimeRunning11", true);
        editor.putInt("coin11", activity.cardIndex11);
        editor.apply();

        int remaining = activity.random.nextInt(1800000) + 1800000;
        activity.millisLeft11 = remaining;
        activity.startTimer11();

        SharedPreferences prefs = activity.getSharedPreferences("hold", Context.MODE_PRIVATE);
        int totalCoins = prefs.getInt("coins", 0);
        int earnedToday = prefs.getInt("lte", 0);
        int cardCoins = activity.cardIndex11;
        int updatedTotal = totalCoins + cardCoins;
        SharedPreferences.Editor editor2 = PrefsHelper.editWithInt(activity, "hold", Context.MODE_PRIVATE, "coins", updatedTotal);
        editor2.putInt("lte", earnedToday + cardCoins);
        editor2.apply();
        String source = "";
        int totalCoinsCount = updatedTotal;
        TextView targetView = activity.totalCoinsText;
        AnalyticsLogger.updateCoins(source, totalCoinsCount, targetView);
    }

    @Override
    public final void onErrorResponse(VolleyError error) {
        activity.quiz5Image.setVisibility(View.GONE);
    }
}
