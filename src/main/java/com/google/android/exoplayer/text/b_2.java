package com.google.android.exoplayer.text;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.google.android.exoplayer.MediaFormat;
import com.google.android.exoplayer.ParserException;

import subtitles.Subtitle;
import subtitles.SubtitleOutput;

import java.io.IOException;

import sample.InputBuffer;

/**
 * A wrapper to execute the {@link a_2} on the thread of the given looper.
 */
public final class b_2 implements Handler.Callback {

    /**
     * Messages sent to this handler are processed on the looper passed to the constructor, not on
     * the caller's thread.
     */
    public final Handler b;
    public final a_2 a;
    // Parser state shared between the calling thread and the handler thread.
    public SubtitleOutput e;
    public IOException f;
    public RuntimeException g;
    // Offset state taken from the last format message.
    public boolean h;
    public long i;
    public boolean d;
    // Only results for this buffer are kept.
    public InputBuffer c;

    public b_2(Looper looper, a_2 parser) {
        b = new Handler(looper, this);
        this.a = parser;
        a();
    }

    /**
     * Swapping in a fresh buffer makes any parse already queued for the old buffer drop its result
     * when it finishes.
     */
    public synchronized void a() {
        c = new InputBuffer(1);
        d = false;
        e = null;
        f = null;
        g = null;
    }

    /**
     * Returns the last result or rethrows its error once, then clears all three fields, so a
     * second call returns null until another parse completes.
     */
    public synchronized SubtitleOutput b() throws IOException {
        try {
            if (f != null) {
                throw f;
            }

            if (g != null) {
                throw g;
            }

            return e;
        } finally {
            e = null;
            f = null;
            g = null;
        }
    }

    @Override
    public boolean handleMessage(Message msg) {
        switch (msg.what) {
            case 0:
                MediaFormat format = (MediaFormat) msg.obj;
                // Long.MAX_VALUE means the format carries no offset; the stored offset is then 0.
                h = format.v == Long.MAX_VALUE;
                i = h ? 0L : format.v;
                break;
            case 1:
                Subtitle subtitle = null;
                ParserException parserException = null;
                RuntimeException runtimeException = null;

                // arg1 holds the high and arg2 the low 32 bits of the time.
                long timeUs = ((long) msg.arg1 << 32) | (msg.arg2 & 0xFFFFFFFFL);
                InputBuffer inputBuffer = (InputBuffer) msg.obj;

                try {
                    // Parsing always starts at index 0 of the backing array and reads exactly size
                    // bytes.
                    subtitle = a.b(inputBuffer.data.array(), 0, inputBuffer.size);
                } catch (ParserException e) {
                    parserException = e;
                } catch (RuntimeException e) {
                    runtimeException = e;
                }

                synchronized (this) {
                    // A parse that finishes after a() has replaced the buffer fails this check, so
                    // its result and errors are discarded.
                    if (this.c == inputBuffer) {
                        this.e = new SubtitleOutput(subtitle, h, timeUs, i);
                        this.f = parserException;
                        this.g = runtimeException;
                        // The pending flag is cleared only when the result is kept.
                        this.d = false;
                    }
                }

                break;
        }
        return true;
    }

}
