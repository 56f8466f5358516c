package helpers;

import android.widget.TextView;

/**
 * Appends a number to a started text and shows the result.
 */
public final class TextHelper {
    private TextHelper() {
    }

    public static void appendAndSet(StringBuilder text, int number, TextView view) {
        text.append(number);
        view.setText(text.toString());
    }
}
