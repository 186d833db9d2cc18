/*
 * Runnable that passes a channel name and a completable deferred to
 * RtmViewModel.INSTANCE.joinChannel when it runs, so the join can be posted to another thread and
 * its result awaited through the deferred.
 */
package app.rtm;

import kotlinx.coroutines.CompletableDeferred;

/** Joins a channel, completing the given deferred result. */
public final class ChannelConfigTask implements Runnable {
    public final int mode;
    public final String channel;
    public final CompletableDeferred config;

    @Override
    public final void run() {
        // Both branches make the same joinChannel call, so every mode value gives the same result.
        switch (this.mode) {
            case 0: {
                String channel = this.channel;
                CompletableDeferred deff = this.config;
                RtmViewModel.INSTANCE.joinChannel(channel, deff);
                return;
            }
            default: {
                String channel2 = this.channel;
                CompletableDeferred it = this.config;
                RtmViewModel.INSTANCE.joinChannel(channel2, it);
                return;
            }
        }
    }

    public ChannelConfigTask(String channel, CompletableDeferred deferred, int mode) {
        this.mode = mode;
        this.channel = channel;
        this.config = deferred;
    }
}
