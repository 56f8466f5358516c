// Gson's JsonWriter under the name the Gson piece gives it (writeNull is nullValue).
package unnamed;

import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public class JsonOutput {
    public final JsonWriter writer;

    public JsonOutput(JsonWriter writer) {
        this.writer = writer;
    }

    public JsonOutput writeNull() throws IOException {
        writer.nullValue();
        return this;
    }

    public JsonOutput beginObject() throws IOException {
        writer.beginObject();
        return this;
    }

    public JsonOutput endObject() throws IOException {
        writer.endObject();
        return this;
    }

    public JsonOutput beginArray() throws IOException {
        writer.beginArray();
        return this;
    }

    public JsonOutput endArray() throws IOException {
        writer.endArray();
        return this;
    }

    public JsonOutput name(String name) throws IOException {
        writer.name(name);
        return this;
    }
}
