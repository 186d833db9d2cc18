/*
 * Plain mutable holder for one video frame: pixel data as both a ByteBuffer and a byte array, with
 * format code, stride, size, rotation and timestamp.
 */
package io.agora.mediaplayer.data;

import java.nio.ByteBuffer;

public class VideoFrame {
    public int format;
    public ByteBuffer buffer;
    public int stride;
    public int height;
    public int width;
    public int rotation;
    public long timestamp;

    public byte[] bytes;

    /**
     * Argument order is stride, height, width; each value and reference is stored as given,
     * unchecked.
     */
    public VideoFrame(int format, ByteBuffer buffer, byte[] bytes, int stride, int height, int width, int rotation, long timestamp) {
        this.format = format;
        this.buffer = buffer;
        this.stride = stride;
        this.height = height;
        this.width = width;
        this.rotation = rotation;
        this.timestamp = timestamp;
        this.bytes = bytes;
    }

    /**
     * Prints every field except the byte array.
     */
    @Override
    public String toString() {
        return "VideoFrame{" +
                "format=" + format +
                ", buffer=" + buffer +
                ", stride=" + stride +
                ", height=" + height +
                ", width=" + width +
                ", rotation=" + rotation +
                ", timestamp=" + timestamp +
                '}';
    }
}
