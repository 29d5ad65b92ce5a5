/*
 * Supplies a FlagSet from a provider built by PrefStore.memoize around a DefaultFlagSet wrapper,
 * and exposes one shared instance in INSTANCE.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzef;

public final class SingletonSupplier implements ServiceProviderApi {
    public static SingletonSupplier INSTANCE = new SingletonSupplier();
    public final ServiceProviderApi<FlagSet> provider;

    public SingletonSupplier() {
        DefaultFlagSet defaults = new DefaultFlagSet();
        zzef wrapped = new zzef<>(defaults);
        this.provider = PrefStore.memoize(wrapped);
    }
    @Override
    public final Object zza() {
        // Each call goes through the wrapped provider and casts its value to FlagSet.
        return (FlagSet) this.provider.zza();
    }
}
