/*
 * POST request that reports a user's time, id, date and country together with the device's Android
 * release, model, brand and the app version. Its success and error listeners are fixed here, not
 * chosen by the caller.
 */
package app.network;

import android.os.Build;

import app.listeners.SharedCallbacks;

import com.cyrinex.earnmoney.kingearn.Activity.Earning.BannerClickSuccessListener;
import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

public final class UpdateAllRequest extends StringRequest {
    public final String timeStamp;
    public final String userId;
    public final String date;
    public final String country;

    public UpdateAllRequest(String timeStamp, String userId, String date,String country) {
        super(Request.Method.POST, "https://backend.example/api/updateAll.php", new BannerClickSuccessListener(), SharedCallbacks.FOURTH);
        this.timeStamp = timeStamp;
        this.userId = userId;
        this.date = date;
        this.country = country;
    }

    @Override
    public final Map<String, String> getParams() {
        // Device details are read from Build each time the body is built, not stored in the
        // request.
        String android = Build.VERSION.RELEASE;
        // The app version is a fixed string sent as is; it must be changed by hand when the app
        // version changes.
        String appVersion = "1.1.6";
        String model = Build.MODEL;
        String brand = Build.BRAND;
        final Map<String, String> params = new HashMap<>();
        params.put("time", timeStamp);
        params.put("id", userId);
        params.put("date", date);
        params.put("country", country);
        params.put("android", android);
        params.put("appVersion", appVersion);
        params.put("model", model);
        params.put("brand", brand);
        return params;
    }
}
