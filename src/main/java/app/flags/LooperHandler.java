/*
 * Handler whose messages run on the Looper passed in.
 */
package app.flags;

import android.os.Handler;
import android.os.Looper;

public final class LooperHandler extends Handler {
    public LooperHandler(Looper looper) {
        super(looper);
    }
}
