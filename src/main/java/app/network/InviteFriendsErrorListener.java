/*
 * When the referred-friends request fails, closes the activity's loading dialog and shows the
 * error message in a short toast.
 */
package app.network;

import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.cyrinex.earnmoney.kingearn.Activity.InviteEarnings;

public final class InviteFriendsErrorListener implements Response.ErrorListener {
    public final InviteEarnings activity;

    public InviteFriendsErrorListener(InviteEarnings activity) {
        this.activity = activity;
    }

    @Override
    public final void onErrorResponse(VolleyError error) {
        activity.loadingDialog.dismiss();
        // The concatenation turns a null error message into the text "null".
        Toast.makeText(activity, "" + error.getMessage(), Toast.LENGTH_SHORT).show();
    }
}
