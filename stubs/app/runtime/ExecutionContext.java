// Stand-in for the scope of Play services measurement's script runtime: named values, looked up here or in
// the enclosing scope; a name never assigned is undefined.
package app.runtime;

import app.analytics.JsValue;

import java.util.HashMap;
import java.util.Map;

public class ExecutionContext {
    private final ExecutionContext parent;
    private final Map<String, JsValue> values = new HashMap<>();

    public ExecutionContext(ExecutionContext parent) {
        this.parent = parent;
    }

    public ExecutionContext() {
        this(null);
    }

    public JsValue lookup(String name) {
        JsValue value = values.get(name);
        if (value != null) {
            return value;
        }
        return parent == null ? JsValue.UNDEFINED : parent.lookup(name);
    }

    public void assign(String name, JsValue value) {
        values.put(name, value);
    }
}
