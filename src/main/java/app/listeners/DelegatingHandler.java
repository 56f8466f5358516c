package app.listeners;

import app.util.AnalyticsLogger;

import helpers.TextHelper;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import android.content.SharedPreferences;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.cyrinex.earnmoney.kingearn.Activity.Earning.CollectReward;
import com.cyrinex.earnmoney.kingearn.Activity.Earning.FlipCardActivity;
import com.wajahatkarim3.easyflipview.EasyFlipView;


public final class DelegatingHandler implements Response.ErrorListener, EasyFlipView.OnFlipAnimationListener {
    public final Object target;

    public DelegatingHandler(Object target) {
        this.target = target;
    }

    @Override
    public final void onErrorResponse(VolleyError ttt) {
        ImageView imageView = (ImageView) this.target;
        int state = CollectReward.DEFAULT_STATE;
        imageView.setVisibility(View.GONE);
    }

    // Credits the coins of the flipped card and starts the cooldown for card 19.
    @Override
    public final void onViewFlipCompleted(EasyFlipView easyFlipView, EasyFlipView.FlipState newCurrentSide) {
        FlipCardActivity activity = (FlipCardActivity) this.target;
        int state = FlipCardActivity.DEFAULT_STATE;
        activity.showRewardedAd();
        androidx.appcompat.widget.c_2.c(activity.progressDialog).postDelayed(new FlipDialogDismisser(activity, 0), 3000L);
        activity.timeRunning19 = true;
        TextView textView = activity.pointText19;
        TextHelper.appendAndSet(new StringBuilder("+"), activity.cardIndex19, textView);
        SharedPreferences.Editor editor = com.seldara.android.internal.j0_2.a(activity.flipView19, false, activity, "TimePrefs", 0);
        editor.putBoolean("isTimeRunning19", true);
        editor.putInt("coin19", activity.cardIndex19);
        editor.apply();
        activity.millisLeft19 = activity.random.nextInt(1800000) + 1800000;
        activity.startTimer19();
        SharedPreferences sharedPreferences = activity.getSharedPreferences("hold", 0);
        int coins = sharedPreferences.getInt("coins", 0);
        int xp = sharedPreferences.getInt("lte", 0);
        int cardValue = activity.cardIndex19;
        int newCoins = coins + cardValue;
        SharedPreferences.Editor editor2 = androidx.recyclerview.widget.b_2.a(activity, "hold", 0, "coins", newCoins);
        editor2.putInt("lte", xp + cardValue);
        editor2.apply();
        AnalyticsLogger.updateCoins("", newCoins, activity.totalCoinsText);
    }
}
