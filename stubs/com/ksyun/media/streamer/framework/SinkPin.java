// Stand-in for the KSY live streamer (com.ksyun.media.streamer), not served: a frame consumer pin.
package com.ksyun.media.streamer.framework;

public abstract class SinkPin<T extends AVFrameBase> {
    private boolean connected;

    public synchronized void onConnected() { connected = true; }
    public synchronized boolean isConnected() { return connected; }
    public abstract void onFormatChanged(Object format);
    public abstract void onFrameAvailable(AVFrameBase frame);
    public void onDisconnect(boolean recursive) { connected = false; }
}
