// Stand-in for the KSY live streamer (com.ksyun.media.streamer), not served: a texture frame's format.
package com.ksyun.media.streamer.framework;

public class ImgTexFormat {
    public final int colorFormat, width, height;

    public ImgTexFormat(int colorFormat, int width, int height) { this.colorFormat = colorFormat; this.width = width; this.height = height; }
}
