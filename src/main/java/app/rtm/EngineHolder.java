/*
 * Camera-view frame-available and EGL-context handler type that keeps the given
 * AgoraStreamerWrapper in its final engine field.
 */
package app.rtm;

import com.fenvidex.liveapp.agora.AgoraStreamerWrapper;
import com.fenvidex.liveapp.agora.MagicCameraViewEx;

public final class EngineHolder implements
        MagicCameraViewEx.FrameAvailableHandler,
        MagicCameraViewEx.EglContextHandler {
    public final AgoraStreamerWrapper engine;

    public EngineHolder(AgoraStreamerWrapper agoraStreamerWrapper, int mode) {
        this.engine = agoraStreamerWrapper;
    }
}
