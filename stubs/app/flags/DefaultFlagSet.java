// Stand-in for a Google measurement FlagsImpl (renamed app.flags.DefaultFlagSet): no Phenotype here, all off.
package app.flags;

public final class DefaultFlagSet implements FlagSet {
    @Override public boolean isActive() { return false; }

    @Override public boolean isReady() { return false; }

    @Override public boolean isAllowed() { return false; }

    @Override public boolean isSet() { return false; }
}
