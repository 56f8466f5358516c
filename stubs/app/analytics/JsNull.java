// Stand-in for the script runtime's null value (see JsValue).
package app.analytics;

public final class JsNull extends JsValue {
    @Override
    public Double numberValue() {
        return 0.0;
    }

    @Override
    public String stringValue() {
        return "null";
    }

    @Override
    public Boolean booleanValue() {
        return false;
    }
}
