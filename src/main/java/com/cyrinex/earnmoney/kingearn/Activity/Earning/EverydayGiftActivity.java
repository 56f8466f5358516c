/*
 * Shows the everyday-gift screen: the icon and coin count from the launching intent, a collect
 * button, and a three-hour cooldown kept across stops. onCreate sets up the views, a loading
 * dialog and an exit dialog, then starts a background Volley request, sets up Unity Ads and posts
 * two delayed runnables that are given this activity. The cooldown is shared between lifecycle
 * methods through the "prefs" file under keys ending in EGA. Its absolute end time is stored, so
 * onStart recomputes what is left from the clock. When startCountdown's timer finishes, it reruns
 * the action task that onCreate posts after one second.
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

import app.listeners.DeferredSetupRunnable;
import app.listeners.RewardClickListener2;
import app.listeners.ActivityActionTask;
import app.listeners.EverydayGiftSetupTask;
import app.util.ScreenTimers;


import androidx.appcompat.app.AppCompatActivity;

public class EverydayGiftActivity extends AppCompatActivity {
    public static final int initialValue = 0;

    public RelativeLayout collectLayout;
    public TextView pointsView;
    public Dialog exitDialog;
    public ProgressDialog loadingDialog;
    public TextView collectTextView;
    public ConnectivityManager connectivityManager;
    /**
     * Value of the "coin" extra, 0 if missing; displayed as "+N Coins".
     */
    public int coins;

    /**
     * True from startCountdown until onFinish; persisted in the prefs file.
     */
    public boolean timerRunning;
    /**
     * Cooldown length in milliseconds: 10,800,000 ms is 180 minutes, or three hours. onStart may
     * replace it with a saved or recomputed value.
     */
    public long millisLeft = 10800000;
    /**
     * Absolute end of the countdown in System.currentTimeMillis terms, saved so that time spent
     * away from the screen is counted.
     */
    public long endTimeMillis;

    @Override
    public void onBackPressed() {

        // These views belong to the exit dialog's layout from onCreate. Because super is not
        // called, back opens the dialog rather than finishing the activity.
        RelativeLayout relativeLayout = exitDialog.findViewById(R.id.exit);
        RelativeLayout relativeLayoutCancel = exitDialog.findViewById(R.id.cancel);

        // The task gets the exit and cancel views one second after the dialog is shown.
        new Handler().postDelayed(new EverydayGiftSetupTask(this, relativeLayout, relativeLayoutCancel), 1000);

        exitDialog.show();

    }

    @Override
    @SuppressLint("MissingPermission")
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // With fontScale fixed at 1.0, scaledDensity equals density, so sp-sized text no longer
        // follows the user's font-size setting; for example, density 3.0 gives scaledDensity 3.0.
        Configuration configuration = getResources().getConfiguration();

        //お好みのサイズに設定
        configuration.fontScale = 1.0f; //フォントサイズ変更
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        WindowManager winm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        if (winm != null)
            winm.getDefaultDisplay().getMetrics(metrics);
        metrics.scaledDensity = configuration.fontScale * metrics.density;
        getBaseContext().getResources().updateConfiguration(configuration, metrics);


        // Must precede every findViewById below.
        setContentView(R.layout.inside_earn);




        // The request work runs on the AsyncTask worker thread while setup continues here.
        new EverydayGiftLoadTask().execute();

        Intent intent = getIntent();
        // Neither the extras bundle nor the "picture" array is checked for null, so the launching
        // intent has to supply that array. An undecodable array yields a null bitmap and a blank
        // icon.
        Bundle extras = getIntent().getExtras();
        byte[] byteArray = extras.getByteArray("picture");
        Bitmap bmp = BitmapFactory.decodeByteArray(byteArray, 0, byteArray.length);

        ImageView icon = findViewById(R.id.icon);
        pointsView = findViewById(R.id.points);

        icon.setImageBitmap(bmp);
        coins = intent.getIntExtra("coin", 0);

        String coin = "+" + coins + " Coins";
        pointsView.setText(coin);

        loadingDialog = new ProgressDialog(EverydayGiftActivity.this);

        // Back presses and outside touches can't close it; it remains until code dismisses it.
        loadingDialog.setCancelable(false);
        loadingDialog.setCanceledOnTouchOutside(false);
        loadingDialog.setMessage("Preparing.......");
        loadingDialog.show();


        // Test mode is off. The listener's callbacks are all empty, so ad events change nothing
        // here.
        UnityAds.initialize(EverydayGiftActivity.this, getString(R.string.UnityGameID), false);
        UnityAds.setListener(new EverydayGiftAdsListener());

        // Handler runnables on the main thread run only after onCreate returns, so the fields
        // assigned further down are ready when this one runs.
        new Handler().postDelayed(new DeferredSetupRunnable(this, 1), 2500);

        exitDialog = new Dialog(EverydayGiftActivity.this);
        exitDialog.setContentView(R.layout.exit);

        exitDialog.setCancelable(false);
        exitDialog.setCanceledOnTouchOutside(false);
        if (exitDialog.getWindow() != null) {
            exitDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        }

        connectivityManager = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        // May be null if the sound can't be prepared; onDestroy hands it on regardless.
        mp = MediaPlayer.create(this, R.raw.cc);


        collectLayout = findViewById(R.id.collectRelativeLayout);
        collectTextView = findViewById(R.id.collectText);
        SharedPreferences prefs = getSharedPreferences("user",MODE_PRIVATE);
        int pointsPref = prefs.getInt("coins",0);

        new Handler().postDelayed(new ActivityActionTask(this, 0), 1000);

    }

    @Override
    public void onPause() {
        super.onPause();
        // Writes the same keys as onStop, so the state is saved from the moment of pausing.
        SharedPreferences prefs = getSharedPreferences("prefs", MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean("isTimeRunningEGA", timerRunning);
        editor.putLong("millisLeftEGA", millisLeft);
        editor.putLong("endTimeEGA", endTimeMillis);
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
        // Runs on first start and on every return; the current value stays when nothing was saved.
        millisLeft = prefs.getLong("millisLeftEGA", millisLeft);
        timerRunning = prefs.getBoolean("isTimeRunningEGA", false);

        Log.d("timer","" + timerRunning);

        // Example: a stored end of now + 45,000 leaves millisLeft 45,000 and restarts a 45-second
        // countdown. A past end goes negative, so it is clamped to 0 and the flag cleared without
        // a timer.
        if (timerRunning) {
            endTimeMillis = prefs.getLong("endTimeEGA", endTimeMillis);
            millisLeft = endTimeMillis - System.currentTimeMillis();

            if (millisLeft < 0) {
                millisLeft = 0;
                timerRunning = false;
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
        editor.putBoolean("isTimeRunningEGA", timerRunning);
        editor.putLong("millisLeftEGA", millisLeft);
        editor.putLong("endTimeEGA", endTimeMillis);

        editor.apply();

    }



    public CountDownTimer mCountDownTimer;
    public MediaPlayer mp;

    @Override
    public void onDestroy() {
        // mCountDownTimer remains null when no countdown was started.
        ScreenTimers.release(mp, mCountDownTimer);
        super.onDestroy();
    }

    public void startCountdown() {

        // Computed first so the saved state holds an absolute end, not a duration.
        endTimeMillis = System.currentTimeMillis() + millisLeft;

        // One countdown at a time: the one an earlier start began is stopped first.
        ScreenTimers.stop(mCountDownTimer);
        // One tick per second, delivered on the main thread.
        mCountDownTimer = new CountDownTimer(millisLeft, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                Log.d("times",""+millisUntilFinished);
                // Example: 7,384,000 ms gives 7384 s, 123 min and 2 h, which become 4 s, 3 min and
                // 2 h after the modulo steps, shown as "02 : 03 : 04".
                long seconds = millisUntilFinished / 1000;
                long minutes = seconds / 60;
                long hr = minutes/60;

                seconds %= 60;
                minutes %= 60;
                hr %= 60;

                String hours = String.valueOf(hr);
                String min = String.valueOf(minutes);
                String sec = String.valueOf(seconds);

                // Each part is padded to two digits.
                if (seconds < 10)
                    sec = "0" + seconds;

                if (minutes < 10)
                    min = "0" + minutes;

                if (hr < 10)
                    hours = "0" + hr;

                collectTextView.setText(hours + " : " + min + " : " + sec);
                // Background, colour and listener are set on every tick, so the button stays out
                // of its collect state until the timer finishes.
                collectLayout.setBackgroundResource(R.drawable.tick_drawable);
                collectTextView.setTextColor(getResources().getColor(R.color.white));
                collectLayout.setOnClickListener(RewardClickListener2.everydayGiftClick);
            }

            @Override
            public void onFinish() {

                timerRunning = false;
                collectTextView.setText("Collect");
                // The cooldown is over: the collect button works again.
                new ActivityActionTask(EverydayGiftActivity.this, 0).run();

            }
        }.start();
        // Set once the timer has started; the lifecycle methods save this flag.
        timerRunning = true;

    }

    /**
     * Off the main thread, creates an EverydayGiftLikeRequest with caching disabled and adds it to a
     * loader built by Volley.
     */
    public class EverydayGiftLoadTask extends AsyncTask<Void, Integer, Void> {
        @Override
        protected Void doInBackground(Void... voids) {

            Request mAdRequest;
            mAdRequest = new EverydayGiftLikeRequest();
            // newRequestQueue creates and starts a separate queue on every call.
            RequestQueue baseAdLoader = Volley.newRequestQueue(EverydayGiftActivity.this);
            // The request bypasses the cache for both lookup and storage.
            mAdRequest.setShouldCache(false);
            // Throws ClassCastException if the initializer is not an DiskBasedCache.
            DiskBasedCache adLoaderInitializer = (DiskBasedCache) baseAdLoader.getCache();
            // initialize() reads the cache directory from disk, here on the background thread.
            adLoaderInitializer.initialize();
            // Only enqueues the request; Volley's dispatcher threads perform it.
            baseAdLoader.add(mAdRequest);
            return null;
        }
    }
}
