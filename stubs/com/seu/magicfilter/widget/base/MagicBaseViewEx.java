// Stand-in for the MagicFilter camera view base (com.seu.magicfilter.widget.base), local module: a GLSurfaceView
// renderer with the fields its subclass uses: MagicBaseView's names where the use shows them (mTextureId,
// mGLCubeBuffer/mGLTextureBuffer, surface and image size, mScaleType holding R8's unboxed enum, ordinal + 1)
// and R8's names where it doesn't (the second buffer pair d/f, the EGL context l, the methods b, c and d).
package com.seu.magicfilter.widget.base;

import android.content.Context;
import android.opengl.GLSurfaceView;
import android.util.AttributeSet;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.egl.EGLContext;
import javax.microedition.khronos.opengles.GL10;

public abstract class MagicBaseViewEx extends GLSurfaceView implements GLSurfaceView.Renderer {
    private static final float[] VERTEX = {-1f, -1f, 1f, -1f, -1f, 1f, 1f, 1f}, TEXTURE = {0f, 1f, 1f, 1f, 0f, 0f, 1f, 0f};
    public int mTextureId = -1;
    public FloatBuffer mGLCubeBuffer = buffer(VERTEX), d = buffer(VERTEX), mGLTextureBuffer = buffer(TEXTURE), f = buffer(TEXTURE);
    public int mSurfaceWidth, mSurfaceHeight, mImageWidth, mImageHeight, mScaleType;
    public EGLContext l;
    /** rotation and flips last set by b(..) / c(..) */
    public int rotation;
    public boolean flipHorizontal, flipVertical;

    public MagicBaseViewEx(Context context) { this(context, null); }

    public MagicBaseViewEx(Context context, AttributeSet attrs) {
        super(context, attrs);
        setEGLContextClientVersion(2);
        setRenderer(this);
        setRenderMode(RENDERMODE_WHEN_DIRTY);
    }

    private static FloatBuffer buffer(float[] v) {
        FloatBuffer fb = ByteBuffer.allocateDirect(v.length * 4).order(ByteOrder.nativeOrder()).asFloatBuffer().put(v);
        fb.position(0);
        return fb;
    }

    @Override public void onSurfaceCreated(GL10 gl, EGLConfig config) {}
    @Override public void onSurfaceChanged(GL10 gl, int width, int height) { mSurfaceWidth = width; mSurfaceHeight = height; }
    @Override public void onDrawFrame(GL10 gl) {}

    /** Renamed hook the subclass extends. */
    public void d() {}

    /** Sets the camera frame's rotation and flips (for the draw buffers). */
    public void b(int rotation, boolean flipHorizontal, boolean flipVertical) {
        this.rotation = rotation; this.flipHorizontal = flipHorizontal; this.flipVertical = flipVertical;
    }

    /** Same for the output buffers. */
    public void c(int rotation, boolean flipHorizontal, boolean flipVertical) { b(rotation, flipHorizontal, flipVertical); }
}
