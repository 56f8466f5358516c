/*
 * Runs a screen of eight task rows, each with a countdown label, shows the coin total stored in
 * the "hold" preferences, fires several Volley requests on creation, and covers the screen with a
 * progress dialog for a few seconds. Each row N owns a deadline (endTimeN), a length
 * (millisLeftN), a running flag and a CountDownTimer in slotTimers[N]. startTimerN turns the
 * length into a deadline and drives the row's label through formatTime. onPause saves the three
 * values of every row to the "TimePrefsW" preferences and onStart reads them back, restarting any
 * countdown whose deadline is still ahead. Unity Ads is initialized on create, and a rewarded
 * placement is shown on back press if it is ready.
 */
package com.cyrinex.earnmoney.kingearn.Activity.Earning;

import com.android.volley.toolbox.DiskBasedCache;

import com.android.volley.RequestQueue;

import com.android.volley.Request;

import com.android.volley.toolbox.Volley;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cyrinex.earnmoney.kingearn.R;
import com.unity3d.ads.UnityAds;

import app.listeners.RewardContactClickListener;
import app.listeners.RewardInfoClickListener;
import app.listeners.RewardShareClickListener;
import app.listeners.WatchVideoDismissRunnable;
import app.listeners.ActionClickListener2;
import app.listeners.ActivityClickListener2;
import app.listeners.ActivityClickListener3;
import app.listeners.BannerHandler;
import app.listeners.WatchVideoBanner5Request;
import app.listeners.WatchVideoBanner6Request;
import app.listeners.FlipCallbackHandler;
import app.listeners.MultiActionClickListener;
import app.listeners.MultiActionClickListener2;
import app.listeners.MultiCallbackHandler;
import app.listeners.TaskCallbacks;
import app.util.ScreenTimers;

import androidx.appcompat.app.AppCompatActivity;

import java.util.Objects;
import java.util.Random;

public class WatchVideoActivity extends AppCompatActivity
{
    /**
     * Both constants are 0; NO_TIMER gets its value in the static block at the end of the class.
     */
    public static final int initialValue = 0;
    public static final int NO_TIMER;
    /**
     * Row N's layout, its label timerTextN, millisLeftN, endTimeN, isTimerRunningN and
     * slotTimers[N] form one group; onCreate binds layouts to r1..r8 and labels to t1..t8.
     */
    public RelativeLayout taskLayout1;
    public RelativeLayout taskLayout2;
    public RelativeLayout taskLayout3;
    public RelativeLayout taskLayout4;
    public RelativeLayout taskLayout5;
    public RelativeLayout taskLayout6;
    public RelativeLayout taskLayout7;
    public RelativeLayout taskLayout8;
    public TextView timerText1;
    public TextView timerText2;
    public TextView timerText3;
    public TextView timerText4;
    public TextView timerText5;
    public TextView timerText6;
    public TextView timerText7;
    public TextView timerText8;
    /**
     * Length in ms of the row's countdown; startTimerN reads it, onStart replaces it with the time
     * left before the saved deadline, and the tick callbacks never change it.
     */
    public long millisLeft1;
    public long millisLeft2;
    public long millisLeft3;
    public long millisLeft4;
    public long millisLeft5;
    public long millisLeft6;
    public long millisLeft7;
    public long millisLeft8;
    /**
     * Deadline in epoch ms, set by startTimerN to now plus millisLeftN; onStart uses it to work
     * out how much time is left after the screen was away.
     */
    public long endTime1;
    public long endTime2;
    public long endTime3;
    public long endTime4;
    public long endTime5;
    public long endTime6;
    public long endTime7;
    public long endTime8;
    /**
     * Set true by startTimerN and cleared only by onStart once the deadline has passed; onFinish
     * does not clear it, so a finished row still counts as running until the next onStart.
     */
    public boolean isTimerRunning1 = false;
    public boolean isTimerRunning2 = false;
    public boolean isTimerRunning3 = false;
    public boolean isTimerRunning4 = false;
    public boolean isTimerRunning5 = false;
    public boolean isTimerRunning6 = false;
    public boolean isTimerRunning7 = false;
    public boolean isTimerRunning8 = false;
    /**
     * Shows the "coins" int from the "hold" preferences, read once in onCreate.
     */
    public TextView totalCoinsView;
    public ImageView quiz3Image;
    public ImageView quiz4Image;
    /**
     * Loading dialog shown at the end of onCreate's setup and handed to WatchVideoDismissRunnable
     * after a random delay.
     */
    public Dialog progressDialog;

    /**
     * Formats a non-negative ms count as "Xd Xh Xm Xs " and drops the leading zero units. For
     * example, 90061000 becomes "1d 1h 1m 1s " and 45000 becomes "45s ". The result always ends in
     * a space.
     */
    public static String formatTime(WatchVideoActivity watchVideoActivity, long millis)
    {
        // The activity argument is only null-checked; passing null throws NullPointerException
        // before any formatting is done.
        Objects.requireNonNull(watchVideoActivity);
        // millis / 86400000 is long integer division, so the value is already truncated and
        // Math.floor changes nothing; each smaller unit is taken from the remainder the larger
        // unit leaves.
        long days = (long) Math.floor(millis / 86400000);
        long hours = (long) Math.floor((millis % 86400000) / 3600000);
        long minutes = (long) Math.floor((millis % 3600000) / 60000);
        long seconds = (long) Math.floor((millis % 60000) / 1000);
        String text = days + "d " + hours + "h " + minutes + "m " + seconds + "s ";
        // For 3661000 ms, days is 0, so the text becomes "1h 1m 1s ".
        if (days == 0)
        {
            text = hours + "h " + minutes + "m " + seconds + "s ";
        }
        // For 61000 ms, days and hours are both 0, so the text becomes "1m 1s ".
        if (days == 0 && hours == 0)
        {
            text = minutes + "m " + seconds + "s ";
        }
        // Once days, hours and minutes are all 0, only seconds remain, so 0 to 59999 ms formats as
        // "0s " to "59s ".
        if (days != 0 || hours != 0 || minutes != 0)
        {
            return text;
        }
        return seconds + "s ";
    }

    /** Each task's running countdown (index = task number), stopped before another starts for it. */
    public final CountDownTimer[] slotTimers = new CountDownTimer[9];
    /**
     * Sound created in onCreate and handed to ScreenTimers.release in onDestroy together with the
     * timers.
     */
    public MediaPlayer clickSound;

    @Override
    public void onDestroy()
    {
        // Releases the sound and timers before the superclass teardown, so no countdown goes on
        // updating labels of a destroyed screen.
        ScreenTimers.release(clickSound, slotTimers);
        super.onDestroy();
    }

    /**
     * Starts row 5's countdown from millisLeft5; startTimer1 to startTimer8 follow the same steps,
     * each on its own row.
     */
    public final void startTimer5()
    {
        // The deadline is stored in absolute time because onPause saves it and onStart subtracts
        // the current time from it.
        endTime5 = System.currentTimeMillis() + millisLeft5;
        // Hands the row's previous timer to ScreenTimers.stop before the slot is overwritten, so
        // two timers never write to the same label.
        ScreenTimers.stop(slotTimers[5]);
        // Ticks every 1000 ms; a 90000 ms countdown shows "1m 30s " and then counts down once per
        // second.
        slotTimers[5] = new CountDownTimer(millisLeft5, 1000) {
            @Override
            public void onTick(long millisUntilFinished)
            {
                timerText5.setText(formatTime(WatchVideoActivity.this, millisUntilFinished));
            }

            @Override
            public void onFinish()
            {
                // When the countdown ends the label shows the watch_now string, the same text
                // onStart shows for a deadline that has already passed.
                timerText5.setText(getString(R.string.watch_now));
            }
        }.start();
        // Set only after start(), so the flag saved by onPause reflects a started timer.
        isTimerRunning5 = true;
    }

    /**
     * Starts row 6's countdown from millisLeft6 and records its deadline for onPause.
     */
    public final void startTimer6()
    {
        endTime6 = System.currentTimeMillis() + millisLeft6;
        ScreenTimers.stop(slotTimers[6]);
        slotTimers[6] = new CountDownTimer(millisLeft6, 1000) {

            public void onTick(long millisUntilFinished) {
                timerText6.setText(formatTime(WatchVideoActivity.this, millisUntilFinished));
            }

            public void onFinish() {
                timerText6.setText(getString(R.string.watch_now));
            }
        }.start();
        isTimerRunning6 = true;
    }

    /**
     * Starts row 7's countdown from millisLeft7 and records its deadline for onPause.
     */
    public final void startTimer7()
    {
        endTime7 = System.currentTimeMillis() + millisLeft7;
        ScreenTimers.stop(slotTimers[7]);
        slotTimers[7] = new CountDownTimer(millisLeft7, 1000) {

            public void onTick(long millisUntilFinished) {
                timerText7.setText(formatTime(WatchVideoActivity.this, millisUntilFinished));
            }

            public void onFinish() {
                timerText7.setText(getString(R.string.watch_now));
            }
        }.start();
        isTimerRunning7 = true;
    }

    /**
     * Starts row 8's countdown from millisLeft8 and records its deadline for onPause.
     */
    public final void startTimer8()
    {
        endTime8 = System.currentTimeMillis() + millisLeft8;
        ScreenTimers.stop(slotTimers[8]);
        slotTimers[8] = new CountDownTimer(millisLeft8, 1000) {

            public void onTick(long millisUntilFinished) {
                timerText8.setText(formatTime(WatchVideoActivity.this, millisUntilFinished));
            }

            public void onFinish() {
                timerText8.setText(getString(R.string.watch_now));
            }
        }.start();
        isTimerRunning8 = true;
    }


    /**
     * Sends a BannerClickRequest for the given banner id on a fresh RequestQueue, with
     * BannerClickSuccessListener and BannerClickErrorListener handling the outcome.
     */
    public final void trackBannerClick(String bannerId)
    {
        Request bannerClickRequest = new BannerClickRequest(
                new BannerClickSuccessListener(),
                new BannerClickErrorListener(),
                bannerId
        );
        // Each call creates a new queue; Volley.newRequestQueue backs it with a DiskBasedCache,
        // which is why the cast on the next line holds.
        RequestQueue requestQueue = Volley.newRequestQueue(this);
        // clear the queue's cache and keep this request out of it
        ((DiskBasedCache) requestQueue.getCache()).clear();
        // With caching turned off, a later identical request is sent again instead of being
        // answered from cache.
        bannerClickRequest.setShouldCache(false);
        requestQueue.add(bannerClickRequest);
    }

    /**
     * Inner AsyncTask that onCreate starts once; it queues a LikeWatchRequest off the main thread.
     */
    public final class RegisterBannerTask extends AsyncTask<Void, Void, Void>
    {
        public static final int taskId = 0;
        public static final int ZERO = 0;

        public Void doInBackground(Void... voids) {
            Request likeWatchRequest = new LikeWatchRequest();
            // The queue is bound to the enclosing activity, so this task must run while an
            // activity instance exists.
            RequestQueue requestQueue = Volley.newRequestQueue(WatchVideoActivity.this);
            // Same cache handling as trackBannerClick: the disk cache is cleared and this request
            // is never cached.
            likeWatchRequest.setShouldCache(false);
            ((DiskBasedCache) requestQueue.getCache()).clear();
            requestQueue.add(likeWatchRequest);
            return null;
        }
    }

    /**
     * Shows the "Rewarded_Android" placement only when the SDK reports it ready; otherwise it does
     * nothing and no ad appears.
     */
    public final void showRewardedAd()
    {
        if (UnityAds.isReady("Rewarded_Android")) {
            UnityAds.show(this, "Rewarded_Android");
        }
    }

    @Override
    public void onBackPressed()
    {
        // The ad is requested before the default back handling, which then finishes this activity.
        showRewardedAd();
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wacth_video_activity);
        // Sends the like/watch request in the background while the rest of the setup carries on.
        new RegisterBannerTask().execute(new Void[0]);
        clickSound = MediaPlayer.create(this, R.raw.cc);
        // The third argument is Unity's test-mode flag, set to false here; the listener is set
        // right after.
        UnityAds.initialize(this, getString(R.string.UnityGameID), false);
        UnityAds.setListener(new UnityAdsEventListener());
        totalCoinsView = findViewById(R.id.totalCoins);
        // Defaults to 0 when no coin count has been stored yet.
        int coins = getSharedPreferences("hold", MODE_PRIVATE).getInt("coins", 0);
        totalCoinsView.setText(String.valueOf(coins));
        quiz3Image = findViewById(R.id.quiz_3);
        quiz4Image = findViewById(R.id.quiz_4);
        // Both quiz images are made visible before their banner requests go out, each on its own
        // new queue.
        quiz3Image.setVisibility(View.VISIBLE);
        // The response and error handlers get this activity, so they can update the screen when
        // the banner data arrives.
        Volley.newRequestQueue(this).add(new WatchVideoBanner5Request(
                new MultiCallbackHandler(this),
                new TaskCallbacks(this)
        ));
        quiz4Image.setVisibility(View.VISIBLE);
        Volley.newRequestQueue(this).add(new WatchVideoBanner6Request(
                new BannerHandler(this, 2),
                new FlipCallbackHandler(this, 3)
        ));
        progressDialog = new Dialog(this);
        progressDialog.setContentView(R.layout.progress_layout);
        // Touching outside does not close the dialog, but the back key can still cancel it.
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.setCancelable(true);
        if (progressDialog.getWindow() != null) {
            progressDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        }
        progressDialog.show();
        // nextInt(3000) returns 0 to 2999, so the dismiss runnable fires between 3000 and 5999 ms
        // after onCreate.
        new Handler().postDelayed(
                new WatchVideoDismissRunnable(this),
                3000 + new Random().nextInt(3000)
        );
        // The views must be bound here because onStart, which runs after onCreate, writes to
        // timerText1..8.
        taskLayout1 = findViewById(R.id.r1);
        taskLayout2 = findViewById(R.id.r2);
        taskLayout3 = findViewById(R.id.r3);
        taskLayout4 = findViewById(R.id.r4);
        taskLayout5 = findViewById(R.id.r5);
        taskLayout6 = findViewById(R.id.r6);
        taskLayout7 = findViewById(R.id.r7);
        taskLayout8 = findViewById(R.id.r8);
        timerText1 = findViewById(R.id.t1);
        timerText2 = findViewById(R.id.t2);
        timerText3 = findViewById(R.id.t3);
        timerText4 = findViewById(R.id.t4);
        timerText5 = findViewById(R.id.t5);
        timerText6 = findViewById(R.id.t6);
        timerText7 = findViewById(R.id.t7);
        timerText8 = findViewById(R.id.t8);
        // Each row gets its own listener with this activity and an int argument; rows 6 to 8 all
        // pass 5.
        taskLayout1.setOnClickListener(new MultiActionClickListener(this, 1));
        taskLayout2.setOnClickListener(new MultiActionClickListener2(this, 0));
        taskLayout3.setOnClickListener(new RewardContactClickListener(this, 1));
        taskLayout4.setOnClickListener(new RewardShareClickListener(this, 2));
        taskLayout5.setOnClickListener(new RewardInfoClickListener(this, 4));
        taskLayout6.setOnClickListener(new ActivityClickListener2(this, 5));
        taskLayout7.setOnClickListener(new ActivityClickListener3(this, 5));
        taskLayout8.setOnClickListener(new ActionClickListener2(this, 5));
    }

    @Override
    public void onPause()
    {
        // Saves all eight rows to "TimePrefsW"; the key names ("isTimeRunningN", "millisLeftN",
        // "endTimeN") must match the keys onStart reads.
        SharedPreferences.Editor editor = getSharedPreferences("TimePrefsW", MODE_PRIVATE).edit();
        editor.putBoolean("isTimeRunning1", isTimerRunning1);
        editor.putLong("millisLeft1", millisLeft1);
        editor.putLong("endTime1", endTime1);
        editor.putBoolean("isTimeRunning2", isTimerRunning2);
        editor.putLong("millisLeft2", millisLeft2);
        editor.putLong("endTime2", endTime2);
        editor.putBoolean("isTimeRunning3", isTimerRunning3);
        editor.putLong("millisLeft3", millisLeft3);
        editor.putLong("endTime3", endTime3);
        editor.putBoolean("isTimeRunning4", isTimerRunning4);
        editor.putLong("millisLeft4", millisLeft4);
        editor.putLong("endTime4", endTime4);
        editor.putBoolean("isTimeRunning5", isTimerRunning5);
        editor.putLong("millisLeft5", millisLeft5);
        editor.putLong("endTime5", endTime5);
        editor.putBoolean("isTimeRunning6", isTimerRunning6);
        editor.putLong("millisLeft6", millisLeft6);
        editor.putLong("endTime6", endTime6);
        editor.putBoolean("isTimeRunning7", isTimerRunning7);
        editor.putLong("millisLeft7", millisLeft7);
        editor.putLong("endTime7", endTime7);
        editor.putBoolean("isTimeRunning8", isTimerRunning8);
        editor.putLong("millisLeft8", millisLeft8);
        editor.putLong("endTime8", endTime8);
        // apply() commits to memory at once and writes to disk asynchronously, so the values are
        // visible to the onStart that follows.
        editor.apply();
        super.onPause();
    }




    @Override
    public void onStart()
    {
        super.onStart();
        // Restores what onPause saved and restarts the countdown of every row whose deadline is
        // still ahead.
        SharedPreferences data = getSharedPreferences("TimePrefsW", MODE_PRIVATE);
        // A row with no saved flag starts as not running.
        isTimerRunning1 = data.getBoolean("isTimeRunning1", false);
        isTimerRunning2 = data.getBoolean("isTimeRunning2", false);
        isTimerRunning3 = data.getBoolean("isTimeRunning3", false);
        isTimerRunning4 = data.getBoolean("isTimeRunning4", false);
        isTimerRunning5 = data.getBoolean("isTimeRunning5", false);
        isTimerRunning6 = data.getBoolean("isTimeRunning6", false);
        isTimerRunning7 = data.getBoolean("isTimeRunning7", false);
        isTimerRunning8 = data.getBoolean("isTimeRunning8", false);
        // If a key is missing, millisLeftN keeps its current field value.
        millisLeft1 = data.getLong("millisLeft1", millisLeft1);
        millisLeft2 = data.getLong("millisLeft2", millisLeft2);
        millisLeft3 = data.getLong("millisLeft3", millisLeft3);
        millisLeft4 = data.getLong("millisLeft4", millisLeft4);
        millisLeft5 = data.getLong("millisLeft5", millisLeft5);
        millisLeft6 = data.getLong("millisLeft6", millisLeft6);
        millisLeft7 = data.getLong("millisLeft7", millisLeft7);
        millisLeft8 = data.getLong("millisLeft8", millisLeft8);
        // A row saved as running gets its time back from the deadline, not from the saved length;
        // for example, a deadline 90000 ms ahead restarts with 90000 ms.
        if (isTimerRunning1)
        {
            endTime1 = data.getLong("endTime1", endTime1);
            millisLeft1 = endTime1 - System.currentTimeMillis();
            // A deadline already 5000 ms past gives -5000, which is clamped to 0 and shows
            // watch_now; exactly 0 is not negative and goes through startTimer1 with a zero-length
            // countdown.
            if (millisLeft1 < 0) {
                millisLeft1 = 0;
                isTimerRunning1 = false;
                timerText1.setText(getString(R.string.watch_now));
            } else {
                startTimer1();
            }
        }
        if (isTimerRunning2)
        {
            endTime2 = data.getLong("endTime2", endTime2);
            millisLeft2 = endTime2 - System.currentTimeMillis();

            if (millisLeft2 < 0) {
                millisLeft2 = 0;
                isTimerRunning2 = false;
                timerText2.setText(getString(R.string.watch_now));
            } else {
                startTimer2();
            }
        }
        if (isTimerRunning3)
        {
            endTime3 = data.getLong("endTime3", endTime3);
            millisLeft3 = endTime3 - System.currentTimeMillis();

            if (millisLeft3 < 0) {
                millisLeft3 = 0;
                isTimerRunning3 = false;
                timerText3.setText(getString(R.string.watch_now));
            } else {
                startTimer3();
            }
        }
        if (isTimerRunning4)
        {
            endTime4 = data.getLong("endTime4", endTime4);
            millisLeft4 = endTime4 - System.currentTimeMillis();

            if (millisLeft4 < 0) {
                millisLeft4 = 0;
                isTimerRunning4 = false;
                timerText4.setText(getString(R.string.watch_now));
            } else {
                startTimer4();
            }
        }
        if (isTimerRunning5)
        {
            endTime5 = data.getLong("endTime5", endTime5);
            millisLeft5 = endTime5 - System.currentTimeMillis();

            if (millisLeft5 < 0) {
                millisLeft5 = 0;
                isTimerRunning5 = false;
                timerText5.setText(getString(R.string.watch_now));
            } else {
                startTimer5();
            }
        }
        if (isTimerRunning6)
        {
            endTime6 = data.getLong("endTime6", endTime6);
            millisLeft6 = endTime6 - System.currentTimeMillis();

            if (millisLeft6 < 0) {
                millisLeft6 = 0;
                isTimerRunning6 = false;
                timerText6.setText(getString(R.string.watch_now));
            } else {
                startTimer6();
            }
        }
        if (isTimerRunning7)
        {
            endTime7 = data.getLong("endTime7", endTime7);
            millisLeft7 = endTime7 - System.currentTimeMillis();

            if (millisLeft7 < 0) {
                millisLeft7 = 0;
                isTimerRunning7 = false;
                timerText7.setText(getString(R.string.watch_now));
            } else {
                startTimer7();
            }
        }
        if (isTimerRunning8)
        {
            endTime8 = data.getLong("endTime8", endTime8);
            millisLeft8 = endTime8 - System.currentTimeMillis();

            if (millisLeft8 < 0) {
                millisLeft8 = 0;
                isTimerRunning8 = false;
                timerText8.setText(getString(R.string.watch_now));
            } else {
                startTimer8();
            }
        }
    }

    /**
     * Starts row 1's countdown from millisLeft1 and records its deadline for onPause.
     */
    public final void startTimer1() {
        endTime1 = System.currentTimeMillis() + millisLeft1;
        ScreenTimers.stop(slotTimers[1]);
        slotTimers[1] = new CountDownTimer(millisLeft1, 1000) {

            public void onTick(long millisUntilFinished) {
                timerText1.setText(formatTime(WatchVideoActivity.this, millisUntilFinished));
            }

            public void onFinish() {
                timerText1.setText(getString(R.string.watch_now));
            }
        }.start();
        isTimerRunning1 = true;
    }

    /**
     * Starts row 2's countdown from millisLeft2 and records its deadline for onPause.
     */
    public final void startTimer2() {
        endTime2 = System.currentTimeMillis() + millisLeft2;
        ScreenTimers.stop(slotTimers[2]);
        slotTimers[2] = new CountDownTimer(millisLeft2, 1000) {

            public void onTick(long millisUntilFinished) {
                timerText2.setText(formatTime(WatchVideoActivity.this, millisUntilFinished));
            }

            public void onFinish() {
                timerText2.setText(getString(R.string.watch_now));
            }
        }.start();
        isTimerRunning2 = true;
    }

    /**
     * Starts row 3's countdown from millisLeft3 and records its deadline for onPause.
     */
    public final void startTimer3() {
        endTime3 = System.currentTimeMillis() + millisLeft3;
        ScreenTimers.stop(slotTimers[3]);
        slotTimers[3] = new CountDownTimer(millisLeft3, 1000) {

            public void onTick(long millisUntilFinished) {
                timerText3.setText(formatTime(WatchVideoActivity.this, millisUntilFinished));
            }

            public void onFinish() {
                timerText3.setText(getString(R.string.watch_now));
            }
        }.start();
        isTimerRunning3 = true;
    }

    /**
     * Starts row 4's countdown from millisLeft4 and records its deadline for onPause.
     */
    public final void startTimer4() {
        endTime4 = System.currentTimeMillis() + millisLeft4;
        ScreenTimers.stop(slotTimers[4]);
        slotTimers[4] = new CountDownTimer(millisLeft4, 1000) {

            public void onTick(long millisUntilFinished) {
                timerText4.setText(formatTime(WatchVideoActivity.this, millisUntilFinished));
            }

            public void onFinish() {
                timerText4.setText(getString(R.string.watch_now));
            }
        }.start();
        isTimerRunning4 = true;
    }

    static {
        // Because it is assigned here rather than where it is declared, NO_TIMER is not a
        // compile-time constant, unlike initialValue.
        NO_TIMER = 0;
    }
}
