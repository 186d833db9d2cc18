// Stand-in for the KSY live streamer (com.ksyun.media.streamer), not served: a one-input texture filter; without GL it passes frames through unchanged.
package com.ksyun.media.streamer.filter.imgtex;

import com.ksyun.media.streamer.framework.AVFrameBase;
import com.ksyun.media.streamer.framework.ImgTexFrame;
import com.ksyun.media.streamer.framework.SinkPin;
import com.ksyun.media.streamer.framework.SrcPin;
import com.ksyun.media.streamer.util.gles.GLRender;
import java.nio.FloatBuffer;

public class ImgTexFilter extends ImgFilterBase {
    protected final GLRender glRender;
    private final SrcPin<ImgTexFrame> srcPin = new SrcPin<>();
    private final SinkPin<ImgTexFrame> sinkPin = new SinkPin<ImgTexFrame>() {
        @Override public void onFormatChanged(Object format) { srcPin.onFormatChanged(format); }
        // Passes on the same frame object untouched; the real filter draws each frame with GL into
        // a new texture, so setMirror and getTexCoords change nothing here.
        @Override public void onFrameAvailable(AVFrameBase frame) { srcPin.onFrameAvailable((ImgTexFrame) frame); }
        @Override public void onDisconnect(boolean recursive) { super.onDisconnect(recursive); if (recursive) release(); }
    };

    public ImgTexFilter(GLRender glRender) { this.glRender = glRender; }

    public boolean mirror;
    public void setMirror(boolean mirror) { this.mirror = mirror; }

    public FloatBuffer getTexCoords() { return null; }
    public SinkPin<ImgTexFrame> getSinkPin() { return sinkPin; }
    @Override public SinkPin<ImgTexFrame> getSinkPin(int index) { return sinkPin; }
    @Override public SrcPin<ImgTexFrame> getSrcPin() { return srcPin; }
    @Override public int getSinkPinNum() { return 1; }
    @Override public void release() { srcPin.disconnect(true); }
}
