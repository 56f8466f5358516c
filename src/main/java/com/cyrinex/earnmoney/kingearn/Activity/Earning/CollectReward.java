/*
 * Runs a screen of twenty reward tiles, each with a random value and its own cooldown that
 * outlasts leaving the screen. onCreate shows the coin balance stored under "coins" in the "hold"
 * preferences and draws a value from 1 to 99 for each tile. It then binds the tile views, gives
 * every row a click listener from app.listeners built with this activity and a small int, and
 * starts Unity Ads, a banner request and AdLoadTask. Each tile N keeps three public fields,
 * isTimeRunningN, millisLeftN and endTimeN, which onPause writes to the "TimePrefs2" preferences
 * and onStart reads back. onStart needs onCreate to have run first, because it uses the bound
 * views and the Random.
 */
package com.cyrinex.earnmoney.kingearn.Activity.Earning;

import com.android.volley.toolbox.DiskBasedCache;

import com.android.volley.RequestQueue;

import com.android.volley.Request;

import com.android.volley.toolbox.Volley;

import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cyrinex.earnmoney.kingearn.R;
import com.unity3d.ads.UnityAds;

import app.listeners.ActionClickListener;
import app.listeners.ActionClickListener2;
import app.listeners.ActivityClickListener;
import app.listeners.ActivityClickListener2;
import app.listeners.CollectRewardBanner1Request;
import app.listeners.BannerResponseHandler;
import app.listeners.CollectRewardClickListener;
import app.listeners.CollectRewardClickListener2;
import app.listeners.CollectRewardClickListener3;
import app.listeners.DelegatingHandler;
import app.listeners.DispatchClickListener;
import app.listeners.MenuClickListener;
import app.listeners.MultiActionClickListener;
import app.listeners.NavigationClickListener;
import app.listeners.OfferClickListener2;
import app.listeners.RewardBannerClickListener;
import app.listeners.RewardClickListener;
import app.listeners.RewardInfoClickListener;
import app.listeners.RewardShareClickListener;
import app.listeners.ScreenClickListener;
import app.listeners.SwitchClickListener;

import androidx.appcompat.app.AppCompatActivity;

import java.util.Random;

public class CollectReward extends AppCompatActivity {
    /**
     * Five public int constants that all hold 0.
     */
    public static final int state = 0;
    public static final int STATE_CODE = 0;
    public static final int requestCode = 0;
    public static final int DEFAULT_STATE = 0;
    public static final int initialValue = 0;
    /**
     * Sends one CollectLikeRequest off the main thread. It builds a fresh Volley queue tied to
     * this activity, turns caching off for the request and empties the queue's disk cache before
     * enqueuing, so no stored copy of an earlier response can answer it. As a raw AsyncTask it has
     * no result type, and onCreate runs it once.
     */
    public final class AdLoadTask extends AsyncTask {
        /**
         * Runs on a worker thread and returns null, because this task passes no result on.
         */
        @Override
        public final Object doInBackground(Object[] params) {
            // The request is built with no arguments, so everything it sends is fixed inside its
            // own class.
            Request adRequest = new CollectLikeRequest();
            // Volley.newRequestQueue builds and starts a queue backed by a DiskBasedCache, which
            // is why the cast two lines down holds. Each run of the task makes a new queue.
            RequestQueue adLoader = Volley.newRequestQueue(CollectReward.this);
            // With caching off, Volley does not write this request's response into the disk cache.
            adRequest.setShouldCache(false);
            ((DiskBasedCache) adLoader.getCache()).clear();
            // Adding the request to the started queue hands it to Volley's own threads, so
            // doInBackground returns without waiting for the response.
            adLoader.add(adRequest);
            return null;
        }
    }

    /**
     * Bound in onCreate to the totalCoins view. onCreate also fetches the same view into a local
     * variable to write the stored balance.
     */
    public TextView totalCoinsText;
    /**
     * Prepared in onCreate from the raw resource cc. MediaPlayer.create returns null when the
     * resource cannot be prepared, so callers must check it before starting playback.
     */
    public MediaPlayer coinSound;
    /**
     * Tile 1's icon, shown only while the tile cools down and hidden again when the tile reopens.
     */
    public ImageView iconImage1;
    /**
     * Fallback balance of 0, shown when no "coins" entry has been stored yet.
     */
    public static final int DEFAULT_VALUE = (0);
    /**
     * One-shot guards of the tiles' collect buttons: each is set when its tile starts an ad, so a
     * second tap on the same screen does not credit twice.
     */
    public boolean rewardClicked, rewardClicked9, adClicked, adLoading1, adLoading2, adLoading3, adRequested,
            adShowing, adStarted, bonusAdRequested, extraAdStarted, extraRewardCollected, firstClaimed,
            rewardAdRequested, rewardCollected, secondClaimed;
    /** The same guard for the tiles whose handlers keep it by slot number. */
    public final boolean[] tileStarted = new boolean[21];
    /**
     * Shows tile 1's current value, displayValue1, as text.
     */
    public TextView valueText1;
    /**
     * Tile 1's clickable row. onStart clears its listener while the tile is cooling down.
     */
    public LinearLayout row1;
    /**
     * Rows of tiles 2 to 4, bound to the ids r2 to r4.
     */
    public LinearLayout row2, row3, row4;

    /**
     * Tile 1's card. Its background is fifteen_rewards while the tile is open and na_rewards while
     * it cools down.
     */
    public RelativeLayout cardLayout1;


    /**
     * Cooldown flag of tile 14. Tiles 14 to 20 use the same three fields as tiles 1 to 13 further
     * down. The flag is true while a cooldown is in force, and onStart checks it before it reads
     * the end time.
     */
    public boolean isTimeRunning14 = false;

    /**
     * Milliseconds left on tile 14's cooldown. onStart recomputes it from the saved end time and
     * the clock.
     */
    public long millisLeft14;
    /**
     * Wall-clock time, in epoch milliseconds, at which tile 14 reopens. startTimer14 sets it to
     * the current time plus millisLeft14.
     */
    public long endTime14;
    /**
     * Tile 15's flag, saved by onPause under the key isTimeRunning15.
     */
    public boolean isTimeRunning15 = false;

    /**
     * Remaining milliseconds of tile 15's cooldown.
     */
    public long millisLeft15;
    /**
     * Epoch time at which tile 15's cooldown ends.
     */
    public long endTime15;
    /**
     * Tile 16's flag. It is false on a fresh instance until onStart reads the stored value.
     */
    public boolean isTimeRunning16 = false;

    /**
     * Remaining milliseconds for tile 16.
     */
    public long millisLeft16;
    /**
     * End time of tile 16, read back only while its flag is set.
     */
    public long endTime16;
    /**
     * Tile 17's flag, set again by startTimer17.
     */
    public boolean isTimeRunning17 = false;

    public long millisLeft17;
    public long endTime17;
    /**
     * Tile 18's flag. Its row is built with the int 1 in onCreate.
     */
    public boolean isTimeRunning18 = false;

    public long millisLeft18;
    public long endTime18;
    /**
     * Tile 19's flag, saved and restored like the others.
     */
    public boolean isTimeRunning19 = false;

    public long millisLeft19;
    public long endTime19;
    /**
     * Tile 20's flag, the last of the twenty that onPause writes.
     */
    public boolean isTimeRunning20 = false;

    public long millisLeft20;
    public long endTime20;




    /**
     * One generator shared by onCreate and onStart. nextInt(99) gives 0 to 98, so adding 1 yields
     * values from 1 to 99.
     */
    public Random random;
    /**
     * Value currently offered by each tile, from 1 to 99. A draw of 41 from nextInt(99) becomes
     * 42. onStart draws a tile's value again when its cooldown has ended.
     */
    public int displayValue1, displayValue2, displayValue3 ,displayValue4, displayValue5,displayValue6,
            displayValue7,displayValue8,displayValue9,displayValue10,displayValue11,displayValue12,displayValue13, displayValue14,displayValue15,
            displayValue16,displayValue17, displayValue18,displayValue19,displayValue20;

    /**
     * Labels beside each value, with ids pts_1 to pts_20. They are hidden while the tile cools
     * down.
     */
    public TextView pointsText1,pointsText2,pointsText3,pointsText4,pointsText5,pointsText6,pointsText7,pointsText8,
            pointsText9,pointsText10,pointsText11,pointsText12,pointsText13,pointsText14,pointsText15,
            pointsText16,pointsText17,pointsText18,pointsText19,pointsText20;

    /**
     * Icons for tiles 2 to 20, with ids pi2 to pi20, visible only during a cooldown.
     */
    public ImageView iconImage2,iconImage3,iconImage4,iconImage5,iconImage6,iconImage7,iconImage8,
            iconImage9,iconImage10,iconImage11,iconImage12,iconImage13,iconImage14,iconImage15,iconImage16,
            iconImage17,iconImage18,iconImage19,iconImage20;

    /**
     * Value texts for tiles 2 to 20, with ids p2 to p20.
     */
    public TextView valueText2, valueText3,valueText4,valueText5,valueText6,valueText7,valueText8,valueText9,valueText10,valueText11,valueText12,valueText13,valueText14,valueText15,
            valueText16,valueText17,valueText18,valueText19,valueText20;

    /**
     * Clickable rows for tiles 5 to 20, with ids r5 to r20. Each gets its listener in onCreate.
     */
    public LinearLayout row5,row6,row7,row8,row9,row10,row11,row12,row13,row14,row15,row16,row17,
            row18, row19, row20;

    /**
     * Cards for tiles 2 to 20, with ids r_2 to r_20. Their background marks the tile as open or
     * cooling down.
     */
    public RelativeLayout cardLayout2,cardLayout3,cardLayout4,cardLayout5,cardLayout6,cardLayout7,cardLayout8,cardLayout9,
            cardLayout10,cardLayout11,cardLayout12,cardLayout13,cardLayout14,cardLayout15,cardLayout16,cardLayout17,
            cardLayout18,cardLayout19,cardLayout20;



    /**
     * Cooldown flag of tile 1. It is false by default, so a tile with nothing saved starts open.
     */
    public boolean isTimeRunning1 = false;
    /**
     * Remaining milliseconds of tile 1. It is 0 until set, and onStart passes the current value as
     * the default when it reads the saved one.
     */
    public long millisLeft1 ;
    /**
     * Epoch milliseconds at which tile 1 reopens. It is read back from storage only while the flag
     * is set.
     */
    public long endTime1;
    /**
     * Tiles 2 to 13 repeat tile 1's three fields with their own number, and that number also ends
     * each of their preference keys.
     */
    public boolean isTimeRunning2 = false;
    public long millisLeft2;
    public long endTime2;
    public boolean isTimeRunning3 = false;
    public long millisLeft3;
    public long endTime3;
    public boolean isTimeRunning4 = false;
    public long millisLeft4;
    public long endTime4;
    public boolean isTimeRunning5 = false;
    public long millisLeft5;
    public long endTime5;
    public boolean isTimeRunning6 = false;
    public long millisLeft6;
    public long endTime6;
    public boolean isTimeRunning7 = false;
    public long millisLeft7;
    public long endTime7;
    public boolean isTimeRunning8 = false;
    public long millisLeft8;
    public long endTime8;
    public boolean isTimeRunning9 = false;
    public long millisLeft9;
    public long endTime9;
    /**
     * Tile 10's fields. Its row is built with the int 1 in onCreate.
     */
    public boolean isTimeRunning10 = false;
    public long millisLeft10;
    public long endTime10;
    public boolean isTimeRunning11 = false;
    public long millisLeft11;
    public long endTime11;
    public boolean isTimeRunning12 = false;
    public long millisLeft12;
    public long endTime12;
    /**
     * Tile 13's fields. Its row is the only one built with the int 2.
     */
    public boolean isTimeRunning13 = false;
    public long millisLeft13;
    public long endTime13;

    /**
     * Requests the rewarded ad before leaving. If the placement is not ready, nothing is shown and
     * super.onBackPressed simply closes the screen.
     */
    @Override
    public final void onBackPressed() {
        showRewardedAd();
        super.onBackPressed();
    }

    /**
     * Sets the screen up once per activity instance. onStart runs after it and relies on the views
     * and the Random created here.
     */
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        // The layout must be set before any findViewById below, which would otherwise return null.
        setContentView(R.layout.collect_reward);

        coinSound = MediaPlayer.create(this, R.raw.cc);

        totalCoinsText = findViewById(R.id.totalCoins);


        // Initializes Unity Ads with the game id from string resources and test mode off. A
        // placement becomes ready only later, so showRewardedAd checks readiness each time it is
        // called.
        UnityAds.initialize(this, getString(R.string.UnityGameID), false);
        // Registers the listener for ad events. The legacy setListener keeps a single listener, so
        // this call replaces any listener set earlier.
        UnityAds.setListener(new CollectRewardAdsListener());

        // The balance lives in the "hold" preferences under "coins". With no entry there, the
        // screen shows DEFAULT_VALUE, which is 0.
        SharedPreferences prefs = getSharedPreferences("hold", MODE_PRIVATE);
        int holdednumber = prefs.getInt("coins",DEFAULT_VALUE);
        TextView textView = findViewById(R.id.totalCoins);
        // String.valueOf turns, say, 250 into "250". Passing a bare int to setText would be read
        // as a resource id instead.
        textView.setText(String.valueOf(holdednumber));

        // The generator must exist before the draws below and before onStart, which draws new
        // values for tiles whose cooldown has ended.
        random = new Random();
        // Each draw gives 1 to 99: a raw draw of 0 shows as 1, and 98 shows as 99.
        displayValue1 = random.nextInt(99) + 1;
        displayValue2 = random.nextInt(99) + 1;
        displayValue3 = random.nextInt(99) + 1;
        displayValue4 = random.nextInt(99) + 1;
        displayValue5 = random.nextInt(99) + 1;
        displayValue6 = random.nextInt(99) + 1;
        displayValue7 = random.nextInt(99) + 1;
        displayValue8 = random.nextInt(99) + 1;
        displayValue9 = random.nextInt(99) + 1;
        displayValue10 = random.nextInt(99) + 1;
        displayValue11 = random.nextInt(99) + 1;
        displayValue12 = random.nextInt(99) + 1;
        displayValue13 = random.nextInt(99) + 1;
        displayValue14 = random.nextInt(99) + 1;
        displayValue15 = random.nextInt(99) + 1;
        displayValue16 = random.nextInt(99) + 1;
        // Tile 18 is drawn before tile 17. This changes only which random number each tile gets,
        // and both still fall between 1 and 99.
        displayValue18 = random.nextInt(99) + 1;
        displayValue17 = random.nextInt(99) + 1;
        displayValue19 = random.nextInt(99) + 1;
        displayValue20 = random.nextInt(99) + 1;


        // Initialize your rows
        row1 = findViewById(R.id.r1);
        // Rows r1 to r20 are the touch targets that receive listeners further down.
        row2 = findViewById(R.id.r2);
        row3 = findViewById(R.id.r3);
        row4 = findViewById(R.id.r4);
        row5 = findViewById(R.id.r5);
        row6 = findViewById(R.id.r6);
        row7 = findViewById(R.id.r7);
        row8 = findViewById(R.id.r8);
        row9 = findViewById(R.id.r9);
        row10 = findViewById(R.id.r10);
        row11 = findViewById(R.id.r11);
        row12 = findViewById(R.id.r12);
        row13 = findViewById(R.id.r13);
        row14 = findViewById(R.id.r14);
        row15 = findViewById(R.id.r15);
        row16 = findViewById(R.id.r16);
        row17 = findViewById(R.id.r17);
        row18 = findViewById(R.id.r18);
        row19 = findViewById(R.id.r19);
        row20 = findViewById(R.id.r20);


        // Value texts p1 to p20 show displayValue1 to displayValue20.
        valueText1 = findViewById(R.id.p1);
        valueText2 = findViewById(R.id.p2);
        valueText3 = findViewById(R.id.p3);
        valueText4 = findViewById(R.id.p4);
        valueText5 = findViewById(R.id.p5);
        valueText6 = findViewById(R.id.p6);
        valueText7 = findViewById(R.id.p7);
        valueText8 = findViewById(R.id.p8);
        valueText9 = findViewById(R.id.p9);
        valueText10 = findViewById(R.id.p10);
        valueText11 = findViewById(R.id.p11);
        valueText12 = findViewById(R.id.p12);
        valueText13 = findViewById(R.id.p13);
        valueText14 = findViewById(R.id.p14);
        valueText15 = findViewById(R.id.p15);
        valueText16 = findViewById(R.id.p16);
        valueText17 = findViewById(R.id.p17);
        valueText18 = findViewById(R.id.p18);
        valueText19 = findViewById(R.id.p19);
        valueText20 = findViewById(R.id.p20);

        // Labels pts_1 to pts_20 are hidden together with the value while a tile cools down.
        pointsText1 = findViewById(R.id.pts_1);
        pointsText2 = findViewById(R.id.pts_2);
        pointsText3 = findViewById(R.id.pts_3);
        pointsText4 = findViewById(R.id.pts_4);
        pointsText5 = findViewById(R.id.pts_5);
        pointsText6 = findViewById(R.id.pts_6);
        pointsText7 = findViewById(R.id.pts_7);
        pointsText8 = findViewById(R.id.pts_8);
        pointsText9 = findViewById(R.id.pts_9);
        pointsText10 = findViewById(R.id.pts_10);
        pointsText11 = findViewById(R.id.pts_11);
        pointsText12 = findViewById(R.id.pts_12);
        pointsText13 = findViewById(R.id.pts_13);
        pointsText14 = findViewById(R.id.pts_14);
        pointsText15 = findViewById(R.id.pts_15);
        pointsText16 = findViewById(R.id.pts_16);
        pointsText17 = findViewById(R.id.pts_17);
        pointsText18 = findViewById(R.id.pts_18);
        pointsText19 = findViewById(R.id.pts_19);
        pointsText20 = findViewById(R.id.pts_20);

        // Icons pi1 to pi20 take the place of the value during a cooldown.
        iconImage1 = findViewById(R.id.pi1);
        iconImage2 = findViewById(R.id.pi2);
        iconImage3 = findViewById(R.id.pi3);
        iconImage4 = findViewById(R.id.pi4);
        iconImage5 = findViewById(R.id.pi5);
        iconImage6 = findViewById(R.id.pi6);
        iconImage7 = findViewById(R.id.pi7);
        iconImage8 = findViewById(R.id.pi8);
        iconImage9 = findViewById(R.id.pi9);
        iconImage10 = findViewById(R.id.pi10);
        iconImage11 = findViewById(R.id.pi11);
        iconImage12 = findViewById(R.id.pi12);
        iconImage13 = findViewById(R.id.pi13);
        iconImage14 = findViewById(R.id.pi14);
        iconImage15 = findViewById(R.id.pi15);
        iconImage16 = findViewById(R.id.pi16);
        iconImage17 = findViewById(R.id.pi17);
        iconImage18 = findViewById(R.id.pi18);
        iconImage19 = findViewById(R.id.pi19);
        iconImage20 = findViewById(R.id.pi20);


        // Initialize the card layouts

        cardLayout1 = findViewById(R.id.r_1);
        // Cards r_1 to r_20 are separate views from rows r1 to r20: onStart changes the card's
        // background but removes the row's listener.
        cardLayout2 = findViewById(R.id.r_2);
        cardLayout3 = findViewById(R.id.r_3);
        cardLayout4 = findViewById(R.id.r_4);
        cardLayout5 = findViewById(R.id.r_5);
        cardLayout6 = findViewById(R.id.r_6);
        cardLayout7 = findViewById(R.id.r_7);
        cardLayout8 = findViewById(R.id.r_8);
        cardLayout9 = findViewById(R.id.r_9);
        cardLayout10 = findViewById(R.id.r_10);
        cardLayout11 = findViewById(R.id.r_11);
        cardLayout12 = findViewById(R.id.r_12);
        cardLayout13 = findViewById(R.id.r_13);
        cardLayout14 = findViewById(R.id.r_14);
        cardLayout15 = findViewById(R.id.r_15);
        cardLayout16 = findViewById(R.id.r_16);
        cardLayout17 = findViewById(R.id.r_17);
        cardLayout18 = findViewById(R.id.r_18);
        cardLayout19 = findViewById(R.id.r_19);
        cardLayout20 = findViewById(R.id.r_20);



        // These initial values are shown until onStart finds an expired countdown, which then
        // replaces the value with a fresh random one.
        valueText1.setText(String.valueOf(displayValue1));
        valueText2.setText(String.valueOf(displayValue2));
        valueText3.setText(String.valueOf(displayValue3));
        valueText4.setText(String.valueOf(displayValue4));
        valueText5.setText(String.valueOf(displayValue5));
        valueText6.setText(String.valueOf(displayValue6));
        valueText7.setText(String.valueOf(displayValue7));
        valueText8.setText(String.valueOf(displayValue8));
        valueText9.setText(String.valueOf(displayValue9));
        valueText10.setText(String.valueOf(displayValue10));
        valueText11.setText(String.valueOf(displayValue11));
        valueText12.setText(String.valueOf(displayValue12));

        valueText13.setText(String.valueOf(displayValue13));
        valueText14.setText(String.valueOf(displayValue14));
        valueText15.setText(String.valueOf(displayValue15));
        valueText16.setText(String.valueOf(displayValue16));
        valueText17.setText(String.valueOf(displayValue17));
        valueText18.setText(String.valueOf(displayValue18));
        valueText19.setText(String.valueOf(displayValue19));
        valueText20.setText(String.valueOf(displayValue20));

        // Each row gets its own listener instance, built with this activity and an int. onStart
        // may later replace it with null for a tile that is still cooling down.
        row1.setOnClickListener(new CollectRewardClickListener(this,0));
        row2.setOnClickListener(new ScreenClickListener(this,0));
        row3.setOnClickListener(new OfferClickListener2(this,0));
        row4.setOnClickListener(new ActionClickListener(this,0));
        row5.setOnClickListener(new ActivityClickListener(this,0));
        row6.setOnClickListener(new DispatchClickListener(this,0));
        row7.setOnClickListener(new NavigationClickListener(this,0));
        row8.setOnClickListener(new MultiActionClickListener(this,0));
        // Row 9 uses the same class as row 1, but with 1 instead of 0.
        row9.setOnClickListener(new CollectRewardClickListener(this,1));
        // Rows 10 and 11 share one class and are built with 1 and 0 respectively.
        row10.setOnClickListener(new CollectRewardClickListener2(this,1));
        row11.setOnClickListener(new CollectRewardClickListener2(this,0));
        row12.setOnClickListener(new RewardShareClickListener(this,1));
        // Row 13 is the only row built with 2. Rows 9, 10, 12 and 18 use 1, and the rest use 0.
        row13.setOnClickListener(new RewardInfoClickListener(this,2));
        row14.setOnClickListener(new ActivityClickListener2(this,0));
        row15.setOnClickListener(new CollectRewardClickListener3(this,0));
        row16.setOnClickListener(new ActionClickListener2(this,0));
        row17.setOnClickListener(new RewardClickListener(this,0));
        row18.setOnClickListener(new RewardBannerClickListener(this,1));
        row19.setOnClickListener(new SwitchClickListener(this,0));
        row20.setOnClickListener(new MenuClickListener(this,0));

        // The banner image quiz_6 is made visible before its request is sent.
        ImageView bannerImageView = findViewById(R.id.quiz_6);

        bannerImageView.setVisibility(View.VISIBLE);
        // The response handler is given this activity and the image it fills.
        BannerResponseHandler bannerResponseHandler = new BannerResponseHandler(this, bannerImageView);


        // A second handler wraps the same image.
        DelegatingHandler delegatingHandler = new DelegatingHandler(bannerImageView);


        // The request carries both handlers. By default Volley delivers request callbacks on the
        // main thread.
        CollectRewardBanner1Request bannerRequest = new CollectRewardBanner1Request(bannerResponseHandler, delegatingHandler);
        // This is a second queue, separate from the one AdLoadTask builds. Each newRequestQueue
        // call starts its own dispatcher threads.
        Volley.newRequestQueue(this).add(bannerRequest);
        AdLoadTask adLoadTask = new AdLoadTask();
        // execute must be called on the main thread, as it is here, and the task then runs
        // doInBackground on a worker thread. A single AdLoadTask instance can be executed only
        // once.
        adLoadTask.execute();


    }

    /**
     * Plays the "Rewarded_Android" placement only when Unity Ads reports it ready. Calling this
     * before initialization finishes, or while no ad is loaded, does nothing.
     */
    public final void showRewardedAd() {
        if (UnityAds.isReady("Rewarded_Android")) {
            // CollectReward.this is the activity from which Unity Ads shows the ad.
            UnityAds.show(CollectReward.this, "Rewarded_Android");
        }
    }

    /**
     * Saves all twenty cooldown triples, 60 entries in all, so that a later onStart can tell which
     * tiles are still cooling down, even in a new activity instance.
     */
    @Override
    public final void onPause() {
        // The file name must match the one onStart reads.
        SharedPreferences.Editor editor = getSharedPreferences("TimePrefs2", MODE_PRIVATE).edit();
        // The keys are the field names, so renaming a key here needs the same change in onStart.
        editor.putBoolean("isTimeRunning1", isTimeRunning1);
        editor.putLong("millisLeft1", millisLeft1);
        editor.putLong("endTime1", endTime1); // Save the end time
        editor.putBoolean("isTimeRunning2", isTimeRunning2);
        editor.putLong("millisLeft2", millisLeft2);
        editor.putLong("endTime2", endTime2); // Save the end time
        editor.putBoolean("isTimeRunning3", isTimeRunning3);
        editor.putLong("millisLeft3", millisLeft3);
        editor.putLong("endTime3", endTime3); // Save the end time
        editor.putBoolean("isTimeRunning4", isTimeRunning4);
        editor.putLong("millisLeft4", millisLeft4);
        editor.putLong("endTime4", endTime4); // Save the end time
        editor.putBoolean("isTimeRunning5", isTimeRunning5);
        editor.putLong("millisLeft5", millisLeft5);
        editor.putLong("endTime5", endTime5); // Save the end time
        editor.putBoolean("isTimeRunning6", isTimeRunning6);
        editor.putLong("millisLeft6", millisLeft6);
        editor.putLong("endTime6", endTime6); // Save the end time
        editor.putBoolean("isTimeRunning7", isTimeRunning7);
        editor.putLong("millisLeft7", millisLeft7);
        editor.putLong("endTime7", endTime7); // Save the end time
        editor.putBoolean("isTimeRunning8", isTimeRunning8);
        editor.putLong("millisLeft8", millisLeft8);
        editor.putLong("endTime8", endTime8); // Save the end time
        editor.putBoolean("isTimeRunning9", isTimeRunning9);
        editor.putLong("millisLeft9", millisLeft9);
        editor.putLong("endTime9", endTime9); // Save the end time
        editor.putBoolean("isTimeRunning10", isTimeRunning10);
        editor.putLong("millisLeft10", millisLeft10);
        editor.putLong("endTime10", endTime10); // Save the end time
        editor.putBoolean("isTimeRunning11", isTimeRunning11);
        editor.putLong("millisLeft11", millisLeft11);
        editor.putLong("endTime11", endTime11); // Save the end time
        editor.putBoolean("isTimeRunning12", isTimeRunning12);
        editor.putLong("millisLeft12", millisLeft12);
        editor.putLong("endTime12", endTime12); // Save the end time
        editor.putBoolean("isTimeRunning13", isTimeRunning13);
        editor.putLong("millisLeft13", millisLeft13);
        editor.putLong("endTime13", endTime13); // Save the end time
        editor.putBoolean("isTimeRunning14", isTimeRunning14);
        editor.putLong("millisLeft14", millisLeft14);
        editor.putLong("endTime14", endTime14); // Save the end time
        editor.putBoolean("isTimeRunning15", isTimeRunning15);
        editor.putLong("millisLeft15", millisLeft15);
        editor.putLong("endTime15", endTime15); // Save the end time
        editor.putBoolean("isTimeRunning16", isTimeRunning16);
        editor.putLong("millisLeft16", millisLeft16);
        editor.putLong("endTime16", endTime16); // Save the end time
        editor.putBoolean("isTimeRunning17", isTimeRunning17);
        editor.putLong("millisLeft17", millisLeft17);
        editor.putLong("endTime17", endTime17); // Save the end time
        editor.putBoolean("isTimeRunning18", isTimeRunning18);
        editor.putLong("millisLeft18", millisLeft18);
        editor.putLong("endTime18", endTime18); // Save the end time
        editor.putBoolean("isTimeRunning19", isTimeRunning19);
        editor.putLong("millisLeft19", millisLeft19);
        editor.putLong("endTime19", endTime19); // Save the end time
        editor.putBoolean("isTimeRunning20", isTimeRunning20);
        editor.putLong("millisLeft20", millisLeft20);
        editor.putLong("endTime20", endTime20); // Save the end time
        editor.apply();  // Apply the changes asynchronously
        // super.onPause runs only after all edits have been handed to apply.
        super.onPause();
    }

    /**
     * Restores each tile's cooldown every time the screen becomes visible, not only after
     * onCreate. Flags default to false, and the remaining times default to their current field
     * values. For a running tile the remaining time is recomputed from the saved end time and the
     * clock, not from the saved millisLeft, so time spent away from the screen counts.
     */
    @Override
    public final void onStart() {
        super.onStart(); // Always call the superclass method first

        // Reads the same file and keys that onPause writes.
        SharedPreferences prefs = getSharedPreferences("TimePrefs2", MODE_PRIVATE);
        // A tile that was never saved reads as false and stays open with its onCreate value.
        isTimeRunning1 = prefs.getBoolean("isTimeRunning1", false);
        isTimeRunning2 = prefs.getBoolean("isTimeRunning2", false);
        isTimeRunning3 = prefs.getBoolean("isTimeRunning3", false);
        isTimeRunning4 = prefs.getBoolean("isTimeRunning4", false);
        isTimeRunning5 = prefs.getBoolean("isTimeRunning5", false);
        isTimeRunning6 = prefs.getBoolean("isTimeRunning6", false);
        isTimeRunning7 = prefs.getBoolean("isTimeRunning7", false);
        isTimeRunning8 = prefs.getBoolean("isTimeRunning8", false);
        isTimeRunning9 = prefs.getBoolean("isTimeRunning9", false);
        isTimeRunning10 = prefs.getBoolean("isTimeRunning10", false);
        isTimeRunning11 = prefs.getBoolean("isTimeRunning11", false);
        isTimeRunning12 = prefs.getBoolean("isTimeRunning12", false);
        isTimeRunning13 = prefs.getBoolean("isTimeRunning13", false);
        isTimeRunning14 = prefs.getBoolean("isTimeRunning14", false);
        isTimeRunning15 = prefs.getBoolean("isTimeRunning15", false);
        isTimeRunning16 = prefs.getBoolean("isTimeRunning16", false);
        isTimeRunning17 = prefs.getBoolean("isTimeRunning17", false);
        isTimeRunning18 = prefs.getBoolean("isTimeRunning18", false);
        isTimeRunning19 = prefs.getBoolean("isTimeRunning19", false);
        isTimeRunning20 = prefs.getBoolean("isTimeRunning20", false);


        // For running tiles these values are overwritten below. For the others they are only
        // carried along to the next onPause.
        millisLeft1 = prefs.getLong("millisLeft1", millisLeft1);
        millisLeft2 = prefs.getLong("millisLeft2", millisLeft2);
        millisLeft3 = prefs.getLong("millisLeft3", millisLeft3);
        millisLeft4 = prefs.getLong("millisLeft4", millisLeft4);
        millisLeft5 = prefs.getLong("millisLeft5", millisLeft5);
        millisLeft6 = prefs.getLong("millisLeft6", millisLeft6);
        millisLeft7 = prefs.getLong("millisLeft7", millisLeft7);
        millisLeft8 = prefs.getLong("millisLeft8", millisLeft8);
        millisLeft9 = prefs.getLong("millisLeft9", millisLeft9);
        millisLeft10 = prefs.getLong("millisLeft10", millisLeft10);
        millisLeft11 = prefs.getLong("millisLeft11", millisLeft11);
        millisLeft12 = prefs.getLong("millisLeft12", millisLeft12);
        millisLeft13 = prefs.getLong("millisLeft13", millisLeft13);
        millisLeft14 = prefs.getLong("millisLeft14", millisLeft14);
        millisLeft15 = prefs.getLong("millisLeft15", millisLeft15);
        millisLeft16 = prefs.getLong("millisLeft16", millisLeft16);
        millisLeft17 = prefs.getLong("millisLeft17", millisLeft17);
        millisLeft18 = prefs.getLong("millisLeft18", millisLeft18);
        millisLeft19 = prefs.getLong("millisLeft19", millisLeft19);
        millisLeft20 = prefs.getLong("millisLeft20", millisLeft20);


        // Example: endTime1 = 1,000,000 and now = 940,000 leave 60,000 ms, so the tile stays
        // greyed out. startTimer1 then sets endTime1 back to 940,000 + 60,000 = 1,000,000.
        if (isTimeRunning1) {
            // The end time is read only here. For a tile that is not running, endTime1 keeps its
            // field value, 0 on a fresh instance.
            endTime1 = prefs.getLong("endTime1", endTime1);
            // Measured against the wall clock, so a change of device time moves the moment the
            // tile reopens.
            millisLeft1 = endTime1 - System.currentTimeMillis();

            // With now = 1,005,000 and endTime1 = 1,000,000 the result is -5,000, which reopens
            // the tile. Exactly 0 is not below 0, so that case takes the other branch and starts a
            // countdown of zero length.
            if (millisLeft1 < 0) {
                millisLeft1 = 0;
                isTimeRunning1 = false;
                // Expired: the card is shown as available again, with a new random value from 1 to
                // 99 that replaces the value drawn in onCreate; the value shown is the one credited.
                cardLayout1.setBackgroundResource(R.drawable.fifteen_rewards);
                iconImage1.setVisibility(View.GONE);
                valueText1.setText(String.valueOf(displayValue1 = random.nextInt(99) + 1));
                valueText1.setVisibility(View.VISIBLE);
                pointsText1.setVisibility(View.VISIBLE);
            } else {
                // Greyed-out state: the value and label are hidden and the icon is shown.
                cardLayout1.setBackgroundResource(R.drawable.na_rewards);
                // A tile still cooling down is not collected again, even on a new screen.
                row1.setOnClickListener(null);
                valueText1.setVisibility(View.GONE);
                pointsText1.setVisibility(View.GONE);
                iconImage1.setVisibility(View.VISIBLE);
                // Restarts the countdown for the remaining time. startTimer1 also sets the flag
                // again, so the next onPause saves the tile as running.
                startTimer1();
            }
        }
        // Tile 2 follows tile 1's steps: with endTime2 = 500,000 and now = 380,000, it stays
        // closed for another 120,000 ms.
        if (isTimeRunning2) {
            endTime2 = prefs.getLong("endTime2", endTime2);
            millisLeft2 = endTime2 - System.currentTimeMillis();

            if (millisLeft2 < 0) {
                millisLeft2 = 0;
                isTimeRunning2 = false;
                cardLayout2.setBackgroundResource(R.drawable.fifteen_rewards);
                iconImage2.setVisibility(View.GONE);
                // The new value goes into displayValue2 as well as onto the screen, so the field
                // and the text stay equal.
                valueText2.setText(String.valueOf(displayValue2 = random.nextInt(99) + 1));
                valueText2.setVisibility(View.VISIBLE);
                pointsText2.setVisibility(View.VISIBLE);
            } else {
                cardLayout2.setBackgroundResource(R.drawable.na_rewards);
                // A tile still cooling down is not collected again, even on a new screen.
                row2.setOnClickListener(null);
                valueText2.setVisibility(View.GONE);
                pointsText2.setVisibility(View.GONE);
                iconImage2.setVisibility(View.VISIBLE);
                // Tile 2's countdown runs for millisLeft2, which was just computed from the clock.
                startTimer2();
            }
        }
        // Tile 3: if endTime3 is 300,000 and now is 300,001, millisLeft3 becomes -1 and the tile
        // reopens with a new value.
        if (isTimeRunning3) {
            endTime3 = prefs.getLong("endTime3", endTime3);
            millisLeft3 = endTime3 - System.currentTimeMillis();

            if (millisLeft3 < 0) {
                millisLeft3 = 0;
                isTimeRunning3 = false;
                cardLayout3.setBackgroundResource(R.drawable.fifteen_rewards);
                iconImage3.setVisibility(View.GONE);
                valueText3.setText(String.valueOf(displayValue3 = random.nextInt(99) + 1));
                valueText3.setVisibility(View.VISIBLE);
                pointsText3.setVisibility(View.VISIBLE);
            } else {
                cardLayout3.setBackgroundResource(R.drawable.na_rewards);
                // A tile still cooling down is not collected again, even on a new screen.
                row3.setOnClickListener(null);
                valueText3.setVisibility(View.GONE);
                pointsText3.setVisibility(View.GONE);
                iconImage3.setVisibility(View.VISIBLE);
                // Called only when the saved end time is still ahead of the clock.
                startTimer3();
            }
        }
        // Tile 4 is greyed out only when its saved end time is still ahead of the clock; otherwise
        // it is shown open with a fresh draw.
        if (isTimeRunning4) {
            endTime4 = prefs.getLong("endTime4", endTime4);
            millisLeft4 = endTime4 - System.currentTimeMillis();

            if (millisLeft4 < 0) {
                millisLeft4 = 0;
                isTimeRunning4 = false;
                cardLayout4.setBackgroundResource(R.drawable.fifteen_rewards);
                iconImage4.setVisibility(View.GONE);
                valueText4.setText(String.valueOf(displayValue4 = random.nextInt(99) + 1));
                valueText4.setVisibility(View.VISIBLE);
                pointsText4.setVisibility(View.VISIBLE);
            } else {
                cardLayout4.setBackgroundResource(R.drawable.na_rewards);
                // A tile still cooling down is not collected again, even on a new screen.
                row4.setOnClickListener(null);
                valueText4.setVisibility(View.GONE);
                pointsText4.setVisibility(View.GONE);
                iconImage4.setVisibility(View.VISIBLE);
                startTimer4();
            }
        }
        // Tile 5: a saved end time 45,000 ms ahead of now gives millisLeft5 = 45,000 and a new
        // countdown of that length.
        if (isTimeRunning5) {
            endTime5 = prefs.getLong("endTime5", endTime5);
            millisLeft5 = endTime5 - System.currentTimeMillis();

            if (millisLeft5 < 0) {
                millisLeft5 = 0;
                isTimeRunning5 = false;
                cardLayout5.setBackgroundResource(R.drawable.fifteen_rewards);
                iconImage5.setVisibility(View.GONE);
                valueText5.setText(String.valueOf(displayValue5 = random.nextInt(99) + 1));
                valueText5.setVisibility(View.VISIBLE);
                pointsText5.setVisibility(View.VISIBLE);
            } else {
                cardLayout5.setBackgroundResource(R.drawable.na_rewards);
                // A tile still cooling down is not collected again, even on a new screen.
                row5.setOnClickListener(null);
                valueText5.setVisibility(View.GONE);
                pointsText5.setVisibility(View.GONE);
                iconImage5.setVisibility(View.VISIBLE);
                startTimer5();
            }
        }
        // Tile 6 repeats the same check. A tile whose flag is false skips this block and keeps the
        // value drawn in onCreate.
        if (isTimeRunning6) {
            endTime6 = prefs.getLong("endTime6", endTime6);
            millisLeft6 = endTime6 - System.currentTimeMillis();

            if (millisLeft6 < 0) {
                millisLeft6 = 0;
                isTimeRunning6 = false;
                cardLayout6.setBackgroundResource(R.drawable.fifteen_rewards);
                iconImage6.setVisibility(View.GONE);
                valueText6.setText(String.valueOf(displayValue6 = random.nextInt(99) + 1));
                valueText6.setVisibility(View.VISIBLE);
                pointsText6.setVisibility(View.VISIBLE);
            } else {
                cardLayout6.setBackgroundResource(R.drawable.na_rewards);
                // A tile still cooling down is not collected again, even on a new screen.
                row6.setOnClickListener(null);
                valueText6.setVisibility(View.GONE);
                pointsText6.setVisibility(View.GONE);
                iconImage6.setVisibility(View.VISIBLE);
                startTimer6();
            }
        }
        // Tile 7: an end time in the past sets millisLeft7 to 0 and clears the flag, so onPause
        // stores the tile as open.
        if (isTimeRunning7) {
            endTime7 = prefs.getLong("endTime7", endTime7);
            millisLeft7 = endTime7 - System.currentTimeMillis();

            if (millisLeft7 < 0) {
                millisLeft7 = 0;
                isTimeRunning7 = false;
                cardLayout7.setBackgroundResource(R.drawable.fifteen_rewards);
                iconImage7.setVisibility(View.GONE);
                valueText7.setText(String.valueOf(displayValue7 = random.nextInt(99) + 1));
                valueText7.setVisibility(View.VISIBLE);
                pointsText7.setVisibility(View.VISIBLE);

            } else {
                cardLayout7.setBackgroundResource(R.drawable.na_rewards);
                // A tile still cooling down is not collected again, even on a new screen.
                row7.setOnClickListener(null);
                valueText7.setVisibility(View.GONE);
                pointsText7.setVisibility(View.GONE);
                iconImage7.setVisibility(View.VISIBLE);
                startTimer7();
            }
        }

        // Tile 8: with endTime8 = 2,000 and now = 1,500, 500 ms remain and the row stays without a
        // listener.
        if (isTimeRunning8) {
            endTime8 = prefs.getLong("endTime8", endTime8);
            millisLeft8 = endTime8 - System.currentTimeMillis();

            if (millisLeft8 < 0) {
                millisLeft8 = 0;
                isTimeRunning8 = false;
                cardLayout8.setBackgroundResource(R.drawable.fifteen_rewards);
                iconImage8.setVisibility(View.GONE);
                valueText8.setText(String.valueOf(displayValue8 = random.nextInt(99) + 1));
                valueText8.setVisibility(View.VISIBLE);
                pointsText8.setVisibility(View.VISIBLE);
            } else {
                cardLayout8.setBackgroundResource(R.drawable.na_rewards);
                // A tile still cooling down is not collected again, even on a new screen.
                row8.setOnClickListener(null);
                valueText8.setVisibility(View.GONE);
                pointsText8.setVisibility(View.GONE);
                iconImage8.setVisibility(View.VISIBLE);
                startTimer8();
            }
        }
        // Tile 9 is handled like tile 1, although its row listener is built with 1 instead of 0.
        if (isTimeRunning9) {
            endTime9 = prefs.getLong("endTime9", endTime9);
            millisLeft9 = endTime9 - System.currentTimeMillis();

            if (millisLeft9 < 0) {
                millisLeft9 = 0;
                isTimeRunning9 = false;
                cardLayout9.setBackgroundResource(R.drawable.fifteen_rewards);
                iconImage9.setVisibility(View.GONE);
                valueText9.setText(String.valueOf(displayValue9 = random.nextInt(99) + 1));
                valueText9.setVisibility(View.VISIBLE);
                pointsText9.setVisibility(View.VISIBLE);

            } else {
                cardLayout9.setBackgroundResource(R.drawable.na_rewards);
                // A tile still cooling down is not collected again, even on a new screen.
                row9.setOnClickListener(null);
                valueText9.setVisibility(View.GONE);
                pointsText9.setVisibility(View.GONE);
                iconImage9.setVisibility(View.VISIBLE);
                startTimer9();
            }
        }
        // Tile 10: the remaining time comes from endTime10 and the clock, never from the
        // millisLeft10 read earlier.
        if (isTimeRunning10) {
            endTime10 = prefs.getLong("endTime10", endTime10);
            millisLeft10 = endTime10 - System.currentTimeMillis();

            if (millisLeft10 < 0) {
                millisLeft10 = 0;
                isTimeRunning10 = false;
                cardLayout10.setBackgroundResource(R.drawable.fifteen_rewards);
                iconImage10.setVisibility(View.GONE);
                valueText10.setText(String.valueOf(displayValue10 = random.nextInt(99) + 1));
                valueText10.setVisibility(View.VISIBLE);
                pointsText10.setVisibility(View.VISIBLE);

            } else {
                cardLayout10.setBackgroundResource(R.drawable.na_rewards);
                // A tile still cooling down is not collected again, even on a new screen.
                row10.setOnClickListener(null);
                valueText10.setVisibility(View.GONE);
                pointsText10.setVisibility(View.GONE);
                iconImage10.setVisibility(View.VISIBLE);
                startTimer10();
            }
        }
        // Tile 11 repeats the pattern. Reopening only changes the views and the value; it does not
        // set a row listener.
        if (isTimeRunning11) {
            endTime11 = prefs.getLong("endTime11", endTime11);
            millisLeft11 = endTime11 - System.currentTimeMillis();

            if (millisLeft11 < 0) {
                millisLeft11 = 0;
                isTimeRunning11 = false;
                cardLayout11.setBackgroundResource(R.drawable.fifteen_rewards);
                iconImage11.setVisibility(View.GONE);
                valueText11.setText(String.valueOf(displayValue11 = random.nextInt(99) + 1));
                valueText11.setVisibility(View.VISIBLE);
                pointsText11.setVisibility(View.VISIBLE);

            } else {
                cardLayout11.setBackgroundResource(R.drawable.na_rewards);
                // A tile still cooling down is not collected again, even on a new screen.
                row11.setOnClickListener(null);
                valueText11.setVisibility(View.GONE);
                pointsText11.setVisibility(View.GONE);
                iconImage11.setVisibility(View.VISIBLE);
                startTimer11();
            }
        }
        // Tile 12: if the device clock has moved past endTime12, the tile reopens at once.
        if (isTimeRunning12) {
            endTime12 = prefs.getLong("endTime12", endTime12);
            millisLeft12 = endTime12 - System.currentTimeMillis();

            if (millisLeft12 < 0) {
                millisLeft12 = 0;
                isTimeRunning12 = false;
                cardLayout12.setBackgroundResource(R.drawable.fifteen_rewards);
                iconImage12.setVisibility(View.GONE);
                valueText12.setText(String.valueOf(displayValue12 = random.nextInt(99) + 1));
                valueText12.setVisibility(View.VISIBLE);
                pointsText12.setVisibility(View.VISIBLE);
            } else {
                cardLayout12.setBackgroundResource(R.drawable.na_rewards);
                // A tile still cooling down is not collected again, even on a new screen.
                row12.setOnClickListener(null);
                valueText12.setVisibility(View.GONE);
                pointsText12.setVisibility(View.GONE);
                iconImage12.setVisibility(View.VISIBLE);
                startTimer12();
            }
        }
        // Tile 13 repeats the same reopen-or-grey choice.
        if (isTimeRunning13) {
            endTime13 = prefs.getLong("endTime13", endTime13);
            millisLeft13 = endTime13 - System.currentTimeMillis();

            if (millisLeft13 < 0) {
                millisLeft13 = 0;
                isTimeRunning13 = false;
                cardLayout13.setBackgroundResource(R.drawable.fifteen_rewards);
                iconImage13.setVisibility(View.GONE);
                valueText13.setText(String.valueOf(displayValue13 = random.nextInt(99) + 1));
                valueText13.setVisibility(View.VISIBLE);
                pointsText13.setVisibility(View.VISIBLE);
            } else {
                cardLayout13.setBackgroundResource(R.drawable.na_rewards);
                // A tile still cooling down is not collected again, even on a new screen.
                row13.setOnClickListener(null);
                valueText13.setVisibility(View.GONE);
                pointsText13.setVisibility(View.GONE);
                iconImage13.setVisibility(View.VISIBLE);
                startTimer13();
            }
        }
        // Tile 14: with endTime14 = 90,000 and now = 30,000, 60,000 ms remain, so the tile stays
        // greyed out for a minute.
        if (isTimeRunning14) {
            endTime14 = prefs.getLong("endTime14", endTime14);
            millisLeft14 = endTime14 - System.currentTimeMillis();

            if (millisLeft14 < 0) {
                millisLeft14 = 0;
                isTimeRunning14 = false;
                cardLayout14.setBackgroundResource(R.drawable.fifteen_rewards);
                iconImage14.setVisibility(View.GONE);
                valueText14.setText(String.valueOf(displayValue14 = random.nextInt(99) + 1));
                valueText14.setVisibility(View.VISIBLE);
                pointsText14.setVisibility(View.VISIBLE);
            } else {
                cardLayout14.setBackgroundResource(R.drawable.na_rewards);
                // A tile still cooling down is not collected again, even on a new screen.
                row14.setOnClickListener(null);
                valueText14.setVisibility(View.GONE);
                pointsText14.setVisibility(View.GONE);
                iconImage14.setVisibility(View.VISIBLE);
                startTimer14();
            }
        }
        // Tile 15 repeats the same steps, using its own keys ending in 15.
        if (isTimeRunning15) {
            endTime15 = prefs.getLong("endTime15", endTime15);
            millisLeft15 = endTime15 - System.currentTimeMillis();

            if (millisLeft15 < 0) {
                millisLeft15 = 0;
                isTimeRunning15 = false;
                cardLayout15.setBackgroundResource(R.drawable.fifteen_rewards);
                iconImage15.setVisibility(View.GONE);
                valueText15.setText(String.valueOf(displayValue15 = random.nextInt(99) + 1));
                valueText15.setVisibility(View.VISIBLE);
                pointsText15.setVisibility(View.VISIBLE);
            } else {
                cardLayout15.setBackgroundResource(R.drawable.na_rewards);
                // A tile still cooling down is not collected again, even on a new screen.
                row15.setOnClickListener(null);
                valueText15.setVisibility(View.GONE);
                pointsText15.setVisibility(View.GONE);
                iconImage15.setVisibility(View.VISIBLE);
                startTimer15();
            }
        }
        // Tile 16: a remaining time of -1 or less reopens the tile with a value from 1 to 99.
        if (isTimeRunning16) {
            endTime16 = prefs.getLong("endTime16", endTime16);
            millisLeft16 = endTime16 - System.currentTimeMillis();

            if (millisLeft16 < 0) {
                millisLeft16 = 0;
                isTimeRunning16 = false;
                cardLayout16.setBackgroundResource(R.drawable.fifteen_rewards);
                iconImage16.setVisibility(View.GONE);
                valueText16.setText(String.valueOf(displayValue16 = random.nextInt(99) + 1));
                valueText16.setVisibility(View.VISIBLE);
                pointsText16.setVisibility(View.VISIBLE);
            } else {
                cardLayout16.setBackgroundResource(R.drawable.na_rewards);
                // A tile still cooling down is not collected again, even on a new screen.
                row16.setOnClickListener(null);
                valueText16.setVisibility(View.GONE);
                pointsText16.setVisibility(View.GONE);
                iconImage16.setVisibility(View.VISIBLE);
                startTimer16();
            }
        }
        // Tile 17 repeats the pattern. Its value was drawn after tile 18's in onCreate, but that
        // does not matter here.
        if (isTimeRunning17) {
            endTime17 = prefs.getLong("endTime17", endTime17);
            millisLeft17 = endTime17 - System.currentTimeMillis();

            if (millisLeft17 < 0) {
                millisLeft17 = 0;
                isTimeRunning17 = false;
                cardLayout17.setBackgroundResource(R.drawable.fifteen_rewards);
                iconImage17.setVisibility(View.GONE);
                valueText17.setText(String.valueOf(displayValue17 = random.nextInt(99) + 1));
                valueText17.setVisibility(View.VISIBLE);
                pointsText17.setVisibility(View.VISIBLE);
            } else {
                cardLayout17.setBackgroundResource(R.drawable.na_rewards);
                // A tile still cooling down is not collected again, even on a new screen.
                row17.setOnClickListener(null);
                valueText17.setVisibility(View.GONE);
                pointsText17.setVisibility(View.GONE);
                iconImage17.setVisibility(View.VISIBLE);
                startTimer17();
            }
        }
        // Tile 18: if its end time is still ahead, its listener is replaced with null and the icon
        // is shown.
        if (isTimeRunning18) {
            endTime18 = prefs.getLong("endTime18", endTime18);
            millisLeft18 = endTime18 - System.currentTimeMillis();

            if (millisLeft18 < 0) {
                millisLeft18 = 0;
                isTimeRunning18 = false;
                cardLayout18.setBackgroundResource(R.drawable.fifteen_rewards);
                iconImage18.setVisibility(View.GONE);
                valueText18.setText(String.valueOf(displayValue18 = random.nextInt(99) + 1));
                valueText18.setVisibility(View.VISIBLE);
                pointsText18.setVisibility(View.VISIBLE);
            } else {
                cardLayout18.setBackgroundResource(R.drawable.na_rewards);
                // A tile still cooling down is not collected again, even on a new screen.
                row18.setOnClickListener(null);
                valueText18.setVisibility(View.GONE);
                pointsText18.setVisibility(View.GONE);
                iconImage18.setVisibility(View.VISIBLE);
                startTimer18();
            }
        }
        // Tile 19 repeats the same check against the clock.
        if (isTimeRunning19) {
            endTime19 = prefs.getLong("endTime19", endTime19);
            millisLeft19 = endTime19 - System.currentTimeMillis();

            if (millisLeft19 < 0) {
                millisLeft19 = 0;
                isTimeRunning19 = false;
                cardLayout19.setBackgroundResource(R.drawable.fifteen_rewards);
                iconImage19.setVisibility(View.GONE);
                valueText19.setText(String.valueOf(displayValue19 = random.nextInt(99) + 1));
                valueText19.setVisibility(View.VISIBLE);
                pointsText19.setVisibility(View.VISIBLE);
            } else {
                cardLayout19.setBackgroundResource(R.drawable.na_rewards);
                // A tile still cooling down is not collected again, even on a new screen.
                row19.setOnClickListener(null);
                valueText19.setVisibility(View.GONE);
                pointsText19.setVisibility(View.GONE);
                iconImage19.setVisibility(View.VISIBLE);
                startTimer19();
            }
        }
        // Tile 20 is the last block, so once it runs, every running tile has been either reopened
        // or restarted.
        if (isTimeRunning20) {
            endTime20 = prefs.getLong("endTime20", endTime20);
            millisLeft20 = endTime20 - System.currentTimeMillis();

            if (millisLeft20 < 0) {
                millisLeft20 = 0;
                isTimeRunning20 = false;
                cardLayout20.setBackgroundResource(R.drawable.fifteen_rewards);
                iconImage20.setVisibility(View.GONE);
                valueText20.setText(String.valueOf(displayValue20 = random.nextInt(99) + 1));
                valueText20.setVisibility(View.VISIBLE);
                pointsText20.setVisibility(View.VISIBLE);
            } else {
                cardLayout20.setBackgroundResource(R.drawable.na_rewards);
                // A tile still cooling down is not collected again, even on a new screen.
                row20.setOnClickListener(null);
                valueText20.setVisibility(View.GONE);
                pointsText20.setVisibility(View.GONE);
                iconImage20.setVisibility(View.VISIBLE);
                startTimer20();
            }
        }

    }

    /**
     * Starts tile 1's cooldown for millisLeft1 ms. The end time is taken from the clock first, so
     * millisLeft1 = 60,000 at now = 940,000 gives 1,000,000. The flag is set so that onPause saves
     * the tile as running. A millisLeft1 of 0 gives an end time of now and a countdown that ends
     * at once.
     */
    public final void startTimer1() {
        endTime1 = System.currentTimeMillis() + millisLeft1;
        // The countdown ticks every 1,000 ms for the given length.
        new CollectRewardCountdown1(millisLeft1).start();
        isTimeRunning1 = true;

    }
    /**
     * Same steps for tile 2: for example, 30,000 ms at now = 10,000 sets endTime2 to 40,000.
     */
    public final void startTimer2() {
        endTime2 = System.currentTimeMillis() + millisLeft2;
        new CollectRewardCountdown2(millisLeft2).start();
        isTimeRunning2 = true;
    }
    /**
     * Tile 3: the end time is always now plus the remaining milliseconds, so both fields agree
     * when onPause saves them.
     */
    public final void startTimer3() {
        endTime3 = System.currentTimeMillis() + millisLeft3;
        new CollectRewardCountdown3(millisLeft3).start();
        isTimeRunning3 = true;
    }
    /**
     * Tile 4: the flag is set after the countdown has started. All three steps run on the calling
     * thread.
     */
    public final void startTimer4() {
        endTime4 = System.currentTimeMillis() + millisLeft4;
        new CollectRewardCountdown4(millisLeft4).start();
        isTimeRunning4 = true;

    }
    /**
     * Tile 5: 120,000 ms left at now = 2,000,000 gives endTime5 = 2,120,000.
     */
    public final void startTimer5() {
        endTime5 = System.currentTimeMillis() + millisLeft5;
        new CollectRewardCountdown5(millisLeft5).start();
        isTimeRunning5 = true;

    }
    /**
     * Tile 6 uses the same order: the end time first, then the countdown, then the flag.
     */
    public final void startTimer6() {
        endTime6 = System.currentTimeMillis() + millisLeft6;
        new CollectRewardCountdown6(millisLeft6).start();
        isTimeRunning6 = true;

    }
    /**
     * Tile 7: the countdown length equals the millisLeft7 passed in, so the timer and the stored
     * end time describe the same moment.
     */
    public final void startTimer7() {
        endTime7 = System.currentTimeMillis() + millisLeft7;
        new CollectRewardCountdown7(millisLeft7).start();
        isTimeRunning7 = true;

    }
    /**
     * Tile 8: a stored 5,000 ms at now = 100,000 gives an end time of 105,000.
     */
    public final void startTimer8() {
        endTime8 = System.currentTimeMillis() + millisLeft8;
        new CollectRewardCountdown8(millisLeft8).start();
        isTimeRunning8 = true;

    }
    /**
     * Tile 9: onStart calls this only after computing a non-negative millisLeft9.
     */
    public final void startTimer9() {
        endTime9 = System.currentTimeMillis() + millisLeft9;
        new CollectRewardCountdown9(millisLeft9).start();
        isTimeRunning9 = true;

    }
    /**
     * Tile 10 starts its countdown the same way as the other tiles.
     */
    public final void startTimer10() {

        endTime10 = System.currentTimeMillis() + millisLeft10;
        new CollectRewardCountdown10(millisLeft10).start();
        isTimeRunning10 = true;
    }
    /**
     * Tile 11: with 0 ms left, the end time equals the current time.
     */
    public final void startTimer11() {
        endTime11 = System.currentTimeMillis() + millisLeft11;
        new CollectRewardCountdown11(millisLeft11).start();
        isTimeRunning11 = true;

    }

    /**
     * Tile 12 sets its end time from the clock and then starts its countdown.
     */
    public final void startTimer12() {
        endTime12 = System.currentTimeMillis() + millisLeft12;
        new CollectRewardCountdown12(millisLeft12).start();
        isTimeRunning12 = true;

    }

    /**
     * Tile 13: 250,000 ms at now = 750,000 gives endTime13 = 1,000,000.
     */
    public final void startTimer13() {
        endTime13 = System.currentTimeMillis() + millisLeft13;
        new CollectRewardCountdown13(millisLeft13).start();
        isTimeRunning13 = true;

    }
    /**
     * Tile 14 uses the same steps, with its fields declared apart from tiles 1 to 13.
     */
    public final void startTimer14() {
        endTime14 = System.currentTimeMillis() + millisLeft14;
        new CollectRewardCountdown14(millisLeft14).start();
        isTimeRunning14 = true;

    }
    /**
     * Tile 15: the flag set here is what onPause stores under isTimeRunning15.
     */
    public final void startTimer15() {
        endTime15 = System.currentTimeMillis() + millisLeft15;
        new CollectRewardCountdown15(millisLeft15).start();
        isTimeRunning15 = true;

    }
    /**
     * Tile 16 follows the same order of steps.
     */
    public final void startTimer16() {
        endTime16 = System.currentTimeMillis() + millisLeft16;
        new CollectRewardCountdown16(millisLeft16).start();
        isTimeRunning16 = true;

    }
    /**
     * Tile 17: 1,000 ms left means a countdown of one tick.
     */
    public final void startTimer17() {
        endTime17 = System.currentTimeMillis() + millisLeft17;
        new CollectRewardCountdown17(millisLeft17).start();
        isTimeRunning17 = true;
    }
    /**
     * Tile 18 sets its end time from the clock, then starts the countdown and sets the flag.
     */
    public final void startTimer18() {
        endTime18 = System.currentTimeMillis() + millisLeft18;
        new CollectRewardCountdown18(millisLeft18).start();
        isTimeRunning18 = true;

    }
    /**
     * Tile 19: the end time is recomputed on every start, so each onStart refreshes it from the
     * clock.
     */
    public final void startTimer19() {
        endTime19 = System.currentTimeMillis() + millisLeft19;
        new CollectRewardCountdown19(millisLeft19).start();
        isTimeRunning19 = true;

    }
    /**
     * Tile 20, the last of the twenty starters, works like the others.
     */
    public final void startTimer20() {
        endTime20 = System.currentTimeMillis() + millisLeft20;
        new CollectRewardCountdown20(millisLeft20).start();
        isTimeRunning20 = true;

    }
}
