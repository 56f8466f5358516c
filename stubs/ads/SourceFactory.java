// Stand-in for ExoPlayer's DataSource.Factory as the Google Mobile Ads cache names it.
package ads;

public interface SourceFactory {
    Source getEngine();
}
