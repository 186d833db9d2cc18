// Stand-in for a Google measurement FlagsImpl (renamed app.flags.FeatureFlagImpl): no Phenotype here, off.
package app.flags;

public final class FeatureFlagImpl implements FeatureFlag {
    @Override public boolean isActive() { return false; }
}
