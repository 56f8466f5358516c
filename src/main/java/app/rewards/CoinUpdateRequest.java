package app.rewards;

import java.util.HashMap;
import java.util.Map;

import httpcore.HttpRequestTask;
import httptoolbox.FormRequest;

public final class CoinUpdateRequest extends FormRequest {
    public final String coins;
    public final String email;
    public final String lifeTimeEarning;

    @Override
    public final Map<String, String> getParams() {
        HashMap hashMap = new HashMap();
        hashMap.put("email", this.email);
        hashMap.put("coins", this.coins);
        hashMap.put("lifeTimeEarning", this.lifeTimeEarning);
        return hashMap;
    }

    public CoinUpdateRequest(HttpRequestTask.ResultCallback responseListener, HttpRequestTask.ErrorCallback errorListener, String email, String coins, String lifeTimeEarning) {
        super(1, "https://backend.example/app/updateCoins.php", responseListener, errorListener);
        this.email = email;
        this.coins = coins;
        this.lifeTimeEarning = lifeTimeEarning;
    }
}
