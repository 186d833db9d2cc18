/*
 * Four boolean checks on a flag set; LazyLoader.preload queries isActive.
 */
package app.flags;

public interface FlagSet {
    boolean isActive();

    boolean isReady();

    boolean isAllowed();

    boolean isSet();
}
