/*
 * Signs the user in with Google, then asks the server whether that account's email is already
 * registered. onCreate builds the sign-in client and wires the button. The sign-in result comes
 * back through onActivityResult, which on success passes the account to checkEmailRegistered. That
 * method stamps the date and time and queues a CheckEmailRequest. Replies go to
 * GoogleAccountCheckCallback with the account, dialog, date and time, and errors go to
 * MainRegisterListener.
 */
package com.cyrinex.earnmoney.kingearn.Activity;

import com.android.volley.toolbox.Volley;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.ImageView;
import android.widget.Toast;

import com.cyrinex.earnmoney.kingearn.R;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.Task;

import app.listeners.ActivityClickListener2;
import app.network.GoogleAccountCheckCallback;
import app.network.MainRegisterListener;

import java.text.SimpleDateFormat;
import java.util.Calendar;




import androidx.appcompat.app.AppCompatActivity;

public class MainRegister extends AppCompatActivity {
    public static final int requestCode = 0;
    public ImageView googleButton;
    public static final int DEFAULT_VALUE = 0;
    public GoogleSignInClient googleSignInClient;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main_register);

        googleButton = findViewById(R.id.google);

        // The ID token is requested for the client ID stored in resources, and requestEmail makes
        // the address available for the server check.
        GoogleSignInOptions googleSignInOptions = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestIdToken(getString(R.string.OAuthClientId))
                .requestEmail()
                .build();

        // Kept in a field so code that is handed this activity can reach the client.
        googleSignInClient = GoogleSignIn.getClient(this, googleSignInOptions);
        googleButton.setOnClickListener(new ActivityClickListener2(this, 6));
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 9001 is handled; any other result goes to the superclass alone.
        if (requestCode == 9001) {

            Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(data);
            try {
                // A failure comes out as ApiException and is handled below, so checkEmailRegistered
                // is never reached for it.
                GoogleSignInAccount account1 = task.getResult(ApiException.class);
                checkEmailRegistered(account1);
            } catch (ApiException e) {
                Toast.makeText(this, "Google sign in failed", Toast.LENGTH_SHORT).show();
                // Appending an empty string turns a null message into the text "null" rather than
                // passing null to the log.
                Log.d("Google sign In => ", e.getMessage() + "");
            }
        }
    }

    public final void checkEmailRegistered(GoogleSignInAccount account) {
        // The dialog is built here but not shown; it is handed to the success callback. It ignores
        // outside touches but can still be cancelled with Back, since setCancelable is not called.
        Dialog progressDialog = new Dialog(this);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.setContentView(R.layout.progress_layout);

        if (progressDialog.getWindow() != null) {
            progressDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        }

        Calendar cal;
        cal = Calendar.getInstance();
        // Both strings come from one Calendar reading, so they describe the same instant. The time
        // uses 12-hour format with an AM/PM marker, such as 02:30 PM.
        @SuppressLint("SimpleDateFormat") SimpleDateFormat sdf = new SimpleDateFormat("MMM dd, yyyy");
        String date = sdf.format(cal.getTime());
        @SuppressLint("SimpleDateFormat") SimpleDateFormat stf = new SimpleDateFormat("hh:mm a");
        String time = stf.format(cal.getTime());

        String email = account.getEmail();

        CheckEmailRequest checkEmailRequest = new CheckEmailRequest(new GoogleAccountCheckCallback(this, account, progressDialog, date, time), new MainRegisterListener(this), email);
        // A new request queue is created on every call.
        Volley.newRequestQueue(this).add(checkEmailRequest);
    }
}
