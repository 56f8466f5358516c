// Stand-in for the script runtime's number value (see JsValue): whole numbers print without a fraction.
package app.analytics;

public class JsNumber extends JsValue {
    private final Double value;

    public JsNumber(Double value) {
        this.value = value;
    }

    @Override
    public Double numberValue() {
        return value;
    }

    @Override
    public String stringValue() {
        double number = value;
        if (!Double.isInfinite(number) && number == Math.rint(number) && Math.abs(number) < 1e21) {
            return Long.toString((long) number);
        }
        // Beyond 1e21 this prints Java's 1.0E21 form, where JavaScript prints 1e+21.
        return Double.isNaN(number) ? "NaN" : Double.isInfinite(number) ? (number > 0 ? "Infinity" : "-Infinity") : Double.toString(number);
    }

    @Override
    public Boolean booleanValue() {
        return !value.isNaN() && value != 0.0;
    }
}
