// Stand-in for the script runtime's string value (see JsValue): its number form is the number it spells, 0 when
// blank, else NaN.
package app.analytics;

public final class JsString extends JsValue {
    private final String value;

    public JsString(String value) {
        this.value = value;
    }

    @Override
    public Double numberValue() {
        String text = value.trim();
        if (text.isEmpty()) {
            return 0.0;
        }
        try {
            return Double.valueOf(text);
        } catch (NumberFormatException e) {
            return Double.NaN;
        }
    }

    @Override
    public String stringValue() {
        return value;
    }

    @Override
    public Boolean booleanValue() {
        return !value.isEmpty();
    }
}
