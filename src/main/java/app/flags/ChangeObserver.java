/*
 * A content observer whose reaction to a change is fixed by the mode given at construction. Mode 0
 * sets the shared ChangeFlags.changed to true. Every other mode calls incrementAndGet on e1_2.h.
 */
package app.flags;

import android.database.ContentObserver;

public final class ChangeObserver extends ContentObserver {
    public final int mode;
    public ChangeObserver(int arg) {
        super(null);
        this.mode = arg;
    }
    @Override
    public final void onChange(boolean selfChange) {
        switch (mode) {
            case 0: {
                ChangeFlags.changed.set(true);
                return;
            }
            default: {
                com.google.android.gms.internal.measurement.e1_2.h.incrementAndGet();
                return;
            }
        }
    }
}
