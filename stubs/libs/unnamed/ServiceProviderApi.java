// Compile-only stand-in for ads SDK internals: a supplier, called get() or zza() by its users.
package unnamed;

public interface ServiceProviderApi<T> {
    // Each user overrides one of the two names.
    default T get() {
        return zza();
    }

    default T zza() {
        return get();
    }
}
