// Stand-in for the offer-wall SDK's session manager (the SDK core is not in this repository): one random
// session id for the life of the manager.
package com.seldara.android.internal;

import java.util.UUID;

public final class SessionManager {
    private final String sessionId = UUID.randomUUID().toString();

    public String getSessionId() {
        return sessionId;
    }
}
