/*
 * Declares two boolean queries for reading a pair of flags.
 */
package app.flags;

public interface FlagReader {
    boolean isFirstFlag();

    boolean isSecondFlag();
}
