// Stand-in for a named built-in function of Play services measurement's script runtime.
package app.analytics;

import app.runtime.ExecutionContext;

import java.util.List;

public abstract class NamedFunction {
    public final String name;

    public NamedFunction(String name) {
        this.name = name;
    }

    public abstract JsValue apply(ExecutionContext context, List<JsValue> args);
}
