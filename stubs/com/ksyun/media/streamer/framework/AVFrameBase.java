// Stand-in for the KSY live streamer (com.ksyun.media.streamer), not served: a media frame.
package com.ksyun.media.streamer.framework;

public class AVFrameBase {
    public long pts;
}
