// Stand-in for Tencent LiteAV (com.tencent.rtmp): VOD player. Its licence (TXLiveBase) is always refused, so it loads and plays nothing and sends no play events.
package com.tencent.rtmp;

import android.content.Context;
import com.tencent.rtmp.ui.TXCloudVideoView;

public class TXVodPlayer {
    /** What a play call answers without a valid licence. */
    static final int ERR_LICENCE = -5;
    private ITXVodPlayListener listener;
    private TXCloudVideoView view;
    private String url;
    private boolean loop, autoPlay = true;

    public TXVodPlayer(Context context) {}

    public void setPlayerView(TXCloudVideoView v) { view = v; }
    public void setVodListener(ITXVodPlayListener l) { listener = l; }
    public void setLoop(boolean b) { loop = b; }
    public void setAutoPlay(boolean b) { autoPlay = b; }

    /** Without a licence nothing is loaded: no prepared, first frame or begin event, and the licence error is answered. */
    public int startVodPlay(String url) {
        if (url == null || url.isEmpty()) return -1;
        this.url = url;
        return ERR_LICENCE;
    }

    /** Nothing was loaded, so nothing plays. */
    public void resume() {}

    public void pause() {}

    public int stopPlay(boolean clearLastFrame) {
        url = null;
        return 0;
    }
}
