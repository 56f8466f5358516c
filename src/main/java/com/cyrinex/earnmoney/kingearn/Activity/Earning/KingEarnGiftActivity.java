/*
 * Shows a gift reward screen with an image and coin amount from the launching intent, and runs a
 * collect cooldown of three hours by default that survives the screen being left. onCreate sets up
 * views, a non-cancelable progress dialog, the exit dialog and Unity Ads, and queues delayed
 * runnables at 2.5 seconds and one second. onStart restores the cooldown from the "prefs" file
 * using keys ending in KEG and restarts the countdown if time is left, and onPause and onStop save
 * it. startTimer keeps one CountDownTimer whose finish runs the one-second step again, and a
 * background task sends one Volley request.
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

import app.listeners.DelayedRewardStep;
import app.listeners.DelayedTimerStep;
import app.listeners.ItemBackgroundRunnable;
import app.listeners.RewardClickListener3;
import app.util.ScreenTimers;


import androidx.appcompat.app.AppCompatActivity;

import helpers.TextHelper;

public class KingEarnGiftActivity extends AppCompatActivity {
    /** Class-initialisation constant that the shared click handlers read. */
    public static final class KingEarnGiftConstants {
        public static final int BASE_VALUE = 0;
    }

    public static final int DEFAULT_CODE = 0;
    public TextView pointsText;
    public RelativeLayout collectLayout;
    public int coinCount;
    public TextView collectLabel;
    /**
     * Cooldown in milliseconds: 180 * 60 * 1000 = 10,800,000, three hours. A value saved under
     * millisLeftKEG replaces it in onStart.
     */
    public long millisLeft = 180 * 60 * 1000;
    public boolean timerRunning;
    public long endTime;
    public Dialog exitDialog;
    public ProgressDialog progressDialog;
    public ConnectivityManager connectivityManager;

    @Override
    public final void onBackPressed() {
        final RelativeLayout exit = exitDialog.findViewById(R.id.exit);
        final RelativeLayout cancel = exitDialog.findViewById(R.id.cancel);
        new Handler().postDelayed(new ItemBackgroundRunnable(this, exit, cancel), 1000);
        exitDialog.show();
    }

    @SuppressLint("MissingPermission")
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // fontScale 1 with scaledDensity equal to density keeps sp text at its designed size
        // whatever the system font setting, and is applied before the layout is inflated.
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




        new KingEarnGiftPreloadTask().execute();


        final Intent intent = getIntent();
        // Requires extras with a "picture" byte array; missing extras throw here, a missing key
        // throws at b.length on the next line.
        byte[] b = getIntent().getExtras().getByteArray("picture");
        // An array that does not decode gives a null bitmap, and setImageBitmap(null) leaves the
        // icon empty.
        Bitmap bitmap = BitmapFactory.decodeByteArray(b, DEFAULT_CODE, b.length);

        ImageView imageView = findViewById(R.id.icon);
        pointsText = findViewById(R.id.points);
        imageView.setImageBitmap(bitmap);


        // A missing "coin" extra counts as 0 and shows "+0 Coins".
        coinCount = intent.getIntExtra("coin", DEFAULT_CODE);
        pointsText.setText("+" + coinCount + " Coins");

        progressDialog = new ProgressDialog(this);
        progressDialog.setCancelable(false);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.setMessage("Preparing.......");
        progressDialog.show();

        // Runs 2.5 seconds after the progress dialog appears, with this activity and 3.
        new Handler().postDelayed(new DelayedRewardStep(this, 3), 2500);

        // The game id comes from a string resource and test mode is off; the listener registered
        // next ignores every ad event.
        UnityAds.initialize(KingEarnGiftActivity.this, getString(R.string.UnityGameID), false);
        UnityAds.setListener(new KingEarnGiftAdsListener());


        exitDialog = new Dialog(this);
        exitDialog.setContentView(R.layout.exit);
        exitDialog.setCancelable(false);
        exitDialog.setCanceledOnTouchOutside(false);
        if (exitDialog.getWindow() != null) {
            exitDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        }

        connectivityManager = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);

        // Handed with the countdown to ScreenTimers.release in onDestroy.
        clickSound = MediaPlayer.create(this, R.raw.cc);


        collectLayout = findViewById(R.id.collectRelativeLayout);
        collectLabel = findViewById(R.id.collectText);


        SharedPreferences sp = getSharedPreferences("user", Activity.MODE_PRIVATE);
        sp.getInt("coins", DEFAULT_CODE);
        // One-second delayed step with value 4; onFinish runs the same runnable and value directly
        // once the cooldown ends.
        new Handler().postDelayed(new DelayedTimerStep(this, 4), 1000);


    }

    @Override
    public final void onPause() {
        super.onPause();
        SharedPreferences sharedPreferences = getSharedPreferences("prefs", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        // Same three values and KEG keys as onStop; keeping the suffix distinct stops this
        // screen's cooldown from mixing with the others in the shared "prefs" file.
        editor.putBoolean("isTimeRunningKEG", timerRunning);
        editor.putLong("millisLeftKEG", millisLeft);
        editor.putLong("endTimeKEG", endTime);
        editor.apply();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // onCreate, which initialises the SDK, always runs before the first onResume, so each load
        // here follows initialisation.
        UnityAds.load("Interstitial_Android");


    }

    @Override
    public final void onStart() {
        super.onStart();
        SharedPreferences sharedPreferences = getSharedPreferences("prefs", Context.MODE_PRIVATE);
        // On a first visit nothing is stored, so the three-hour default stays and the flag reads
        // false.
        millisLeft = sharedPreferences.getLong("millisLeftKEG", millisLeft);
        timerRunning = sharedPreferences.getBoolean("isTimeRunningKEG", false);

        Log.d("timer", "" + timerRunning);

        if (timerRunning) {
            endTime = sharedPreferences.getLong("endTimeKEG", endTime);
            // Worked example: end time saved 10,800,000 ms after the start, screen reopened
            // 3,600,000 ms later, leaving 7,200,000 ms, so the countdown restarts at two hours.
            millisLeft = endTime - System.currentTimeMillis();
            // A passed end time stops here with 0 left and the flag cleared; no countdown is
            // started.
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
        editor.putBoolean("isTimeRunningKEG", timerRunning);
        editor.putLong("millisLeftKEG", millisLeft);
        editor.putLong("endTimeKEG", endTime);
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
        // endTime is set before the timer exists so onPause and onStop can save it; the flag is
        // raised only after start().
        endTime = millisLeft + System.currentTimeMillis();
        // One countdown at a time: the one an earlier start began is stopped first.
        ScreenTimers.stop(countDownTimer);
        // Ticks are requested every 1000 ms and arrive on the main thread, which creates the
        // timer, so they may update views directly.
        countDownTimer = new CountDownTimer(millisLeft, 1000) {
            public static final int DEFAULT_VALUE = 0;

            @Override
            public final void onTick(long millisUntilFinished) {
                Log.d("times", "" + millisUntilFinished);

                // Format the remaining time as "hh : mm : ss"
                long totalSeconds = millisUntilFinished / 1000;
                // Worked example: 10,800,000 ms gives 10800 seconds, 180 minutes and 3 hours in
                // total, so seconds 0, minutes 0, hours 3.
                long totalMinutes = totalSeconds / 60;
                long totalHours = totalMinutes / 60;
                long seconds = totalSeconds % 60;
                long minutes = totalMinutes % 60;
                // Hours are taken modulo 60; a three-hour cooldown never reaches that, so the full
                // hour count shows.
                long hours = totalHours % 60;
                // Under 10 the value goes through TextHelper.join with "0"; otherwise it is
                // printed plainly.
                String secondsText = seconds < 10 ? TextHelper.join("0", seconds) : String.valueOf(seconds);
                String minutesText = minutes < 10 ? TextHelper.join("0", minutes) : String.valueOf(minutes);
                String hoursText = hours < 10 ? TextHelper.join("0", hours) : String.valueOf(hours);
                collectLabel.setText(hoursText + " : " + minutesText + " : " + secondsText);
                collectLayout.setBackgroundResource(R.drawable.tick_drawable);
                collectLabel.setTextColor(getResources().getColor(R.color.white));
                // Re-applied each tick. onFinish binds the collect button again.
                collectLayout.setOnClickListener(RewardClickListener3.giftListener);
            }

            @Override
            public final void onFinish() {

                // millisLeft is not reset, so it keeps the length the finished countdown began
                // with.
                timerRunning = false;
                collectLabel.setText("Collect");
                // The cooldown is over: the collect button works again.
                new DelayedTimerStep(KingEarnGiftActivity.this, 4).run();
            }
        }.start();

        timerRunning = true;
    }

    /**
     * Builds a new Volley queue on a background thread, loads its disk cache and adds one
     * KingEarnGiftLikeRequest; nothing is returned or posted back.
     */
    public final class KingEarnGiftPreloadTask extends AsyncTask<Void, Void, Void> {
        public static final int DEFAULT_VALUE = 0;

        @Override
        public final Void doInBackground(Void... Void) {
            Request mRequest;
            mRequest = new KingEarnGiftLikeRequest();
            final RequestQueue adLoader;
            adLoader = Volley.newRequestQueue(KingEarnGiftActivity.this);
            // Caching is off for this request, so its response is not stored in the disk cache
            // loaded next.
            mRequest.setShouldCache(false);
            ((DiskBasedCache) adLoader.getCache()).initialize();
            adLoader.add(mRequest);

            return null;
        }
    }


}
