// Play services measurement's callable script value under the name the shared helpers give it: b() calls it
// with the scope and the arguments.
package i4;

import app.analytics.JsValue;

import java.util.List;

public abstract class i extends JsValue {
    public abstract o_2 b(b4.ic0 context, List<o_2> args);

    @Override
    public Double numberValue() {
        return Double.NaN;
    }

    @Override
    public String stringValue() {
        return "function";
    }

    @Override
    public Boolean booleanValue() {
        return true;
    }
}
