// Compile-only stand-in for Google Mobile Ads SDK internals: an exception thrown while signing a URL.
package com.google.android.gms.internal.ads;

public class zzef extends Exception {
}
