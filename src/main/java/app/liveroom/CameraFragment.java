/*
 * The camera preview fragment for a live room. initView builds the rotation helper, the beauty
 * processor, the beauty popup and the shared LiveStreamManager streamer on the preview container,
 * then looks up the rotation-vector sensor. Rotation-vector events go to BeautyProcessor's
 * renderer while the sensor is registered. onPause and onResume pause and resume the preview and
 * switch the sensor off or on. onDestroy releases the streamer. changeStreamLib can rebuild the
 * streamer on a different push library at runtime, and it needs initView to have set
 * cameraContainer first.
 */
package app.liveroom;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.blankj.utilcode.util.LogUtils;
import com.lxj.androidktx.base.BaseFragment;
import com.lxj.xpopup.core.BasePopupView;
import com.fenvidex.liveapp.beauty.MengYanPopup;
import com.fenvidex.liveapp.beauty.SenseMeBeautyPopup;
import com.fenvidex.liveapp.beauty.StreamLib;
import com.fenvidex.liveapp.databinding.FragmentUserCameraBinding;
import com.fenvidex.liveapp.vm.MicType;
import com.fenvidex.liveapp.widget.MicConnectView;

import app.rtm.AgoraRtcManager;
import app.stream.LiveStreamManager;
import app.live.request.MicManager;
import beauty.BeautyProcessor;
import kotlin.jvm.internal.Intrinsics;
import com.lxj.xpopup.core.PopupInfo;
import rotate.RotateHelper;

import pl.droidsonroids.gif.GifImageView;

public class CameraFragment extends BaseFragment<FragmentUserCameraBinding> implements SensorEventListener {
    public interface PopupListener {

    }

    public interface ConnectCallback {
    }
    public interface CameraListener {
        void onSpeakingChanged(boolean isSpeak);

        void onBeautyChanged(boolean isBeauty);
    }

    public static final int DEFAULT_FLAG = 0;

    public RotateHelper rotateHelper;
    public FrameLayout cameraContainer;
    public GifImageView micAnimation;
    public GifImageView effectAnimation;
    public GifImageView connectAnimation;
    public ImageView flipIcon;
    public ImageView muteIcon;
    public ImageView beautyIcon;
    public View overlayView;
    public PopupListener popupListener;
    public SenseMeBeautyPopup beautyPopup;
    /**
     * Library used for the first streamer built in initView. It is separate from the global
     * LiveStreamManager.streamLib, which changeStreamLib compares against.
     */
    public StreamLib streamLib = StreamLib.KSY;

    public SensorManager sensorManager;
    public Sensor rotationSensor;

    public MicConnectView micConnectView;

    /**
     * Does nothing when the global library already equals lib. Switching to StreamLib.Agora also
     * needs a non-empty channelId and rtcToken; if either is missing, the call returns and the
     * current streamer keeps running. Otherwise the global library is recorded, and the streamer
     * is released, rebuilt on the same container, pushed to the stored push URL and its preview
     * resumed, in that order.
     */
    public void changeStreamLib(StreamLib lib, String channelId, String rtcToken) {
        LiveStreamManager streamManager = LiveStreamManager.INSTANCE;
        FrameLayout container = cameraContainer;
        Intrinsics.checkNotNullParameter(lib, "lib");
        Intrinsics.checkNotNullParameter(container, "cameraContainer");

        String msg = AgoraRtcManager.TAG;
        LogUtils.log(3, msg, "enterAnchorMic changeStreamLib streamLib = " + LiveStreamManager.streamLib + " lib = " + lib);
        // The token value is masked in the log; only whether it is null shows.
        LogUtils.log(3, msg, "enterAnchorMic changeStreamLib channelId = " + channelId + " rtcToken = " + (rtcToken == null ? null : "***"));


        if (LiveStreamManager.streamLib != lib) {
            if (lib != StreamLib.Agora) {
                LiveStreamManager.streamLib = lib;
                LogUtils.log(3, msg, "enterAnchorMic changeStreamLib");

                streamManager.release();
                streamManager.initStreamer(lib, container);
                // A null token is passed on as an empty string.
                streamManager.startPush(LiveStreamManager.pushUrl, channelId, rtcToken == null ? "" : rtcToken);
                streamManager.resumePreview();
            } else {
                // Agora needs both a channel id and a token
                if (channelId != null && channelId.length() != 0 &&
                        rtcToken != null && rtcToken.length() != 0) {
                    LiveStreamManager.streamLib = lib;
                    LogUtils.log(3, msg, "enterAnchorMic changeStreamLib");

                    streamManager.release();
                    streamManager.initStreamer(lib, container);
                    streamManager.startPush(LiveStreamManager.pushUrl, channelId, rtcToken == null ? "" : rtcToken);
                    streamManager.resumePreview();
                }

            }
        }
    }

    /**
     * Keeps the rotation helper and the sensor listener in step: both start or both stop. Needs
     * initView to have run, because rotateHelper and sensorManager are assigned there.
     */
    public void enableSensor(boolean enable) {
        if (enable) {
            rotateHelper.start();
            sensorManager.registerListener(this, rotationSensor, SensorManager.SENSOR_DELAY_GAME);
        } else {
            rotateHelper.stop();
            sensorManager.unregisterListener(this);
        }
    }


    /**
     * Reuses the single beautyPopup built in initView, with isBeautyMode set to true. It is shown
     * in view mode with no shadow background and a 250 ms animation.
     */
    public void showBeautyPopup() {
        beautyPopup.isBeautyMode = true;
        getContext();

        PopupInfo popupInfo = new PopupInfo();
        popupInfo.hasShadowBg = Boolean.FALSE;
        popupInfo.animationDuration = 250;
        popupInfo.isViewMode = true;

        BasePopupView popupView = beautyPopup;
        popupView.popupInfo = popupInfo;
        popupView.show();

    }

    /**
     * Sets isBeautyMode to false on the shared beauty popup, then builds and shows a new
     * MengYanPopup on every call, using the same popup settings as showBeautyPopup.
     */
    public void showMengYanPopup() {
        beautyPopup.isBeautyMode = false;
        getContext();

        PopupInfo popupInfo = new PopupInfo();
        popupInfo.hasShadowBg = Boolean.FALSE;
        popupInfo.animationDuration = 250;
        popupInfo.isViewMode = true;
        BasePopupView popupView = new MengYanPopup(getContext());
        popupView.popupInfo = popupInfo;
        popupView.show();
    }

    @Override
    public void initData() {
    }

    @Override
    public void initView() {
        // Order matters here. cameraContainer must come from the binding before initStreamer gets
        // it, and sensorManager must exist before enableSensor, onPause or onResume use it.
        rotateHelper = new RotateHelper(requireContext());

        BeautyProcessor.getInstance(getContext());

        // Keeps the device screen on while the host activity's window is shown.
        getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        beautyPopup = new SenseMeBeautyPopup(requireContext());


        cameraContainer = getBinding().idPreviewLayout;

        LiveStreamManager.INSTANCE.initStreamer(streamLib, cameraContainer);

        sensorManager = (SensorManager) getContext().getSystemService(Context.SENSOR_SERVICE);
        rotationSensor = sensorManager.getDefaultSensor(Sensor.TYPE_ROTATION_VECTOR);

        micConnectView = new MicConnectView(requireContext());
        // The mic connect view is built in anchor mode.
        micConnectView.setIsAnchor(true);
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        LogUtils.log(3, "LiveStreamManager", "CameraFragment :onDestroy");
        // Releases the shared streamer, so any later preview needs initStreamer again.
        LiveStreamManager.INSTANCE.release();
    }


    @Override
    public void onPause() {
        super.onPause();

        // Does the same as enableSensor(false), run on every pause whatever the mic type.
        rotateHelper.stop();
        sensorManager.unregisterListener(this);

        LiveStreamManager.INSTANCE.pausePreview(false, 0);
    }


    @Override
    public void onResume() {
        super.onResume();

        LiveStreamManager.INSTANCE.resumePreview();

        // The sensor is turned on only when the current mic type is UserVideo. For any other type
        // it is explicitly stopped.
        enableSensor(MicManager.micType == MicType.UserVideo);
    }

    @Override
    public void onSaveInstanceState(Bundle bundle) {
        // The flag is put in the bundle before super saves it, so a later restore can see that
        // state was saved.
        bundle.putBoolean("process_killed", true);
        super.onSaveInstanceState(bundle);
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        // Only the latest event is kept; each new one overwrites the renderer's field.
        BeautyProcessor.getInstance(getContext()).renderer.sensorEvent = event;
    }

    @Override
    public void onStop() {
        super.onStop();

        LiveStreamManager streamManager = LiveStreamManager.INSTANCE;

    }
}
