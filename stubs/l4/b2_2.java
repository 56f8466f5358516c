// Stand-in for the Play services measurement logger: w logs warnings and t errors, each with a message and up
// to two values.
package l4;

import android.util.Log;

public final class b2_2 {
    public final Level w = new Level(Log.WARN);
    public final Level t = new Level(Log.ERROR);

    public static final class Level {
        private final int priority;

        Level(int priority) {
            this.priority = priority;
        }

        public void a(String message) {
            Log.println(priority, "Measurement", message);
        }

        public void b(String message, Object value) {
            a(message + ", " + value);
        }

        public void c(String message, Object first, Object second) {
            a(message + ", " + first + ", " + second);
        }
    }
}
