// Stand-in for Agora RTC 3.x (io.agora.rtc.live): CDN transcoding settings.
package io.agora.rtc.live;

public class LiveTranscoding {
    public int width = 360, height = 640, videoBitrate = 400, videoFramerate = 15;
}
