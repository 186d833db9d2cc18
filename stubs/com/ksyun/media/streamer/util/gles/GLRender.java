// Stand-in for the KSY live streamer (com.ksyun.media.streamer), not served: the GL render thread; there is no GL here, so it stays idle and queued events are kept, not run.
package com.ksyun.media.streamer.util.gles;

import java.util.ArrayList;
import java.util.List;

public class GLRender {
    public static final int STATE_IDLE = 0, STATE_READY = 1, STATE_RELEASED = 2;
    public final List<GLRenderListener> listeners = new ArrayList<>();
    public final List<Runnable> queued = new ArrayList<>();
    private final FboManager fboManager = new FboManager();

    public interface GLRenderListener {
        void onReady();
        void onSizeChanged(int width, int height);
        void onDrawFrame();
        void onReleased();
    }

    public int getState() { return STATE_IDLE; }
    public FboManager getFboManager() { return fboManager; }
    public void queueEvent(Runnable r) { queued.add(r); }
    public void addListener(GLRenderListener l) { if (!listeners.contains(l)) listeners.add(l); }
    public void removeListener(GLRenderListener l) { listeners.remove(l); }
}
