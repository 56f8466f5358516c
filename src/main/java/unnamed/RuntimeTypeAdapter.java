// Gson's TypeAdapterRuntimeTypeWrapper (package-private in Gson) under the name the Gson piece gives it: writes a value with the adapter of its runtime class when the declared type is less precise, unless that adapter is only reflective and the declared one is not.
package unnamed;

import com.google.gson.internal.bind.ReflectiveTypeAdapterFactory;

import java.io.IOException;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;

public final class RuntimeTypeAdapter<T> extends ValueAdapter<T> {
    private final JsonMapper mapper;
    private final ValueAdapter<T> delegate;
    private final Type type;

    public RuntimeTypeAdapter(JsonMapper mapper, ValueAdapter<T> delegate, Type type) {
        this.mapper = mapper;
        this.delegate = delegate;
        this.type = type;
    }

    @Override
    public void write(JsonOutput out, T value) throws IOException {
        ValueAdapter chosen = delegate;
        if (value != null && (type == Object.class || type instanceof TypeVariable || type instanceof Class) && value.getClass() != type) {
            ValueAdapter runtime = mapper.adapter(new TypeRef<>(value.getClass()));
            if (!isReflective(runtime) || isReflective(delegate)) {
                chosen = runtime;
            }
        }
        chosen.write(out, value);
        if (out instanceof TreeWriter) {
            ((TreeWriter) out).settle();
        }
    }

    private static boolean isReflective(ValueAdapter<?> adapter) {
        return adapter instanceof Wrapped && ((Wrapped<?>) adapter).adapter instanceof ReflectiveTypeAdapterFactory.Adapter;
    }

    @Override
    public T read(JsonInput in) throws JsonReadException {
        try {
            return delegate.read(in);
        } catch (JsonReadException e) {
            throw e;
        } catch (IOException e) {
            throw new JsonReadException(e);
        }
    }
}
