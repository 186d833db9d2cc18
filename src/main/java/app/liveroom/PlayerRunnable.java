/*
 * Runs one player step on an AgoraPlayerFragment, chosen by kind. Kind 0 plays the fragment's
 * video URL. Kind 1 hides the loading layout and resets its alpha. Any other kind stops the media
 * player kit if there is one and then plays with a null URL.
 */
package app.liveroom;

import android.widget.FrameLayout;

import com.lxj.androidktx.core.ViewExtKt;

public final class PlayerRunnable implements Runnable {

    public final AgoraPlayerFragment owner;
    public final int kind;

    public PlayerRunnable(AgoraPlayerFragment owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0:
                //播放默认视频
                owner.playVideo(owner.getVideoUrl(), false);
                break;
            case 1:
                FrameLayout loadingLayout = null;
                // The binding or its loading layout may be null; then both steps are skipped.
                if (owner.get_binding() != null && owner.get_binding().liveLoading != null) {
                    ViewExtKt.gone(owner.get_binding().liveLoading);
                }
                if (owner.get_binding() != null && owner.get_binding().liveLoading != null) {
                    loadingLayout = owner.get_binding().liveLoading;
                }
                if (loadingLayout != null) {
                    // Alpha goes back to 1 after hiding, so the next time the layout is made
                    // visible it is fully opaque.
                    loadingLayout.setAlpha(1.0f);
                }

                break;
            default:
                // The current player is stopped before the null-URL play starts.
                if (owner.getMediaPlayerKit() != null)
                    owner.getMediaPlayerKit().stop();
                //播放默认视频
                owner.playVideo(null, false);
                break;
        }
    }
}
