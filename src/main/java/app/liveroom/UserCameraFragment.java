/*
 * Runs the local camera and RTC push for a user who holds a mic seat. initView reads the apply
 * type, seat, channel and token from the arguments, builds the seat layout in previewLayout, gives
 * LiveStreamManager the frame for the preview and starts the push. The apply type decides whether
 * the camera runs. For video, onResume and toggleApplyType resume the preview, start the
 * RotateHelper and listen to the rotation-vector sensor, whose events feed the beauty renderer.
 * For audio, and on every onPause, stopPreview undoes all three. relayout rebuilds the seat view
 * when the mic layout mode changes.
 */
package app.liveroom;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;

import app.live.request.MicManager;
import app.stream.LiveStreamManager;
import beauty.BeautyProcessor;
import com.fenvidex.liveapp.agora.AgoraStreamerWrapper;
import com.blankj.utilcode.util.LogUtils;
import com.lxj.androidktx.base.BaseFragment;
import com.fenvidex.liveapp.R;
import com.fenvidex.liveapp.beauty.SenseMeBeautyPopup;
import com.fenvidex.liveapp.beauty.StreamLib;
import com.fenvidex.liveapp.databinding.FragmentUserCameraBinding;
import com.fenvidex.liveapp.vm.ApplyType;
import com.fenvidex.liveapp.vm.MicPosition;
import com.fenvidex.liveapp.widget.LayoutMode;
import com.fenvidex.liveapp.widget.Mic469ConnectView;
import com.fenvidex.liveapp.widget.MicConnectView;
import rotate.RotateHelper;

/**
 * 用户上麦 ::
 * 直播流：相机
 */
public class UserCameraFragment extends BaseFragment<FragmentUserCameraBinding> implements SensorEventListener  {

    /**
     * Stored as an ApplyType ordinal rather than as the enum. initView overwrites it from the
     * APPLY_TYPE argument.
     */
    public int applyType = ApplyType.Video.ordinal();

    /**
     * The seat value from MicPosition.getPosition. initView overwrites it from the APPLY_POSITION
     * argument.
     */
    public int micPosition = MicPosition.Normal_One.getPosition();

    /**
     * After layoutMicView, exactly one of micConnectView and mic469ConnectView is non-null.
     * relayout checks which one is set to know which layout is current.
     */
    public MicConnectView micConnectView;

    public Mic469ConnectView mic469ConnectView;

    public ConnectListener connectListener;

    public SensorManager sensorManager;

    /**
     * Rotation-vector sensor. getDefaultSensor returns null on devices that lack one.
     */
    public Sensor sensor;

    /**
     * The library passed to initStreamer in initView.
     */
    public StreamLib streamLib = StreamLib.Agora;

    /**
     * Started and stopped together with the sensor listener.
     */
    public RotateHelper mediaController;

    public SenseMeBeautyPopup beautyPopup;

    public FrameLayout previewLayout;

    /**
     * Flips between Video and Audio. Any value other than Video, including Audio, becomes Video.
     */
    public void toggleApplyType() {
        if (applyType == ApplyType.Video.ordinal()) {
            applyType = ApplyType.Audio.ordinal();
        } else {
            applyType = ApplyType.Video.ordinal();
        }

        // The new type is then applied the same way onResume applies it.
        if (applyType == ApplyType.Video.ordinal()) {
            LiveStreamManager.INSTANCE.resumePreview();
           mediaController.start();
           sensorManager.registerListener(this, sensor, SensorManager.SENSOR_DELAY_GAME);
        } else {
            stopPreview();
        }
    }


    /**
     * Needs initView to have run, because mediaController and sensorManager are set there.
     * Unregistering a listener that is not registered has no effect, so a second call changes
     * nothing on the sensor side.
     */
    public void stopPreview() {
        mediaController.stop();
        sensorManager.unregisterListener(this);
        LiveStreamManager.INSTANCE.pausePreview(false, applyType);
    }

    @Override
    public void initView() {
        LogUtils.log(3,"UserCameraFragment" ,"initView");
        mediaController = new RotateHelper(requireContext());
        BeautyProcessor.getInstance(getContext());
        getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        beautyPopup = new SenseMeBeautyPopup(requireContext());

        previewLayout = getBinding().idPreviewLayout;
        // getArguments must not be null. Missing keys fall back to Video and Normal_One.
        applyType = getArguments().getInt("APPLY_TYPE", ApplyType.Video.ordinal());
        micPosition = getArguments().getInt("APPLY_POSITION", MicPosition.Normal_One.getPosition());

        // This must come after the argument reads above, because layoutMicView uses applyType and
        // micPosition to pick the seat layout and the preview frame.
        LiveStreamManager.INSTANCE.initStreamer(streamLib, layoutMicView());

        sensorManager = (SensorManager)  getContext().getSystemService(Context.SENSOR_SERVICE);
        sensor = sensorManager.getDefaultSensor(Sensor.TYPE_ROTATION_VECTOR);

        String rtcChannel = getArguments().getString("RTC_CHANNEL","");
        String rtcToken = getArguments().getString("RTC_TOKEN","");
        int pushType = applyType;
        // The apply type is passed as the push type, so an audio seat starts an audio push. A
        // missing channel or token arrives as an empty string.
        LiveStreamManager.INSTANCE.startRtcPush(rtcChannel, rtcToken, pushType);

    }

    /**
     * Her seat's view for the room's layout, in previewLayout; returns the frame her camera's picture goes in.
     * The mic-enabled layout places the local preview in previewTwo for Normal_TWO and in
     * previewOne for any other position. The other layout always uses f1.
     */
    public FrameLayout layoutMicView() {
        // Both view fields are cleared first, so only the newly built layout is referenced
        // afterwards.
        previewLayout.removeAllViews();
        micConnectView = null;
        mic469ConnectView = null;
        if (MicManager.INSTANCE.isMicEnabled()) {
            micConnectView = new MicConnectView(requireContext());
            micConnectView.updateLayoutNoViews(LayoutMode.Normal_Two, null, applyType, micPosition, false, new MicTipsAction(this), false);
            previewLayout.addView(micConnectView);
            return micPosition == MicPosition.Normal_TWO.getPosition() ? micConnectView.findViewById(R.id.previewTwo) : micConnectView.findViewById(R.id.previewOne);
        }
        mic469ConnectView = new Mic469ConnectView(requireContext());
        mic469ConnectView.updateSitePosition(micPosition);
        previewLayout.addView(mic469ConnectView);
        return mic469ConnectView.findViewById(R.id.f1);
    }

    /** The room changed between the plain layout and a grid while she sits: her seat's view for the new one, her picture moved into it. */
    public void relayout() {
        // micConnectView exists exactly when mic mode was enabled at the last layout, so matching
        // states mean the layout is already correct.
        if ((micConnectView != null) == MicManager.INSTANCE.isMicEnabled()) return;
        AgoraStreamerWrapper streamer = LiveStreamManager.INSTANCE.getAgoraStreamer();
        View picture = streamer == null ? null : streamer.getMagicCameraView();
        // The camera view is detached from its old parent first, because a View can have only one
        // parent and addView would throw otherwise.
        if (picture != null && picture.getParent() != null) ((ViewGroup) picture.getParent()).removeView(picture);
        FrameLayout preview = layoutMicView();
        // Added with MATCH_PARENT (-1) in both directions, so the picture fills the new frame.
        if (picture != null) preview.addView(picture, -1, -1);
        // The streamer's container is set to the new frame, so it matches where the picture now
        // sits.
        if (streamer != null) streamer.setContainer(preview);
    }

    @Override
    public void initData() {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the shared stream manager after the fragment itself has been destroyed.
        LiveStreamManager.INSTANCE.release();
    }

    @Override
    public void onPause() {
        super.onPause();
        stopPreview();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Only video seats run the camera. Audio seats call stopPreview, so their preview stays
        // paused.
        if (applyType == ApplyType.Video.ordinal()) {
            LiveStreamManager.INSTANCE.resumePreview();
            mediaController.start();
            sensorManager.registerListener(this, sensor, SensorManager.SENSOR_DELAY_GAME);
        } else {
            stopPreview();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Every saved state carries a process_killed flag.
        outState.putBoolean("process_killed", true);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {}

    @Override
    public void onSensorChanged(SensorEvent event) {
        // Each sensor event is handed to the beauty renderer and replaces the previous one.
        BeautyProcessor.getInstance(getContext()).renderer.sensorEvent = event;
    }

    @Override
    public void onStop() {
        super.onStop();
        LiveStreamManager manager = LiveStreamManager.INSTANCE;

    }

    public interface ConnectListener {
    }
}
