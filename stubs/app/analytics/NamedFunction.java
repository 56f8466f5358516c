// Stand-in for a named built-in function of Play services measurement's script runtime; as a callable value
// (i4.i) it applies itself to the arguments it is called with.
package app.analytics;

import app.runtime.ExecutionContext;

import java.util.ArrayList;
import java.util.List;

public abstract class NamedFunction extends i4.i {
    public final String name;

    public NamedFunction(String name) {
        this.name = name;
    }

    public abstract JsValue apply(ExecutionContext context, List<JsValue> args);

    @Override
    public final i4.o_2 b(b4.ic0 context, List<i4.o_2> args) {
        List<JsValue> values = new ArrayList<>();
        for (i4.o_2 arg : args) {
            values.add((JsValue) arg);
        }
        return apply(context, values);
    }
}
