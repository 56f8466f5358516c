// R8's leftover class that the shared helpers import and do not use.
package app.analytics;

public final class e5_2 {
    private e5_2() {
    }
}
