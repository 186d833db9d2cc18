// Stand-in for android-gif-drawable's GifDrawable (pl.droidsonroids.gif), whose native decoder cannot load on the JVM host:
// the first frame is decoded by the platform (BitmapFactory) and shown still; the GIF plays for its frames' delays, as many
// loops as its NETSCAPE2.0 extension says (none: one, 0: without end), and each loop's end reaches the listeners on the main looper.
package pl.droidsonroids.gif;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class GifDrawable extends Drawable {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
    private final List<AnimationListener> listeners = new CopyOnWriteArrayList<>();
    private final Runnable loopEnd = this::loopEnded;
    private final Bitmap frame;
    private int frames, duration, loopCount = 1, loop;
    private boolean running;

    /** The GIF in [buffer] (from 0 to its limit). */
    public GifDrawable(ByteBuffer buffer) throws IOException {
        this(bytes(buffer));
    }

    GifDrawable(byte[] gif) throws IOException {
        parse(gif);
        frame = BitmapFactory.decodeByteArray(gif, 0, gif.length);
        if (frame == null) throw new IOException("GIF: first frame not decoded");
        start();
    }

    private static byte[] bytes(ByteBuffer buffer) {
        ByteBuffer b = buffer.duplicate();
        b.position(0);
        byte[] a = new byte[b.remaining()];
        b.get(a);
        return a;
    }

    private static int u16(byte[] b, int i) {
        return (b[i] & 0xff) | (b[i + 1] & 0xff) << 8;
    }

    /** The blocks of [b]: frames, their delays (under 20 ms: 100 ms) and the loop count. */
    private void parse(byte[] b) throws IOException {
        if (b.length < 13 || !new String(b, 0, 3, StandardCharsets.ISO_8859_1).equals("GIF")) throw new IOException("not a GIF");
        try {
            int i = 13 + ((b[10] & 0x80) != 0 ? 3 << ((b[10] & 7) + 1) : 0), delay = 0;
            while (i < b.length) {
                int type = b[i++] & 0xff;
                if (type == 0x3B) break;
                if (type == 0x21) {
                    int label = b[i++] & 0xff;
                    if (label == 0xF9) delay = u16(b, i + 2) * 10;
                    if (label == 0xFF && b[i] == 11 && new String(b, i + 1, 11, StandardCharsets.ISO_8859_1).equals("NETSCAPE2.0"))
                        loopCount = u16(b, i + 14);
                } else if (type == 0x2C) {
                    int flags = b[i + 8];
                    i += 10 + ((flags & 0x80) != 0 ? 3 << ((flags & 7) + 1) : 0);
                    frames++;
                    duration += delay < 20 ? 100 : delay;
                    delay = 0;
                } else {
                    throw new IOException("GIF: unknown block " + type);
                }
                for (int n; (n = b[i++] & 0xff) != 0; ) i += n;
            }
        } catch (IndexOutOfBoundsException e) {
            throw new IOException("GIF truncated", e);
        }
    }

    public void addAnimationListener(AnimationListener listener) {
        listeners.add(listener);
    }

    /** Plays on from the loop it is in; a GIF of one frame does not animate. */
    public void start() {
        if (running || frames < 2) return;
        running = true;
        MAIN.postDelayed(loopEnd, duration);
    }

    public void stop() {
        running = false;
        MAIN.removeCallbacks(loopEnd);
    }

    private void loopEnded() {
        running = false;
        int ended = loop++;
        if (loopCount == 0 || loop < loopCount) start();
        invalidateSelf();
        for (AnimationListener l : listeners) l.onAnimationCompleted(ended);
    }

    /** Hidden, it stops; shown again, it plays on (from the first loop when [restart]). */
    @Override
    public boolean setVisible(boolean visible, boolean restart) {
        boolean changed = super.setVisible(visible, restart);
        if (visible) {
            if (restart) {
                stop();
                loop = 0;
                start();
            } else if (changed) {
                start();
            }
        } else if (changed) {
            stop();
        }
        return changed;
    }

    @Override
    public void draw(Canvas canvas) {
        canvas.drawBitmap(frame, null, getBounds(), paint);
    }

    @Override
    public int getIntrinsicWidth() {
        return frame.getWidth();
    }

    @Override
    public int getIntrinsicHeight() {
        return frame.getHeight();
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
