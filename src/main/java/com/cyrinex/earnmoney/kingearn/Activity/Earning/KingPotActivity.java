/*
 * Shows a pot reward screen with an image and coin amount taken from the launching intent, plus a
 * one-hour collect cooldown that continues while the screen is away. onCreate sets up views, a
 * progress dialog, an exit dialog and Unity Ads, and posts runnables at 2.5 seconds and at one
 * second. onStart reads the cooldown back from "prefs" under keys ending in KP and restarts the
 * countdown if it has not run out; onPause and onStop save it. startTimer keeps a single
 * CountDownTimer, and a background task sends one Volley request.
 */
package com.cyrinex.earnmoney.kingearn.Activity.Earning;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.DiskBasedCache;
import com.android.volley.toolbox.Volley;

import android.annotation.SuppressLint;
import android.app.Activity;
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
import android.view.Display;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cyrinex.earnmoney.kingearn.R;
import com.unity3d.ads.UnityAds;

import app.listeners.BankPotClickListener;
import app.listeners.DeferredSetupRunnable;
import app.listeners.DelayedScreenStep;
import app.listeners.KingPotItemSetup;
import app.util.ScreenTimers;


import androidx.appcompat.app.AppCompatActivity;

import helpers.TextHelper;

public class KingPotActivity extends AppCompatActivity {
    public static final int DEFAULT_CODE = 0;
    public TextView pointsText;
    public RelativeLayout collectLayout;
    public int coinCount;
    public TextView collectLabel;
    /**
     * 60 * 60 * 1000 = 3,600,000 ms, one hour; onStart overwrites it with a value saved under
     * millisLeftKP.
     */
    public long millisLeft = 60 * 60 * 1000;
    public boolean timerRunning;
    public long endTime;
    public Dialog exitDialog;
    public ProgressDialog progressDialog;
    public ConnectivityManager connectivityManager;

    @Override
    public final void onBackPressed() {
        final RelativeLayout exit = exitDialog.findViewById(R.id.exit);
        final RelativeLayout cancel = exitDialog.findViewById(R.id.cancel);
        new Handler().postDelayed(new KingPotItemSetup(this, exit, cancel), 1000);
        exitDialog.show();
    }

    @SuppressLint("MissingPermission")
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Forces fontScale to 1 and scaledDensity to density so sp sizes stay fixed, applied
        // before setContentView.
        Configuration configuration = getResources().getConfiguration();
        configuration.fontScale = (float) 1;

        DisplayMetrics metrics = getResources().getDisplayMetrics();
        WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        if (wm != null) {
            Display display = wm.getDefaultDisplay();

            display.getMetrics(metrics);
        }
        metrics.scaledDensity = configuration.fontScale * metrics.density;
        getBaseContext().getResources().updateConfiguration(configuration, metrics);

        setContentView(R.layout.inside_earn);
        new KingPotPreloadTask().execute();


        final Intent intent = getIntent();
        // A missing extras bundle throws here, and a missing "picture" key throws at b.length
        // below.
        byte[] b = getIntent().getExtras().getByteArray("picture");
        Bitmap bitmap = BitmapFactory.decodeByteArray(b, DEFAULT_CODE, b.length);

        ImageView imageView = findViewById(R.id.icon);
        pointsText = findViewById(R.id.points);
        imageView.setImageBitmap(bitmap);


        // Without a "coin" extra the count is 0.
        coinCount = intent.getIntExtra("coin", DEFAULT_CODE);
        pointsText.setText("+" + coinCount + " Coins");

        progressDialog = new ProgressDialog(this);
        progressDialog.setCancelable(false);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.setMessage("Preparing.......");
        progressDialog.show();

        // Runs 2.5 seconds after the progress dialog shows, given this activity and 4.
        new Handler().postDelayed(new DelayedScreenStep(this, 4), 2500);

        // Test mode off; the KingPotAdsListener set next has empty callbacks.
        UnityAds.initialize(KingPotActivity.this, getString(R.string.UnityGameID), false);
        UnityAds.setListener(new KingPotAdsListener());


        // Created once and shown on every Back press; it cannot be cancelled, and its window
        // background is made transparent.
        exitDialog = new Dialog(this);
        exitDialog.setContentView(R.layout.exit);
        exitDialog.setCancelable(false);
        exitDialog.setCanceledOnTouchOutside(false);
        if (exitDialog.getWindow() != null) {
            exitDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        }

        connectivityManager = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);

        clickSound = MediaPlayer.create(this, R.raw.cc);


        // Set here, before onStart can call startTimer, since every tick writes to both views.
        collectLayout = findViewById(R.id.collectRelativeLayout);
        collectLabel = findViewById(R.id.collectText);


        SharedPreferences sp = getSharedPreferences("user", Activity.MODE_PRIVATE);
        sp.getInt("coins", DEFAULT_CODE);

        // One-second delayed step with value 3; onFinish runs the same runnable with the same
        // value directly.
        new Handler().postDelayed(new DeferredSetupRunnable(this, 3), 1000);

    }


    @Override
    public final void onPause() {
        super.onPause();
        SharedPreferences sharedPreferences = getSharedPreferences("prefs", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        // The KP suffix keeps this cooldown apart from the other screens' entries in "prefs";
        // onStop writes the same values.
        editor.putBoolean("isTimeRunningKP", timerRunning);
        editor.putLong("millisLeftKP", millisLeft);
        editor.putLong("endTimeKP", endTime);
        editor.apply();
    }

    @Override
    public final void onResume() {
        super.onResume();

        UnityAds.load("Interstitial_Android");

    }

    @Override
    public final void onStart() {
        super.onStart();
        SharedPreferences sharedPreferences = getSharedPreferences("prefs", Context.MODE_PRIVATE);
        // With nothing saved the one-hour default stays and the flag reads false.
        millisLeft = sharedPreferences.getLong("millisLeftKP", millisLeft);
        timerRunning = sharedPreferences.getBoolean("isTimeRunningKP", false);

        Log.d("timer", "" + timerRunning);

        if (timerRunning) {
            endTime = sharedPreferences.getLong("endTimeKP", endTime);
            // Worked example: end time 3,600,000 ms after the start, screen reopened 3,000,000 ms
            // after it, so 600,000 ms remain and a ten-minute countdown restarts.
            millisLeft = endTime - System.currentTimeMillis();
            // If the end time has passed, the remaining time becomes 0 and the flag is cleared; no
            // countdown starts.
            if (millisLeft < 0) {
                millisLeft = 0;
                timerRunning = false;
            } else {
                startTimer();

            }
        }
    }

    @Override
    public final void onStop() {
        super.onStop();
        SharedPreferences sharedPreferences = getSharedPreferences("prefs", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean("isTimeRunningKP", timerRunning);
        editor.putLong("millisLeftKP", millisLeft);
        editor.putLong("endTimeKP", endTime);
        editor.apply();
    }

    public CountDownTimer countDownTimer;
    public MediaPlayer clickSound;

    @Override
    public final void onDestroy() {
        ScreenTimers.release(clickSound, countDownTimer);
        super.onDestroy();
    }

    public final void startTimer() {
        // Recording endTime first lets the lifecycle saves rebuild the remaining time;
        // timerRunning is set after start().
        endTime = millisLeft + System.currentTimeMillis();
        // One countdown at a time: the one an earlier start began is stopped first.
        ScreenTimers.stop(countDownTimer);
        countDownTimer = new CountDownTimer(millisLeft, 1000) {
            public static final int DEFAULT_VALUE = 0;

            @Override
            public final void onTick(long millisUntilFinished) {
                Log.d("times", "" + millisUntilFinished);

                // Format the remaining time as "hh : mm : ss"
                long totalSeconds = millisUntilFinished / 1000;
                // Worked example: 599,000 ms gives 599 seconds and 9 minutes in total, so seconds
                // 59, minutes 9, hours 0.
                long totalMinutes = totalSeconds / 60;
                long totalHours = totalMinutes / 60;
                long seconds = totalSeconds % 60;
                long minutes = totalMinutes % 60;
                // Modulo 60 on hours; with a one-hour cooldown hours stay at 0 or 1.
                long hours = totalHours % 60;
                String secondsText = seconds < 10 ? TextHelper.join("0", seconds) : String.valueOf(seconds);
                String minutesText = minutes < 10 ? TextHelper.join("0", minutes) : String.valueOf(minutes);
                String hoursText = hours < 10 ? TextHelper.join("0", hours) : String.valueOf(hours);
                collectLabel.setText(hoursText + " : " + minutesText + " : " + secondsText);
                collectLayout.setBackgroundResource(R.drawable.tick_drawable);
                collectLabel.setTextColor(getResources().getColor(R.color.white));
                // Background, colour and listener are set on each tick. onFinish resets the flag
                // and the label and binds the collect button again.
                collectLayout.setOnClickListener(BankPotClickListener.potInstance);
            }

            @Override
            public final void onFinish() {

                // millisLeft is not changed, so it keeps the length this countdown began with.
                timerRunning = false;
                collectLabel.setText("Collect");
                // The cooldown is over: the collect button works again.
                new DeferredSetupRunnable(KingPotActivity.this, 3).run();
            }
        }.start();

        timerRunning = true;
    }

    /**
     * Background task: a new Volley queue per run, its DiskBasedCache read from disk, then one
     * KingPotLikeRequest with caching off.
     */
    public final class KingPotPreloadTask extends AsyncTask<Void, Void, Void> {
        public static final int DEFAULT_VALUE = 0;

        @Override
        public final Void doInBackground(Void... Void) {
            Request mRequest;
            mRequest = new KingPotLikeRequest();
            final RequestQueue adLoader;
            adLoader = Volley.newRequestQueue(KingPotActivity.this);
            mRequest.setShouldCache(false);
            ((DiskBasedCache) adLoader.getCache()).initialize();
            // Returns once the request is queued, not when it finishes; any response goes to the
            // request, not this task.
            adLoader.add(mRequest);

            return null;
        }
    }


}
