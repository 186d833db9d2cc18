/*
 * Invokes the VideoScreenLove's onSingleClick callback when one is set; every mode takes this same
 * path.
 */
package app.live.ui;

import com.fenvidex.liveapp.widget.VideoScreenLove;

public final class VideoScreenLoveTask implements Runnable {
    public final int mode;
    public final VideoScreenLove screen;

    @Override
    public final void run() {
        switch (this.mode) {
            default:
                if (this.screen.getOnSingleClick() != null) this.screen.getOnSingleClick().invoke();
                return;
        }
    }

    public VideoScreenLoveTask(VideoScreenLove videoScreenLove, int i) {
        this.mode = i;
        this.screen = videoScreenLove;
    }
}
