// Stand-in for ExoPlayer's ExtractorInput, the media that a seeker scans.
package ads;

public interface MediaInput {
}
