// Stand-in for the front class of the offer-wall SDK whose network layer is com.seldara.android.internal.network
// (the SDK core is not in this repository). An ad service is not rebuilt: a plain stand-in that keeps the
// player's metadata, is ready once it has a player, and opens nothing.
package com.seldara.android;

import android.content.Context;

public final class OfferWall {
    private static final OfferWall INSTANCE = new OfferWall();
    private PlayerMetaData playerMetaData;

    private OfferWall() {
    }

    public static OfferWall get() {
        return INSTANCE;
    }

    public void setPlayerMetaData(PlayerMetaData metaData) {
        playerMetaData = metaData;
    }

    public boolean isOfferWallReady() {
        return playerMetaData != null;
    }

    public void showOfferWall(Context context) {
    }
}
