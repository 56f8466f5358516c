/*
 * POST request that sends the fixed id "quiz" to the likes endpoint, with success and error
 * listeners fixed here.
 */
package app.network;

import app.listeners.LogOnlyHandler;
import app.listeners.SpinAndMainCallbacks;

import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

public final class UpdateLikesRequest extends StringRequest {
    public final String likeId;

    public UpdateLikesRequest() {
        super(Request.Method.POST, "https://backend.example/api/updateLikes.php", SpinAndMainCallbacks.ALT, LogOnlyHandler.instanceB);
        // Every instance sends this same id, since the constructor takes no arguments.
        likeId = "quiz";
    }

    @Override
    public final Map<String, String> getParams() {
        final Map<String, String> params = new HashMap<>();
        params.put("id", likeId);
        return params;
    }
}
