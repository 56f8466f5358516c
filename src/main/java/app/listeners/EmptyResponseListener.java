/*
 * Error listener that ignores every Volley error, so a failed request ends with no reaction.
 */
package app.listeners;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public final class EmptyResponseListener implements Response.ErrorListener {

    @Override
    public final void onErrorResponse(VolleyError error) {
    }

}
