// Stand-in for the offer-wall SDK's player metadata (see OfferWall).
package com.seldara.android;

import java.util.Map;

public final class PlayerMetaData {
    public final Map<String, Object> values;
    public final Object extras;

    public PlayerMetaData(Map<String, Object> values, Object extras) {
        this.values = values;
        this.extras = extras;
    }
}
