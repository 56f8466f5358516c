/*
 * Implements three unrelated callbacks over one untyped target, and each callback casts the target
 * to the type it needs. For a finished flip the target is a SurpriseGiftActivity, which credits
 * card 5. For a failure the target is an ExecutorTokenCallback, whose listener gets the error on
 * its executor. For a Volley error the target is a MainRegister, which shows the message in a
 * toast. An instance built with the wrong target type throws ClassCastException in the callback
 * that mismatches.
 */
package app.listeners;

import app.util.AnalyticsLogger;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import android.content.Context;
import android.content.SharedPreferences;
import android.widget.Toast;

import com.cyrinex.earnmoney.kingearn.Activity.Earning.SurpriseGiftActivity;
import com.cyrinex.earnmoney.kingearn.Activity.MainRegister;
import com.wajahatkarim3.easyflipview.EasyFlipView;
import com.google.android.gms.tasks.OnFailureListener;

import java.util.Objects;
import java.util.concurrent.Executor;

import dbauth.AuthProvider;
import dbcore.ExecutorTokenCallback;
import dbcore.TokenSource;

import helpers.DialogHelper;
import helpers.TextHelper;

public final class SurpriseGiftListener implements EasyFlipView.OnFlipAnimationListener, Response.ErrorListener, OnFailureListener {
    /**
     * Must match whichever callback the instance is registered for: a SurpriseGiftActivity, an
     * ExecutorTokenCallback or a MainRegister.
     */
    public final Object target;

    public SurpriseGiftListener(Object target) {
        this.target = target;
    }

    @Override // EasyFlipView.OnFlipAnimationListener
    public final void onViewFlipCompleted(EasyFlipView easyFlipView, EasyFlipView.FlipState newCurrentSide) {
        SurpriseGiftActivity surpriseGiftActivity = (SurpriseGiftActivity) this.target;
        surpriseGiftActivity.timerRunning5 = true;
        surpriseGiftActivity.showRewardedAd();
        // DismissDialogTask built with 1 closes the progress dialog 3000 ms after it is shown.
        DialogHelper.showWithHandler(surpriseGiftActivity.progressDialog).postDelayed(new DismissDialogTask(surpriseGiftActivity, 1), 3000L);
        TextHelper.appendAndSet(new StringBuilder("+"), surpriseGiftActivity.randomIndex5, surpriseGiftActivity.pointText5);
        surpriseGiftActivity.flipView5.setFlipEnabled(false);
        SharedPreferences.Editor edit = surpriseGiftActivity.getSharedPreferences("TimePrefs", Context.MODE_PRIVATE).edit();
        edit.putBoolean("isTimeRunning5SG", true);
        edit.putInt("coin5SG", surpriseGiftActivity.randomIndex5);
        edit.apply();
        // 30 to just under 60 minutes: 1,800,000 ms plus up to 1,799,999 ms.
        surpriseGiftActivity.millisLeft5 = surpriseGiftActivity.random.nextInt(1800000) + 1800000;
        surpriseGiftActivity.startTimer5();
        SharedPreferences hold = surpriseGiftActivity.getSharedPreferences("hold", Context.MODE_PRIVATE);
        int coins = hold.getInt("coins", 0);
        int lifetime = hold.getInt("lte", 0);
        // A missing balance counts as 0. With 10 coins and randomIndex5 of 8, coins become 18 and
        // lifetime rises by 8.
        int total = coins + surpriseGiftActivity.randomIndex5;
        SharedPreferences.Editor holdEditor = surpriseGiftActivity.getSharedPreferences("hold", Context.MODE_PRIVATE).edit();
        holdEditor.putInt("coins", total);
        holdEditor.putInt("lte", lifetime + surpriseGiftActivity.randomIndex5);
        holdEditor.apply();
        AnalyticsLogger.updateCoins("", total, surpriseGiftActivity.totalCoinsText);
    }

    @Override // OnFailureListener
    public final void onFailure(Exception exc) {
        TokenSource.Callback callback = (TokenSource.Callback) this.target;
        // The message is read before the executor is invoked, so the task reports the value the
        // failure had at this moment.
        String message = exc.getMessage();
        ExecutorTokenCallback tokenCallback = (ExecutorTokenCallback) callback;
        Executor executor = tokenCallback.executor;
        AuthProvider.Listener listener = tokenCallback.listener;
        // onError runs on the callback's executor instead of the thread that reported the failure.
        executor.execute(() -> listener.onError(message));
    }

    @Override // Response.ErrorListener
    public final void onErrorResponse(VolleyError error) {
        MainRegister mainRegister = (MainRegister) this.target;
        int i = MainRegister.requestCode;
        Objects.requireNonNull(mainRegister);
        // Concatenating with "" turns a null message into the text "null". A duration of 0 is
        // Toast.LENGTH_SHORT.
        Toast.makeText(mainRegister, "" + error.getMessage(), 0).show();
    }
}
