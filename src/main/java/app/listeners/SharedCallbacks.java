/*
 * Volley success and error listener in one class, with five shared instances FIRST to FIFTH
 * holding kind 0 to 4. A response is cast to String and a static SpinWheelActivity field is read.
 * An error reads a static value chosen by kind. Neither callback changes any state.
 */
package app.listeners;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import com.cyrinex.earnmoney.kingearn.Activity.Earning.DailyCashActivity;
import com.cyrinex.earnmoney.kingearn.Activity.Earning.EarnReward;
import com.cyrinex.earnmoney.kingearn.Activity.Earning.SpinWheelActivity;
import com.cyrinex.earnmoney.kingearn.Activity.MainActivity;
import com.cyrinex.earnmoney.kingearn.Activity.MainRegister;

public final class SharedCallbacks implements Response.ErrorListener, Response.Listener {
    public final int kind;
    public static final SharedCallbacks FIRST = new SharedCallbacks(0);
    public static final SharedCallbacks SECOND = new SharedCallbacks(1);
    public static final SharedCallbacks THIRD = new SharedCallbacks(2);
    public static final SharedCallbacks FOURTH = new SharedCallbacks(3);
    public static final SharedCallbacks FIFTH = new SharedCallbacks(4);
    public SharedCallbacks(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onResponse(Object response) {
        // A response that is not a String throws ClassCastException here.
        String text = (String) response;
        int value = SpinWheelActivity.LoadDataTask.state;
    }

    @Override
    public final void onErrorResponse(VolleyError error) {
        // Kind 2 has no case of its own, so kinds 2 and 4 both take the MainRegister default.
        switch (kind) {
            case 0:
                int value = DailyCashActivity.DailyCashRequestTask.ZERO;
                break;
            case 1:
                value = EarnReward.EarnRewardLoadTask.DEFAULT_STATE;
                break;
            case 3:
                value = MainActivity.initialValue;
                break;
            default:
                value = MainRegister.DEFAULT_VALUE;
        }
    }
}
