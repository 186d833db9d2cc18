// Stand-in for Google measurement's flag-source interface (renamed app.flags.FlagLookup).
package app.flags;

public interface FlagLookup {
    Object lookup(String key);
}
