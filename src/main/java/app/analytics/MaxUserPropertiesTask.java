/*
 * Service task that asks the measurement service for the maximum user properties of one package
 * and delivers the answer to a bundle callback.
 */
package app.analytics;

import java.util.Objects;

public final class MaxUserPropertiesTask extends ServiceTask {
  public final String packageName;
  public final BundleCallback callback;
  public final MeasurementClient client;

  public MaxUserPropertiesTask(MeasurementClient serviceImpl, String s, BundleCallback cbk) {
    super(serviceImpl, true);
    this.client = serviceImpl;
    this.packageName = s;
    this.callback = cbk;
  }

  @Override
  public final void notifyCallback() {
    callback.onBundleReceived(null);
  }

  @Override
  public final void execute() {
    MeasurementService s = client.service;
    // Throws NullPointerException with the message "null reference" when the client has no
    // service, so execute must run only once the service is set.
    Objects.requireNonNull(s, "null reference");
    s.getMaxUserProperties(packageName, callback);
  }
}
