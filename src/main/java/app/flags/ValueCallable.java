/*
 * Callable that builds a LiveRoomController from one of two fields of an i_2 source. Kind 0 uses
 * field d and any other kind uses field c, and call builds a new controller each time it runs.
 */
package app.flags;

import com.google.android.gms.internal.measurement.i_2;

import java.util.concurrent.Callable;

public final class ValueCallable implements Callable {
    public final int kind;
    public final i_2 source;

    public ValueCallable(i_2 source, int i) {
        this.kind = i;
        if (i != 1) {
            this.source = source;
        } else {
            this.source = source;
        }
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        // Only 0 is matched explicitly, so kinds 1, 2, -1 and every other value build from c.
        switch (this.kind) {
            case 0:
                return new LiveRoomController(this.source.d);
            default:
                return new LiveRoomController(this.source.c);
        }
    }
}
