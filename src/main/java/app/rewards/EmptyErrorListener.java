/*
 * Error listener whose handler does nothing, so request failures are dropped.
 */
package app.rewards;

import com.android.volley.Response;
import com.android.volley.VolleyError;


public final class EmptyErrorListener implements Response.ErrorListener {
    @Override
    public final void onErrorResponse(VolleyError error) {
    }
}
