/*
 * Lists Paytm redeem tiers and the user's coin balance. onCreate fixes the font scale, shows the
 * balance from the "hold" preferences, and keeps a copy in the public coins field. Each of ten
 * redeem tiles, from 50 to 50000, gets a listener built from this activity and an integer code.
 * The back button and the PayPal tile get their own listeners. Several listener classes also
 * appear on WithdrawPaypal with different codes, so the code, not the class, separates the tiles.
 */
package com.cyrinex.earnmoney.kingearn.Activity;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cyrinex.earnmoney.kingearn.R;

import app.listeners.ActionClickListener2;
import app.listeners.ActivityClickListener2;
import app.listeners.ActivityClickListener3;
import app.listeners.DispatchClickListener;
import app.listeners.MultiActionClickListener;
import app.listeners.MultiActionClickListener2;
import app.listeners.NavigationClickListener;
import app.listeners.RewardBannerClickListener;
import app.listeners.RewardClickListener;
import app.listeners.RewardContactClickListener;
import app.listeners.RewardInfoClickListener;
import app.listeners.RewardShareClickListener;

import androidx.appcompat.app.AppCompatActivity;

public class WithDrawPaytm extends AppCompatActivity {

    /**
     * Assigns text views and listeners.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {


        super.onCreate(savedInstanceState);

        Configuration configuration = getResources().getConfiguration();
        configuration.fontScale = (float) 1;

        //get metrics of device
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        if (wm != null) {
            wm.getDefaultDisplay().getMetrics(metrics);
        }
        metrics.scaledDensity = configuration.fontScale * metrics.density;
        getBaseContext().getResources().updateConfiguration(configuration, metrics);
        setContentView(R.layout.withdraw_paytm);


        ImageView back_button = findViewById(R.id.back);
        // The back button uses DispatchClickListener with code 5; redeem200 on WithdrawPaypal uses
        // the same class with code 6.
        back_button.setOnClickListener(new DispatchClickListener(this, 5));


        RelativeLayout paypal = findViewById(R.id.paypalWithdraw);
        // The tile switching to PayPal shares MultiActionClickListener2 with WithdrawPaypal's
        // redeem2500, which passes code 2 instead of 1.
        paypal.setOnClickListener(new MultiActionClickListener2(this, 1));


        RelativeLayout redeem50 = findViewById(R.id.redeem50);
        RelativeLayout redeem100 = findViewById(R.id.redeem100);
        RelativeLayout redeem200 = findViewById(R.id.redeem200);
        RelativeLayout redeem500 = findViewById(R.id.redeem500);

        RelativeLayout redeem1000 = findViewById(R.id.redeem1000);
        RelativeLayout redeem2500 = findViewById(R.id.redeem2500);
        RelativeLayout redeem5000 = findViewById(R.id.redeem5000);
        RelativeLayout redeem10000 = findViewById(R.id.redeem10000);
        RelativeLayout redeem25000 = findViewById(R.id.redeem25000);
        RelativeLayout redeem50000 = findViewById(R.id.redeem50000);


        totalCoinsText = findViewById(R.id.totalCoins);
        // Reads the "hold" preferences, not "user", and defaults to 0 coins when nothing is
        // stored.
        SharedPreferences preferences = getSharedPreferences("hold", MODE_PRIVATE);
        int coins = preferences.getInt("coins", 0);
        // Stored on the activity as well as shown, so code holding this activity can read the
        // balance.
        this.coins = coins;
        totalCoinsText.setText(String.valueOf(coins));


        // Each tile gets its own listener class and code. Changing a code may change which action
        // a shared class runs for that tile.
        redeem50.setOnClickListener(new RewardContactClickListener(this, 2));
        redeem100.setOnClickListener(new RewardShareClickListener(this, 4));
        redeem200.setOnClickListener(new RewardInfoClickListener(this, 6));
        redeem500.setOnClickListener(new ActivityClickListener2(this,7));
        redeem1000.setOnClickListener(new ActivityClickListener3(this, 6));
        redeem2500.setOnClickListener(new ActionClickListener2(this, 7));
        redeem5000.setOnClickListener(new RewardClickListener(this, 4));
        redeem10000.setOnClickListener(new RewardBannerClickListener(this, 3));
        redeem25000.setOnClickListener(new NavigationClickListener(this, 4));
        redeem50000.setOnClickListener(new MultiActionClickListener(this, 3));

    }


    public int coins = 0;
    public TextView totalCoinsText;
    public static final int ZERO = 0;
}
