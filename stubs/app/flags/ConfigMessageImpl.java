// Stand-in for a Google measurement FlagsImpl of app.flags.ConfigMessage: no Phenotype here.
package app.flags;

public final class ConfigMessageImpl implements ConfigMessage {
}
