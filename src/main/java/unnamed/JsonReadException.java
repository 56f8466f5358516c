// The IOException that reading JSON may throw, under the name the Gson piece gives it.
package unnamed;

import java.io.IOException;

public class JsonReadException extends IOException {
    public JsonReadException(String message) {
        super(message);
    }

    public JsonReadException(IOException cause) {
        super(cause);
    }
}
