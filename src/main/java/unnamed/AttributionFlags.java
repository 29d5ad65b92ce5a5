/*
 * Lets callers ask two on-off questions: whether caching is enabled and whether the feature itself
 * is enabled.
 */
package unnamed;

public interface AttributionFlags {
    boolean isCacheEnabled();
    boolean isEnabled();
}
