// Stand-in for Google Sign-In's entry point (see GoogleSignInOptions). It reads the sign-in result the way
// the real library does: the account under "googleSignInAccount", else the status under
// "googleSignInStatus".
package com.google.android.gms.auth.api.signin;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;

public final class GoogleSignIn {
    private static GoogleSignInAccount lastAccount;

    private GoogleSignIn() {
    }

    public static GoogleSignInClient getClient(Activity activity, GoogleSignInOptions options) {
        return new GoogleSignInClient(activity, options);
    }

    public static GoogleSignInAccount getLastSignedInAccount(Context context) {
        return lastAccount;
    }

    public static Task<GoogleSignInAccount> getSignedInAccountFromIntent(Intent data) {
        GoogleSignInAccount account = data == null ? null : data.getParcelableExtra("googleSignInAccount");
        if (account != null) {
            lastAccount = account;
            return Task.forResult(account);
        }
        int code = data == null ? Status.INTERNAL_ERROR : data.getIntExtra("googleSignInStatus", Status.INTERNAL_ERROR);
        return Task.forException(new ApiException(new Status(code)));
    }
}
