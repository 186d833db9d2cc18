/*
 * Runnable that holds one target object and one int and runs a UI step chosen by the constructor
 * that built it. The steps are: forwarding audio volume to user listeners, showing and sizing a
 * chat popup's bottom frame, scrolling a tab strip, setting a PK countdown label, or spinning a
 * wheel to a chosen item. run casts target back to the type that constructor took, so mode and
 * target must stay matched.
 */
package app.rtm;

import android.animation.ObjectAnimator;
import android.widget.FrameLayout;

import androidx.core.view.animation.PathInterpolatorCompat;

import app.live.request.MicManager;

import com.blankj.utilcode.util.LogUtils;
import com.lxj.androidktx.core.ViewExtKt;
import com.fenvidex.liveapp.databinding.ActivityGuizuDesCenterBinding;
import com.fenvidex.liveapp.popup.ChatInputPopup;
import com.fenvidex.liveapp.ui.my.GuiZuCenterDesActivity;
import com.fenvidex.liveapp.vm.MicType;
import com.fenvidex.liveapp.widget.MicPKView;
import com.fenvidex.liveapp.widget.wheelsruflibrary.view.SpinEndListener;
import com.fenvidex.liveapp.widget.wheelsruflibrary.view.WheelSurfPanView;
import com.fenvidex.liveapp.widget.wheelsruflibrary.view.WheelSurfView;

import io.agora.rtc.IRtcEngineEventHandler;

/** Runs one of several UI updates, chosen by the constructor used. */
public final class UiTask implements Runnable {
    public final Object target;
    public final int value;
    public final int mode;

    public UiTask(IRtcEngineEventHandler.AudioVolumeInfo[] speakers, int totalVolume) {
        mode = 0;
        target = speakers;
        value = totalVolume;
    }

    public UiTask(ChatInputPopup popup, int height) {
        mode = 1;
        target = popup;
        value = height;
    }

    public UiTask(WheelSurfView v, int itemIndex) {
        mode = 5;
        target = v;
        value = itemIndex;
    }

    public UiTask(MicPKView v, int second) {
        mode = 4;
        target = v;
        value = second;
    }

    public UiTask(GuiZuCenterDesActivity g, int position) {
        mode = 3;
        target = g;
        value = position;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0: {
                IRtcEngineEventHandler.AudioVolumeInfo[] speakers = (IRtcEngineEventHandler.AudioVolumeInfo[]) target;
                int totalVolume = value;
                // Only the user mic types receive volume updates; an anchor gets none from this
                // task.
                for (RtcEngineListener element : AgoraRtcManager.listeners) {
                    if (MicManager.micType == MicType.UserVideo || MicManager.micType == MicType.UserAudio) {
                        element.onAudioVolumeIndication(speakers, totalVolume);
                    }
                }
                break;
            }
            case 1: {
                ChatInputPopup popup = (ChatInputPopup) target;
                int height = value;
                FrameLayout frameLayout = popup.getBinding().flChatBottom;
                ViewExtKt.visible(frameLayout);
                // The frame is made visible every time, but it is resized to the given height only
                // when its current height differs from popup.getMHeight().
                if (frameLayout.getHeight() == popup.getMHeight()) {
                    break;
                }
                ViewExtKt.height(frameLayout, height);
                break;
            }

            case 3: {
                GuiZuCenterDesActivity activity = (GuiZuCenterDesActivity) target;
                int position = value;
                ((ActivityGuizuDesCenterBinding) activity.getBinding()).tlGuizuTab.smoothScrollTo(position, 0);
                break;
            }
            case 4: {
                MicPKView view = (MicPKView) target;
                int second = value;
                ((android.widget.TextView) view.findViewById(com.fenvidex.liveapp.R.id.tvPkCountDown)).setText(second + "s");
                break;
            }
            default: {
                WheelSurfView wheelView = (WheelSurfView) target;
                int itemIndex = value;
                wheelView.stopSpinning();
                WheelSurfPanView mWheelSurfPan = wheelView.panView;
                Long mDuration = wheelView.duration;
                com.facebook.login.WheelSpinOwner mListener = new com.facebook.login.WheelSpinOwner(wheelView);
                // If a selected description is set, it is written back into the slot of the
                // previous selection and the panel is redrawn before the new item's text is read.
                if (!mWheelSurfPan.mSelectedDes.isEmpty()) {
                    mWheelSurfPan.mDeses[mWheelSurfPan.mSelectedPosition] = mWheelSurfPan.mSelectedDes;
                    mWheelSurfPan.invalidate();
                }
                String des = mWheelSurfPan.mDeses[itemIndex];
                LogUtils.log(LogUtils.D, "WheelSurfPanView", "realDes = " + des);
                // Turns the item index into steps counted the other way round: with count 8, index
                // 3 gives 5, and index 0 gives 0 through the modulo. A count of 0 throws an
                // ArithmeticException.
                int position = (mWheelSurfPan.count - itemIndex) % mWheelSurfPan.count;
                LogUtils.log(LogUtils.D, "WheelSurfPanView", "mAngle = " + mWheelSurfPan.angle + "mMinTimes=" + mWheelSurfPan.minTimes + "currAngle =" + mWheelSurfPan.currAngle + "lastPosition = " + mWheelSurfPan.lastPosition);
                // at least minTimes full double turns, then rotate to the chosen item
                int newAngle = (int) ((float) (720 * mWheelSurfPan.minTimes) + (float) position * mWheelSurfPan.angle + mWheelSurfPan.currAngle - (float) mWheelSurfPan.lastPosition * (mWheelSurfPan.lastPosition == 0 ? 0.0f : mWheelSurfPan.angle));
                LogUtils.log(LogUtils.D, "WheelSurfPanView", "newAngle = " + newAngle);
                LogUtils.log(LogUtils.D, "WheelSurfPanView", "num = " + (int) (((float) newAngle - mWheelSurfPan.currAngle) / mWheelSurfPan.angle));
                ObjectAnimator rotate = ObjectAnimator.ofFloat(mWheelSurfPan, "rotation", new float[]{mWheelSurfPan.currAngle, (float) newAngle});
                // The target angle and position are stored before the animation starts, so the
                // next spin starts from this target angle.
                mWheelSurfPan.currAngle = (float) newAngle;
                mWheelSurfPan.lastPosition = position;
                rotate.setDuration(8000L);
                rotate.addUpdateListener(animation -> mWheelSurfPan.invalidate());
                // The curve's control points dip slightly below 0 and above 1, so the 8000 ms spin
                // eases out with a small overshoot.
                rotate.setInterpolator(PathInterpolatorCompat.create(0.48f, -0.01f, 0.0f, 1.01f));
                rotate.addListener(new SpinEndListener(mWheelSurfPan, itemIndex, position, mListener, mDuration));
                rotate.start();
            }
        }
    }

}
