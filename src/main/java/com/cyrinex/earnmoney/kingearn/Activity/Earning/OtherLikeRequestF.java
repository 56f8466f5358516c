package com.cyrinex.earnmoney.kingearn.Activity.Earning;

import com.seldara.android.internal.j0_2;

import app.listeners.StaticRefLogger;

import java.util.Map;

/**
 * Sends the id "other" to updateLikes, with n.e.e and the kingBank listener.
 */
public final class OtherLikeRequestF extends w1.i {

    public OtherLikeRequestF() {
        super(1, "https://api.example/app/updateLikes.php",
                com.seldara.android.internal.n.e.e, StaticRefLogger.kingBankKind);
    }

    @Override
    public final Map<String, String> i() {
        return j0_2.d("id", "other");
    }
}
