/*
 * Exercises Google sign-in on MainRegister end to end: each test taps the Google button, answers
 * the sign-in intent with a chosen account and waits for the outcome in the "Check" preferences
 * and the backend's users map. A new email gets a referral sheet whose code field and proceed
 * button decide the signup; a known email skips it. signIn, proceedWithCode and loggedIn are
 * called in that order by the tests that register. The waits go through Backend.await because the
 * screens reach the backend asynchronously.
 */
package com.cyrinex.earnmoney.kingearn;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.widget.EditText;

import com.cyrinex.earnmoney.kingearn.Activity.MainActivity;
import com.cyrinex.earnmoney.kingearn.Activity.MainRegister;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import backend.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class RegisterFlowTest {
    private BackendServer server;
    private Context app;

    @Before
    public void setUp() throws Exception {
        server = Backend.get();
        app = RuntimeEnvironment.getApplication();
    }

    /** Taps the Google button and answers the sign-in intent as the sign-in service would. */
    private MainRegister signIn(String email, String name) {
        // A fresh activity per call, so each test signs in from a clean register screen.
        MainRegister register = Robolectric.buildActivity(MainRegister.class).setup().get();
        register.googleButton.performClick();
        // The sign-in launch is taken from the for-result queue to get the request intent that the
        // answer must match.
        Intent signIn = shadowOf(register).getNextStartedActivityForResult().intent;
        // The same launch also sits in the plain started queue; this check consumes it, so a later
        // getNextStartedActivity returns the screen opened after sign-in.
        assertEquals(signIn, shadowOf(register).getNextStartedActivity());
        // The account is passed back under the extra key "googleSignInAccount" with result OK, as
        // a finished sign-in would return it.
        Intent result = new Intent().putExtra("googleSignInAccount", new GoogleSignInAccount(email, name, null));
        shadowOf(register).receiveResult(signIn, Activity.RESULT_OK, result);
        return register;
    }

    /**
     * Both the isLoggedIn flag and the stored email must match, so a session left over for another
     * account does not pass.
     */
    private boolean loggedIn(String email) {
        return app.getSharedPreferences("Check", Context.MODE_PRIVATE).getBoolean("isLoggedIn", false)
                && email.equals(app.getSharedPreferences("Check", Context.MODE_PRIVATE).getString("email", ""));
    }

    private void proceedWithCode(String code) throws InterruptedException {
        // Waits for a dialog that actually holds the proceed button, not just any dialog, since
        // the referral sheet may show after other dialogs.
        Backend.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.proceed) != null);
        Dialog sheet = ShadowDialog.getLatestDialog();
        ((EditText) sheet.findViewById(R.id.refer)).setText(code);
        sheet.findViewById(R.id.proceed).performClick();
    }

    @Test
    public void newEmailRegistersWith500CoinsAndOpensMain() throws Exception {
        MainRegister register = signIn("new@example.com", "New User");
        // Proceeds with no code, the path for a user who was not referred.
        proceedWithCode("");
        Backend.await(() -> loggedIn("new@example.com"));
        Map<String, String> user = server.users.get("new@example.com");
        assertEquals("500", user.get("coins"));
        assertEquals("New User", user.get("name"));
        // The generated referral code is six characters long, the same length as the seeded codes
        // such as RICH01.
        assertEquals(6, user.get("referralCode").length());
        // After registering, the register screen moves on to MainActivity.
        assertEquals(MainActivity.class.getName(), shadowOf(register).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void knownEmailLogsStraightIn() throws Exception {
        server.users.put("known@example.com", Backend.user("known@example.com", "KNOWN1", 900));
        // A known email gets no referral sheet; the test only waits for the login, and the 900
        // coins stay unchanged.
        signIn("known@example.com", "Known");
        Backend.await(() -> loggedIn("known@example.com"));
        assertEquals("900", server.users.get("known@example.com").get("coins"));
    }

    @Test
    public void wrongReferralCodeIsRefusedAndRightOneCreditsTheReferrer() throws Exception {
        server.users.put("referrer@example.com", Backend.user("referrer@example.com", "REFR01", 1000));
        signIn("friend@example.com", "Friend");
        // NOPE00 matches no user, so the sheet must refuse it with a toast and create no account.
        proceedWithCode("NOPE00");
        Backend.await(() -> "Wrong Refer Code".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(server.users.containsKey("friend@example.com"));

        // The sheet is still the latest dialog after the refusal, so the right code is typed into
        // the same sheet.
        proceedWithCode("REFR01");
        Backend.await(() -> loggedIn("friend@example.com"));
        // The referrer earns 50 coins: 1000 + 50 = 1050.
        Backend.await(() -> "1050".equals(server.users.get("referrer@example.com").get("coins")));
        Map<String, String> friend = server.users.get("friend@example.com");
        assertEquals("1", friend.get("referred"));
        assertEquals("REFR01", friend.get("referredBy"));
        // The same 1050 is expected in the referrer's lifeTimeEarning.
        assertTrue(server.users.get("referrer@example.com").get("lifeTimeEarning").equals("1050"));
    }
}
