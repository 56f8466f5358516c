// Gson's TypeAdapters under the name the Gson piece gives it.
package unnamed;

import com.google.gson.internal.bind.TypeAdapters;

public final class StandardAdapters {
    /** Booleans as "true" and "false" strings. */
    public static final ValueAdapter<Boolean> booleanAsString = ValueAdapter.of(TypeAdapters.BOOLEAN_AS_STRING);
}
