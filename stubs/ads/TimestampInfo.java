// Stand-in for ExoPlayer's SeekMap.Unseekable: a stream of the given duration that is only read from its start.
package ads;

public final class TimestampInfo implements SeekTable {
    public final long durationUs;
    public final long startPosition;

    public TimestampInfo(long durationUs, long startPosition) {
        this.durationUs = durationUs;
        this.startPosition = startPosition;
    }
}
