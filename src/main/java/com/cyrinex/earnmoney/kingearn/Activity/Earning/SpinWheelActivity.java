/*
 * Runs a spin-wheel screen that shows the stored coin total and gives 80 chances per 12-hour
 * cycle. onCreate hides the system bars, initializes Unity Ads and wires the spin control to
 * ClickActionListener with the wheel image. The cycle state lives in the "prefsSW" file: onStop
 * saves the timer flag, remaining time, end instant and chances ("clsc"). onStart resumes a
 * running cycle, or resets chances to 80 and starts a fresh 12-hour countdown. When a countdown
 * finishes it resets and restarts itself, so the cycle repeats while the screen exists.
 */
package com.cyrinex.earnmoney.kingearn.Activity.Earning;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.DiskBasedCache;
import com.android.volley.toolbox.Volley;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cyrinex.earnmoney.kingearn.R;
import com.unity3d.ads.IUnityAdsListener;
import com.unity3d.ads.UnityAds;

import app.listeners.ClickActionListener;
import app.util.ScreenTimers;

import java.util.Random;

import androidx.appcompat.app.AppCompatActivity;

public class SpinWheelActivity extends AppCompatActivity {

    /**
     * 60000 * 60 * 12 = 43,200,000 ms, twelve hours. It fits in int before widening.
     */
    public long millisLeft = 60000 * 60 * 12;
    public long endTime;
    public boolean timerRunning;
    /**
     * Starts at 80, but onStart replaces it with the stored "clsc" value, which defaults to 0.
     */
    public int chancesLeft = 80;

    /**
     * Eight prize labels held as strings.
     */
    public static final String[] PRIZE_VALUES = { "200", "300", "400", "500", "600", "700", "800", "100"};
    public static final Random random = new Random();
    public int spinSlot = 0;

    public TextView timeText, chancesText, totalCoinsText;

    public int spinStep = 0;
    public ImageView indicator;
    public Animation spinAnimation;
    public boolean spinEnabled = true;

    /**
     * The interstitial is shown only if it has loaded, and super then finishes the activity either
     * way.
     */
    @Override
    public final void onBackPressed(){
        if(UnityAds.isReady("Interstitial_Android")){
            UnityAds.show(this, "Interstitial_Android");
        }
        super.onBackPressed();
    }


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.spin_wheel_layout);

        new LoadDataTask().execute();

        View decorView = getWindow().getDecorView();
        // OR-ing with the current flags keeps existing visibility bits. IMMERSIVE_STICKY lets
        // swiped-in bars hide again on their own.
        int uiOptions = decorView.getSystemUiVisibility()
                | View.SYSTEM_UI_FLAG_LOW_PROFILE
                | View.SYSTEM_UI_FLAG_FULLSCREEN
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_IMMERSIVE
                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
        decorView.setSystemUiVisibility(uiOptions);


        UnityAds.initialize(this, getString(R.string.UnityGameID), false);
        UnityAds.setListener(new NoOpAdsListener());

        timeText = findViewById(R.id.time);
        chancesText = findViewById(R.id.chances_left);
        totalCoinsText = findViewById(R.id.totalCoins);
        indicator = findViewById(R.id.indicator);

        SharedPreferences userPrefs = getSharedPreferences("user", MODE_PRIVATE);
        // A missing "coins" entry shows 0. onResume repeats this so changes made elsewhere appear
        // on return.
        int coins = userPrefs.getInt("coins", 0);
        totalCoinsText.setText(String.valueOf(coins));

        final ImageView spinWheel = findViewById(R.id.main_spin_wheel);
        final RelativeLayout spin = findViewById(R.id.spin);

        // The listener receives this activity, the wheel image and 0.
        spin.setOnClickListener(
                new ClickActionListener(this, spinWheel, 0)
        );
    }

    @Override
    public final void onResume() {
        super.onResume();
        SharedPreferences userPrefs = getSharedPreferences("user", MODE_PRIVATE);
        int coins = userPrefs.getInt("coins", 0);
        totalCoinsText.setText(String.valueOf(coins));
    }

    @Override
    public final void onStart() {
        super.onStart();
        SharedPreferences sharedPreferences = getSharedPreferences("prefsSW", Context.MODE_PRIVATE);
        millisLeft = sharedPreferences.getLong("millisLeftD", millisLeft);
        timerRunning = sharedPreferences.getBoolean("isTimeRunningD", false);
        // A missing "clsc" key gives 0 chances until a reset below sets 80.
        chancesLeft = sharedPreferences.getInt("clsc", 0);
        chancesText.setText(chancesLeft + " chances left.");
        if (timerRunning) {
            endTime = sharedPreferences.getLong("endTimeD", endTime);
            // The remaining time is the stored end instant minus now, so time spent away still
            // counts.
            millisLeft = endTime - System.currentTimeMillis();

            // An expired cycle starts over: 80 chances, saved at once, and a full 12-hour
            // countdown.
            if (millisLeft < 0) {
                millisLeft = 0;
                timerRunning = false;

                chancesLeft = 80;
                chancesText.setText("80 chances left.");
                SharedPreferences sharedPreferences1 = getSharedPreferences("prefsSW", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor1 = sharedPreferences1.edit();
                editor1.putInt("clsc", 80);
                editor1.apply();
                millisLeft = 60000 * 60 * 12;
                startTimer();
                // apply updates the in-memory map immediately, so this read already returns 80.
                Log.d("clsc", sharedPreferences1.getInt("clsc", 0) + "");
            } else {
                startTimer();
            }
        }
        // Covers a first launch or a stopped cycle. After the expired branch above, startTimer has
        // set the flag to true, so this block does not run twice.
        if (!timerRunning) {

            chancesLeft = 80;
            chancesText.setText("80 chances left.");
            SharedPreferences sharedPreferences1 = getSharedPreferences("prefsSW", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor1 = sharedPreferences1.edit();
            editor1.putInt("clsc", 80);
            editor1.apply();
            // Every reset restores the full 43,200,000 ms before the countdown starts.
            millisLeft = 60000 * 60 * 12;
            startTimer();
            Log.d("clsc", sharedPreferences1.getInt("clsc", 0) + "");
        }

    }

    /**
     * Saves the cycle, including the chances left, under the "D" keys and "clsc".
     */
    @Override
    public final void onStop() {
        super.onStop();
        SharedPreferences sharedPreferences = getSharedPreferences("prefsSW", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean("isTimeRunningD", timerRunning);
        editor.putLong("millisLeftD", millisLeft);
        editor.putLong("endTimeD", endTime);
        editor.putInt("clsc", chancesLeft);
        editor.apply();
    }

    public CountDownTimer countDownTimer;

    @Override
    public final void onDestroy() {
        // Only the countdown needs stopping here, because this screen holds no sound player.
        ScreenTimers.stop(countDownTimer);
        super.onDestroy();
    }

    /**
     * The end instant is taken from now plus millisLeft, which onStop later persists.
     */
    public final void startTimer() {
        endTime = System.currentTimeMillis() + millisLeft;
        // One countdown at a time: the one an earlier start began is stopped first.
        ScreenTimers.stop(countDownTimer);
        countDownTimer = new CountDownTimer(millisLeft, 1000) {
            @Override
            public final void onTick(long millis) {
                // Each tick writes "SPIN" rather than the remaining time.
                timeText.setText("SPIN");
            }

            // A finished cycle resets chances to 80, persists them and calls startTimer again.
            // That call stops the finished timer and starts another 12-hour one.
            @Override
            public final void onFinish() {
                chancesLeft = 80;
                SharedPreferences sharedPreferences = getSharedPreferences("prefsSW", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = sharedPreferences.edit();
                editor.putInt("clsc", 80);
                editor.apply();
                millisLeft = 60000 * 60 * 12;
                startTimer();
                Log.d("clsc", sharedPreferences.getInt("clsc", 0) + "");
                chancesText.setText(chancesLeft + " chances left.");
            }
        }.start();
        timerRunning = true;
    }

    /**
     * Queues one uncached request on a new Volley queue, initializing the disk cache on the
     * background thread first.
     */
    public final class LoadDataTask extends AsyncTask<Void, Void, Void> {
        public static final int state = 0;

        @Override
        public final Void doInBackground(Void... params) {
            Request adRequest = new LikeSpinRequest();
            RequestQueue adLoader = Volley.newRequestQueue(SpinWheelActivity.this);
            adRequest.setShouldCache(false);
            ((DiskBasedCache) adLoader.getCache()).initialize();
            adLoader.add(adRequest);
            return null;
        }
    }

    /**
     * Every Unity Ads callback has an empty body.
     */
    public static final class NoOpAdsListener implements IUnityAdsListener {
        @Override
        public final void onUnityAdsReady(String placementId) {

        }

        @Override
        public final void onUnityAdsStart(String placementId) {

        }

        @Override
        public final void onUnityAdsFinish(String placementId, UnityAds.FinishState result) {

        }

        @Override
        public final void onUnityAdsError(UnityAds.UnityAdsError error, String message) {

        }
    }


}
