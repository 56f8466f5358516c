/*
 * Closes the dialog it was built with when a Volley request fails; the error itself is neither
 * shown nor logged.
 */
package app.network;

import android.app.Dialog;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public final class DialogDismissErrorListener implements Response.ErrorListener {
    public final Dialog dialog;

    public DialogDismissErrorListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onErrorResponse(VolleyError error) {
        dialog.dismiss();
    }
}
