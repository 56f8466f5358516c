package app.earn;

import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;


public final class LikeUpdateRequest extends StringRequest {
    private final String likeId;

    public LikeUpdateRequest(String likeId) {
        super(1, "https://rewards.example/app/updateLikes.php", com.seldara.android.internal.d0_2.u,
                com.seldara.android.internal.data.j_2.v);
        this.likeId = likeId;
    }

    @Override
    public final Map<String, String> getParams() {
        Map<String, String> mp = new HashMap<>();
        mp.put("id", likeId);
        return mp;
    }
}
