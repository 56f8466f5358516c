/*
 * Packs several callbacks into one class, chosen by the kind number. As a SingletonHolder factory,
 * create builds a new NetworkMonitor from the Context whatever the kind, which is how
 * NetworkMonitor's holder uses KIND_ZERO. As a Volley listener, onResponse and onErrorResponse
 * switch on kind to pick an activity's nested task class, whose static int field is then read.
 */
package com.seldara.android.internal.network;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import android.content.Context;

import com.seldara.android.internal.SingletonHolder;
import com.cyrinex.earnmoney.kingearn.Activity.Earning.FlipCardActivity;
import com.cyrinex.earnmoney.kingearn.Activity.Earning.KingBankActivity;
import com.cyrinex.earnmoney.kingearn.Activity.Earning.KingPotActivity;
import com.cyrinex.earnmoney.kingearn.Activity.Earning.OfferActivity;
import com.cyrinex.earnmoney.kingearn.Activity.Earning.OpenCashActivity;


public final class TaskKind implements SingletonHolder.Factory, Response.Listener, Response.ErrorListener {
    public static final TaskKind KIND_ZERO = new TaskKind(0);
    public static final TaskKind KIND_ONE = new TaskKind(1);
    public static final TaskKind KIND_TWO = new TaskKind(2);
    public static final TaskKind KIND_THREE = new TaskKind(3);
    public static final TaskKind KIND_FOUR = new TaskKind(4);
    public static final TaskKind KIND_FIVE = new TaskKind(5);
    public final int kind;

    public TaskKind(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object create(Object obj) {
        return NetworkMonitor.create((Context) obj);
    }

    // The response is only cast; the activity's static field is read and nothing else is done.
    @Override
    public final void onResponse(Object obj) {
        // Kind 1 reads FlipCardActivity and kind 2 reads KingBankActivity. Every other kind,
        // including 0, 3, 4 and 5, falls through to KingPotActivity. A response that is not a
        // String throws ClassCastException.
        switch (this.kind) {
            case 1: {
                String response = (String) obj;
                int value = FlipCardActivity.PrefetchTask.ZERO;
                return;
            }
            case 2: {
                String response = (String) obj;
                int value = KingBankActivity.KingBankPreloadTask.DEFAULT_VALUE;
                return;
            }
            default: {
                String response = (String) obj;
                int value = KingPotActivity.KingPotPreloadTask.DEFAULT_VALUE;
                return;
            }
        }
    }

    @Override
    public final void onErrorResponse(VolleyError error) {
        // Kind 4 reads OfferActivity; every other kind reads OpenCashActivity.
        switch (this.kind) {
            case 4: {
                int value = OfferActivity.FetchOffersTask.DEFAULT_VALUE;
                return;
            }
            default: {
                int value = OpenCashActivity.LoadDataTask.ZERO;
                return;
            }
        }
    }
}
