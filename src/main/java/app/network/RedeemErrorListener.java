/*
 * Closes the dialog held by the RedeemResponseListener when the second coin update of a redeem
 * fails; nothing else is shown.
 */
package app.network;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public final class RedeemErrorListener implements Response.ErrorListener {
    public final RedeemResponseListener parent;

    public RedeemErrorListener(RedeemResponseListener parent) {
        this.parent = parent;
    }

    @Override
    public final void onErrorResponse(VolleyError error) {
        parent.dialog.dismiss();
    }
}
