/*
 * Wraps a streaming engine that captures the camera into a TextureView in the container, runs
 * frames through BeautyFilter and pushes them to a URL. The constructor builds the streamer and
 * registers its callbacks, and startPush rebuilds both when stopStreamer has discarded them before
 * starting the stream. An error schedules RetryPushTask on the main handler after 2 seconds,
 * success resets retryCount, and more than 30 counted retries ends the live. A short main-thread
 * monitor lowers beautyLevelIdx while preview fps stays low.
 */
package app.stream;

import android.content.Context;
import android.hardware.Camera;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.TextureView;
import android.view.View;
import android.widget.FrameLayout;

import app.live.request.OssLogUploader;

import cn.rainbowlive.patch.KsyPatch;

import com.blankj.utilcode.util.LogUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.ksyun.media.streamer.filter.imgtex.ImgFilterBase;
import com.ksyun.media.streamer.kit.KSYStreamer;

import java.util.List;

import render.BeautyRenderer;

public class PushStreamer {
    /**
     * Main-looper handler for retries and the fps monitor; stopStreamer clears all its pending
     * callbacks.
     */
    public final Handler mainHandler =new Handler(Looper.getMainLooper());
    public KSYStreamer streamer;
    public BeautyFilter beautyFilter;
    public FrameLayout container;

    public boolean pushing;
    public String pushUrl;
    public boolean muteAudio = false;
    /** The preview was paused for a camera switch (dummy audio stays off). */
    public boolean paused;
    public boolean frontMirror;

    public boolean useExtraFilter;
    /**
     * Index into filterPresets; it starts at the highest entry and only the fps monitor lowers it,
     * never below 0.
     */
    public int beautyLevelIdx = 2;
    /**
     * Counts retries run since the last success info or stopStreamer, both of which reset it.
     */
    public int retryCount = 0;
    public boolean filterReset = false;

    public final boolean extraFilterFlag;
    public final int[] filterPresets = new int[]{0, 16, 23};

    public PushStreamer(FrameLayout container) {
        // Mirror and mute settings are read from LiveStreamManager once, before initStreamer
        // applies them.
        this.frontMirror = LiveStreamManager.frontCameraMirror;
        this.muteAudio =  LiveStreamManager.audioMuted;

        this.container = container;
        this.extraFilterFlag = true;
        initStreamer();
        setupCallbacks(container.getContext());
    }

    public final boolean setupCallbacks(Context context) {
        context.getApplicationContext();

        streamer.setOnInfoListener(new KSYStreamer.OnInfoListener() {
            @Override
            public void onInfo(int i, int i1, int i2) {
                int bitRate;
                // Info code 0 marks a successful push, and resetting retryCount gives a later
                // failure the full retry budget again.
                switch (i) {
                    case 0:
                        OssLogUploader.appendLog("push stream successfully");
                        LogUtils.log(3, "KSYStreamerWrap", "push stream successfully");
                        retryCount = 0;
                        break;
                    case 1000:
                        // For info code 1000, the camera's vertical view angle goes to the beauty
                        // renderer with fixed 180-degree rotation and orientation, and the
                        // renderer is told the camera changed; any exception from these queries is
                        // swallowed.
                        try {
                            if (beautyFilter != null) {
                                Camera.CameraInfo cameraInfo = new Camera.CameraInfo();

                                Camera.getCameraInfo(streamer.getCameraCapture().getCameraFacing(), cameraInfo);

                                // pass the camera's view angle to the beauty renderer
                                float verticalViewAngle = streamer.getCameraCapture().getCameraParameters().getVerticalViewAngle();
                                BeautyRenderer renderer = beautyFilter.mediaKit.renderer;
                                renderer.verticalViewAngle = verticalViewAngle;
                                renderer.cameraRotation = 180;
                                renderer.cameraOrientation = 180;
                                renderer.setCameraChanged(true);
                            }
                            int cameraWidth = streamer.getCameraCapture().getCameraParameters().getPreviewSize().width;
                            int previewRszWidth = streamer.getPreviewWidth();
                            int previewRszHeight = streamer.getPreviewHeight();

                            int targetWidth = streamer.getTargetWidth();
                            int targetHeight = streamer.getTargetHeight();

                            int containerWidth = container.getWidth();
                            int containerHeight = container.getHeight();
                        } catch (Exception e) {
                        }
                        break;
                    case 3001:
                        LogUtils.log(2, "", "网络弱，丢帧");
                        OssLogUploader.appendLog("stream send slow " + i1 + "ms");
                        break;
                    case 3002:
                        bitRate = i1 / 1000;
                        OssLogUploader.appendLog("stream bit rate raise");
                        break;
                    case 3003:
                        bitRate = i1 / 1000;
                        OssLogUploader.appendLog("stream bit rate drop ");
                        break;
                }
            }
        });

        streamer.setOnErrorListener(new KSYStreamer.OnErrorListener() {
            @Override
            public void onError(int what, int msg1, int msg2) {
                // Codes not listed leave the reason empty, but the code itself is still logged.
                String errorReason = "";
                switch (what) {
                    case -1007:
                        errorReason = "网络连接断开";
                        break;
                    case -1006:
                        errorReason = "网络连接失败，无法建立连接";
                        break;
                    case -1009:
                        errorReason = "url域名解析失败";
                        break;
                    case -1003:
                        errorReason = "视频编码失败";
                        break;
                    case -1004:
                        errorReason = "编码器初始化失败";
                        break;
                    case -1010:
                        errorReason = "跟RTMP服务器完成握手后,推流失败)";
                        break;
                    case -2004:
                        errorReason = "音视频采集pts差值超过5s";
                        break;
                }
                LogUtils.log(6, "KSYStreamerWrap", "推流失败：" + errorReason) ;
                OssLogUploader.appendLog("push stream fail code: "+what+" reason: "+errorReason);

                // With retryCount above 30, i.e. after 31 retries without a success info, the log
                // is uploaded and an EndLiveForPushFail event ends the live instead of retrying.
                if(retryCount > 30){
                    OssLogUploader.appendLog("push stream failed over 30 times, force exit live");
                    OssLogUploader.uploadLog();
                    LiveEventBus.get("EndLiveForPushFail").post(null);
                    return;
                }
                String pushUrlTmp = pushUrl;
                // A retry is scheduled only when a push URL is known; each RetryPushTask bumps
                // retryCount before calling startPush.
                if (!TextUtils.isEmpty(pushUrlTmp)) {
                    pushUrl = pushUrlTmp;
                    LogUtils.log(6, "KSYStreamerWrap", "2秒后重新推流");
                    mainHandler.postDelayed(new RetryPushTask(PushStreamer.this, pushUrl),(long) 2000);
                }
            }
        });

        return true;
    }

    public final void initStreamer()
    {
        // Without a container nothing is created and streamer stays null, which startPush checks.
        if(container == null) {return;}
        streamer = new KSYStreamer(container.getContext());
        // The container's previous views are replaced by a fresh full-size TextureView for the
        // preview.
        container.removeAllViews();
        TextureView display = new TextureView(container.getContext());
        display.setLayoutParams(new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT));
        container.addView(display);
        streamer.setDisplayPreview(display);
        // Resolutions, fps, bitrates and audio settings are fixed here, while mirror, mute and
        // camera facing come from the stored flags and LiveStreamManager.
        streamer.setPreviewResolution(480,0);
        streamer.setTargetResolution(432,0);

        streamer.setPreviewFps(15);
        streamer.setTargetFps(15);
        streamer.setVideoKBitrate(1000,1200,800);
        streamer.setAudioSampleRate(48000);
        streamer.setAudioKBitrate(48);
        streamer.setAudioEncodeProfile(1);

        streamer.setFrontCameraMirror(frontMirror);
        streamer.setEncodeMethod(3);
        streamer.setRotateDegrees(0);

        streamer.setCameraFacing(LiveStreamManager.frontCamera ? 1 : 0);
        streamer.setIFrameInterval(2);
        streamer.setMuteAudio(muteAudio);

        // When extraFilterFlag is set, BeautyFilter is installed as the extra filter, reusing an
        // existing instance; otherwise the built-in preset for beautyLevelIdx is applied, with
        // grind and whiten ratios of 0.99 at level 2.
        if (extraFilterFlag) {
            if (beautyFilter == null)
                beautyFilter = new BeautyFilter(container.getContext(), streamer.getGLRender());
            streamer.getImgTexFilterMgt().setExtraFilter(beautyFilter);
        } else {
            useExtraFilter = true;
            streamer.getImgTexFilterMgt().setFilter(streamer.getGLRender(),
                    filterPresets[beautyLevelIdx]);
            List<ImgFilterBase> filters = streamer.getImgTexFilterMgt().getFilter();
            if (beautyLevelIdx == 2 && filters != null && !filters.isEmpty()) {
                ImgFilterBase filter = filters.get(0);
                filter.setGrindRatio(0.99f);
                filter.setWhitenRatio(0.99f);
            }
        }
        KsyPatch.INSTANCE.refresh(true);

        // lower the filter level while the preview stays below 14 fps
        mainHandler.postDelayed(
                new Runnable() {
                    private int slowCount = 0;
                    private int tickCount = 0;

                    @Override
                    public void run() {
                        // Samples preview fps once a second; slowCount counts consecutive samples
                        // under 14 and resets on any faster one.
                        if (streamer.getCurrentPreviewFps() < 14.0f)
                            ++slowCount;
                        else
                            slowCount = 0;
                        // After five slow samples in a row the level drops one step, e.g. from 2
                        // to 1, which selects preset 16; at 0 it stays clamped and nothing is
                        // reapplied.
                        if (slowCount > 4) {
                            --beautyLevelIdx;
                            if (beautyLevelIdx < 0)
                                beautyLevelIdx = 0;
                            else {
                                // The filter changes only while the GL render state is 1; with
                                // useExtraFilter set the new preset is applied, otherwise preset
                                // 0.
                                if (streamer.getGLRender().getState() == 1) {
                                    if (useExtraFilter) {
                                        streamer.getImgTexFilterMgt().setFilter(streamer.getGLRender(),
                                                filterPresets[beautyLevelIdx]);
                                    } else {
                                        if (streamer.getGLRender().getState() == 1)
                                            streamer.getImgTexFilterMgt().setFilter(streamer.getGLRender(),
                                                    0);
                                    }
                                }
                            }
                            slowCount = 0;
                        }

                        // Reposts itself until the eighth run, so it watches for about eight
                        // seconds, and since a drop resets slowCount it lowers the level at most
                        // once.
                        if (++tickCount < 8 && mainHandler != null)
                            mainHandler.postDelayed(this, 1000);
                    }
                },
                1000
        );
    }

    public void stopStreamer()
    {
        // retryCount is reset first, so a later startPush begins with a fresh retry budget.
        retryCount = 0;
        if (streamer == null)
        {
            // With no streamer there is nothing to release, but pending retries and monitor runs
            // are still cancelled.
            mainHandler.removeCallbacksAndMessages(null);
            return;
        }

        // Listeners are detached first, so later streamer callbacks no longer log or schedule
        // retries.
        streamer.setOnInfoListener(null);
        streamer.setOnErrorListener(null);

        try
        {
            // Release failures are swallowed, so the view and fields below are still cleared.
            if (beautyFilter != null)
                beautyFilter.release();
            streamer.release();
            pushing = false;
        } catch (Exception e)
        {

        }
        container.removeAllViews();
        // Nulling beautyFilter makes the next initStreamer build a new one.
        beautyFilter = null;
        streamer = null;
        // Cancels any queued RetryPushTask and the fps monitor.
        mainHandler.removeCallbacksAndMessages(null);
    }

    public void startPush(String url)
    {
        container.setVisibility(View.VISIBLE);
        pushing = true;
        this.pushUrl = url;
        // After stopStreamer the streamer is rebuilt, its callbacks are registered again, and
        // camera preview starts with dummy audio capture turned off; a streamer built by the
        // constructor is used as it is.
        if(streamer == null && container != null){
            initStreamer();
            setupCallbacks(container.getContext().getApplicationContext());
            if(streamer != null) {
                streamer.startCameraPreview();
                streamer.onResume();
                streamer.setUseDummyAudioCapture(false);
            }
        }
        if(streamer != null) {
            // The URL is set before every start, including retries from RetryPushTask.
            streamer.setUrl(url);
            streamer.startStream();
            LogUtils.log(3, "KSYStreamerWrap","start push rtmp: " + url);
        }
        OssLogUploader.appendLog("start push stream " + url);
    }
}
