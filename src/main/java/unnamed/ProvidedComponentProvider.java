/*
 * Builds a new ProvidedComponent on each get(), pulling its context, util, config and cache
 * dependencies from four provider references at call time rather than at construction.
 */
package unnamed;

import android.content.Context;

public final class ProvidedComponentProvider implements Provider {
    public final ProviderRef<Context> contextProvider;
    public final ProviderRef<UtilProvider> utilProvider;
    public final ProviderRef<ConfigProvider> configProvider;
    public final ProviderRef<CacheProvider> cacheProvider;

    public ProvidedComponentProvider(ProviderRef<Context> contextProvider, ProviderRef<UtilProvider> utilProvider,
                      ProviderRef<ConfigProvider> configProvider, ProviderRef<CacheProvider> cacheProvider) {
        this.contextProvider = contextProvider;
        this.utilProvider = utilProvider;
        this.configProvider = configProvider;
        this.cacheProvider = cacheProvider;
    }

    @Override
    public final Object get() {
        // Dependencies are fetched in the order context, util, config, cache; whether each one is
        // shared or fresh depends on its ProviderRef.
        return new ProvidedComponent(
                contextProvider.get(),
                utilProvider.get(),
                configProvider.get(),
                cacheProvider.get()
        );
    }
}
