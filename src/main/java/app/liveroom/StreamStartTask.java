/*
 * A Runnable that switches the anchor's camera fragment to StreamLib.KSY, passing empty strings as
 * the other two arguments. Both kinds make the same call, so kind does not change the result. Each
 * run acts on whatever getCameraFragment returns at that moment.
 */
package app.liveroom;

import com.fenvidex.liveapp.beauty.StreamLib;

public final class StreamStartTask implements Runnable {
    public final int kind;
    public final AnchorFragment owner;

    public StreamStartTask(AnchorFragment anchorFragment, int i) {
        this.kind = i;
        this.owner = anchorFragment;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0: {
                AnchorFragment fragment = this.owner;
                int i = AnchorFragment.DEFAULT_MODE;
                fragment.getCameraFragment().changeStreamLib(StreamLib.KSY, "", "");
                return;
            }
            default: {
                AnchorFragment fragment = this.owner;
                int i = AnchorFragment.DEFAULT_MODE;
                fragment.getCameraFragment().changeStreamLib(StreamLib.KSY, "", "");
                return;
            }
        }
    }
}
