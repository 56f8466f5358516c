/*
 * Volley response listener with two shared instances, one tied to the offers screen (kind 0) and
 * one to the open-cash screen (any other kind). Each branch casts the response to String and reads
 * a constant from the related task class, then returns with no state changed.
 */
package app.listeners;

import com.android.volley.Response;

import com.cyrinex.earnmoney.kingearn.Activity.Earning.OfferActivity;
import com.cyrinex.earnmoney.kingearn.Activity.Earning.OpenCashActivity;

public final class ResponseLogger
        implements Response.Listener {

    /**
     * The listener keeps no per-request state, so these two instances can be reused across
     * requests.
     */
    public static final ResponseLogger offerListener = new ResponseLogger(0);
    public static final ResponseLogger openCashListener = new ResponseLogger(1);

    public final int kind;

    public ResponseLogger(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onResponse(Object response) {
        switch (kind) {
            case 0: {
                // The cast throws ClassCastException if the response is not a String.
                String content = (String) response;
                int offers = OfferActivity.FetchOffersTask.DEFAULT_VALUE;
                break;
            }
            default: {
                String content = (String) response;
                int zeroStat = OpenCashActivity.LoadDataTask.ZERO;
                break;
            }
        }
    }
}
