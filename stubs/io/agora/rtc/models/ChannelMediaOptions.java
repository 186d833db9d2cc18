// Stand-in for Agora RTC 3.x (io.agora.rtc.models): join options.
package io.agora.rtc.models;

public class ChannelMediaOptions {
    public boolean autoSubscribeAudio = true, autoSubscribeVideo = true, publishLocalAudio = true, publishLocalVideo = true;
}
