/*
 * Lists PayPal redeem tiers next to the user's coin balance. onCreate fixes the font scale and
 * shows the balance read from the "hold" preferences, also keeping it in the public coins field.
 * Each of nine redeem tiles, from redeem0 to redeem10000, gets a listener built from this activity
 * and an integer code. The back button and the Paytm tile get their own listeners. Several
 * listener classes are shared with WithDrawPaytm under different codes.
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

import app.listeners.ActionClickListener;
import app.listeners.ActivityClickListener;
import app.listeners.DispatchClickListener;
import app.listeners.MenuClickListener;
import app.listeners.MultiActionClickListener;
import app.listeners.MultiActionClickListener2;
import app.listeners.NavigationClickListener;
import app.listeners.OfferClickListener2;
import app.listeners.RewardContactClickListener;
import app.listeners.ScreenClickListener;
import app.listeners.SwitchClickListener;

import androidx.appcompat.app.AppCompatActivity;

public class WithdrawPaypal extends AppCompatActivity {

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
        setContentView(R.layout.withdraw_paypal);


        RelativeLayout paytm = findViewById(R.id.paytmWithdraw);
        // The Paytm tile uses SwitchClickListener with code 4; no other tile on either withdraw
        // screen uses this class.
        paytm.setOnClickListener(new SwitchClickListener(this, 4));


        ImageView back_button = findViewById(R.id.back);
        // The back button uses ScreenClickListener with code 3.
        back_button.setOnClickListener(new ScreenClickListener(this, 3));


        RelativeLayout redeem0 = findViewById(R.id.redeem0);
        RelativeLayout redeem50 = findViewById(R.id.redeem50);
        RelativeLayout redeem100 = findViewById(R.id.redeem100);
        RelativeLayout redeem200 = findViewById(R.id.redeem200);
        RelativeLayout redeem500 = findViewById(R.id.redeem500);

        RelativeLayout redeem1000 = findViewById(R.id.redeem1000);
        RelativeLayout redeem2500 = findViewById(R.id.redeem2500);
        RelativeLayout redeem5000 = findViewById(R.id.redeem5000);
        RelativeLayout redeem10000 = findViewById(R.id.redeem10000);


        totalCoinsText = findViewById(R.id.totalCoins);
        // Same "hold" preferences and key as WithDrawPaytm, so both screens show the same balance;
        // with nothing stored it is 0.
        SharedPreferences preferences = getSharedPreferences("hold", MODE_PRIVATE);
        int coins = preferences.getInt("coins", 0);
        totalCoinsText.setText(String.valueOf(coins));
        // Kept on the activity so that listeners given this activity can reach the balance.
        this.coins = coins;

        // Unlike WithDrawPaytm, this screen has a redeem0 tile. MultiActionClickListener and
        // NavigationClickListener appear on both screens, with codes 4 and 5 here against 3 and 4
        // there.
        redeem0.setOnClickListener(new OfferClickListener2(this, 3));
        redeem50.setOnClickListener(new ActionClickListener(this, 6));
        redeem100.setOnClickListener(new ActivityClickListener(this, 8));
        redeem200.setOnClickListener(new DispatchClickListener(this, 6));
        redeem500.setOnClickListener(new NavigationClickListener(this, 5));
        redeem1000.setOnClickListener(new MultiActionClickListener(this, 4));
        redeem2500.setOnClickListener(new MultiActionClickListener2(this, 2));
        redeem5000.setOnClickListener(new RewardContactClickListener(this, 3));
        redeem10000.setOnClickListener(new MenuClickListener(this, 5));
    }


    public int coins = 0;
    public TextView totalCoinsText;
    public static final int ZERO = 0;
}
