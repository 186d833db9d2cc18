/*
 * Shows a mic tips bottom popup when given a message, for either of two camera fragments. The
 * constructor overload sets kind: 0 for a CameraFragment and 1 for a UserCameraFragment. Kind 0
 * reads the fragment's popupListener as a LiveDataPopupTrigger and opens the popup on its
 * AnchorFragment, with the host-opened-mic text and a callback that carries the message. Kind 1
 * reads connectListener as a MicActionCallback and opens the popup on its LiveRoomFragment2 with
 * the resume-push text and a ResumeAction; there the message is not used. With no listener,
 * nothing is shown.
 */
package app.liveroom;

import android.content.Context;

import com.lxj.androidktx.core.ResourceExtKt;
import com.lxj.xpopup.core.BasePopupView;
import com.fenvidex.liveapp.R;
import com.fenvidex.liveapp.popup.MicTipsBottomPopup;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import com.lxj.xpopup.core.PopupInfo;

public final class MicTipsAction implements Function1 {
    public final Object owner;
    public final int kind;

    public MicTipsAction(CameraFragment owner) {
        this.kind = 0;
        this.owner = owner;
    }

    public MicTipsAction(UserCameraFragment owner) {
        this.kind = 1;
        this.owner = owner;
    }

    @Override
    public Object invoke(Object o) {
        Object instance;
        switch (this.kind) {
            case 0:
                CameraFragment cameraFragment = (CameraFragment) owner;
                String message = (String) o;

                if (cameraFragment.popupListener != null) {
                    // popupListener must be a LiveDataPopupTrigger; any other implementation
                    // throws ClassCastException here.
                    AnchorFragment anchorFragment = ((LiveDataPopupTrigger) cameraFragment.popupListener).owner;
                    Intrinsics.checkNotNullParameter(anchorFragment, "this$0");
                    anchorFragment.requireContext();
                    PopupInfo popupInfo = new PopupInfo();
                    Context context = anchorFragment.requireContext();
                    Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
                    BasePopupView popupView = new MicTipsBottomPopup(context, ResourceExtKt.string(anchorFragment, R.string.live_host_opened_mic), new AnchorFragment.MicTipsCallback(anchorFragment, message));
                    popupView.popupInfo = popupInfo;
                    instance = popupView;
                } else {
                    instance = null;
                }

                break;
            // Kind 1 and any unknown kind both take this branch and cast owner to
            // UserCameraFragment.
            case 1:
            default:
                UserCameraFragment userCameraFragment = (UserCameraFragment) owner;
                String message1 = (String) o;

                if (userCameraFragment.connectListener != null) {
                    // connectListener must be a MicActionCallback, or this cast throws.
                    LiveRoomFragment2 liveRoomFragment2 = ((MicActionCallback) userCameraFragment.connectListener).owner;
                    Intrinsics.checkNotNullParameter(liveRoomFragment2, "this$0");
                    liveRoomFragment2.requireContext();
                    PopupInfo popupInfo1 = new PopupInfo();
                    Context context1 = liveRoomFragment2.requireContext();
                    Intrinsics.checkNotNullExpressionValue(context1, "requireContext()");
                    BasePopupView popupView1 = new MicTipsBottomPopup(context1, ResourceExtKt.string(liveRoomFragment2, R.string.live_resume_push_when_mic), new ResumeAction(liveRoomFragment2));
                    popupView1.popupInfo = popupInfo1;
                    instance = popupView1;

                    // This break skips the null assignment below once a popup has been built.
                    break;
                }
                instance = null;
                break;
        }

        // instance is null only when the owning fragment had no listener.
        if (instance != null)
            ((BasePopupView) instance).show();

        return null;
    }
}
