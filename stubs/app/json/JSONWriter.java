// Stand-in for firebase-encoders-json's encoder context (package-private there): hands on to the real
// JsonDataEncoderBuilder with the given encoders and writes the JSON to its writer.
package app.json;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ValueEncoder;
import com.google.firebase.encoders.json.JsonDataEncoderBuilder;

import java.io.IOException;
import java.io.Writer;
import java.util.Map;

public final class JSONWriter {
    public final Writer writer;
    private final com.google.firebase.encoders.DataEncoder encoder;

    @SuppressWarnings({"unchecked", "rawtypes"})
    public JSONWriter(Writer writer, Map<Class<?>, ObjectEncoder<?>> objectEncoders, Map<Class<?>, ValueEncoder<?>> valueEncoders, ObjectEncoder<Object> fallbackEncoder, boolean ignoreNullValues) {
        this.writer = writer;
        JsonDataEncoderBuilder builder = new JsonDataEncoderBuilder();
        objectEncoders.forEach((type, encoder) -> builder.registerEncoder((Class) type, (ObjectEncoder) encoder));
        valueEncoders.forEach((type, encoder) -> builder.registerEncoder((Class) type, (ValueEncoder) encoder));
        if (fallbackEncoder != null) {
            builder.registerFallbackEncoder(fallbackEncoder);
        }
        this.encoder = builder.ignoreNullValues(ignoreNullValues).build();
    }

    /**
     * Unlike the library's encoder context, which writes field by field as encoders call add, this
     * writes one whole value through the built encoder.
     */
    public void encode(Object value) throws IOException {
        encoder.encode(value, writer);
    }

    public void finish() throws IOException {
        writer.flush();
    }
}
