// Stand-in for a Google Mobile Ads JavaScript engine.
package ads;

public interface JsEngine {
}
