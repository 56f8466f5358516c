/*
 * GET request for the links endpoint; the caller supplies the success and error listeners.
 */
package app.network;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.Map;

public final class LinksRequest extends StringRequest {
    public LinksRequest(Response.Listener ResultCallback, Response.ErrorListener errorCallback) {
        super(Request.Method.GET, "https://backend.example/api/Links/getLinks.php", ResultCallback, errorCallback);
    }

    @Override
    public final Map<String, String> getParams() {
        // Returning null means no form parameters are sent with the request.
        return null;
    }
}
