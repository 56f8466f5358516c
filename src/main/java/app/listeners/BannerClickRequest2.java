package app.listeners;

import java.util.HashMap;
import java.util.Map;

public final class BannerClickRequest2 extends w1.i {
    public final String bannerId;
    public BannerClickRequest2(v1.p_2.b_2 listener, v1.p_2.a_2 errorListener) {
        super(1, "https://rewards.example/api/updateBannerClicks.php", listener, errorListener);
        this.bannerId = "4";
    }

    @Override
    public final Map<String, String> i() {
        HashMap<String, String> par = new HashMap<String, String>();
        par.put("id", this.bannerId);
        return par;
    }
}
