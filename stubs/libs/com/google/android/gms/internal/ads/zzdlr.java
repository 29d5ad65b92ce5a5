// Compile-only stand-in for Google Mobile Ads SDK internals: an exception wrapping a failed remote call.
package com.google.android.gms.internal.ads;

public class zzdlr extends Exception {
    public zzdlr(Throwable cause) {
        super(cause);
    }
}
