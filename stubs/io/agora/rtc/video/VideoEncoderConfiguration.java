// Stand-in for Agora RTC 3.x (io.agora.rtc.video): encoder settings.
package io.agora.rtc.video;

public class VideoEncoderConfiguration {
    public static class VideoDimensions {
        public int width, height;
        public VideoDimensions(int width, int height) { this.width = width; this.height = height; }
    }

    /**
     * This has no getValue(). In the SDK each constant carries its frame rate, such as 15 for
     * FRAME_RATE_FPS_15.
     */
    public enum FRAME_RATE { FRAME_RATE_FPS_1, FRAME_RATE_FPS_7, FRAME_RATE_FPS_10, FRAME_RATE_FPS_15, FRAME_RATE_FPS_24, FRAME_RATE_FPS_30, FRAME_RATE_FPS_60 }

    public enum ORIENTATION_MODE { ORIENTATION_MODE_ADAPTIVE, ORIENTATION_MODE_FIXED_LANDSCAPE, ORIENTATION_MODE_FIXED_PORTRAIT }

    public static final VideoDimensions VD_424x240 = new VideoDimensions(424, 240), VD_640x360 = new VideoDimensions(640, 360);

    public VideoDimensions dimensions;
    public FRAME_RATE frameRate;
    public int bitrate;
    public ORIENTATION_MODE orientationMode;

    public VideoEncoderConfiguration(VideoDimensions dimensions, FRAME_RATE frameRate, int bitrate, ORIENTATION_MODE orientationMode) {
        this.dimensions = dimensions; this.frameRate = frameRate; this.bitrate = bitrate; this.orientationMode = orientationMode;
    }
}
