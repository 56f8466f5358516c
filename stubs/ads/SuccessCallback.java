// Stand-in for the Google Mobile Ads callback told that a JavaScript engine is loaded.
package ads;

public interface SuccessCallback {
    void onEngineLoaded(Object engine);
}
