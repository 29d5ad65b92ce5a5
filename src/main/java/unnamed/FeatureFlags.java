/*
 * Declares seven boolean state queries for implementers to answer.
 */
package unnamed;

public interface FeatureFlags {
	boolean isReady();
    boolean isConnected();
	boolean isEnabled();
	boolean isVisible();
	boolean isPaused();
	boolean isLocked();
	boolean isInitialized();
}
