/*
 * Combined Volley success and error listener. DEFAULT and ALT are separate instances with no
 * fields, so they behave the same. Success casts the response to String and reads
 * MainActivity.initialValue; errors read a SpinWheelActivity static. Neither changes state.
 */
package app.listeners;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import com.cyrinex.earnmoney.kingearn.Activity.Earning.SpinWheelActivity;
import com.cyrinex.earnmoney.kingearn.Activity.MainActivity;

public final class SpinAndMainCallbacks implements Response.ErrorListener, Response.Listener {
    public static final SpinAndMainCallbacks DEFAULT = new SpinAndMainCallbacks();
    public static final SpinAndMainCallbacks ALT = new SpinAndMainCallbacks();

    @Override
    public final void onResponse(Object response) {
        String text = (String) response;
        int initialValue = MainActivity.initialValue;
    }

    @Override
    public final void onErrorResponse(VolleyError error) {
        int state = SpinWheelActivity.LoadDataTask.state;
    }
}
