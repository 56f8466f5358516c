// Gson's JsonTreeWriter under the name the Gson piece gives it: product is the tree written so far, stack the containers still open.
package unnamed;

import com.google.gson.internal.bind.JsonTreeWriter;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class TreeWriter extends JsonOutput {
    public final List<String> stack = new ArrayList<>();
    public JsonNode product = JsonNode.of(com.google.gson.JsonNull.INSTANCE);

    public TreeWriter() {
        super(new JsonTreeWriter());
    }

    @Override
    public JsonOutput beginObject() throws IOException {
        stack.add("object");
        return super.beginObject();
    }

    @Override
    public JsonOutput endObject() throws IOException {
        super.endObject();
        return closed();
    }

    @Override
    public JsonOutput beginArray() throws IOException {
        stack.add("array");
        return super.beginArray();
    }

    @Override
    public JsonOutput endArray() throws IOException {
        super.endArray();
        return closed();
    }

    private JsonOutput closed() {
        stack.remove(stack.size() - 1);
        settle();
        return this;
    }

    /** Takes the finished tree as the product once no container is open. */
    void settle() {
        if (stack.isEmpty()) {
            product = JsonNode.of(((JsonTreeWriter) writer).get());
        }
    }
}
