/*
 * Exposes two measurement flags, the attribution cache switch and its time-to-live. Both are
 * registered once, in a static initialiser, under the measurement package namespace. Each getter
 * reads its flag through FlagValue.get.
 */
package unnamed;

public final class MeasurementFlags implements AttributionFlagsApi {
    public static final FlagValue<Boolean> attributionCacheEnabled;
    public static final FlagValue<Long> attributionCacheTtl;

    static {
        FlagNamespace namespace = new FlagNamespace(FlagNamespaceUtil.forPackage("com.google.android.gms.measurement"));
        attributionCacheEnabled = FlagValue.ofBoolean(namespace, "measurement.sdk.attribution.cache", true);
        attributionCacheTtl = FlagValue.ofLong(namespace, "measurement.sdk.attribution.cache.ttl", 604800000L);
    }

    @Override
    public final boolean isCacheEnabled() {
        // Unboxes the Boolean returned by the flag, whose registered default is true.
        return attributionCacheEnabled.get().booleanValue();
    }

    @Override
    public final long getCacheTtl() {
        // Unboxes the Long returned by the flag; the registered default is 604800000.
        return attributionCacheTtl.get().longValue();
    }
}
