// Gson's TypeAdapter under the name the Gson piece gives it, writing to JsonOutput and reading from JsonInput.
package unnamed;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public abstract class ValueAdapter<T> extends TypeAdapter<T> {
    public abstract void write(JsonOutput out, T value) throws IOException;

    public abstract T read(JsonInput in) throws IOException;

    @Override
    public final void write(JsonWriter out, T value) throws IOException {
        write(new JsonOutput(out), value);
    }

    @Override
    public final T read(JsonReader in) throws IOException {
        try {
            return read(new JsonInput(in));
        } catch (JsonReadException e) {
            throw e.getCause() instanceof IOException ? (IOException) e.getCause() : e;
        }
    }

    /** The adapter as a ValueAdapter; Gson's own adapters are wrapped. */
    public static <T> ValueAdapter<T> of(TypeAdapter<T> adapter) {
        return adapter instanceof ValueAdapter ? (ValueAdapter<T>) adapter : new Wrapped<>(adapter);
    }

    static final class Wrapped<T> extends ValueAdapter<T> {
        final TypeAdapter<T> adapter;

        Wrapped(TypeAdapter<T> adapter) {
            this.adapter = adapter;
        }

        @Override
        public void write(JsonOutput out, T value) throws IOException {
            adapter.write(out.writer, value);
        }

        @Override
        public T read(JsonInput in) throws IOException {
            return adapter.read(in.reader);
        }
    }
}
