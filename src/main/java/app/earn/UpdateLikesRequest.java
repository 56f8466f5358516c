/*
 * Volley POST (method 1) to the likes endpoint, whose response and error go to the shared
 * SdkInfoCallbacks.first and AppInitCallbacks.first listeners.
 */
package app.earn;

import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

public final class UpdateLikesRequest extends StringRequest {

    public final String gameId = "game";

    public UpdateLikesRequest() {
        super(1,
                "https://rewards.example/api/updateLikes.php",
                SdkInfoCallbacks.first,
                AppInitCallbacks.first);
    }

    @Override
    public final Map<String, String> getParams() {
        Map<String, String> map = new HashMap<>();
        // Every instance sends the same form body, id=game, because gameId is a constant.
        map.put("id", gameId);
        return map;
    }
}
