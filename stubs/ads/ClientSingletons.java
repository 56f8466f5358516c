// Stand-in for the Google Mobile Ads client singletons: its flag store. No Play services sets flags here, so a
// flag has its default value.
package ads;

import config.Flag;

public final class ClientSingletons {
    public static final ClientSingletons instance = new ClientSingletons();
    public final FlagStore flagStore = new FlagStore();

    public static final class FlagStore {
        public <T> T get(Flag<T> flag) {
            return flag.defaultValue;
        }
    }
}
