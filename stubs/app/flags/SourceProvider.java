// Stand-in for a Google measurement FlagsImpl (renamed app.flags.SourceProvider): no Phenotype here, all off.
package app.flags;

public final class SourceProvider implements ConfigFlags {
    @Override public boolean isEnabled() { return false; }

    @Override public boolean isAvailable() { return false; }

    @Override public boolean isAllowed() { return false; }
}
