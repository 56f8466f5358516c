// Stand-in for the offer-wall SDK's SessionConfig reply model (the SDK core is not in this repository); its fields
// are unknown and nothing reads them.
package com.seldara.android.internal.data;

public final class SessionConfig {
}
