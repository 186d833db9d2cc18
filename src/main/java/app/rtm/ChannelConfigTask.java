package app.rtm;

import async.DeferredResult;

/** Joins a channel, completing the given deferred result. */
public final class ChannelConfigTask implements Runnable {
    /**
     * The mode does not change behaviour. Every mode joins the channel on the shared RTM instance
     * with the given deferred result.
     */
    public final int mode;
    public final String channel;
    public final DeferredResult config;

    @Override
    public final void run() {
        switch (this.mode) {
            case 0: {
                String channel = this.channel;
                DeferredResult deff = this.config;
                // Completing the deferred result is left to joinChannel.
                RtmViewModel.joinChannel(RtmViewModel.rtmInstance, channel, deff);
                return;
            }
            default: {
                String channel2 = this.channel;
                DeferredResult it = this.config;
                RtmViewModel.joinChannel(RtmViewModel.rtmInstance, channel2, it);
                return;
            }
        }
    }

    public ChannelConfigTask(String channel, DeferredResult deferred, int mode) {
        this.mode = mode;
        this.channel = channel;
        this.config = deferred;
    }
}
