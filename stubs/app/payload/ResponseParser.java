// Stand-in for the CCT backend's reading of its server's JSON reply into a ParsedResponse.
package app.payload;

import java.io.BufferedReader;
import java.io.IOException;
import java.util.stream.Collectors;

import org.json.JSONException;
import org.json.JSONObject;

public final class ResponseParser {
    public static Object parse(BufferedReader reader) throws IOException {
        try {
            return new ParsedResponse(new JSONObject(reader.lines().collect(Collectors.joining("\n"))).getLong("nextRequestWaitMillis"));
        } catch (JSONException e) {
            throw new IOException(e);
        }
    }
}
