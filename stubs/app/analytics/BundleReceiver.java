// Play services' IBundleReceiver under the name BundleReceiverProxy gives it (see BundleCallback).
package app.analytics;

public interface BundleReceiver extends BundleCallback {
}
