// Stand-in for a Google measurement FlagsImpl (renamed app.flags.FlagProviderImpl): no Phenotype here, off.
package app.flags;

public final class FlagProviderImpl implements FlagProvider {
    @Override public boolean isEnabled() { return false; }
}
