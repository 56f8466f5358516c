// Stand-in for the script runtime's boolean value (see JsValue).
package app.analytics;

public final class JsBoolean extends JsValue {
    private final Boolean value;

    public JsBoolean(Boolean value) {
        this.value = value;
    }

    @Override
    public Double numberValue() {
        return value ? 1.0 : 0.0;
    }

    @Override
    public String stringValue() {
        return value.toString();
    }

    @Override
    public Boolean booleanValue() {
        return value;
    }
}
