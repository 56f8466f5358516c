// Stand-in for ExoPlayer's SeekMap: where a stream can be sought.
package ads;

public interface SeekTable {
}
