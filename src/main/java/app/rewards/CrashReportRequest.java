/*
 * POST request that reports a crash message together with device details: a random id, OS release,
 * model, brand, SDK level and the app's version name. Replies go to the listeners passed in, and
 * the activity holder is used to look up the version name.
 */
package app.rewards;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import android.content.pm.PackageManager;
import android.os.Build;
import android.util.Log;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;


public final class CrashReportRequest extends StringRequest {
    public final ActivityHolder holder;
    public final String message;

    public CrashReportRequest(ActivityHolder activityHolder, Response.Listener responseListener, Response.ErrorListener errorListener, String message) {
        super(Request.Method.POST, "https://backend.example/app/reportCrash.php", responseListener, errorListener);
        this.holder = activityHolder;
        this.message = message;
    }

    @Override
    public final Map<String, String> getParams() {
        Log.d("message", this.message);
        // Draws 11 characters from the 62-character set and then upper-cases them, so the id holds
        // only upper-case letters and digits, e.g. "K3QZ0TAB7MX".
        char[] alphabet = ("abcdefghijklmnopqrstuvwxyz" + "abcdefghijklmnopqrstuvwxyz".toUpperCase() + "0123456789").toCharArray();
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < 11; i++) {
            builder.append(alphabet[new Random().nextInt(alphabet.length)]);
        }
        String randomString = builder.toString().toUpperCase();
        String model = Build.MODEL;
        String brand = Build.BRAND;
        String valueOf = String.valueOf(Build.VERSION.SDK_INT);
        String release = Build.VERSION.RELEASE;
        // Stays empty if the package lookup fails; the parameters are still returned with an empty
        // version.
        String versionName = "";
        try {
            versionName = this.holder.activity.getPackageManager().getPackageInfo(this.holder.activity.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        HashMap hashMap = new HashMap();
        hashMap.put("id", randomString);
        hashMap.put("android", release);
        hashMap.put("model", model);
        hashMap.put("brand", brand);
        hashMap.put("sdk", valueOf);
        hashMap.put("appVersion", versionName);
        hashMap.put("message", this.message);
        return hashMap;
    }
}
