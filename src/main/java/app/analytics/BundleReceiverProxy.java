/*
 * Client-side binder proxy that forwards a received Bundle to a remote receiver interface as one
 * transaction.
 */
package app.analytics;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import app.binder.BaseBinderProxy;

public final class BundleReceiverProxy extends BaseBinderProxy implements BundleReceiver {
  public BundleReceiverProxy(IBinder remote) {
    super(remote, "com.google.android.gms.measurement.api.internal.IBundleReceiver", 1);
  }

  @Override
  public final void onBundleReceived(Bundle bundle) {
    // Writes the bundle into a fresh data parcel and sends it as transaction code 1.
    Parcel parcel = obtainData();
    ParcelHelper.writeParcelable(parcel, bundle);
    sendTransaction(1, parcel);
  }
}
