/*
 * Frees a MediaPlayer when playback finishes. It releases the player it was built with, not the
 * one passed to onCompletion. After release, that player cannot be used again.
 */
package app.liveroom;

import android.media.MediaPlayer;

public final class ReleaseOnCompletionListener implements MediaPlayer.OnCompletionListener {
    public final MediaPlayer player;

    public ReleaseOnCompletionListener(MediaPlayer player) {
        this.player = player;
    }

    @Override // android.media.MediaPlayer.OnCompletionListener
    public final void onCompletion(MediaPlayer mediaPlayer) {
        MediaPlayer player = this.player;
        int i = LiveRoomFragment.DEFAULT_PAGE;
        player.release();
    }
}
