/*
 * Shows the signed-in user's stored details. onCreate fixes the font scale and inflates the user
 * id layout, binding the back button to an ActivityClickListener with code 7. It then copies name,
 * email, uid, and creation date and time from the "user" preferences into four text views. Nothing
 * is fetched from the network; the screen shows only what was saved earlier.
 */
package com.cyrinex.earnmoney.kingearn.Activity;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.cyrinex.earnmoney.kingearn.R;

import app.listeners.ActivityClickListener;

import androidx.appcompat.app.AppCompatActivity;

public class UserID extends AppCompatActivity {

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
        // Applied before setContentView so the layout inflates with text scale fixed at 1.
        getBaseContext().getResources().updateConfiguration(configuration, metrics);
        setContentView(R.layout.userid);


        ImageView back_button = findViewById(R.id.back);

        back_button.setOnClickListener(new ActivityClickListener(this, 7));


        nameText = findViewById(R.id.userName);
        emailText = findViewById(R.id.userEmail);
        idText = findViewById(R.id.userID);
        createdText = findViewById(R.id.createdON);


        SharedPreferences preferences = getSharedPreferences("user", Context.MODE_PRIVATE);
        // Each missing key reads as an empty string, so with nothing saved the fields are blank.
        String name = preferences.getString("name", "");
        String email = preferences.getString("email", "");
        String date = preferences.getString("date", "");
        String time = preferences.getString("time", "");
        String uid = preferences.getString("uid", "");


        nameText.setText(name);
        emailText.setText(email);
        idText.setText(uid);
        // Date and time are joined with " at "; if both are missing the line shows only " at ".
        createdText.setText(date + " at " + time);
    }

    public TextView nameText;
    public TextView emailText;
    public TextView idText;
    public TextView createdText;
    public static final int ZERO = 0;

}
