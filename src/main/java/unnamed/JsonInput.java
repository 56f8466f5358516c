// Gson's JsonReader under the name the Gson piece gives it; peek() gives the
// token's number (JsonToken ordinal + 1: 1 begin array, 9 null), and a read error comes as JsonReadException.
package unnamed;

import com.google.gson.stream.JsonReader;

import java.io.IOException;

public final class JsonInput {
    public final JsonReader reader;

    public JsonInput(JsonReader reader) {
        this.reader = reader;
    }

    public int peek() throws JsonReadException {
        try {
            return reader.peek().ordinal() + 1;
        } catch (IOException e) {
            throw new JsonReadException(e);
        }
    }

    public void nextNull() throws JsonReadException {
        try {
            reader.nextNull();
        } catch (IOException e) {
            throw new JsonReadException(e);
        }
    }

    public boolean hasNext() throws JsonReadException {
        try {
            return reader.hasNext();
        } catch (IOException e) {
            throw new JsonReadException(e);
        }
    }

    public void beginArray() throws JsonReadException {
        try {
            reader.beginArray();
        } catch (IOException e) {
            throw new JsonReadException(e);
        }
    }

    public void endArray() throws JsonReadException {
        try {
            reader.endArray();
        } catch (IOException e) {
            throw new JsonReadException(e);
        }
    }

    public void beginObject() throws JsonReadException {
        try {
            reader.beginObject();
        } catch (IOException e) {
            throw new JsonReadException(e);
        }
    }

    public void endObject() throws JsonReadException {
        try {
            reader.endObject();
        } catch (IOException e) {
            throw new JsonReadException(e);
        }
    }
}
