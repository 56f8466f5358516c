package com.cyrinex.earnmoney.kingearn.Activity.Earning;

import java.util.HashMap;
import java.util.Map;

/**
 * Click request for one banner, carrying bannerId.
 */
public final class BannerClickRequest extends w1.i {
    public final String bannerId;

    public BannerClickRequest(v1.p_2.b_2 listener, v1.p_2.a_2 errorListener, String bannerId) {
        super(1, "https://api.example/app/updateBannerClicks.php", listener, errorListener);
        this.bannerId = bannerId;
    }

    @Override
    public final Map<String, String> i() {
        // The only parameter is "id" holding bannerId. A null bannerId is stored as is.
        Map<String, String> params = new HashMap<>();
        params.put("id", bannerId);
        return params;
    }
}
