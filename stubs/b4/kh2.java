// Stand-in for the Google Mobile Ads object that one of the shared helpers' constructors takes and ignores.
package b4;

public final class kh2 {
}
