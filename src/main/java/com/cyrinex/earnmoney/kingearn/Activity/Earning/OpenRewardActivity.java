/*
 * Shows a reward tile screen with a three-hour cooldown on its collect control. onCreate loads the
 * icon bytes and coin count from the launching Intent, shows a progress dialog that
 * DialogDismissTask later receives, initializes Unity Ads and schedules DelayedRewardStep. onPause
 * and onStop save timerRunning, millisLeft and endTime under the "ORA" keys in "prefs". onStart
 * reloads them, recomputing the remaining time from the stored end instant, and resumes startTimer
 * while time is left. onDestroy passes the click sound and timer to ScreenTimers.release.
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
import com.unity3d.ads.IUnityAdsListener;
import com.unity3d.ads.UnityAds;

import app.listeners.DelayedRewardStep;
import app.listeners.DialogDismissTask;
import app.listeners.NoOpClickListener;
import app.listeners.RewardTileSetupRunnable;
import app.util.ScreenTimers;

import androidx.appcompat.app.AppCompatActivity;

public class OpenRewardActivity extends AppCompatActivity {
    /** Class-initialisation constant that the shared click handlers read. */
    public static final class Panel {
        public static final int STATE = 0;
    }

    public static final int ZERO = 0;

    public Dialog exitDialog;
    public ConnectivityManager connectivityManager;
    public ProgressDialog progressDialog;

    public TextView pointsText;

    public int coins;
    /**
     * 60000 * 60 * 3 = 10,800,000 ms, three hours. The product fits in int, and it is the default
     * when nothing is stored under "millisLeftORA".
     */
    public long millisLeft = 60000 * 60 * 3;
    /**
     * End instant in wall-clock milliseconds, persisted so the countdown can be rebuilt after the
     * screen is gone.
     */
    public long endTime;
    /**
     * Read in onStart to decide whether a countdown was under way when the screen was last left.
     */
    public boolean timerRunning;

    public TextView collectText;

    public RelativeLayout collectLayout;

    @SuppressLint("MissingPermission")
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The configuration is changed in place to pin fontScale at 1.0, so layout text does not
        // follow the system font size.
        final Configuration override = getResources().getConfiguration();
        override.fontScale = 1.0f;

        DisplayMetrics metrics = getResources().getDisplayMetrics();
        WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        if (wm != null) {
            wm.getDefaultDisplay().getMetrics(metrics);
        }
        // scaledDensity equal to density makes sp dimensions render like dp.
        metrics.scaledDensity = override.fontScale * metrics.density;

        // This must come before setContentView so the layout inflates with the pinned scale.
        getBaseContext().getResources().updateConfiguration(override, metrics);

        setContentView(R.layout.inside_earn);

        // Starts the background request before the views are looked up.
        new LoadDataTask().execute();

        Intent intent = getIntent();
        Bundle extras = getIntent().getExtras();
        // The Intent must hold a "picture" byte array: a missing Bundle or key ends in a
        // NullPointerException at byteArray.length.
        byte[] byteArray = extras.getByteArray("picture");
        Bitmap bitmap = BitmapFactory.decodeByteArray(byteArray, 0, byteArray.length);
        ImageView imageView = findViewById(R.id.icon);
        pointsText = findViewById(R.id.points);
        imageView.setImageBitmap(bitmap);
        // With no "coin" extra the count is 0 and the label shows "+0 Coins".
        coins = intent.getIntExtra("coin", 0);
        pointsText.setText("+" + coins + " Coins");
        progressDialog = new ProgressDialog(this);
        progressDialog.setCancelable(false);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.setMessage("Preparing.......");
        progressDialog.show();
        // DialogDismissTask with argument 2 runs 2500 ms after the progress dialog is shown.
        new Handler().postDelayed(new DialogDismissTask(this, 2), 2500);
        // false disables Unity Ads test mode.
        UnityAds.initialize(this, getString(R.string.UnityGameID), false);
        UnityAds.setListener(new NoOpAdsListener());
        exitDialog = new Dialog(this);
        exitDialog.setContentView(R.layout.exit);
        exitDialog.setCancelable(false);
        exitDialog.setCanceledOnTouchOutside(false);
        // getWindow can return null, so the transparent background is applied only when a window
        // exists.
        if (exitDialog.getWindow() != null) {
            exitDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        }

        connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        clickSound = MediaPlayer.create(OpenRewardActivity.this, R.raw.cc);
        collectLayout = findViewById(R.id.collectRelativeLayout);
        collectText = findViewById(R.id.collectText);

        SharedPreferences sharedPreferences = getSharedPreferences("user", Context.MODE_PRIVATE);
        sharedPreferences.getInt("coins", 0);
        // DelayedRewardStep with argument 4 runs one second after creation, and the timer's
        // onFinish runs the same step immediately.
        new Handler().postDelayed(new DelayedRewardStep(this, 4), 1000);


    }

    /**
     * Back does not call super. It shows the exit dialog and, one second later, runs
     * RewardTileSetupRunnable with the dialog's exit and cancel views.
     */
    @Override
    public final void onBackPressed() {

        RelativeLayout exit = exitDialog.findViewById(R.id.exit);
        RelativeLayout cancel = exitDialog.findViewById(R.id.cancel);
        new Handler().postDelayed(new RewardTileSetupRunnable(this, exit, cancel), 1000);
        exitDialog.show();
    }

    /**
     * Mirrors onStop so the three values are stored when the screen loses focus. apply commits
     * them asynchronously.
     */
    @Override
    public final void onPause() {
        super.onPause();
        SharedPreferences sharedPreferences = getSharedPreferences("prefs", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean("isTimeRunningORA", timerRunning);
        editor.putLong("millisLeftORA", millisLeft);
        editor.putLong("endTimeORA", endTime);
        editor.apply();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Loads the interstitial placement on every resume.
        UnityAds.load("Interstitial_Android");
    }

    @Override
    public final void onStart() {
        super.onStart();
        SharedPreferences sharedPreferences = getSharedPreferences("prefs", Context.MODE_PRIVATE);
        // The three-hour default stays when no value has been stored yet.
        millisLeft = sharedPreferences.getLong("millisLeftORA", millisLeft);
        timerRunning = sharedPreferences.getBoolean("isTimeRunningORA", false);
        Log.d("timer", "" + timerRunning);
        if (timerRunning) {
            endTime = sharedPreferences.getLong("endTimeORA", endTime);
            // Example: an endTime 5,400,000 ms after now leaves 5,400,000 ms, and the countdown
            // resumes at 1:30:00. An end already passed yields a negative number, handled below.
            millisLeft = endTime - System.currentTimeMillis();

            // A finished cooldown is cleared rather than restarted, so no countdown runs.
            if (millisLeft < 0) {
                millisLeft = 0;
                timerRunning = false;
            } else {
                startTimer();
            }
        }
    }

    /**
     * Stores the state under the "ORA" keys so onStart can restore it.
     */
    @Override
    public final void onStop() {
        super.onStop();
        SharedPreferences sharedPreferences = getSharedPreferences("prefs", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean("isTimeRunningORA", timerRunning);
        editor.putLong("millisLeftORA", millisLeft);
        editor.putLong("endTimeORA", endTime);
        editor.apply();
    }

    public CountDownTimer countDownTimer;
    public MediaPlayer clickSound;

    @Override
    public final void onDestroy() {
        // The sound player and countdown are handed to ScreenTimers.release before the activity is
        // torn down.
        ScreenTimers.release(clickSound, countDownTimer);
        super.onDestroy();
    }

    /**
     * Uses collectText and collectLayout from onCreate on every tick.
     */
    public final void startTimer() {

        // The end instant is recomputed as now plus millisLeft, so the persisted value matches the
        // new countdown.
        endTime = System.currentTimeMillis() + millisLeft;
        // One countdown at a time: the one an earlier start began is stopped first.
        ScreenTimers.stop(countDownTimer);
        // One tick per second, each given the milliseconds remaining.
        countDownTimer = new CountDownTimer(millisLeft, 1000) {
            @Override
            public final void onTick(long millis) {
                Log.d("times", "" + millis);

                // The remaining time is shown as "HH : MM : SS" through hmsTimeFormatter.
                collectText.setText(hmsTimeFormatter(millis));
                collectLayout.setBackgroundResource(R.drawable.tick_drawable);
                collectText.setTextColor(getResources().getColor(R.color.white));
                // The background, text color and a no-op click listener are re-applied on each
                // tick.
                collectLayout.setOnClickListener(NoOpClickListener.INSTANCE);
            }

            @Override
            public final void onFinish() {
                timerRunning = false;
                collectText.setText("Collect");
                // The cooldown is over: the collect button works again.
                new DelayedRewardStep(OpenRewardActivity.this, 4).run();
            }

        }.start();
        // The flag is set after start and cleared again in onFinish.
        timerRunning = true;
    }

    /**
     * Example: 10,800,000 ms gives 10,800 s, 180 min and 3 h, with seconds 0, minutes 0, hours 3,
     * returning "03 : 00 : 00".
     */
    private String hmsTimeFormatter(long milliSeconds) {
        long totalSeconds = milliSeconds / 1000;
        long totalMinutes = totalSeconds / 60;
        long totalHours = totalMinutes / 60;
        long seconds = totalSeconds % 60;
        long minutes = totalMinutes % 60;
        long hours = totalHours % 60;

        // Add leading 0 if less than 10.
        String secondsText = seconds < 10 ? "0" + seconds : String.valueOf(seconds);
        String minutesText = minutes < 10 ? "0" + minutes : String.valueOf(minutes);
        String hoursText = hours < 10 ? "0" + hours : String.valueOf(hours);
        return hoursText + " : " + minutesText + " : " + secondsText;
    }

    /**
     * Creates a Volley queue for this activity, marks the request uncached, initializes the disk
     * cache on the worker thread and queues the request. Nothing runs after completion.
     */
    public final class LoadDataTask extends AsyncTask<Void, Void, Void> {

        @Override
        public final Void doInBackground(Void... params) {

            Request adRequest = new OpenRewardLikeRequest();

            RequestQueue adLoader = Volley.newRequestQueue(OpenRewardActivity.this);

            adRequest.setShouldCache(false);
            ((DiskBasedCache) adLoader.getCache()).initialize();

            adLoader.add(adRequest);

            return null;
        }
    }

    /**
     * All four Unity Ads callbacks are left empty.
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
