// Stand-in for ExoPlayer's DataSource as the Google Mobile Ads cache names it.
package ads;

public interface Source {
}
