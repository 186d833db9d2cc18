/*
 * Content observer that reacts to a change on a ConfigLoader's Uri. It drops the loader's cached
 * values and runs its onChange callback under the loader's lock, then calls each registered
 * Listener while holding the loader's monitor.
 */
package app.flags;

import android.database.ContentObserver;

public final class ConfigObserver extends ContentObserver {
    public final ConfigLoader owner;

    public ConfigObserver(ConfigLoader configLoader) {
        // No Handler is given, so onChange is called directly on whichever thread delivers the
        // notification.
        super(null);
        this.owner = configLoader;
    }

    @Override // android.database.ContentObserver
    public final void onChange(boolean z) {
        synchronized (this.owner.lock) {
            this.owner.values = null;
            this.owner.onChange.run();
        }
        synchronized (this.owner) {
            for (Listener listener : this.owner.listeners) {
                listener.onChange();
            }
        }
    }
}
