// Stand-in for the DataEncoder that firebase-encoders-json builds, as the transport backend reads its settings.
package app.json;

public final class DataEncoder {
    public final EncoderConfig config;

    public DataEncoder(EncoderConfig config) {
        this.config = config;
    }
}
