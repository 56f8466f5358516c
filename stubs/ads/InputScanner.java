// Stand-in for ExoPlayer's Ogg seeker read step: how far to read next, or -1 when nothing is to be sought.
package ads;

public interface InputScanner {
    long scan(MediaInput input);
}
