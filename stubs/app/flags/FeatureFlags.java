// Stand-in for Google measurement's rollout flag interface (renamed app.flags.FeatureFlags).
package app.flags;

public interface FeatureFlags {
    boolean isEnabled();

    boolean isCompiled();
}
