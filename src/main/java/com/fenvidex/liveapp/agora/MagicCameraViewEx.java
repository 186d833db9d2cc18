/*
 * Camera preview view that runs camera frames through GL filters and pushes the result to the RTC
 * engine. onSurfaceCreated builds the filters and an external texture wrapped by a SurfaceTexture.
 * Unless the mic type is UserAudio, onSurfaceChanged queues GL-thread work that opens and
 * configures the camera through the static CameraManager state, copies preview and surface sizes
 * into the filters and beauty processor, and starts preview. Each camera frame reaches
 * onFrameAvailable, which marks the frame ready and requests a render. onDrawFrame then latches
 * the frame, beautifies it, draws it through cameraFilter and outputFilter, and pushes the texture
 * as an external video frame once the engine has joined. onPreviewFrame keeps a copy of the raw
 * preview bytes for the beauty processor.
 */
package com.fenvidex.liveapp.agora;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.opengl.GLES11Ext;
import android.opengl.GLES20;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.View;

import beauty.BeautyProcessor;

import camera.CameraManager;

import com.fenvidex.liveapp.vm.MicType;

import effect.BeautyFilter;

import encoder.TextureMovieEncoder;

import gpu.filter.GpuFilter;

import io.agora.rtc.video.AgoraVideoFrame;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.egl.EGLContext;
import javax.microedition.khronos.opengles.GL10;

import app.live.request.MicManager;

import preview.CameraSize;

import render.BeautyRenderer;

import app.rtm.AgoraRtcManager;
import app.rtm.EngineHolder;

import app.stream.LiveStreamManager;

import task.CameraViewTask;

/**
 * 基于 MagicBaseViewEx 魔法滤镜 【相机视频源+滤镜处理】 视频处理画面流程
 * 1 相机画面数据->添加美颜滤镜->转化纹理图片id->添加其它滤镜->推送视频帧(FrameAvailableHandler)
 * 2 帧数据可用 ->onFrameAvailable ->本地手动请求渲染->onDrawFrame (注：异步接收，同步渲染)
 */

public class MagicCameraViewEx extends com.seu.magicfilter.widget.base.MagicBaseViewEx implements SurfaceTexture.OnFrameAvailableListener, Camera.PreviewCallback {
    //基础滤镜处理
    public boolean paused;
    /**
     * When false, outputFilter draws with the buffers d and f; when true, with mGLCubeBuffer and
     * mGLTextureBuffer.
     */
    public boolean frontCameraMirror;
    public GpuFilter outputFilter; //输出滤镜
    public GpuFilter cameraFilter; //相机画面滤镜
    public SurfaceTexture surfaceTexture; //相机视频源，接收相机每帧画面
    /**
     * onDrawFrame casts this to EngineHolder, so any handler set here must be an EngineHolder or
     * drawing throws.
     */
    public FrameAvailableHandler frameAvailableHandler; //帧可用时推送视频帧
    /**
     * Also cast to EngineHolder in the onSurfaceChanged task; a failed cast is caught there and
     * skips the rest of the camera setup.
     */
    public EglContextHandler eglContextHandler;

    //美颜滤镜算法处理
    public BeautyFilter beautyFilter;
    public BeautyProcessor beautyProcessor;
    /**
     * Chooses beautyProcessor.beautify over beautyFilter.processTexture in onDrawFrame.
     */
    public boolean useBeauty = true;

    /**
     * Incremented only until the first frame is handled; the first-frame work runs when it reaches
     * 1.
     */
    public int frameAvailableCount = 0; // 相机SurfaceTexture 传过来的次数
    /**
     * Set in onFrameAvailable and never cleared in this class, so after the first camera frame
     * every render updates the texture.
     */
    public boolean frameReady; //帧数据是否准备好
    // FPS 处理
    public int frameCount = 0;
    public long fpsStartTime = 0;
    public boolean firstFrameReceived = false; //第一帧是否接收
    /**
     * Run once, when the first camera frame arrives.
     */
    public Runnable openRunnable;

    /**
     * Refilled by getTransformMatrix on every draw and assigned by reference to the filters'
     * mvpMatrix, so they always see the latest values.
     */
    public final float[] texMatrix ; //纹理变换矩阵

    @Override
    public void d() {
        super.d();
    }

    /**
     * Flips CameraManager.cameraId (0 becomes 1, any other value becomes 0), releases the camera,
     * then opens the new id only if CameraManager.camera is null. Open failures are swallowed, and
     * preview is restarted with the SurfaceTexture and callback stored in CameraManager rather
     * than this view's fields.
     */
    public void openCamera() {
        CameraManager.releaseCamera();
        int cameraId = CameraManager.cameraId == 0 ? 1 : 0; //切换相机id
        CameraManager.cameraId = cameraId;  //当前使用的相机id
        int openId = CameraManager.cameraId;
        if (CameraManager.camera == null) {
            try {
                CameraManager.camera = Camera.open(openId);
                CameraManager.cameraId = openId;
                CameraManager.configureCamera();
            } catch (RuntimeException unused) {
            }
        }
        CameraManager.startPreview(CameraManager.surfaceTextureRef.get(), CameraManager.previewCallbackRef.get());
    }

    public int getSurfaceHeight() {
        return mSurfaceHeight;
    }

    public int getSurfaceWidth() {
        return mSurfaceWidth;
    }

    public TextureMovieEncoder movieEncoder ;

    public interface EglContextHandler { }

    /**
     * Declares no methods; both handler types are cast to EngineHolder where they are used.
     */
    public interface FrameAvailableHandler { }

    public TextureMovieEncoder getmTexureMovieEncoder() {
        return movieEncoder;
    }

    public MagicCameraViewEx(Context context) {
        this(context,null);
    }
    public MagicCameraViewEx(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.movieEncoder  = new TextureMovieEncoder();
        this.frontCameraMirror = false;
        frameCount = 0; //fps
        fpsStartTime = 0L;
        getHolder().addCallback(this); //初始化Surface
        mScaleType = 2;
        // texMatrix is final, so it must be allocated here before any draw or frame callback reads
        // it.
        texMatrix = new float[16]; //处理视频角度转换
    }

    @Override
    public void onDrawFrame(GL10 gl) {
        super.onDrawFrame(gl);
        // Each of these early returns still leaves the clear done by super, so the view shows an
        // empty frame until a camera frame arrives, and again while paused.
        if (surfaceTexture == null) {
            return;
        }
        if (!frameReady) {
            return;
        }
        if (paused) {
            return;
        }
        //当有新画面的数据的时候更新它
        surfaceTexture.updateTexImage();
        surfaceTexture.getTransformMatrix(texMatrix);
        int textureId;
        // 当前相机画面转化后的 【纹理图片】
        if (useBeauty) {
            textureId = beautyProcessor.beautify(mTextureId);
        } else {
            textureId = beautyFilter.processTexture(mTextureId);
        }
        // An id of 0 skips the on-screen draw, but the id is still passed to outputFilter and
        // pushed.
        if(textureId != 0){
            cameraFilter.mvpMatrix = texMatrix;  //设置变换矩阵
            cameraFilter.drawWithBuffers(textureId, mGLCubeBuffer, mGLTextureBuffer);
        }
        if(this.outputFilter != null){
            this.outputFilter.mvpMatrix = texMatrix; //设置变换矩阵
            if(!frontCameraMirror){
                textureId = this.outputFilter.drawToTexture(textureId, d, f);
            }else{
                textureId = this.outputFilter.drawToTexture(textureId, mGLCubeBuffer, mGLTextureBuffer);
            }
        }
        FrameAvailableHandler handler = this.frameAvailableHandler;
        // The pushed frame uses the surface size, the final texture id and this view's EGL
        // context, because a texture id is only meaningful together with its context.
        if( handler != null ){
            int width = mSurfaceWidth;
            int height = mSurfaceHeight;
            EGLContext eglContext = this.l;

            //推送本地视频帧
            AgoraStreamerWrapper streamerWrapper = ((EngineHolder) handler).engine;

            // Until the engine has joined, frames are rendered locally only and nothing is pushed.
            if( streamerWrapper.joined ) {
                AgoraVideoFrame agoraVideoFrame = new AgoraVideoFrame();
                agoraVideoFrame.format = 10;
                agoraVideoFrame.timeStamp = System.currentTimeMillis();
                agoraVideoFrame.stride = width; //宽度
                agoraVideoFrame.height = height; //高度
                agoraVideoFrame.textureID = textureId;
                agoraVideoFrame.syncMode = true;
                agoraVideoFrame.eglContext11 = eglContext;
                float[] transform = streamerWrapper.identityMatrix;
                // The pushed frame carries the wrapper's identityMatrix, not texMatrix.
                agoraVideoFrame.transform = transform;

                AgoraRtcManager.Companion.getRtcEngine().pushExternalVideoFrame(agoraVideoFrame); //推送外部视频帧
            }
        }

        //计算渲染当前设备每秒能渲染多少次
        //FPS
        long now = System.currentTimeMillis();


        //计算前后两次帧数据的时间差
        long startTime = this.fpsStartTime;
        // A zero start time marks the first frame. Once 1000 ms or more have passed, the window
        // restarts and frameCount is set to -1, so the increment below leaves 0. For frames at t,
        // t+400, t+900 and t+1000 ms, the counts are 1, 2, 3 and then 0.
        if (startTime == 0) {
            this.fpsStartTime = now;
        } else if (now - startTime >= 1000) {
            this.fpsStartTime = now;
            this.frameCount = -1;
        }
        this.frameCount++;
    }

    //surfaceTexture 生产
    @Override
    public void onFrameAvailable(SurfaceTexture surfaceTexture) {
        this.frameReady = true;
        requestRender();
        // The increment sits inside the condition, so counting stops once firstFrameReceived is
        // true and this block runs at most once.
        if (!firstFrameReceived && (this.frameAvailableCount = this.frameAvailableCount + 1) == 1) {
            StringBuilder message = new StringBuilder();
            message.append("onFrameAvailable isOpenGameraSuc tr1=");
            message.append(this.texMatrix);

            this.firstFrameReceived = true;
            Runnable runnable = this.openRunnable;
            if (runnable != null) {
                runnable.run();
            }
            // The view is made visible only here, on the first camera frame.
            this.setVisibility(View.VISIBLE);
        }
    }

    public void setFrontCameraMirror(boolean flipX){
        this.frontCameraMirror = flipX;
    }

    @Override
    public void onPreviewFrame(byte[] data, Camera camera) {
        BeautyProcessor processor = this.beautyProcessor;
        byte[] imageData = processor.imageData;
        if (imageData == null || imageData.length != data.length) {
            processor.imageData = new byte[data.length];
        }
        System.arraycopy(data, 0, processor.imageData, 0, data.length);
    }

    public void setOnEGLContextHandler(EglContextHandler handler) {
        this.eglContextHandler = handler;
    }

    public void setOnFrameAvailableHandler(FrameAvailableHandler handler) {
        this.frameAvailableHandler = handler;
    }

    public void setOnOpenRet(Runnable runnable) {
        this.openRunnable = runnable;
    }

    public void setmTexureMovieEncoder(TextureMovieEncoder textureMovieEncoder) {
        this.movieEncoder = textureMovieEncoder;
    }

    @Override
    public void onSurfaceChanged(GL10 gl, int width, int height) {
        super.onSurfaceChanged(gl, width, height);
        MicManager micManager = MicManager.INSTANCE;
        if (MicManager.micType != MicType.UserAudio) {
            this.beautyProcessor =  BeautyProcessor.getInstance(getContext());
            this.paused = false;
            // Queued tasks run in order on the GL thread after this callback returns, so this task
            // runs before the camera setup queued next.
            this.queueEvent(new CameraViewTask(this, 0));
            this.requestRender();
            //在GL线程中打开相机并设置尺寸
            this.queueEvent(new Runnable() {
                @Override
                public void run() {
                    MagicCameraViewEx collectorWrapper = MagicCameraViewEx.this;
                    try {
                        EglContextHandler handler = collectorWrapper.eglContextHandler;
                        // audioEnabled is passed directly as the mute flag to
                        // muteLocalAudioStream.
                        if( handler != null && collectorWrapper.l != null ) {
                            AgoraStreamerWrapper streamerWrapper = ( (EngineHolder) handler).engine;
                            AgoraRtcManager.Companion.getRtcEngine().muteLocalAudioStream(streamerWrapper.audioEnabled);
                        }
                        // Opens the stored camera id only if none is open. An open error is
                        // ignored, and the later getParameters call then throws into the outer
                        // catch.
                        Camera camera = CameraManager.camera;
                        if (camera == null) {
                            try {
                                CameraManager.camera = Camera.open(CameraManager.cameraId);
                                CameraManager.configureCamera();
                            } catch (RuntimeException unused) {
                            }
                        }
                        CameraSize cameraSize = CameraManager.getPreviewInfo();
                        int orientation = cameraSize.orientation;
                        // Width and height are swapped for sideways sensors, so for example a
                        // 1280x720 preview at orientation 90 gives an image of 720x1280.
                        if (orientation == 90 || orientation == 270) {
                            collectorWrapper.mImageWidth = cameraSize.height;
                            collectorWrapper.mImageHeight = cameraSize.width;
                        } else {
                            collectorWrapper.mImageWidth = cameraSize.width;
                            collectorWrapper.mImageHeight = cameraSize.height;
                        }
                        collectorWrapper.b(270, !cameraSize.facingFront, !cameraSize.facingFront);
                        collectorWrapper.c(270, !cameraSize.facingFront, !cameraSize.facingFront);

                        BeautyProcessor processor = collectorWrapper.beautyProcessor;
                        int surfaceWidth = collectorWrapper.mSurfaceWidth;
                        int surfaceHeight = collectorWrapper.mSurfaceHeight;
                        int frameWidth = collectorWrapper.mImageWidth;
                        int frameHeight = collectorWrapper.mImageHeight;
                        // The processor gets the surface size as width and height and the possibly
                        // swapped image size as the frame size.
                        processor.height = surfaceHeight;
                        processor.width = surfaceWidth;
                        processor.frameWidth = frameWidth;
                        processor.frameHeight = frameHeight;

                        float verticalViewAngle = CameraManager.camera.getParameters().getVerticalViewAngle(); //获取镜头角度
                        int rotation = cameraSize.orientation;
                        BeautyRenderer renderer = processor.renderer;
                        renderer.verticalViewAngle = verticalViewAngle;
                        // Both sensor and display rotation take the camera orientation before
                        // updateParams applies them.
                        renderer.sensorRotation = rotation;
                        renderer.displayRotation = rotation;
                        renderer.updateParams(true);

                        SurfaceTexture surfaceTexture = collectorWrapper.surfaceTexture;
                        // Preview starts only once onSurfaceCreated has made the SurfaceTexture,
                        // and this view is passed as the preview byte callback.
                        if (surfaceTexture != null) {
                            //开始预览
                            CameraManager.startPreview(surfaceTexture, collectorWrapper);
                        }

                        LiveStreamManager liveStreamManager = LiveStreamManager.INSTANCE;
                        // Matches the open camera to LiveStreamManager.frontCamera, treating id 1
                        // as front. Because openCamera toggles the id, it is called only when the
                        // two differ.
                        if (LiveStreamManager.frontCamera) {
                            if (CameraManager.cameraId != 1) {
                                collectorWrapper.openCamera();
                            }
                        } else if (CameraManager.cameraId == 1) {
                            collectorWrapper.openCamera();
                        }
                    } catch (Exception ignored) {
                    }
                    // outputFilter
                    MagicCameraViewEx view = MagicCameraViewEx.this;
                    GpuFilter gpuFilter = view.outputFilter;
                    if (gpuFilter != null) {
                        int outputWidth = view.mSurfaceWidth;
                        int outputHeight = view.mSurfaceHeight;
                        gpuFilter.outputWidth = outputWidth;
                        gpuFilter.outputHeight = outputHeight;
                        // Output size is the surface size, while the framebuffer is built from the
                        // image size.
                        gpuFilter.initFrameBuffer(view.mImageWidth, view.mImageHeight); //重新绘制兼容屏幕
                    }
                    // cameraFilter
                    view = MagicCameraViewEx.this;
                    gpuFilter = view.cameraFilter;
                    if (gpuFilter != null) {
                        int outputWidth = view.mSurfaceWidth;
                        int outputHeight = view.mSurfaceHeight;
                        gpuFilter.outputWidth = outputWidth;
                        gpuFilter.outputHeight = outputHeight;
                        gpuFilter.initFrameBuffer(view.mImageWidth, view.mImageHeight);  //重新绘制兼容屏幕
                    }
                    // BeautyFilter
                    view = MagicCameraViewEx.this;
                    // beautyFilter is created in onSurfaceCreated, which GLSurfaceView calls
                    // before onSurfaceChanged.
                    view.beautyFilter.onInputSizeChanged(view.mImageWidth, view.mImageHeight);
                    gpuFilter = view.beautyFilter;
                    int outputWidth = view.mSurfaceWidth;
                    int outputHeight = view.mSurfaceHeight;
                    gpuFilter.outputWidth = outputWidth;
                    gpuFilter.outputHeight = outputHeight;
                }
            });
            this.setZOrderMediaOverlay(true);
            // Runs right after queuing, before either queued task has executed.
            this.beautyProcessor.renderer.setPaused(false);
        }
    }


    @Override
    public void onSurfaceCreated(GL10 gl, EGLConfig config) {
        super.onSurfaceCreated(gl, config);
        this.paused = false;
        if(this.cameraFilter == null){
            this.cameraFilter = new GpuFilter();
        }
        this.cameraFilter.init();
        if(this.outputFilter == null){
            this.outputFilter = new GpuFilter();
        }
        this.outputFilter.init();

        this.beautyFilter = new BeautyFilter();
        this.beautyFilter.init();

        // A texture is generated only while mTextureId is -1, so a recreated surface keeps its existing
        // SurfaceTexture.
        if( mTextureId == -1 ){
            // The texture is bound as GL_TEXTURE_EXTERNAL_OES because SurfaceTexture can only
            // stream camera frames into an external texture.
            final int[] textures = new int[1];
            //1.生成纹理id
            GLES20.glGenTextures(1, textures, 0);

            //2.绑定OES纹理
            GLES20.glBindTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, textures[0]); //OES 视频源纹理

            //线性过滤
            GLES20.glTexParameterf(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES20.GL_TEXTURE_MIN_FILTER, (float) GLES20.GL_LINEAR);  //缩小
            // External OES textures support only nearest or linear filtering without mipmaps, so
            // linear is the smoothest option available here.
            GLES20.glTexParameterf(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES20.GL_TEXTURE_MAG_FILTER, (float) GLES20.GL_LINEAR);  //放大
            //texture 边缘拉伸填充
            GLES20.glTexParameteri(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE);  //水平方向
            GLES20.glTexParameteri(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE);  //垂直方向

            //3.创建SurfaceTexture接收相机帧
            if ((mTextureId = textures[0]) != -1) {  //mTextureId保存纹理id
                surfaceTexture = new SurfaceTexture(mTextureId);
                surfaceTexture.setOnFrameAvailableListener(this); //帧可用时回调
            }
        }
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder surfaceHolder) {
        super.surfaceDestroyed(surfaceHolder);
        this.paused = true;
    }
}
