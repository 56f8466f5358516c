// Stand-in for ExoPlayer's Ogg seeker step that makes the stream's SeekMap.
package ads;

public interface SeekTableSource {
    SeekTable seekTable();
}
