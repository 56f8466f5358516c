// Stand-in for a Google Mobile Ads callback interface: takes one object.
package com.google.android.gms.ads.internal.util;

public interface zzbl {
    void zza(Object obj);
}
