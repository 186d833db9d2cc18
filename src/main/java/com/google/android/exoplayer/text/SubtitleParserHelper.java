package com.google.android.exoplayer.text;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.google.android.exoplayer.MediaFormat;
import com.google.android.exoplayer.ParserException;

import java.io.IOException;

import com.google.android.exoplayer.SampleHolder;

/**
 * A wrapper to execute the {@link SubtitleParser} on the thread of the given looper.
 */
public final class SubtitleParserHelper implements Handler.Callback {

    /**
     * Messages sent to this handler are processed on the looper passed to the constructor, not on
     * the caller's thread.
     */
    public final Handler handler;
    public final SubtitleParser parser;
    // Parser state shared between the calling thread and the handler thread.
    public PlayableSubtitle result;
    public IOException error;
    public RuntimeException runtimeError;
    // Offset state taken from the last format message.
    public boolean subtitlesAreRelative;
    public long subtitleOffsetUs;
    public boolean parsing;
    // Only results for this buffer are kept.
    public SampleHolder sampleHolder;

    public SubtitleParserHelper(Looper looper, SubtitleParser parser) {
        handler = new Handler(looper, this);
        this.parser = parser;
        flush();
    }

    /**
     * Swapping in a fresh buffer makes any parse already queued for the old buffer drop its result
     * when it finishes.
     */
    public synchronized void flush() {
        sampleHolder = new SampleHolder(1);
        parsing = false;
        result = null;
        error = null;
        runtimeError = null;
    }

    /**
     * Returns the last result or rethrows its error once, then clears all three fields, so a
     * second call returns null until another parse completes.
     */
    public synchronized PlayableSubtitle getAndClearResult() throws IOException {
        try {
            if (error != null) {
                throw error;
            }

            if (runtimeError != null) {
                throw runtimeError;
            }

            return result;
        } finally {
            result = null;
            error = null;
            runtimeError = null;
        }
    }

    @Override
    public boolean handleMessage(Message msg) {
        switch (msg.what) {
            case 0:
                MediaFormat format = (MediaFormat) msg.obj;
                // Long.MAX_VALUE means the format carries no offset; the stored offset is then 0.
                subtitlesAreRelative = format.subsampleOffsetUs == Long.MAX_VALUE;
                subtitleOffsetUs = subtitlesAreRelative ? 0L : format.subsampleOffsetUs;
                break;
            case 1:
                Subtitle subtitle = null;
                ParserException parserException = null;
                RuntimeException runtimeException = null;

                // arg1 holds the high and arg2 the low 32 bits of the time.
                long timeUs = ((long) msg.arg1 << 32) | (msg.arg2 & 0xFFFFFFFFL);
                SampleHolder inputBuffer = (SampleHolder) msg.obj;

                try {
                    // Parsing always starts at index 0 of the backing array and reads exactly size
                    // bytes.
                    subtitle = parser.parse(inputBuffer.data.array(), 0, inputBuffer.size);
                } catch (ParserException e) {
                    parserException = e;
                } catch (RuntimeException e) {
                    runtimeException = e;
                }

                synchronized (this) {
                    // A parse that finishes after flush() has replaced the buffer fails this check, so
                    // its result and errors are discarded.
                    if (this.sampleHolder == inputBuffer) {
                        this.result = new PlayableSubtitle(subtitle, subtitlesAreRelative, timeUs, subtitleOffsetUs);
                        this.error = parserException;
                        this.runtimeError = runtimeException;
                        // The pending flag is cleared only when the result is kept.
                        this.parsing = false;
                    }
                }

                break;
        }
        return true;
    }

}
