/*
 * Form POST to the register endpoint that creates an account with no referrer. The constructor
 * only stores values. getParams, which Volley calls when it builds the body, adds fixed starting
 * figures, reads the device token from TokenStore and draws a referral code from the supplied
 * AdEngineHolder.
 */
package app.network;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import com.cyrinex.earnmoney.kingearn.Activity.MainRegister;

import java.util.HashMap;
import java.util.Map;

import app.rewards.AdEngineHolder;
import app.rewards.TokenStore;

/**
 * Registration request without a referrer. The account name, email, {@code uid} and the
 * registration {@code date}/{@code time} are supplied in the payload.
 */
public final class GoogleRegisterRequest extends StringRequest {
    public final MainRegister activity;
    public final AdEngineHolder idGenerator;
    public final String name;
    public final String email;
    public final String uid;
    public final String date;
    public final String time;

    public GoogleRegisterRequest(
            MainRegister mainRegister,
            Response.Listener listener,
            Response.ErrorListener errorListener,
            AdEngineHolder idGenerator,
            String name, String email, String uid,
            String date, String time) {
        super(Request.Method.POST, "https://backend.example/app/register.php", listener, errorListener);
        this.activity = mainRegister;
        this.idGenerator = idGenerator;
        this.name = name;
        this.email = email;
        this.uid = uid;
        this.date = date;
        this.time = time;
    }

    @Override
    public Map<String, String> getParams() {
        // New accounts start with 500 coins, and the same 500 is sent as lifeTimeEarning, so both
        // begin equal.
        String coins = String.valueOf(500);
        String zero = String.valueOf(0);
        String token = TokenStore.getInstance(activity).getToken();
        // randomString is called inside getParams, so the code is not fixed when the request is
        // built. Upper-casing turns six characters such as x3k9qa into X3K9QA.
        String referralCode = this.idGenerator.randomString(6).toUpperCase();

        HashMap<String, String> map = new HashMap<>();
        map.put("name", name);
        map.put("email", email);
        map.put("coins", coins);
        map.put("uid", uid);
        map.put("lifeTimeEarning", coins);
        map.put("loginCount", zero);
        map.put("disabled", zero);
        map.put("referred", zero);
        map.put("date", date);
        map.put("time", time);
        // A dash marks that there is no referrer. The referred variant sends the referrer's code
        // here and sets referred to 1.
        map.put("referredBy", "-");
        map.put("token", token);
        map.put("password", "");
        map.put("referralCode", referralCode);
        return map;
    }
}
