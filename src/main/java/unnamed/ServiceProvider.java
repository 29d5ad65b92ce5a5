/*
 * Exposes a shared instance whose get() delegates to a provider built from a ServiceValueFactory,
 * wrapped in zzef and passed through PrefStore.memoize.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzef;

public final class ServiceProvider implements ServiceProviderApi {
    public static ServiceProvider INSTANCE = new ServiceProvider();
    public final ServiceProviderApi<ServiceValue> provider;

    @Override
    public final Object get() {
        return this.provider.get();
    }

    public ServiceProvider() {
        ServiceValueFactory factory = new ServiceValueFactory();
        zzef wrapper = new zzef<>(factory);
        // The wrapped provider is built once per instance, in the constructor.
        this.provider = PrefStore.memoize(wrapper);
    }
}
