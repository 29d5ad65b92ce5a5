// Compile-only stand-in for Google Play services measurement internals: a supplier wrapper.
package com.google.android.gms.internal.measurement;

import unnamed.ServiceProviderApi;

public class zzef<T> implements ServiceProviderApi<T> {
    public final ServiceProviderApi<T> delegate;

    public zzef(ServiceProviderApi<T> delegate) {
        this.delegate = delegate;
    }

    @Override
    public T get() {
        return delegate.get();
    }
}
