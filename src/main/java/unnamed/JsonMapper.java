// Gson itself under the name the Gson piece gives it: adapter(TypeRef) is Gson.getAdapter.
package unnamed;

import com.google.gson.Gson;

public final class JsonMapper {
    public final Gson gson;

    public JsonMapper(Gson gson) {
        this.gson = gson;
    }

    public <T> ValueAdapter<T> adapter(TypeRef<T> typeRef) {
        return ValueAdapter.of(gson.getAdapter(typeRef.token));
    }
}
