// Gson's TypeAdapterRuntimeTypeWrapper (package-private in Gson) under the name the Gson piece gives it: writes a value with the adapter of its runtime class when the declared type is less precise, unless that adapter is only reflective and the declared one is not.
package unnamed;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.internal.bind.ReflectiveTypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;

public final class RuntimeTypeAdapter<T> extends TypeAdapter<T> {
    private final Gson gson;
    private final TypeAdapter<T> delegate;
    private final Type type;

    public RuntimeTypeAdapter(Gson gson, TypeAdapter<T> delegate, Type type) {
        this.gson = gson;
        this.delegate = delegate;
        this.type = type;
    }

    @Override
    public void write(JsonWriter out, T value) throws IOException {
        TypeAdapter chosen = delegate;
        if (value != null && (type == Object.class || type instanceof TypeVariable || type instanceof Class) && value.getClass() != type) {
            TypeAdapter runtime = gson.getAdapter(TypeToken.get(value.getClass()));
            if (!isReflective(runtime) || isReflective(delegate)) {
                chosen = runtime;
            }
        }
        chosen.write(out, value);
    }

    private static boolean isReflective(TypeAdapter<?> adapter) {
        return adapter instanceof ReflectiveTypeAdapterFactory.Adapter;
    }

    @Override
    public T read(JsonReader in) throws IOException {
        return delegate.read(in);
    }
}
