/*
 * Starts playback once the player is prepared. It first clears the view's completed flag so
 * drawFrame renders again and mutes if requested, then notifies onStart.
 */
package com.fenvidex.liveapp.tool.giftplayer;

import tv.danmaku.ijk.media.player.IMediaPlayer;

public class PreparedListener implements IMediaPlayer.OnPreparedListener {

    public final Mp4GiftPlayView2 view;

    public PreparedListener(Mp4GiftPlayView2 view) {
        this.view = view;
    }

    @Override
    public void onPrepared(IMediaPlayer mp) {
        view.completed = false;
        if (view.mMute) {
            mp.setVolume(0, 0);
        }
        mp.start();
        if (view.mVideoListener != null) {
            view.mVideoListener.onStart();
        }
    }
}
