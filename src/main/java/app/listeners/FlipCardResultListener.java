package app.listeners;

import app.util.AnalyticsLogger;

import helpers.DialogHelper;
import helpers.PrefsHelper;
import helpers.TextHelper;

import android.content.Context;
import android.content.SharedPreferences;

import com.cyrinex.earnmoney.kingearn.Activity.Earning.FlipCardActivity;
import com.wajahatkarim3.easyflipview.EasyFlipView;
import com.google.android.gms.tasks.OnSuccessListener;

import results.ResultSink;
import results.ResultTarget;
import values.StringResult;

/**
 * Listener for the eighteenth card's flip, also usable as a success callback that forwards a text result.
 */
public final class FlipCardResultListener implements EasyFlipView.OnFlipAnimationListener, OnSuccessListener {
    /**
     * onViewFlipCompleted needs a FlipCardActivity. onSuccess needs an object that is both a
     * ResultSink.Callback and a ResultTarget.
     */
    public final Object target;

    public FlipCardResultListener(Object target) {
        this.target = target;
    }

    /**
     * result must be a StringResult; its text is passed on unchanged.
     */
    @Override
    public void onSuccess(Object result) {
        ResultSink.Callback callback = (ResultSink.Callback) target;
        String text = ((StringResult) result).getText();
        ((ResultTarget) callback).accept(text);
    }

    @Override
    public void onViewFlipCompleted(EasyFlipView easyFlipView, EasyFlipView.FlipState newCurrentSide) {
        FlipCardActivity a = (FlipCardActivity) target;
        a.timeRunning18 = true;
        a.showRewardedAd();
        // Shows the dialog and schedules its dismissal 3,000 ms later.
        DialogHelper.showWithHandler(a.progressDialog).postDelayed(new FlipCardDismissTask2(a, 0), 3000);
        TextHelper.appendAndSet(new StringBuilder("+"), a.cardIndex18, a.pointText18);
        PrefsHelper.setFlipEnabledAndEdit(a.flipView18, false, a, "TimePrefs", Context.MODE_PRIVATE).putBoolean("isTimeRunning18", true).putInt("coin18", a.cardIndex18).apply();
        // 1,800,000 plus 0 to 1,799,999 ms, so 30 minutes to just under an hour.
        a.millisLeft18 = a.random.nextInt(1800000) + 1800000;
        a.startTimer18();
        SharedPreferences r = a.getSharedPreferences("hold", Context.MODE_PRIVATE);
        int coins = r.getInt("coins", 0);
        int lifetime = r.getInt("lte", 0);
        int card = a.cardIndex18;
        // The card value goes to both coins and lifetime; missing keys count as 0. Example: coins 30,
        // card 4 gives 34.
        PrefsHelper.editWithInt(a, "hold", Context.MODE_PRIVATE, "coins", coins + card).putInt("lte", lifetime + card).apply();
        AnalyticsLogger.updateCoins("", coins + card, a.totalCoinsText);
    }
}
