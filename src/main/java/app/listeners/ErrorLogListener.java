/*
 * Volley error listener that receives a request failure and does nothing with it.
 */
package app.listeners;

import com.android.volley.Response;
import com.android.volley.VolleyError;


public final class ErrorLogListener implements Response.ErrorListener {
    @Override
    public void onErrorResponse(VolleyError error) {}
}
