/*
 * Volley POST that sends a single form field, id, to the like-update endpoint, using
 * AppInitCallbacks instances as its response and error listeners.
 */
package app.earn;

import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;


public final class LikeUpdateRequest extends StringRequest {
    private final String likeId;

    public LikeUpdateRequest(String likeId) {
        super(Request.Method.POST, "https://rewards.example/app/updateLikes.php", AppInitCallbacks.first,
                AppInitCallbacks.third);
        this.likeId = likeId;
    }

    /**
     * Volley calls this to build the form-encoded body, which always holds exactly the one id
     * entry.
     */
    @Override
    public final Map<String, String> getParams() {
        Map<String, String> mp = new HashMap<>();
        mp.put("id", likeId);
        return mp;
    }
}
