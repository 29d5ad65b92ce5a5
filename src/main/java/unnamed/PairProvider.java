/*
 * Provider that builds a new CacheProvider on each get from the current values of a cache store
 * reference and a task executor reference.
 */
package unnamed;

public final class PairProvider implements Provider {
    public final ProviderRef<CacheStore> firstProvider;
    public final ProviderRef<TaskExecutor> secondProvider;

    public PairProvider(ProviderRef<CacheStore> ref, ProviderRef<TaskExecutor> ref2) {
        this.firstProvider = ref;
        this.secondProvider = ref2;
    }

    @Override
    public final Object get() {
        // Both references are resolved on every call, and nothing is kept between calls.
        CacheStore store = this.firstProvider.get();
        TaskExecutor executor = this.secondProvider.get();
        return new CacheProvider(store, executor);
    }
}
