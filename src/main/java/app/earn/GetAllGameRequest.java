package app.earn;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;


import java.util.Map;

public final class GetAllGameRequest extends StringRequest {

    /**
     * Posts to the game list endpoint and hands the response to {@code listener}.
     */
    public GetAllGameRequest(Response.Listener listener) {
        super(
                1,
                "https://rewards.example/api/getAllGame.php",
                listener,
                AppInitCallbacks.third
        );
    }

    @Override
    public final Map<String, String> getParams() { return null; }
}
