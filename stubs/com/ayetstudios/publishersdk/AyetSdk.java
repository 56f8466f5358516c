// Stand-in for the ayeT-Studios publisher SDK (an offer-wall ad service), which no registry here serves. A plain
// stand-in: init remembers the user and reports a zero balance to the callback; showOfferwall opens nothing.
package com.ayetstudios.publishersdk;

import android.app.Application;

import com.ayetstudios.publishersdk.interfaces.UserBalanceCallback;
import com.ayetstudios.publishersdk.messages.SdkUserBalance;

public final class AyetSdk {
    private static String externalIdentifier;

    private AyetSdk() {
    }

    public static void init(Application application, String externalId, UserBalanceCallback callback) {
        externalIdentifier = externalId;
        callback.userBalanceInitialized(new SdkUserBalance(0, 0));
    }

    public static boolean isInitialized() {
        return externalIdentifier != null;
    }

    public static void showOfferwall(Application application, String adSlot) {
    }
}
