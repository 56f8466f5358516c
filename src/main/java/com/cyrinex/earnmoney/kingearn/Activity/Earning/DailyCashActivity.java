/*
 * Shows a coin reward screen and its one-hour collect cooldown. onCreate decodes the picture and
 * coin amount from the launching intent, starts a background request, and shows a progress dialog
 * that cannot be dismissed. It also sets up Unity Ads, the exit dialog and the collect sound, then
 * posts deferred steps that receive this activity. The cooldown state (millisLeft, endTime,
 * timerRunning) is saved under keys ending in DCSQ by onPause and onStop. onStart reads it back
 * and calls startCountdown if time remains, and each tick rewrites the collect label as hh : mm :
 * ss.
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

import app.listeners.DelayedRewardStep;
import app.listeners.DelayedTimerStep;
import app.listeners.PlaceholderClickListener;
import app.listeners.TileSetupRunnable2;
import app.util.ScreenTimers;


import androidx.appcompat.app.AppCompatActivity;

public class DailyCashActivity extends AppCompatActivity {
    /** Class-initialisation constant that the shared click handlers read. */
    public static final class ClickHandler {
        public static final int state = 0;
    }


    /**
     * Assigns text views and listeners.
     */
    @SuppressLint("MissingPermission")
    @Override
    public final void onCreate(Bundle savedInstanceState) {


        super.onCreate(savedInstanceState);

        // Forcing fontScale to 1, and below setting scaledDensity to the plain density, makes sp
        // text sizes ignore the device's font-size setting.
        Configuration configuration = getResources().getConfiguration();
        configuration.fontScale = (float) 1;

        //get metrics of device
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        if (wm != null) {
            // Refills the metrics from the default display before they are pushed back with the
            // changed configuration; without the service the resource metrics are used unchanged.
            wm.getDefaultDisplay().getMetrics(metrics);
        }
        metrics.scaledDensity = configuration.fontScale * metrics.density;
        // Applied before setContentView, so the inflated layout already uses the fixed scale.
        getBaseContext().getResources().updateConfiguration(configuration, metrics);
        setContentView(R.layout.inside_earn);

        // The task only enqueues a request, so onCreate does not wait on the network here.
        new DailyCashRequestTask().execute();
        final Intent currentActivity = getIntent();
        Bundle extras = getIntent().getExtras();
        // The launching intent must carry a "picture" byte array; it is decoded from offset ZERO
        // over its full length.
        byte[] bytearray = extras.getByteArray("picture");
        Bitmap bitmap = BitmapFactory.decodeByteArray(bytearray, ZERO, bytearray.length);

        ImageView pic = findViewById(R.id.icon);
        pointsText = findViewById(R.id.points);
        pic.setImageBitmap(bitmap);
        // Falls back to ZERO when the intent has no "coin" extra, which shows "+0 Coins".
        coin = currentActivity.getIntExtra("coin", ZERO);

        pointsText.setText("+" + coin + " Coins");


        progressDialog = new ProgressDialog(DailyCashActivity.this);
        // Neither back nor an outside tap closes the dialog, and nothing in this class dismisses
        // it; the DelayedRewardStep posted 2500 ms later receives this activity.
        progressDialog.setCancelable(false);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.setMessage("Preparing.......");
        progressDialog.show();

        new Handler().postDelayed(new DelayedRewardStep(this, 1), 2500);
        // Test mode is off; the listener set next has only empty callbacks, so ad events cause no
        // action on this screen.
        UnityAds.initialize(this, getString(R.string.UnityGameID), false);
        IUnityAdsListener listener = new DailyCashUnityAdsListener();
        UnityAds.setListener(listener);


        // Built once here and only shown from onBackPressed; it cannot be dismissed by back or by
        // an outside tap.
        exitDialog = new Dialog(DailyCashActivity.this);
        exitDialog.setContentView(R.layout.exit);
        exitDialog.setCancelable(false);
        exitDialog.setCanceledOnTouchOutside(false);
        if (exitDialog.getWindow() != null)
            exitDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);


        // Created once per onCreate and released in onDestroy together with the countdown.
        collectCoinsSound = MediaPlayer.create(this, R.raw.cc);

        collectLayout = findViewById(R.id.collectRelativeLayout);
        collectText = findViewById(R.id.collectText);

        SharedPreferences prefs = getSharedPreferences("user", MODE_PRIVATE);
        int coin = prefs.getInt("coins", ZERO);


        // The same step is run directly from onFinish when the cooldown ends, so it serves both
        // the first setup and every later expiry.
        new Handler().postDelayed(new DelayedTimerStep(this, 1), 1000);
    }


    public int coin = 0;
    public TextView pointsText;
    public ProgressDialog progressDialog;
    public Dialog exitDialog;
    public ConnectivityManager connectivityManager;

    public TextView collectText;
    /**
     * 60 * 60 * 1000 = 3,600,000 ms, one hour; it is used until onStart restores a saved value.
     */
    public long millisLeft = 60 * 60 * 1000;

    public boolean timerRunning;
    /**
     * Absolute wall-clock time in ms at which the cooldown ends, set by startCountdown.
     */
    public long endTime;
    public RelativeLayout collectLayout;

    public static final int ZERO = 0;

    @Override
    public final void onBackPressed() {

        final RelativeLayout exit = exitDialog.findViewById(R.id.exit);
        final RelativeLayout cancel = exitDialog.findViewById(R.id.cancel);
        Handler handler = new Handler();

        // The runnable gets the dialog's exit and cancel views one second after the dialog
        // appears. super.onBackPressed is never called, so back alone never closes the screen.
        handler.postDelayed(new TileSetupRunnable2(this,exit ,cancel  ), 1000);
        exitDialog.show();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Loads the interstitial placement again on every resume.
        UnityAds.load("Interstitial_Android");
    }


    public final class DailyCashRequestTask extends AsyncTask<Void, Void, Void> {

        // Clears the cache and queues the request without caching it.
        @Override
        public final Void doInBackground(Void[] objects) {
            Request request = new DailyCashLikeRequest();
            // A new Volley queue is built on each run. add returns at once and Volley does the
            // network work on its own threads, so doInBackground returns null right away.
            RequestQueue loader = Volley.newRequestQueue(DailyCashActivity.this);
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
        // onPause and onStop write the same three keys. The DCSQ suffix keeps this cooldown apart
        // from DailyRewardActivity's DR keys in the same "prefs" file.
        editor.putBoolean("isTimeRunningDCSQ", timerRunning);
        editor.putLong("millisLeftDCSQ", millisLeft);
        editor.putLong("endTimeDCSQ", endTime);
        editor.apply();

    }

    @Override
    public final void onStart() {
        super.onStart();

        SharedPreferences prefs = getSharedPreferences("prefs", MODE_PRIVATE);
        // The field's current value is the default, so with nothing saved the one-hour start value
        // stays.
        millisLeft = prefs.getLong("millisLeftDCSQ", millisLeft);
        timerRunning = prefs.getBoolean("isTimeRunningDCSQ", false);

        Log.d("timer", "" + timerRunning);
        if (timerRunning) {
            endTime = prefs.getLong("endTimeDCSQ", endTime);
            // What remains is recomputed from the saved end time rather than the saved millisLeft,
            // so time spent away counts. For example, an endTime 600,000 ms ahead of now gives a
            // ten-minute countdown.
            millisLeft = endTime - System.currentTimeMillis();

            // An end time already passed clears the cooldown without starting a timer.
            if (millisLeft < 0) {
                millisLeft = 0;
                timerRunning = false;

            } else {
                // onStart runs after onCreate, so collectText and collectLayout are already bound
                // when the ticks use them.
                startCountdown();

            }

        }


    }

    @Override
    public final void onStop() {
        super.onStop();
        SharedPreferences preferences = getSharedPreferences("prefs", MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean("isTimeRunningDCSQ", timerRunning);
        editor.putLong("millisLeftDCSQ", millisLeft);
        editor.putLong("endTimeDCSQ", endTime);
        editor.apply();
    }

    public CountDownTimer countDownTimer;
    public MediaPlayer collectCoinsSound;

    @Override
    public final void onDestroy() {
        // countDownTimer is still null here if no countdown was ever started.
        ScreenTimers.release(collectCoinsSound, countDownTimer);
        super.onDestroy();
    }

    public final void startCountdown() {
        // Stored so that onStart can later work out what remains from the clock.
        endTime = System.currentTimeMillis() + millisLeft;

        // Ticks every 1000 ms, counting down from millisLeft.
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
                // Rebound on every tick, so any listener set elsewhere is replaced while the
                // countdown runs.
                collectLayout.setOnClickListener(PlaceholderClickListener.FIRST);


            }

            @Override
            public void onFinish() {
                timerRunning = false;
                collectText.setText("Collect");
                // The cooldown is over: the collect button works again.
                new DelayedTimerStep(DailyCashActivity.this, 1).run();
            }
        }.start();

        // Set after start() and cleared only by onFinish or by onStart finding the end time
        // passed.
        timerRunning = true;
    }

    /**
     * Turns ms into hh : mm : ss. For example, 3,725,000 ms gives 3725 s, 62 min and 1 h; the
     * remainders give 5 s and 2 min, so the result is "01 : 02 : 05".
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


        // Each part below 10 gets one leading zero, so values 0 to 9 show as two digits.
        if (seconds < 10)
            secondString = "" + "0" + secondString;
        if (minutes < 10)
            minString = "" + "0" + minString;
        if (hours < 10)
            hourString = "" + "0" + hourString;


        return hourString + " : " + minString + " : " + secondString;
    }

}
