/*
 * Callback that ConfigObserver invokes after a watched configuration source changes.
 */
package app.flags;

public interface Listener {
    void onChange();
}
