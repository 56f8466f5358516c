// Stand-in for the script runtime's undefined value (see JsValue).
package app.analytics;

public final class JsUndefined extends JsValue {
    @Override
    public Double numberValue() {
        return Double.NaN;
    }

    @Override
    public String stringValue() {
        return "undefined";
    }

    @Override
    public Boolean booleanValue() {
        return false;
    }
}
