// Stand-in for ExoPlayer's ByteArrayDataSource: a source of the given bytes.
package ads;

public final class ByteArraySource implements Source {
    public final byte[] data;

    public ByteArraySource(byte[] data) {
        this.data = data;
    }
}
