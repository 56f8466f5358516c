package com.cyrinex.earnmoney.kingearn.Activity;

import android.accounts.Account;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.ImageView;
import android.widget.Toast;

import com.seldara.android.internal.h0_2;
import com.cyrinex.earnmoney.kingearn.R;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.internal.GoogleSignInOptionsExtensionParcelable;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.api.Status;

import app.listeners.ActivityClickListener2;
import app.network.GoogleAccountCheckCallback;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Objects;

import l3.m_2;

import p4.i;
import p4.l_2;

import q3.k_2;

import unnamed.ActivityHolder;

public class MainRegister extends ActivityHolder {
    public ImageView googleButton;
    public static final int DEFAULT_VALUE = 0;
    public k3.a_2 googleSignInClient;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main_register);

        googleButton = findViewById(R.id.google);

        // Starts from the library's default sign-in options and copies every field, so the rebuilt
        // options keep them all and change only the server client id and the scope set.
        GoogleSignInOptions defaultOptions = GoogleSignInOptions.C;
        new HashSet();
        new HashMap();
        Objects.requireNonNull(defaultOptions, "null reference");
        HashSet scopes = new HashSet(defaultOptions.c);
        boolean offlineAccess = defaultOptions.s;
        boolean forceCodeForRefreshToken = defaultOptions.t;
        String existingServerClientId = defaultOptions.u;
        Account account = defaultOptions.d;
        String hostedDomain = defaultOptions.v;
        Map<Integer, GoogleSignInOptionsExtensionParcelable> extensions = GoogleSignInOptions.J(defaultOptions.w);
        String logSessionId = defaultOptions.x;
        String serverClientId = getString(R.string.OAuthClientId);
        k_2.e(serverClientId);
        // If the defaults already carry a server client id, it must equal the one from resources;
        // a different one fails here instead of building options with two ids.
        k_2.b(existingServerClientId == null || existingServerClientId.equals(serverClientId), "two different server client ids provided");
        scopes.add(GoogleSignInOptions.y);
        if (scopes.contains(GoogleSignInOptions.B)) {
            Scope scope = GoogleSignInOptions.A;
            if (scopes.contains(scope)) {
                scopes.remove(scope);
            }
        }
        if (account == null || !scopes.isEmpty()) {
            scopes.add(GoogleSignInOptions.z);
        }
        GoogleSignInOptions googleSignInOptions = new GoogleSignInOptions(3, new ArrayList(scopes), account, true, offlineAccess, forceCodeForRefreshToken, serverClientId, hostedDomain, extensions, logSessionId);

        googleSignInClient = new k3.a_2(this, googleSignInOptions);
        googleButton.setOnClickListener(new ActivityClickListener2(this, 6));
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results with request code 9001 are handled, so the sign-in intent has to be started
        // with this same code.
        if (requestCode == 9001) {

            t3.a_2 signInApi = m_2.a;
            k3.b_2 result;
            // Build the sign-in result from the returned intent
            if (data == null) {
                result = new k3.b_2(null, Status.v);
            } else {
                Status status = (Status) data.getParcelableExtra("googleSignInStatus");
                GoogleSignInAccount signedInAccount = (GoogleSignInAccount) data.getParcelableExtra("googleSignInAccount");
                // With no account, the status extra is used, or v if that extra is absent;
                // whenever an account is present, status t is used and the status extra is
                // ignored.
                if (signedInAccount == null) {
                    result = new k3.b_2(null, status == null ? Status.v : status);
                } else {
                    result = new k3.b_2(signedInAccount, Status.t);
                }
            }

            GoogleSignInAccount account = result.c;

            // The account goes on only when the status check passes and an account exists; every
            // other case takes the branch built from the status.
            i<GoogleSignInAccount> task = result.a.H() && account != null ? l_2.e(account) :
                    l_2.d(q3.a_2.a(result.a));
            try {
                // A failure comes out as o3.b_2 and is handled below, so checkEmailRegistered is
                // never reached for it.
                GoogleSignInAccount account1 = (GoogleSignInAccount) task.j(o3.b_2.class);
                checkEmailRegistered(account1);
            } catch (o3.b_2 e) {
                Toast.makeText(this, "Google sign in failed", Toast.LENGTH_SHORT).show();
                // Appending "" turns a null message into the text "null", so Log.d never gets a
                // null message.
                Log.d("Google sign In => ", e.getMessage() + "");
            }
        }
    }

    /**
     * Takes the date and time once, at the call, and hands them with the account and the dialog to
     * the callback of the queued email check.
     */
    public final void checkEmailRegistered(GoogleSignInAccount account) {
        Dialog progressDialog = new Dialog(this);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.setContentView(R.layout.progress_layout);

        if (progressDialog.getWindow() != null) {
            progressDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        }

        Calendar cal;
        cal = Calendar.getInstance();
        @SuppressLint("SimpleDateFormat") SimpleDateFormat sdf = new SimpleDateFormat("MMM dd, yyyy");
        String date = sdf.format(cal.getTime());
        // This uses a 12-hour clock with the device locale's marker, e.g. 15:07 gives "03:07 PM".
        @SuppressLint("SimpleDateFormat") SimpleDateFormat stf = new SimpleDateFormat("hh:mm a");
        String time = stf.format(cal.getTime());

        String email = account.e;

        CheckEmailRequest checkEmailRequest = new CheckEmailRequest(new GoogleAccountCheckCallback(this, account, progressDialog, date, time), new h0_2(this), email);
        w1.k_2.a(this).a(checkEmailRequest);
    }
}
