/*
 * Shows a reward screen with the icon and coin amount from the launching intent, a collect button,
 * and a one-hour cooldown that lasts even after the user leaves the screen. onCreate builds the
 * views and the two dialogs, starts a background Volley request, initialises Unity Ads, and posts
 * two delayed runnables that receive this activity. onStart, onPause and onStop keep the cooldown
 * in the "prefs" file under keys ending in ER. They store the absolute end time, so on return the
 * remaining time is that end time minus now. startCountdown updates the button label every second,
 * and when the countdown ends it reruns the card step that onCreate posts.
 */
package com.cyrinex.earnmoney.kingearn.Activity.Earning;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.DiskBasedCache;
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
import com.unity3d.ads.UnityAds;

import app.listeners.DelayedCardStep;
import app.listeners.DelayedTimerStep;
import app.listeners.EarnRewardBackgroundTask;
import app.listeners.PlaceholderClickListener;
import app.util.ScreenTimers;


import androidx.appcompat.app.AppCompatActivity;

public class EarnReward extends AppCompatActivity {
    /** Class-initialisation constant that the shared click handlers read. */
    public static final class ClickHandler {
        public static final int state = 0;
    }

    public static final int requestCode = 0;

    public RelativeLayout collectLayout;
    public TextView points;

    public Dialog exit;
    public ProgressDialog mdialog;
    public TextView collectText;
    public ConnectivityManager connectivityManager;
    /**
     * Coin amount from the "coin" extra, 0 when the extra is absent, shown as "+N Coins".
     */
    public int money;

    /**
     * True from startCountdown until onFinish; saved and restored through the prefs file.
     */
    public boolean isTimeRunning;
    /**
     * Cooldown length in milliseconds: 3,600,000 ms is 60 minutes. onStart replaces it with the
     * saved value, or with endTime minus now while a countdown is running.
     */
    public long timeLeft = 3600000;
    /**
     * Wall-clock instant, on the System.currentTimeMillis scale, when the countdown ends;
     * persisted so the remaining time can be recomputed after a stop.
     */
    public long endTime;

    @Override
    public void onBackPressed() {

        // Both views come from the exit dialog's layout set in onCreate. super.onBackPressed is
        // not called, so back shows the dialog instead of closing the screen.
        RelativeLayout relativeLayout = exit.findViewById(R.id.exit);
        RelativeLayout relativeLayoutCancel = exit.findViewById(R.id.cancel);

        // The task receives the two dialog buttons one second after the dialog appears.
        new Handler().postDelayed(new EarnRewardBackgroundTask(this, relativeLayout, relativeLayoutCancel), 1000);

        exit.show();

    }

    @Override
    @SuppressLint("MissingPermission")
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Forcing fontScale to 1.0 and scaledDensity to fontScale times density makes sp text
        // render like dp, ignoring the system font-size setting; for example, density 2.0 gives
        // scaledDensity 2.0.
        Configuration configuration = getResources().getConfiguration();

        //お好みのサイズに設定
        configuration.fontScale = 1.0f; //フォントサイズ変更
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        WindowManager winm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        if (winm != null)
            winm.getDefaultDisplay().getMetrics(metrics);
        metrics.scaledDensity = configuration.fontScale * metrics.density;
        getBaseContext().getResources().updateConfiguration(configuration, metrics);


        // Must come before every findViewById below.
        setContentView(R.layout.inside_earn);




        // Runs on the AsyncTask worker thread while onCreate continues.
        new EarnRewardLoadTask().execute();

        Intent intent = getIntent();
        // getExtras() and the "picture" array are used without null checks, so the launching
        // intent must carry that byte array. decodeByteArray returns null for bytes it can't
        // decode, which leaves the icon blank.
        Bundle extras = getIntent().getExtras();
        byte[] byteArray = extras.getByteArray("picture");
        Bitmap bmp = BitmapFactory.decodeByteArray(byteArray, 0, byteArray.length);

        ImageView icon = findViewById(R.id.icon);
        points = findViewById(R.id.points);

        icon.setImageBitmap(bmp);
        money = intent.getIntExtra("coin", 0);

        String coin = "+" + money + " Coins";
        points.setText(coin);

        mdialog = new ProgressDialog(EarnReward.this);

        // Neither back nor an outside touch closes it, so it stays until code dismisses it.
        mdialog.setCancelable(false);
        mdialog.setCanceledOnTouchOutside(false);
        mdialog.setMessage("Preparing.......");
        mdialog.show();


        // Test mode is off. Every callback of the listener is empty, so ad events change nothing
        // on this screen.
        UnityAds.initialize(EarnReward.this, getString(R.string.UnityGameID), false);
        UnityAds.setListener(new EarnRewardAdsListener());

        // The delayed runnables run on the main thread only after onCreate returns, so every field
        // assigned below is already set when they run.
        new Handler().postDelayed(new DelayedTimerStep(this, 2), 2500);

        exit = new Dialog(EarnReward.this);
        exit.setContentView(R.layout.exit);

        exit.setCancelable(false);
        exit.setCanceledOnTouchOutside(false);
        if (exit.getWindow() != null) {
            exit.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        }

        connectivityManager = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        // MediaPlayer.create returns null if the sound can't be prepared; onDestroy passes mp on
        // either way.
        mp = MediaPlayer.create(this, R.raw.cc);


        collectLayout = findViewById(R.id.collectRelativeLayout);
        collectText = findViewById(R.id.collectText);
        SharedPreferences prefs = getSharedPreferences("user",MODE_PRIVATE);
        int pointsPref = prefs.getInt("coins",0);

        new Handler().postDelayed(new DelayedCardStep(this, 1), 1000);


    }

    @Override
    public void onPause() {
        super.onPause();
        // Writes the same three keys as onStop, so the cooldown is saved as soon as the screen is
        // paused.
        SharedPreferences prefs = getSharedPreferences("prefs", MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean("isTimeRunningER", isTimeRunning);
        editor.putLong("millisLeftER", timeLeft);
        editor.putLong("endTimeER", endTime);
        editor.apply();

    }
    @Override
    public void onResume() {
        super.onResume();
            UnityAds.load("Interstitial_Android");

    }


    @Override
    public void onStart() {
        super.onStart();

        SharedPreferences prefs = getSharedPreferences("prefs", MODE_PRIVATE);
        // onStart runs after onCreate and again on every return. timeLeft keeps its current value
        // when no key was saved.
        timeLeft = prefs.getLong("millisLeftER", timeLeft);
        isTimeRunning = prefs.getBoolean("isTimeRunningER", false);

        Log.d("timer","" + isTimeRunning);

        // Example: a saved endTime of now + 90,000 gives timeLeft 90,000 and a fresh 90-second
        // countdown. An end time already past gives a negative value, which is clamped to 0 and
        // clears the flag without starting a timer.
        if (isTimeRunning) {
            endTime = prefs.getLong("endTimeER", endTime);
            timeLeft = endTime - System.currentTimeMillis();

            if (timeLeft < 0) {
                timeLeft = 0;
                isTimeRunning = false;
            } else {
                startCountdown();
            }

        }


    }

    @Override
    public void onStop() {

        super.onStop();

        SharedPreferences prefs = getSharedPreferences("prefs", MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean("isTimeRunningER", isTimeRunning);
        editor.putLong("millisLeftER", timeLeft);
        editor.putLong("endTimeER", endTime);

        editor.apply();

    }



    public CountDownTimer countDownTimer;
    public MediaPlayer mp;

    @Override
    public void onDestroy() {
        // countDownTimer is still null if no countdown was ever started.
        ScreenTimers.release(mp, countDownTimer);
        super.onDestroy();
    }

    public void startCountdown() {

        // Computed before the timer starts, so onPause and onStop persist an absolute end rather
        // than a duration.
        endTime = System.currentTimeMillis() + timeLeft;

        // One countdown at a time: the one an earlier start began is stopped first.
        ScreenTimers.stop(countDownTimer);
        // Ticks every 1000 ms on the main thread, so the views can be changed directly.
        countDownTimer = new CountDownTimer(timeLeft, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                Log.d("times",""+millisUntilFinished);
                // Example: 3,725,000 ms gives 3725 s, 62 min and 1 h; after the modulo steps, 5 s,
                // 2 min and 1 h, shown as "01 : 02 : 05".
                long seconds = millisUntilFinished / 1000;
                long minutes = seconds / 60;
                long hr = minutes/60;

                seconds %= 60;
                minutes %= 60;
                hr %= 60;

                String hours = String.valueOf(hr);
                String min = String.valueOf(minutes);
                String sec = String.valueOf(seconds);

                // Pads each part to two digits.
                if (seconds < 10)
                    sec = "0" + seconds;

                if (minutes < 10)
                    min = "0" + minutes;

                if (hr < 10)
                    hours = "0" + hr;

                collectText.setText(hours + " : " + min + " : " + sec);
                // Background, text colour and click listener are reapplied on every tick, which
                // keeps the button out of its collect state while time remains.
                collectLayout.setBackgroundResource(R.drawable.tick_drawable);
                collectText.setTextColor(getResources().getColor(R.color.white));
                collectLayout.setOnClickListener(PlaceholderClickListener.SECOND);
            }

            @Override
            public void onFinish() {

                isTimeRunning = false;
                collectText.setText("Collect");
                // The cooldown is over: the collect button works again.
                new DelayedCardStep(EarnReward.this, 1).run();

            }
        }.start();
        // Set after start(), and read by onPause and onStop when they save state.
        isTimeRunning = true;

    }

    /**
     * Builds an EarnRewardLikeRequest with caching off and queues it on a loader from Volley,
     * off the main thread.
     */
    public class EarnRewardLoadTask extends AsyncTask<Void, Integer, Void> {
        public static final int DEFAULT_STATE = 0;
        @Override
        protected Void doInBackground(Void... voids) {

            Request mAdRequest;
            mAdRequest = new EarnRewardLikeRequest();
            // Volley.newRequestQueue builds and starts a new queue on every call, so each onCreate
            // gets its own queue.
            RequestQueue baseAdLoader = Volley.newRequestQueue(EarnReward.this);
            // The response is neither looked up in nor stored to the cache.
            mAdRequest.setShouldCache(false);
            // The cast assumes the loader's initializer is an DiskBasedCache; any other type
            // throws ClassCastException.
            DiskBasedCache adLoaderInitializer = (DiskBasedCache) baseAdLoader.getCache();
            // initialize() scans the cache directory on disk; here that happens on the worker
            // thread.
            adLoaderInitializer.initialize();
            // Returns at once; the queue's own dispatcher threads send the request.
            baseAdLoader.add(mAdRequest);
            return null;
        }
    }
}
