// Gson's TypeAdapterFactory under the name the Gson piece (MapTypeAdapter) gives it: Gson calls create(Gson, TypeToken), which hands on to create(JsonMapper, TypeRef).
package unnamed;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;

public interface AdapterFactory extends TypeAdapterFactory {
    <T> ValueAdapter<T> create(JsonMapper mapper, TypeRef<T> typeRef);

    @Override
    default <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
        return create(new JsonMapper(gson), new TypeRef<>(type.getType()));
    }
}
