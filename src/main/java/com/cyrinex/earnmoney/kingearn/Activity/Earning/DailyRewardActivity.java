/*
 * Shows a coin reward screen with a three-hour collect cooldown. onCreate reads the picture and
 * coin amount from the launching intent, starts a background request, and shows a progress dialog
 * that cannot be dismissed. It also sets up Unity Ads, the exit dialog and the collect sound. The
 * cooldown fields are saved under keys ending in DR by onPause and onStop. onStart restores them
 * and resumes startCountdown when the saved end time is still ahead. Each one-second tick writes
 * the remaining time as hh : mm : ss.
 */
package com.cyrinex.earnmoney.kingearn.Activity.Earning;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaPlayer;
import android.net.ConnectivityManager;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cyrinex.earnmoney.kingearn.R;
import com.unity3d.ads.IUnityAdsListener;
import com.unity3d.ads.UnityAds;

import app.listeners.DailyRewardSetupRunnable;
import app.listeners.DeferredSetupRunnable;
import app.listeners.DelayedScreenStep;
import app.listeners.RewardClickListener2;
import app.util.ScreenTimers;


import androidx.appcompat.app.AppCompatActivity;

public class DailyRewardActivity extends AppCompatActivity {


    /**
     * Assigns text views and listeners.
     */
    @SuppressLint("MissingPermission")
    @Override
    public final void onCreate(Bundle savedInstanceState) {


        super.onCreate(savedInstanceState);

        // Fixing fontScale at 1 and scaledDensity at the plain density makes sp sizes ignore the
        // user's font-size setting.
        Configuration configuration = getResources().getConfiguration();
        configuration.fontScale = (float) 1;

        //get metrics of device
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        if (wm != null) {
            // Copies the default display's metrics into the resource metrics before the changed
            // configuration is applied.
            wm.getDefaultDisplay().getMetrics(metrics);
        }
        metrics.scaledDensity = configuration.fontScale * metrics.density;
        // Done before setContentView, so the layout inflates with the fixed scale.
        getBaseContext().getResources().updateConfiguration(configuration, metrics);
        setContentView(R.layout.inside_earn);
        // Only enqueues a network request, so onCreate carries on without waiting for a response.
        new DailyRewardRequestTask().execute();

        final Intent currentActivity = getIntent();
        Bundle extras = getIntent().getExtras();
        // Requires a "picture" byte array in the intent extras; it is decoded over its whole
        // length starting at ZERO.
        byte[] bytearray = extras.getByteArray("picture");
        Bitmap bitmap = BitmapFactory.decodeByteArray(bytearray, ZERO, bytearray.length);

        ImageView pic = findViewById(R.id.icon);
        pointsText = findViewById(R.id.points);
        pic.setImageBitmap(bitmap);
        // With no "coin" extra this is ZERO, and the label reads "+0 Coins".
        coin = currentActivity.getIntExtra("coin", ZERO);
        pointsText.setText("+" + coin + " Coins");

        progressDialog = new ProgressDialog(DailyRewardActivity.this);
        // The dialog ignores back and outside taps. The DelayedScreenStep runnable posted 2500 ms later receives
        // this activity.
        progressDialog.setCancelable(false);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.setMessage("Preparing.......");
        progressDialog.show();

        new Handler().postDelayed(new DelayedScreenStep(this, 1), 2500);
        UnityAds.initialize(this, getString(R.string.UnityGameID), false);
        // Every callback of this listener is empty, so ad events change nothing on the screen.
        IUnityAdsListener listener = new DailyRewardUnityAdsListener();
        UnityAds.setListener(listener);


        // Built once and shown only by onBackPressed; back and outside taps cannot close it.
        exitDialog = new Dialog(DailyRewardActivity.this);
        exitDialog.setContentView(R.layout.exit);
        exitDialog.setCancelable(false);
        exitDialog.setCanceledOnTouchOutside(false);
        if (exitDialog.getWindow() != null)
            exitDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);


        // Released in onDestroy together with the countdown timer.
        collectCoinsSound = MediaPlayer.create(this, R.raw.cc);

        collectLayout = findViewById(R.id.collectRelativeLayout);
        collectText = findViewById(R.id.collectText);


        SharedPreferences prefs = getSharedPreferences("user", MODE_PRIVATE);
        int coin = prefs.getInt("coins", 0);


        // DeferredSetupRunnable with ZERO runs here after one second, and onFinish runs it again
        // directly when the cooldown ends.
        new Handler().postDelayed(new DeferredSetupRunnable(this, ZERO), 1000);


    }


    public int coin = 0;
    public TextView pointsText;
    public ProgressDialog progressDialog;
    public Dialog exitDialog;
    public ConnectivityManager connectivityManager;

    public TextView collectText;
    /**
     * 60 * 60 * 1000 * 3 = 10,800,000 ms, three hours; the product still fits in an int. This is
     * the start value until onStart restores a saved one.
     */
    public long millisLeft = 60 * 60 * 1000 * 3;

    public boolean timerRunning;
    /**
     * Absolute wall-clock time in ms at which the cooldown ends; startCountdown sets it.
     */
    public long endTime;
    public RelativeLayout collectLayout;
    public static final int ZERO = 0;

    @Override
    public final void onBackPressed() {


        final RelativeLayout exit = exitDialog.findViewById(R.id.exit);
        final RelativeLayout cancel = exitDialog.findViewById(R.id.cancel);
        Handler handler = new Handler();

        // The runnable receives the exit dialog's exit and cancel views a second after it is
        // shown. super.onBackPressed is never called, so back does not close the activity by
        // itself.
        handler.postDelayed(new DailyRewardSetupRunnable(this, exit, cancel), 1000);
        exitDialog.show();

    }

    @Override
    public final void onResume() {
        super.onResume();
        // Requests the interstitial placement on each resume.
        UnityAds.load("Interstitial_Android");
    }

    public final class DailyRewardRequestTask extends AsyncTask<Void, Void, Void> {

        // Clears the cache and queues the request without caching it.
        @Override
        public final Void doInBackground(Void[] objects) {

            Request request = new DailyRewardLikeRequest();
            // Each run makes a new Volley queue. add hands the request to Volley's own threads, so
            // doInBackground finishes immediately with null.
            RequestQueue loader = Volley.newRequestQueue(DailyRewardActivity.this);
            request.setShouldCache(false);
            loader.getCache().clear();
            loader.add(request);
            return null;
        }

        public static final int ZERO = 0;

    }

    @Override
    public final void onPause() {
        super.onPause();
        SharedPreferences preferences = getSharedPreferences("prefs", MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        // onPause and onStop store the same three values. The DR suffix keeps this cooldown
        // separate from DailyCashActivity's DCSQ keys in the same "prefs" file.
        editor.putBoolean("isTimeRunningDR", timerRunning);
        editor.putLong("millisLeftDR", millisLeft);
        editor.putLong("endTimeDR", endTime);

        editor.apply();


    }

    @Override
    public final void onStart() {
        super.onStart();


        SharedPreferences prefs = getSharedPreferences("prefs", MODE_PRIVATE);
        // Defaults to the field's current value, so the three-hour start value survives when
        // nothing is saved yet.
        millisLeft = prefs.getLong("millisLeftDR", millisLeft);
        timerRunning = prefs.getBoolean("isTimeRunningDR", false);

        Log.d("timer", "" + timerRunning);
        if (timerRunning) {
            endTime = prefs.getLong("endTimeDR", endTime);

            // Recomputed from the saved end time so that time spent away counts. For example, an
            // endTime 7,200,000 ms ahead resumes a two-hour countdown.
            millisLeft = endTime - System.currentTimeMillis();

            // If the end time has passed, the cooldown is cleared and no timer starts.
            if (millisLeft < 0) {
                millisLeft = 0;
                timerRunning = false;


            } else {
                // Because onStart follows onCreate, the label and layout the ticks update are
                // already bound.
                startCountdown();

            }

        }


    }

    @Override
    public final void onStop() {
        super.onStop();
        SharedPreferences preferences = getSharedPreferences("prefs", MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean("isTimeRunningDR", timerRunning);
        editor.putLong("millisLeftDR", millisLeft);
        editor.putLong("endTimeDR", endTime);
        editor.apply();
    }

    public CountDownTimer countDownTimer;
    public MediaPlayer collectCoinsSound;

    @Override
    public final void onDestroy() {
        // countDownTimer is null here when no countdown was ever started.
        ScreenTimers.release(collectCoinsSound, countDownTimer);
        super.onDestroy();
    }

    public final void startCountdown() {
        // Saved so that onStart can derive the remaining time from the clock later.
        endTime = System.currentTimeMillis() + millisLeft;

        // Counts down from millisLeft in 1000 ms ticks, and each tick refreshes the label and the
        // click binding.
        // One countdown at a time: the one an earlier start began is stopped first.
        ScreenTimers.stop(countDownTimer);
        countDownTimer = new CountDownTimer(millisLeft, 1000) {
            public static final int ZERO = 0;

            @Override
            public void onTick(long millisUntilFinished) {
                Log.d("times", "" + millisUntilFinished);


                collectText.setText("" + updateTimer(millisUntilFinished));
                collectLayout.setBackgroundResource(R.drawable.tick_drawable);
                collectText.setTextColor(getResources().getColor(R.color.white));
                // Bound again on every tick, replacing any listener set on the layout meanwhile.
                collectLayout.setOnClickListener(RewardClickListener2.dailyRewardClick);


            }

            @Override
            public void onFinish() {
                timerRunning = false;
                collectText.setText("Collect");
                // The cooldown is over: the collect button works again.
                new DeferredSetupRunnable(DailyRewardActivity.this, ZERO).run();
            }
        }.start();

        // Set once start() has been called, and stays true until onFinish or onStart clears it.
        timerRunning = true;
    }

    /**
     * Formats ms as hh : mm : ss. For example, 10,800,000 ms gives 10,800 s, 180 min and 3 h; the
     * remainders are 0 s and 0 min, so the result is "03 : 00 : 00".
     */
    private String updateTimer(long millisUntilFinished) {
        long seconds = millisUntilFinished / 1000;
        long minutes = seconds / 60;
        long hours = minutes / 60;

        seconds = seconds % 60;
        minutes = minutes % 60;
        hours = hours % 60;


        String secondString = String.valueOf(seconds);
        String minString = String.valueOf(minutes);
        String hourString = String.valueOf(hours);


        // A value from 0 to 9 gets one leading zero, so each field shows at least two digits.
        if (seconds < 10)
            secondString = "" + "0" + secondString;
        if (minutes < 10)
            minString = "" + "0" + minString;
        if (hours < 10)
            hourString = "" + "0" + hourString;


        return hourString + " : " + minString + " : " + secondString;
    }


}
