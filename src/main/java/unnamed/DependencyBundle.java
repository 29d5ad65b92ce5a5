/*
 * Holds the primary and secondary modules given at construction; only these two of the six
 * constructor arguments are kept as fields.
 */
package unnamed;

public final class DependencyBundle {
    public final PrimaryModule primary;
    public final SecondaryModule secondary;

    public DependencyBundle(PrimaryModule primary, SecondaryModule secondary, ConfigModule config, ClockModule clock, SettingsModule settings, ContextModule context) {
        this.primary = primary;
        this.secondary = secondary;
    }
}
