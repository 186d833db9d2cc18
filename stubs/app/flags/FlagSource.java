// Stand-in for Google measurement's flag-source interface (renamed app.flags.FlagSource).
package app.flags;

public interface FlagSource {
    Object getFlag(String key);
}
