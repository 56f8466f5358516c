// Stand-in for the Google Mobile Ads signal result that ScriptValues.fetchResult returns: d is its status.
package com.google.android.gms.internal.ads;

public final class zzfja {
    public int d;
}
