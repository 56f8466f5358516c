package helpers;

import android.widget.TextView;

/**
 * Texts that end in a number.
 */
public final class TextHelper {
    private TextHelper() {
    }

    /** Appends a number to a started text and shows the result. */
    public static void appendAndSet(StringBuilder text, int number, TextView view) {
        text.append(number);
        view.setText(text.toString());
    }

    /** The text followed by the number. */
    public static String join(String text, long number) {
        return text + number;
    }

    /** The text followed by the number, built in a buffer of the given capacity. */
    public static String join(int capacity, String text, int number) {
        return new StringBuilder(capacity).append(text).append(number).toString();
    }
}
