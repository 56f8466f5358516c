// Stand-in for the Google Mobile Ads callback told that no JavaScript engine could be loaded.
package ads;

public interface FailureCallback {
    void onEngineFailed();
}
