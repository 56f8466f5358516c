package app.listeners;

import java.util.Map;

public final class BannerSlot2Request extends w1.i {
    @Override
    public final Map<String, String> i() {
        Map<String, String> map = com.seldara.android.internal.j0_2.d("banner", "2");
        return map;
    }

    public BannerSlot2Request(v1.p_2.b_2 listener, v1.p_2.a_2 errorListener) {
        super(1, "https://rewards.example/app/getBanner.php", listener, errorListener);
    }
}
