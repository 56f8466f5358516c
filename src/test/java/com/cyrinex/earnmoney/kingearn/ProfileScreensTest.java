/*
 * Drives the profile tab of MainActivity under Robolectric, following each screen it starts and
 * checking both what the screen shows and what the backend from Backend.get() then holds. setUp
 * seeds one account with 30000 coins, opens the main screen logged in as that account and waits
 * until the local "hold" preferences carry the balance, so each test starts from known coins.
 * follow() turns the intent the previous screen started into a live activity, which lets a test
 * walk a chain such as profile, withdraw, redeem. Checks read server.users directly rather than
 * the screens alone.
 */
package com.cyrinex.earnmoney.kingearn;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.cyrinex.earnmoney.kingearn.Activity.InviteEarnings;
import com.cyrinex.earnmoney.kingearn.Activity.MainActivity;
import com.cyrinex.earnmoney.kingearn.Activity.Redeem;
import com.cyrinex.earnmoney.kingearn.Activity.RedeemSuccessful;
import com.cyrinex.earnmoney.kingearn.Activity.UserID;
import com.cyrinex.earnmoney.kingearn.Activity.WithDrawPaytm;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import backend.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ProfileScreensTest {
    /**
     * The test seeds its users map before a screen loads and reads it after an action to see what
     * the app wrote.
     */
    private BackendServer server;
    private Context app;
    private MainActivity main;

    @Before
    public void setUp() throws Exception {
        // Builds a user record with email, referral code and coin balance; the map it returns is
        // mutable, as the referral test adds fields to one.
        server = Backend.get();
        app = RuntimeEnvironment.getApplication();
        server.users.put("rich@example.com", Backend.user("rich@example.com", "RICH01", 30000));
        main = Backend.startLoggedIn("rich@example.com");
        // Passes a balance check to Backend.await, so the test goes on only after the 30000 coins
        // have reached the "hold" preferences that the screens read.
        Backend.await(() -> app.getSharedPreferences("hold", Context.MODE_PRIVATE).getInt("coins", 0) == 30000);
    }

    @SuppressWarnings("unchecked")
    private <T extends Activity> T follow(Activity from) throws ClassNotFoundException {
        // Consumes the intent from the shadow's queue; if the screen started nothing this is null
        // and the next line throws.
        Intent intent = shadowOf(from).getNextStartedActivity();
        // Resolves the activity class from the intent's component name and starts it with that
        // same intent, so extras the caller put there reach onCreate.
        return (T) Robolectric.buildActivity((Class<T>) Class.forName(intent.getComponent().getClassName()), intent).setup().get();
    }

    @Test
    public void referredFriendsAreListedWithTheUsersShare() throws Exception {
        Map<String, String> friend = Backend.user("friend1@example.com", "FRND01", 400);
        // The friend counts as RICH01's referral only through this code matching the seeded user's
        // referral code.
        friend.put("referredBy", "RICH01");
        friend.put("lifeTimeEarning", "2000");
        server.users.put("friend1@example.com", friend);
        // The friend record is stored before the click, so the earnings screen sees it on its
        // first load.
        main.fragment3.getView().findViewById(R.id.referLayout).performClick();
        InviteEarnings earnings = follow(main);
        // The adapter is set once the friend list has loaded; the text views are checked only
        // after that.
        Backend.await(() -> earnings.adapter != null);
        assertEquals("1", earnings.joinedFriendsText.getText().toString());
        // The share is a tenth of the friend's lifetime earning: 2000 / 10 = 200.
        assertEquals("200", earnings.coinsText.getText().toString());
    }

    @Test
    public void withdrawalTakesTheCoinsRecordsItPendingAndShowsSuccess() throws Exception {
        main.fragment3.getView().findViewById(R.id.withdrawLayout).performClick();
        WithDrawPaytm paytm = follow(main);
        // The ₹50 tile; the record checked below must carry that amount.
        paytm.findViewById(R.id.redeem50).performClick();
        Redeem redeem = follow(paytm);

        // The first tap comes with all fields empty; it must flag the name field and start
        // nothing.
        redeem.findViewById(R.id.withdraw).performClick();
        assertEquals("Required", ((EditText) redeem.findViewById(R.id.paytmName)).getError().toString());

        ((EditText) redeem.findViewById(R.id.paytmName)).setText("Rich User");
        ((EditText) redeem.findViewById(R.id.activeEmail)).setText("rich@example.com");
        ((EditText) redeem.findViewById(R.id.activePaytmNo)).setText("9876543210");
        redeem.findViewById(R.id.withdraw).performClick();
        // Peeks so the intent stays queued for the getNextStartedActivity call on the next line.
        Backend.await(() -> shadowOf(redeem).peekNextStartedActivity() != null);
        assertEquals(RedeemSuccessful.class.getName(), shadowOf(redeem).getNextStartedActivity().getComponent().getClassName());
        // 20,000 coins for the ₹50 tile, then its 500 coins of cash back.
        assertEquals("10500", server.users.get("rich@example.com").get("coins"));

        // The listener runs on the main looper, so its result is passed out through this holder.
        AtomicReference<Object> withdraws = new AtomicReference<>();
        // Reads the whole Withdraws node once rather than subscribing to changes.
        FirebaseDatabase.getInstance().getReference("Withdraws").addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                // Keeps only the last child; with one withdrawal made, that child is this test's
                // record.
                for (DataSnapshot child : snapshot.getChildren()) {
                    withdraws.set(child.getValue());
                }
            }

            @Override
            public void onCancelled(DatabaseError error) {
            }
        });
        // Runs pending main-looper work so onDataChange has fired before the record is read.
        shadowOf(Looper.getMainLooper()).idle();
        Map<?, ?> record = (Map<?, ?>) withdraws.get();
        assertEquals("Pending", record.get("status"));
        assertEquals("₹50", record.get("money"));
        assertEquals("9876543210", record.get("phone"));
    }

    @Test
    public void userIdScreenShowsTheAccount() throws Exception {
        main.fragment3.getView().findViewById(R.id.userIdLayout).performClick();
        UserID user = follow(main);
        assertEquals("rich@example.com", ((TextView) user.findViewById(R.id.userEmail)).getText().toString());
        // The shown ID is "UID" followed by the account's referral code RICH01.
        assertEquals("UIDRICH01", ((TextView) user.findViewById(R.id.userID)).getText().toString());
    }

    @Test
    public void privacyPolicyPageLoadsAndItsFileDownloadsOnceStorageIsAllowed() throws Exception {
        main.fragment3.getView().findViewById(R.id.ppLayout).performClick();
        com.cyrinex.earnmoney.kingearn.Activity.PrivacyPolicy policy = follow(main);
        // Lets the page load queued on the main looper finish before the title and URL are read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Privacy Policy", ((TextView) policy.findViewById(R.id.title)).getText().toString());
        String page = shadowOf(policy.webView).getLastLoadedUrl();
        // Fetches the URL the web view last loaded, so the check covers the page the server really
        // serves, not just the address.
        java.net.HttpURLConnection connection = (java.net.HttpURLConnection) new java.net.URL(page).openConnection();
        assertEquals(200, connection.getResponseCode());
        assertTrue(connection.getContentType().startsWith("text/html"));
        assertTrue(new String(connection.getInputStream().readAllBytes()).contains("<h1>Privacy Policy</h1>"));

        android.webkit.DownloadListener download = shadowOf(policy.webView).getDownloadListener();
        String file = "https://backend.example/privacy_policy.pdf";
        // The first download comes before storage is granted, so it must end in a permission
        // request, not a dialog.
        download.onDownloadStart(file, "agent", "attachment; filename=privacy_policy.pdf", "application/pdf", 10);
        assertEquals(android.Manifest.permission.WRITE_EXTERNAL_STORAGE, shadowOf(policy).getLastRequestedPermission().requestedPermissions[0]);
        // The system grants only what the app's manifest asks for on this SDK.
        assertTrue(java.util.Arrays.asList(app.getPackageManager().getPackageInfo(app.getPackageName(),
                android.content.pm.PackageManager.GET_PERMISSIONS).requestedPermissions).contains(android.Manifest.permission.WRITE_EXTERNAL_STORAGE));
        // After the grant, the same download call is made again and must now ask to save.
        shadowOf(policy.getApplication()).grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        download.onDownloadStart(file, "agent", "attachment; filename=privacy_policy.pdf", "application/pdf", 10);
        android.app.AlertDialog ask = (android.app.AlertDialog) org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog();
        // The dialog shows the file name taken from the Content-Disposition header.
        assertEquals("privacy_policy.pdf", shadowOf(ask).getMessage().toString());
        ask.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        android.app.DownloadManager downloads = (android.app.DownloadManager) app.getSystemService(Context.DOWNLOAD_SERVICE);
        // Confirming enqueues exactly one DownloadManager request, for the PDF URL the listener
        // was given.
        assertEquals(1, shadowOf(downloads).getRequestCount());
        assertEquals(file, shadowOf(shadowOf(downloads).getRequest(0)).getUri().toString());
    }
}
