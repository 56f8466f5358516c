/*
 * Shows a withdrawal screen for an amount and method passed in by the caller, next to the held
 * coin balance read from local preferences. onCreate pins the font scale and copies the Intent
 * extras and stored user data into fields. It also stamps the current date and time, prepares a
 * progress dialog that cannot be cancelled, and binds the three inputs. The back, share and
 * withdraw listeners each receive this activity, so these public fields are the state they can
 * read.
 */
package com.cyrinex.earnmoney.kingearn.Activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cyrinex.earnmoney.kingearn.R;

import app.listeners.MenuClickListener;
import app.listeners.ScreenClickListener;
import app.listeners.SwitchClickListener;

import java.text.SimpleDateFormat;
import java.util.Calendar;

import androidx.appcompat.app.AppCompatActivity;

public class Redeem extends AppCompatActivity {
    public static final int DEFAULT_VALUE = 0;

    public Dialog progressDialog;
    public String uid;
    public String email;
    public EditText activeEmailInput;
    public EditText paytmNameInput;
    public EditText activePaytmNoInput;

    public String money;
    public String method;
    public String cashBack;
    public int coins;
    public int cashBackCoins;
    public TextView totalCoinsView;

    public String date;
    public String time;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Setting fontScale to 1 and scaledDensity to density makes sp text sizes render like dp,
        // ignoring the user's font-size setting. It runs before setContentView so the inflated
        // layout picks it up.
        Configuration configuration = getResources().getConfiguration();
        configuration.fontScale = (float) 1;
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        WindowManager wm = (WindowManager) getSystemService(Activity.WINDOW_SERVICE);
        if (wm != null) {
            // The metrics are refreshed from the display only when the window service is
            // available.
            wm.getDefaultDisplay().getMetrics(metrics);
        }
        metrics.scaledDensity = configuration.fontScale * metrics.density;
        getBaseContext().getResources().updateConfiguration(configuration, metrics);

        setContentView(R.layout.redeem);

        Intent intent = getIntent();

        money = intent.getStringExtra("money");
        method = intent.getStringExtra("method");
        cashBack = intent.getStringExtra("cashBack");
        // Missing integer extras fall back to 0.
        coins = intent.getIntExtra("coins", 0);
        cashBackCoins = intent.getIntExtra("cashBackCoins", 0);


        TextView cashBackCoinView = findViewById(R.id.cashBackCoin);
        TextView moneyView = findViewById(R.id.money);

        moneyView.setText(money);
        cashBackCoinView.setText(cashBack);

        ImageView back = findViewById(R.id.back);
        back.setOnClickListener(new SwitchClickListener(this, 3));

        ImageView share = findViewById(R.id.share);
        share.setOnClickListener(new MenuClickListener(this, 4));

        Calendar cal;
        cal = Calendar.getInstance();


        // Date and time come from the same Calendar reading; the time is 12-hour with an AM/PM
        // marker.
        @SuppressLint("SimpleDateFormat") SimpleDateFormat sdf = new SimpleDateFormat("MMM dd, yyyy");
        date = sdf.format(cal.getTime());

        @SuppressLint("SimpleDateFormat") SimpleDateFormat stf = new SimpleDateFormat("hh:mm a");
        time = stf.format(cal.getTime());


        progressDialog = new Dialog(this);
        progressDialog.setContentView(R.layout.progress_layout);
        // Neither outside touches nor Back can dismiss this dialog, so any code that shows it must
        // also dismiss it.
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.setCancelable(false);

        if (progressDialog.getWindow() != null) {
            progressDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        }

        totalCoinsView = findViewById(R.id.totalCoins);

        SharedPreferences sp = getSharedPreferences("user", MODE_PRIVATE);
        SharedPreferences spHOLD = getSharedPreferences("hold", MODE_PRIVATE);

        // The "user" and "hold" preference files are read under the same key, and absent keys give
        // 0. This local hides the coins field, which keeps the Intent value.
        int coins = sp.getInt("coins", 0);
        int holdCoins = spHOLD.getInt("coins", 0);

        uid = sp.getString("uid", "");
        email = sp.getString("email", "");

        // The displayed total is the held balance, not the user balance read above.
        totalCoinsView.setText(String.valueOf(holdCoins));

        activeEmailInput = findViewById(R.id.activeEmail);
        paytmNameInput = findViewById(R.id.paytmName);
        activePaytmNoInput = findViewById(R.id.activePaytmNo);

        RelativeLayout withdraw = findViewById(R.id.withdraw);
        withdraw.setOnClickListener(new ScreenClickListener(this, 2));
    }
}
