/*
 * Value object describing a network as four flags, and all four take part in equality, hashing and
 * printing. The fields are public and mutable, so a state used as a hash key or set member must
 * not change while it is stored.
 */
package app.net;

public final class NetworkState {
    public boolean connected;
    public boolean metered;
    public boolean notRoaming;
    public boolean validated;

    public NetworkState(boolean connected, boolean validated, boolean metered, boolean notRoaming) {
        this.connected = connected;
        this.validated = validated;
        this.metered = metered;
        this.notRoaming = notRoaming;
    }

    public final boolean equals(Object obj) {
        boolean result;
        if (this == obj) {
            return true;
        }
        // This requires the exact class rather than using instanceof, which is equivalent here
        // because the class is final.
        if (obj == null || NetworkState.class != obj.getClass()) {
            return false;
        }
        NetworkState networkState = (NetworkState) obj;
        if (this.connected != networkState.connected || this.validated != networkState.validated || this.metered != networkState.metered || this.notRoaming != networkState.notRoaming) {
            result = false;
        } else {
            result = true;
        }
        return result;
    }

    /**
     * Each flag gets its own hex digit: connected 0x1, validated 0x10, metered 0x100, notRoaming
     * 0x1000. The 16 possible states therefore all hash differently. For example, connected and
     * metered with the other two false gives 1 + 256 = 257.
     */
    public final int hashCode() {
        int hash;
        if (this.connected) {
            hash = 1;
        } else {
            hash = 0;
        }
        if (this.validated) {
            hash += 16;
        }
        if (this.metered) {
            hash += 256;
        }
        if (this.notRoaming) {
            return hash + 4096;
        }
        return hash;
    }

    /**
     * The flags print in a fixed order, e.g. "[ Connected=true Validated=false Metered=true
     * NotRoaming=false ]".
     */
    public final String toString() {
        return String.format("[ Connected=%b Validated=%b Metered=%b NotRoaming=%b ]", new Object[]{Boolean.valueOf(this.connected), Boolean.valueOf(this.validated), Boolean.valueOf(this.metered), Boolean.valueOf(this.notRoaming)});
    }
}
