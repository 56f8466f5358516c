// Stand-in for a Google Mobile Ads script session: the event handlers it registered on its script engine (the
// engine, a web view on a device, is not rebuilt here).
package ads;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.List;

public final class JsSessionImpl implements JsSession {
    public final List<AbstractMap.SimpleEntry<String, EventHandler>> handlers = new ArrayList<>();
    public final Engine engine;

    public JsSessionImpl(Engine engine) {
        this.engine = engine;
    }

    public interface Engine {
        void removeHandler(String event, EventHandler handler);
    }
}
