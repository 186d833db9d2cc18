// Stand-in for Agora RTC 3.x (io.agora.rtc.video): where a user's video is drawn.
package io.agora.rtc.video;

import android.view.View;

public class VideoCanvas {
    public static final int RENDER_MODE_HIDDEN = 1, RENDER_MODE_FIT = 2;
    public View view;
    public int renderMode, uid, mirrorMode;

    public VideoCanvas(View view) { this(view, RENDER_MODE_HIDDEN, 0, 0); }
    public VideoCanvas(View view, int renderMode, int uid) { this(view, renderMode, uid, 0); }
    public VideoCanvas(View view, int renderMode, int uid, int mirrorMode) {
        this.view = view; this.renderMode = renderMode; this.uid = uid; this.mirrorMode = mirrorMode;
    }
}
