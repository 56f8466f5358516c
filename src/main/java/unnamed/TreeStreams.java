// Gson's internal Streams under the name the Gson piece gives it: write puts a tree on a stream.
package unnamed;

import com.google.gson.internal.Streams;

import java.io.IOException;

public final class TreeStreams {
    public static void write(JsonNode node, JsonOutput out) throws IOException {
        Streams.write(node.element, out.writer);
    }
}
