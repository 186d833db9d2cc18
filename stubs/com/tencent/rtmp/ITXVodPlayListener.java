// Stand-in for Tencent LiteAV (com.tencent.rtmp): the VOD player listener.
package com.tencent.rtmp;

import android.os.Bundle;

public interface ITXVodPlayListener {
    void onPlayEvent(TXVodPlayer player, int event, Bundle param);
    void onNetStatus(TXVodPlayer player, Bundle status);
}
