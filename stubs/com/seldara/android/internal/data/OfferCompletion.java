// Stand-in for the offer-wall SDK's offer-completion reply model (the SDK core is not in this repository);
// its fields are unknown and nothing reads them.
package com.seldara.android.internal.data;

public final class OfferCompletion {
    public static final class Result {
    }
}
