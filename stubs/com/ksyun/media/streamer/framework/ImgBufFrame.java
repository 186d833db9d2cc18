// Stand-in for the KSY live streamer (com.ksyun.media.streamer), not served: an image buffer frame.
package com.ksyun.media.streamer.framework;

import java.nio.ByteBuffer;

public class ImgBufFrame extends AVFrameBase {
    public final ImgBufFormat format;
    public final ByteBuffer buf;

    public ImgBufFrame(ImgBufFormat format, ByteBuffer buf, long pts) { this.format = format; this.buf = buf; this.pts = pts; }
}
