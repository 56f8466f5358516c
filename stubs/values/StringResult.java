// Stand-in for a Play services result that carries a text.
package values;

public final class StringResult {
    private final String text;

    public StringResult(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }
}
