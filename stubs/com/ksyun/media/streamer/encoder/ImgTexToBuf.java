// Stand-in for the KSY live streamer (com.ksyun.media.streamer), not served: texture-to-buffer converter; without GL each texture frame yields a blank YUV 4:2:0 buffer of its size.
package com.ksyun.media.streamer.encoder;

import com.ksyun.media.streamer.framework.AVFrameBase;
import com.ksyun.media.streamer.framework.ImgBufFormat;
import com.ksyun.media.streamer.framework.ImgBufFrame;
import com.ksyun.media.streamer.framework.ImgTexFormat;
import com.ksyun.media.streamer.framework.ImgTexFrame;
import com.ksyun.media.streamer.framework.SinkPin;
import com.ksyun.media.streamer.framework.SrcPin;
import com.ksyun.media.streamer.util.gles.GLRender;
import java.nio.ByteBuffer;

public class ImgTexToBuf {
    public interface ErrorListener {
        void onError(ImgTexToBuf converter, int error);
    }

    public final SrcPin<ImgBufFrame> mSrcPin = new SrcPin<>();
    public final SinkPin<ImgTexFrame> mSinkPin = new SinkPin<ImgTexFrame>() {
        @Override public void onFormatChanged(Object format) {
            ImgTexFormat f = (ImgTexFormat) format;
            mSrcPin.onFormatChanged(new ImgBufFormat(colorFormat, f.width, f.height));
        }

        @Override public void onFrameAvailable(AVFrameBase f) {
            ImgTexFrame frame = (ImgTexFrame) f;
            int w = frame.format.width, h = frame.format.height;
            // Reads no pixels, so the buffer stays all zero at w*h*3/2 bytes (a 720x1280 frame
            // gives 921,600 * 3 / 2 = 1,382,400); the real converter copies the texture's image
            // into it.
            mSrcPin.onFrameAvailable(new ImgBufFrame(new ImgBufFormat(colorFormat, w, h), ByteBuffer.allocate(w * h * 3 / 2), frame.pts));
        }
    };
    public ErrorListener errorListener;
    public int colorFormat;

    public ImgTexToBuf(GLRender glRender) {}

    public void setErrorListener(ErrorListener l) { errorListener = l; }
    public void setOutputColorFormat(int format) { colorFormat = format; }
}
