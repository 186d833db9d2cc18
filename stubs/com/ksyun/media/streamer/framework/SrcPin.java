// Stand-in for the KSY live streamer (com.ksyun.media.streamer), not served: a frame producer pin; hands frames and formats on to the connected sink pins.
package com.ksyun.media.streamer.framework;

import java.util.ArrayList;
import java.util.List;

public class SrcPin<T extends AVFrameBase> {
    private final List<SinkPin<T>> sinks = new ArrayList<>();
    private Object format;

    public synchronized void connect(SinkPin<T> sink) {
        if (sinks.contains(sink)) return;
        sinks.add(sink);
        sink.onConnected();
        if (format != null) sink.onFormatChanged(format);
    }

    public synchronized boolean isConnected() { return !sinks.isEmpty(); }

    public synchronized void disconnect(boolean recursive) {
        for (SinkPin<T> s : sinks) s.onDisconnect(recursive);
        sinks.clear();
    }

    public synchronized void onFormatChanged(Object format) {
        this.format = format;
        for (SinkPin<T> s : sinks) s.onFormatChanged(format);
    }

    public synchronized void onFrameAvailable(T frame) {
        for (SinkPin<T> s : sinks) s.onFrameAvailable(frame);
    }
}
