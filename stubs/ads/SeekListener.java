// Stand-in for ExoPlayer's Ogg seeker start step: told where playback seeks to.
package ads;

public interface SeekListener {
    void onSeek(long position);
}
