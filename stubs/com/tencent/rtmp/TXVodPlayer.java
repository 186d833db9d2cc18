// Stand-in for Tencent LiteAV (com.tencent.rtmp): VOD player; decodes nothing, keeps its state and sends the play events.
package com.tencent.rtmp;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import com.tencent.rtmp.ui.TXCloudVideoView;

public class TXVodPlayer {
    private final Handler main = new Handler(Looper.getMainLooper());
    private ITXVodPlayListener listener;
    private TXCloudVideoView view;
    private String url;
    private boolean playing, loop, autoPlay = true, mute;
    private int renderMode;

    public TXVodPlayer(Context context) {}

    public void setPlayerView(TXCloudVideoView v) { view = v; }
    public TXCloudVideoView getPlayerView() { return view; }
    public void setVodListener(ITXVodPlayListener l) { listener = l; }
    public void setLoop(boolean b) { loop = b; }
    public boolean isLoop() { return loop; }
    public void setAutoPlay(boolean b) { autoPlay = b; }
    public void setMute(boolean b) { mute = b; }
    public boolean isMute() { return mute; }
    public void setRenderMode(int mode) { renderMode = mode; }
    public boolean isPlaying() { return playing; }
    public String getUrl() { return url; }
    public float getDuration() { return 0; }
    public float getCurrentPlaybackTime() { return 0; }
    public void seek(float time) {}

    /** Sends prepared, then (with auto play) first frame and begin; a non-looping play then ends. */
    public int startVodPlay(String url) {
        if (url == null || url.isEmpty()) return -1;
        this.url = url;
        event(TXLiveConstants.PLAY_EVT_VOD_PLAY_PREPARED);
        if (autoPlay) resume();
        return 0;
    }

    public void resume() {
        if (url == null || playing) return;
        playing = true;
        event(TXLiveConstants.PLAY_EVT_RCV_FIRST_I_FRAME);
        event(TXLiveConstants.PLAY_EVT_PLAY_BEGIN);
        if (!loop) main.post(() -> {
            if (playing) { playing = false; fire(TXLiveConstants.PLAY_EVT_PLAY_END); }
        });
    }

    public void pause() { playing = false; }

    public int stopPlay(boolean clearLastFrame) {
        playing = false;
        url = null;
        main.removeCallbacksAndMessages(null);
        return 0;
    }

    private void event(int e) { main.post(() -> fire(e)); }

    private void fire(int e) { if (listener != null) listener.onPlayEvent(this, e, new Bundle()); }
}
