/*
 * Plain mutable holder for one audio frame: the sample data, carried as a ByteBuffer and a byte
 * array side by side, plus its format and timestamp.
 */
package io.agora.mediaplayer.data;

import java.nio.ByteBuffer;

public class AudioFrame {
    public byte[] bytes;

    public ByteBuffer buffer;
    public int sampleRataHz;
    public int bytesPerSample;
    public int channelNums;
    public int samplesPerChannel;
    public long timestamp;

    /**
     * Stores each reference as passed, without copying or checking that the two data fields agree.
     */
    public AudioFrame(ByteBuffer buffer, byte[] bytes, int sampleRataHz, int bytesPerSample, int channelNums,
                      int samplesPerChannel, long timestamp) {
        this.buffer = buffer;
        this.sampleRataHz = sampleRataHz;
        this.bytesPerSample = bytesPerSample;
        this.channelNums = channelNums;
        this.samplesPerChannel = samplesPerChannel;
        this.timestamp = timestamp;
        this.bytes = bytes;
    }

    /**
     * Labels the ByteBuffer as samples and leaves out the byte array.
     */
    @Override
    public String toString() {
        return "AudioFrame{" +
                "samples=" + buffer +
                ", sampleRataHz=" + sampleRataHz +
                ", bytesPerSample=" + bytesPerSample +
                ", channelNums=" + channelNums +
                ", samplesPerChannel=" + samplesPerChannel +
                ", timestamp=" + timestamp +
                '}';
    }
}
