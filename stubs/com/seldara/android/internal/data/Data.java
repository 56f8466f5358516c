// Stand-in for the offer-wall SDK's data helpers (the SDK core is not in this repository): the Moshi the
// network layer parses with.
package com.seldara.android.internal.data;

import com.squareup.moshi.Moshi;

public final class Data {
    private static final Moshi MOSHI = new Moshi.Builder().build();

    public static Moshi getMoshi() {
        return MOSHI;
    }
}
