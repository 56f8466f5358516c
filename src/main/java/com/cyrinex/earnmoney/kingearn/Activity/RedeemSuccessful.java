package com.cyrinex.earnmoney.kingearn.Activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.cyrinex.earnmoney.kingearn.R;

import app.listeners.ActionClickListener;

/**
 * Tells the user that the withdrawal was requested; the home button goes back to the main screen.
 */
public class RedeemSuccessful extends AppCompatActivity {
    public static final int DEFAULT_CODE = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.redeem_successful);
        findViewById(R.id.home).setOnClickListener(new ActionClickListener(this, 5));
    }
}
