// Gson's $Gson$Preconditions under the name the Gson piece gives it.
package unnamed;

import com.google.gson.internal.$Gson$Preconditions;

public final class Checks {
    public static void checkArgument(boolean condition) {
        $Gson$Preconditions.checkArgument(condition);
    }
}
