/*
 * Plays an MP4 gift animation through OpenGL ES 2 on a transparent texture view, with a mask
 * shader chosen by layout flags. The player's frames arrive on mSurfaceTexture. onFrameAvailable
 * flags a new frame and requests a render. drawFrame then latches that frame, runs it through
 * BeautyFilter with the texture transform, and draws the result with MaskVideoFilter. initRenderer
 * picks the shader from the mask flags, so those setters take full effect only when called before
 * the GL context is set up. onCompletion marks the view completed, notifies the gift manager and
 * requests one more frame, which clears the view.
 */
package com.fenvidex.liveapp.tool.giftplayer;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.opengl.GLES20;
import android.opengl.GLUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Surface;

import com.fenvidex.liveapp.R;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

import filter.BeautyFilter;
import gift.GiftCompletionHandler;
import render.MaskVideoFilter;
import shader.ShaderContext;
import shader.ShaderUtils;
import tv.danmaku.ijk.media.player.IMediaPlayer;

public class Mp4GiftPlayView2 extends GLTextureView 
        implements GLTextureView.Renderer, 
                   SurfaceTexture.OnFrameAvailableListener,
                   IMediaPlayer.OnCompletionListener {

    private static final String TAG = "SurfaceTest";
    
    public Surface mSurface;
    public String mSourcePath;
    
    /**
     * Viewport size applied on every drawFrame path, including the one that only clears.
     */
    public int mViewWidth;
    public int mViewHeight;
    
    /**
     * Final drawing stage, built in initRenderer; it draws the texture id returned by
     * mSurfaceTextureRender.
     */
    public MaskVideoFilter mSurfaceRender;
    
    public SurfaceTexture mSurfaceTexture;
    /**
     * First stage: takes the external texture mTextureId[0] and the SurfaceTexture transform, and
     * returns a texture id for mSurfaceRender.
     */
    public BeautyFilter mSurfaceTextureRender;
    
    /**
     * Set by onFrameAvailable and cleared once drawFrame latches the frame; both sides hold this
     * view's lock, so a frame signalled during the latch is not lost.
     */
    public boolean mSurfaceTextureUpdated = false;
    
    public IMediaPlayer player;
    
    public boolean mMute;
    /**
     * True from onCompletion until PreparedListener resets it; while true, drawFrame only clears
     * the view to transparent.
     */
    public boolean completed;
    
    /**
     * onCompletion casts this to GiftCompletionHandler, so only that type works here; null skips
     * the notification.
     */
    public CompletionCallback mCompletionCallback = null;
    public OnVideoListener mVideoListener = null;

    public Mp4GiftPlayView2(Context context) {
        this(context, null);
    }

    public Mp4GiftPlayView2(Context context, AttributeSet attrs) {
        super(context, attrs);
        
        Context sourceContext = getContext();
        ShaderContext.init(sourceContext);

        // RGBA 8888 with a 24-bit depth buffer
        setEGLContextClientVersion(2);
        setEGLConfigChooser(new GLTextureView.ComponentSizeChooser(8, 8, 8, 8, 24, 0));
        // Non-opaque so the transparent clear colour lets views underneath show through around the
        // gift.
        setOpaque(false);

        // Routes GL-thread callbacks to initRenderer and drawFrame below.
        setRenderer(this);
        
        // Render on demand; frames are requested from onFrameAvailable
        setRenderMode(0);
    }
    
    public void setMute(boolean mute) {
        mMute = mute;
    }
    
    public void setOnCompletionListener(CompletionCallback listener) {
        mCompletionCallback = listener;
    }
    
    public void setOnVideoListner(OnVideoListener listener) {
        mVideoListener = listener;
    }

    public void checkGlError(String op) {
        // Log every pending GL error
        for (int error = GLES20.glGetError(); error != GLES20.GL_NO_ERROR; error = GLES20.glGetError()) {
            Log.e(TAG, op + ": glError " + GLUtils.getEGLErrorString(error));
        }
    }

    /**
     * Runs on the GL thread for each requested render. After completion it only clears. Otherwise
     * it draws nothing unless a new frame was flagged, so extra render requests cost nothing. Any
     * exception is logged and that frame is skipped.
     */
    @Override
    public void drawFrame(GL10 gl) {
        if (completed) {
            GLES20.glClearColor(0.0f, 0.0f, 0.0f, 0.0f);
            GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);
            GLES20.glViewport(0, 0, mViewWidth, mViewHeight);
            return;
        }
        try {
            synchronized (this) {
                if (mSurfaceTextureUpdated && mSurfaceTexture != null) {
                    // Latches the newest player frame into the external texture; the transform
                    // matrix is read after this because it belongs to the latched frame.
                    mSurfaceTexture.updateTexImage();
                    mSurfaceTexture.getTransformMatrix(mSTMatrix);
                    mSurfaceTextureUpdated = false;
                } else {
                    return;
                }
            }
            
            // Draw background color
            GLES20.glClearColor(0.0f, 0.0f, 0.0f, 0.0f);
            GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);

            // Set the view-port
            GLES20.glViewport(0, 0, mViewWidth, mViewHeight);
            
            // Draw texture
            mSurfaceTextureRender.transformMatrix = mSTMatrix;
            int id = mSurfaceTextureRender.process(mTextureId[0]);
            mSurfaceRender.draw(id);
        } catch (Exception e) {
            Log.e(TAG, "drawFrame failed", e);
        }
    }

    /**
     * Called once the GL context exists. The top/bottom flag wins over isMask: mMaskTopLeft picks
     * mp4_fs2, otherwise isMask picks mp4_fs, otherwise the filter's built-in shader is used.
     * Orientation is then applied from the same flag, so only one of setMaskTop or setMaskLeft
     * runs here.
     */
    @Override
    public void initRenderer(GL10 glUnused, EGLConfig config) {
        // Pick the shader by mask layout
        if (mMaskTopLeft) {
            mSurfaceRender = new MaskVideoFilter(ShaderUtils.readRaw(R.raw.base_vs),
                    ShaderUtils.readRaw(R.raw.mp4_fs2));
        } else if (isMask) {
            mSurfaceRender = new MaskVideoFilter(ShaderUtils.readRaw(R.raw.base_vs),
                    ShaderUtils.readRaw(R.raw.mp4_fs));   
        } else {
            mSurfaceRender = new MaskVideoFilter(5);
        }
        
        mSurfaceRender.init();

        if (mMaskTopLeft) {
            mSurfaceRender.setMaskTop(mMaskIsTop);
        } else {
            mSurfaceRender.setMaskLeft(mMaskLeft);   
        }
        
        mSurfaceTextureRender = new BeautyFilter();
        mSurfaceTextureRender.init();
    }

    @Override
    public void onFrameAvailable(SurfaceTexture st) {
        // The callback can come from a thread other than the GL thread; requestFrame makes the
        // on-demand renderer call drawFrame.
        synchronized(this) {
            mSurfaceTextureUpdated = true;
            requestFrame();
        }
    }
    
    @Override
    public void onDetachedFromWindow() {
        // Stops and releases the player and drops the reference, after which getDuration returns
        // 0.
        super.onDetachedFromWindow();
        if (player != null) {
            player.stop();
            player.release();
            player = null;
        }
    }
    
    @Override
    public void onCompletion(IMediaPlayer mp) {
        // Set before notifying, so any frame drawn from now on takes the clearing branch; the
        // frame requested below wipes the last video image.
        completed = true;
        if (mCompletionCallback != null) {
            GiftCompletionHandler handler = (GiftCompletionHandler) mCompletionCallback;
            // Passes the handler's stored owner, context, container and data to its manager to
            // report this gift item finished.
            handler.manager.onItemFinished(handler.owner, handler.context, handler.container, handler.data);
        }
        // clear surface
        requestFrame();
    }
    
    /**
     * Returns the player's duration, or 0 when there is no player or it was released on detach.
     */
    public long getDuration() {
        if (player != null) {
            return player.getDuration();
        } else {
            return 0;
        }
    }
    
    /**
     * Declares no methods; onCompletion only uses it as a GiftCompletionHandler.
     */
    public interface CompletionCallback {
    }
    
    public interface OnVideoListener {
        /**
         * Called by PreparedListener right after playback starts.
         */
        public void onStart();
    }
    
    /**
     * Input texture name handed to BeautyFilter each frame.
     */
    public final int[] mTextureId = new int[1];
    /**
     * 4x4 texture transform, filled by getTransformMatrix after each latch.
     */
    public final float[] mSTMatrix = new float[16];

    /**
     * Used for the left/right mask layout when mMaskTopLeft is false; true by default.
     */
    public boolean mMaskLeft = true;
    /**
     * Picks the mp4_fs shader in initRenderer when top/bottom mode is off.
     */
    public boolean isMask = false;
    public boolean mMaskIsTop = false;
    /**
     * Switches to top/bottom mask mode; only setVideoMaskIsTop sets it and nothing clears it.
     */
    public boolean mMaskTopLeft = false;
    public boolean isPrepared;

    /**
     * Stores the flag for a later initRenderer and updates a live filter; once top/bottom mode is
     * on, a later initRenderer ignores this flag and applies mMaskIsTop instead.
     */
    public void setVideoMaskIsLeft(boolean left) {
        mMaskLeft = left;
        if (mSurfaceRender != null) {
            mSurfaceRender.setMaskLeft(left);   
        }
    }
    
    /**
     * Turns on top/bottom mode for good and records the top flag. On a live filter only the
     * orientation changes; the mp4_fs2 shader is chosen only if initRenderer runs afterwards.
     */
    public void setVideoMaskIsTop(boolean left) {
        mMaskTopLeft = true;
        mMaskIsTop = left;
        if (mSurfaceRender != null) {
            mSurfaceRender.setMaskTop(left);   
        }
    }

}
