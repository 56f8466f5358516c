// Stand-in for the offer-wall SDK's data helpers (the SDK core is not in this repository): the Moshi the
// network layer parses with.
package com.seldara.android.internal.data;

import com.squareup.moshi.Moshi;

public final class Data {
    private static final p7.e0_2 MOSHI = new p7.e0_2(new Moshi.Builder().build());

    public static p7.e0_2 getMoshi() {
        return MOSHI;
    }
}
