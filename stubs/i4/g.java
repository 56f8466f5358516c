// Stand-in for Play services measurement's control-flow script value (the result of break or return), which
// the shared helpers refuse as a value.
package i4;

import app.analytics.JsValue;

public final class g extends JsValue {
    public final String kind;

    public g(String kind) {
        this.kind = kind;
    }

    @Override
    public Double numberValue() {
        return Double.NaN;
    }

    @Override
    public String stringValue() {
        return kind;
    }

    @Override
    public Boolean booleanValue() {
        return false;
    }
}
