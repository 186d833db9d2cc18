// Stand-in for android-gif-drawable's GifDrawable (pl.droidsonroids.gif), whose native decoder cannot load on the JVM host:
// Glide's gifdecoder (GifHeaderParser, StandardGifDecoder) reads the GIF's frames, their delays, its loop count and the
// frame bitmaps; the frames play for their delays, as many loops as its NETSCAPE2.0 extension says (none: one, 0: without
// end), and each loop's end reaches the listeners on the main looper.
package pl.droidsonroids.gif;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import com.bumptech.glide.gifdecoder.GifDecoder;
import com.bumptech.glide.gifdecoder.GifHeader;
import com.bumptech.glide.gifdecoder.GifHeaderParser;
import com.bumptech.glide.gifdecoder.StandardGifDecoder;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPoolAdapter;
import com.bumptech.glide.load.resource.gif.GifBitmapProvider;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class GifDrawable extends Drawable {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
    private final List<AnimationListener> listeners = new CopyOnWriteArrayList<>();
    private final Runnable frameEnd = this::frameEnded;
    private final StandardGifDecoder decoder;
    private final int loopCount;
    private Bitmap frame;
    private int loop;
    private boolean running;

    /** The GIF in [buffer] (from 0 to its limit). */
    public GifDrawable(ByteBuffer buffer) throws IOException {
        GifHeader header = new GifHeaderParser().setData(buffer).parseHeader();
        if (header.getStatus() != GifDecoder.STATUS_OK || header.getNumFrames() == 0) throw new IOException("not a GIF");
        decoder = new StandardGifDecoder(new GifBitmapProvider(new BitmapPoolAdapter()), header, buffer);
        int netscape = decoder.getNetscapeLoopCount();
        loopCount = netscape == GifHeader.NETSCAPE_LOOP_COUNT_DOES_NOT_EXIST ? 1 : netscape;
        decoder.advance();
        frame = decoder.getNextFrame();
        if (frame == null) throw new IOException("GIF: first frame not decoded");
        start();
    }

    public void addAnimationListener(AnimationListener listener) {
        listeners.add(listener);
    }

    /** Plays on from the frame it shows; a GIF of one frame, or one whose loops are played, does not animate. */
    public void start() {
        if (running || decoder.getFrameCount() < 2 || loopCount != 0 && loop >= loopCount) return;
        running = true;
        MAIN.postDelayed(frameEnd, decoder.getNextDelay());
    }

    public void stop() {
        running = false;
        MAIN.removeCallbacks(frameEnd);
    }

    /** The shown frame's delay is over: the next frame, and after the last one a loop's end (the last loop stays on it). */
    private void frameEnded() {
        running = false;
        boolean loopEnd = decoder.getCurrentFrameIndex() == decoder.getFrameCount() - 1;
        int ended = loop;
        if (loopEnd) loop++;
        if (!loopEnd || loopCount == 0 || loop < loopCount) {
            decoder.advance();
            frame = decoder.getNextFrame();
            invalidateSelf();
            start();
        }
        if (loopEnd) for (AnimationListener l : listeners) l.onAnimationCompleted(ended);
    }

    /** Hidden, it stops; shown again, it plays on (from the first frame of the first loop when [restart]). */
    @Override
    public boolean setVisible(boolean visible, boolean restart) {
        boolean changed = super.setVisible(visible, restart);
        if (visible) {
            if (restart) {
                stop();
                loop = 0;
                decoder.resetFrameIndex();
                decoder.advance();
                frame = decoder.getNextFrame();
                invalidateSelf();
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
        return decoder.getWidth();
    }

    @Override
    public int getIntrinsicHeight() {
        return decoder.getHeight();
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
