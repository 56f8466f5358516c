// Stand-in for a Google Mobile Ads script session.
package ads;

public interface JsSession {
}
