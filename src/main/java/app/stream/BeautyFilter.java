/*
 * Inserts a beauty-processing stage into the streamer's texture pipeline. Incoming textures pass
 * through a vertical-flip filter whose output reaches InputTexPin. For each frame, that pin sends
 * the texture to a texture-to-buffer converter and waits on frameReady until BufferSinkPin has
 * copied the converted bytes into one of two reusable arrays. It then hands the texture and those
 * bytes to the beauty renderer and forwards the result on outPin. The GL listener, release() and
 * the queued tasks reset the locked framebuffer texture and the byte arrays, so the next frame
 * reacquires and reallocates them.
 */
package app.stream;

import android.content.Context;
import android.opengl.GLES20;
import android.opengl.Matrix;
import android.os.ConditionVariable;
import android.os.Handler;

import beauty.BeautyProcessor;

import com.ksyun.media.streamer.encoder.ImgTexToBuf;
import com.ksyun.media.streamer.filter.imgtex.ImgFilterBase;
import com.ksyun.media.streamer.framework.AVFrameBase;
import com.ksyun.media.streamer.framework.ImgBufFrame;
import com.ksyun.media.streamer.framework.ImgTexFormat;
import com.ksyun.media.streamer.framework.ImgTexFrame;
import com.ksyun.media.streamer.framework.SinkPin;
import com.ksyun.media.streamer.framework.SrcPin;
import com.ksyun.media.streamer.util.gles.GLRender;

import license.LicenseChecker;

import java.nio.Buffer;
import java.util.concurrent.LinkedBlockingDeque;

public class BeautyFilter extends ImgFilterBase {
    public final BeautyProcessor mediaKit;
    public GLRender render;
    /**
     * Framebuffer texture locked from the FBO manager on the first processed frame; -1 means none
     * is held, and release or a GL restart sets it back to -1.
     */
    public int fboTexture = -1;
    public int fboId = -1;

    /**
     * Viewport saved before drawing into the framebuffer and restored afterwards, so later drawing
     * on the render thread keeps its own viewport.
     */
    public final int[] savedViewport = new int[4];
    public ImgBufFrame lastBuf;

    /**
     * Two arrays used alternately by BufferSinkPin; bufQueue holds whichever of them carry bytes
     * not yet taken by InputTexPin, and bufLock guards the arrays, the queue and lastBuf.
     */
    public byte[] frameBufA = null;
    public byte[] frameBufB = null;
    public LinkedBlockingDeque<byte[]> bufQueue = new LinkedBlockingDeque<byte[]>();
    public final Object bufLock = new Object();
    public final VFlipTexFilter sinkPinHolder;
    public final float[] texMatrix;
    public final ImgTexToBuf yuvConverter;
    /**
     * Starts open; InputTexPin closes it before each conversion, and BufferSinkPin or the
     * converter's error listener opens it again.
     */
    public final ConditionVariable frameReady = new ConditionVariable(true);

    public final SrcPin<ImgTexFrame> outPin = new SrcPin<>();

    public BeautyFilter(Context ctx, GLRender glRender) {
        new Handler();
        LicenseChecker.check(ctx);
        render = glRender;
        mediaKit = BeautyProcessor.getInstance(ctx);
        render.addListener(renderListener);
        sinkPinHolder = new VFlipTexFilter(render);
        BufferSinkPin bufferPin = new BufferSinkPin();
        InputTexPin inputTexPin = new InputTexPin();

        // Flipped textures from the flip filter arrive at InputTexPin, which drives the whole
        // per-frame path.
        sinkPinHolder.getSrcPin().connect(inputTexPin);

        // Builds a matrix that maps texture y to 1 - y (scale by -1, then translate by 1), so y =
        // 0 becomes 1 and y = 1 becomes 0; it is attached to every output frame.
        texMatrix = new float[16];
        Matrix.setIdentityM(texMatrix, 0);
        Matrix.translateM(texMatrix, 0, 0, 1, 0);
        Matrix.scaleM(texMatrix, 0, 1, -1, 1);

        // YUV converter
        yuvConverter = new ImgTexToBuf(glRender);
        yuvConverter.setErrorListener(new ImgTexToBuf.ErrorListener() {
            @Override
            public void onError(ImgTexToBuf imgTexToBuf, int i) {
                // conversion errors release the thread waiting for the buffer
                frameReady.open();
            }
        });
        yuvConverter.setOutputColorFormat(3);
        // Converted byte frames go to BufferSinkPin, which fills the arrays that InputTexPin waits
        // for.
        yuvConverter.mSrcPin.connect(bufferPin);
    }

    @Override
    public SinkPin<ImgTexFrame> getSinkPin(int i) {
        // Every index returns the flip filter's sink, so both advertised pins feed the same path.
        return sinkPinHolder.getSinkPin();
    }

    @Override
    public SrcPin<ImgTexFrame> getSrcPin() {
        return outPin;
    }

    @Override
    public void release() {
        // Disconnects downstream first, so no further frames are forwarded while resources are
        // torn down.
        outPin.disconnect(true);
        if (fboTexture != -1) {
            render.getFboManager().unlock(fboTexture);
            fboTexture = -1;
        }
        if (mediaKit != null && mediaKit.renderer != null) {
            // Queued on the render thread, where BeautyReleaseTask releases the processor and
            // clears the arrays.
            render.queueEvent(new BeautyReleaseTask(this));
        }
        render.removeListener(renderListener);
    }

    @Override
    public int getSinkPinNum() {
        return 2;
    }

    public final GLRender.GLRenderListener renderListener = new GLRender.GLRenderListener() {
        @Override
        public void onReady() {
            // Drops the old texture id, so the next processed frame locks a fresh framebuffer
            // texture.
            fboTexture = -1;
            if (mediaKit.renderer != null) {
                render.queueEvent(new BeautyEnableTask(BeautyFilter.this));
            }
        }

        @Override
        public void onSizeChanged(int width, int height) {
        }

        @Override
        public void onDrawFrame() {
        }

        @Override
        public void onReleased() {

            if (fboTexture != -1) {
                render.getFboManager().unlock(fboTexture);
                fboTexture = -1;
            }


            // Clearing the arrays makes BufferSinkPin reallocate them, sized from the next frame.
            frameBufA = null;
            frameBufB = null;
            lastBuf = null;
        }
    };

    public class InputTexPin extends SinkPin<ImgTexFrame> {

        @Override
        public synchronized void onConnected() {
            super.onConnected();
            // Marks the renderer ready as soon as the flip filter connects to this pin.
            mediaKit.renderer.setReady(true);
        }

        @Override
        public void onDisconnect(boolean recursive) {
            if (recursive)
                BeautyFilter.this.release();
        }

        @Override
        public void onFormatChanged(Object obj) {
            if (yuvConverter != null)
                yuvConverter.mSinkPin.onFormatChanged(obj);
            ImgTexFormat format = (ImgTexFormat) obj;
            // Announces the same width and height downstream with format code 1, while the
            // converter receives the original format.
            outPin.onFormatChanged(new ImgTexFormat(1, format.width, format.height));
        }

        @Override
        public void onFrameAvailable(AVFrameBase frame) {
            // Frames are dropped entirely when nothing is connected downstream.
            ImgTexFrame texFrame = (ImgTexFrame) frame;
            // require at least one buf ready
            if (outPin.isConnected()) {
                // Blocks this thread until BufferSinkPin has copied the frame and offered an
                // array, or the conversion has failed. remove() throws if the queue is empty.
                frameReady.close();
                yuvConverter.mSinkPin.onFrameAvailable(texFrame);
                frameReady.block();
                synchronized (bufLock) {
                    int texId = -1;
                    // Processing needs both arrays allocated and one filled array queued;
                    // otherwise texId stays -1 and the input texture is forwarded unchanged.
                    if (frameBufB != null && !bufQueue.isEmpty()) {
                        if (fboTexture == -1) {
                            // The framebuffer and renderer sizes are fixed from the first
                            // processed frame and kept for as long as fboTexture stays set.
                            fboTexture = render.getFboManager().getTextureAndLock(texFrame.format.width, texFrame.format.height);
                            fboId = render.getFboManager().getFramebuffer(fboTexture);
                            mediaKit.renderer.setInputSize(texFrame.format.width, texFrame.format.height);
                            mediaKit.renderer.setOutputSize(texFrame.format.width, texFrame.format.height);
                        }
                        GLES20.glGetIntegerv(GLES20.GL_VIEWPORT, savedViewport, 0);
                        // set viewport to img buf size
                        GLES20.glViewport(0, 0, texFrame.format.width, texFrame.format.height);
                        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, fboId);
                        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);
                        texId = fboTexture;
                        if (mediaKit.renderer != null) {
                            // The renderer receives the input texture plus the YUV bytes. Its
                            // returned texture is what goes downstream.
                            texId = mediaKit.renderer.processTexture(texFrame.textureId, bufQueue.remove(), false);
                        }
                    }
                    // Restores the default framebuffer and the saved viewport, then enables alpha
                    // blending for whatever draws next.
                    GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0);
                    GLES20.glViewport(savedViewport[0], savedViewport[1], savedViewport[2], savedViewport[3]);
                    GLES20.glEnable(GLES20.GL_BLEND);
                    GLES20.glBlendFunc(GLES20.GL_SRC_ALPHA, GLES20.GL_ONE_MINUS_SRC_ALPHA);
                    // Falls back to the input texture while no processed texture is available;
                    // texMatrix undoes the vertical flip.
                    outPin.onFrameAvailable(new ImgTexFrame(texFrame.format, texId == -1 ? texFrame.textureId : texId,
                            texMatrix, texFrame.pts));
                }
            }
        }
    }

    public class BufferSinkPin extends SinkPin<ImgBufFrame> {
        public int frameCount;

        @Override
        public void onFormatChanged(Object obj) {
        }

        @Override
        public void onFrameAvailable(AVFrameBase inFrame) {
            ImgBufFrame frame = (ImgBufFrame) inFrame;
            synchronized (bufLock) {
                ++frameCount;
                lastBuf = frame;

                // Both arrays are allocated together, so a null frameBufA means neither exists; A
                // takes the source buffer's capacity and B the YUV 4:2:0 size, e.g. 640 x 480
                // gives 640*480*3/2 = 460800 bytes.
                if (frameBufA == null) {
                    frameBufA = new byte[lastBuf.buf.capacity()];
                    frameBufB = new byte[lastBuf.format.width * lastBuf.format.height * 3 / 2]; // yuv 420 size
                }

                // Trims the queue to one array by removing the newest, so after the offer below it
                // holds at most two.
                while (bufQueue.size() > 1) {
                    bufQueue.pollLast(); // make sure bufQueue won't block here
                }

                // put to buffer queue
                byte[] emptyBuf = bufQueue.contains(frameBufA) ? frameBufB : frameBufA;
                // The target is the array not in the queue: with A queued the bytes go to B,
                // otherwise to A; because both sides hold bufLock, InputTexPin cannot be reading
                // the array while it is filled here.
                lastBuf.buf.get(emptyBuf);
                // After the offer the source buffer is rewound, since the bulk get advanced its
                // position.
                bufQueue.offer(emptyBuf);
                ((Buffer) lastBuf.buf).rewind();
            }
            // Releases the InputTexPin thread blocked on frameReady, which then takes the queued
            // array under bufLock.
            frameReady.open();
        }

        @Override
        public void onDisconnect(boolean recursive) {
        }
    }
}
