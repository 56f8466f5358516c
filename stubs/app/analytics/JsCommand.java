// Stand-in for the script runtime's command table (commands looked up by their numeric id). The runtime's
// commands are not in this repository, so none is registered.
package app.analytics;

import java.util.HashMap;
import java.util.Map;

public final class JsCommand {
    public static final Map<Integer, JsCommand> byId = new HashMap<>();
}
