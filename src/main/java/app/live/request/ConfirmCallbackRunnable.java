/*
 * Shows a confirm popup on the top activity whose title is a string resource and whose message is
 * the msg of the response in responseHolder; the popup receives a CallbackAction wrapping
 * callback. Both switch branches build the same popup and differ only in the kind handed to
 * CallbackAction, which ignores it. The holder is read when run executes, not when the runnable is
 * built, so its element must hold a BaseResponse by then.
 */
package app.live.request;

import android.app.Activity;

import com.lxj.androidktx.AndroidKTX;
import com.lxj.androidktx.core.ResourceExtKt;
import com.lxj.xpopup.impl.ConfirmPopupView;
import com.fenvidex.liveapp.vm.BaseResponse;

import kotlin.jvm.functions.Function0;
import com.lxj.xpopup.core.PopupInfo;
import kotlin.jvm.internal.Ref.ObjectRef;

public final class ConfirmCallbackRunnable implements Runnable {

    public final int kind;
    public final ObjectRef responseHolder;
    public final Function0 callback;

    public ConfirmCallbackRunnable(ObjectRef responseHolder, Function0 callback, int kind) {
        this.kind = kind;
        this.responseHolder = responseHolder;
        this.callback = callback;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            default: {
                ObjectRef holder = this.responseHolder;
                Function0 function0 = this.callback;
                // The popup is attached to whichever activity is on top at the moment run
                // executes.
                Activity activity = com.blankj.utilcode.util.ActivityUtils.getTopActivity();
                PopupInfo popupInfo = new PopupInfo();
                boolean flag = true;
                popupInfo.v = flag;
                String title = ResourceExtKt.string(AndroidKTX.INSTANCE.getContext(), 2131821300);
                // A null element makes getMsg throw, and an element that is not a BaseResponse
                // fails the cast, so no popup appears in either case.
                String message = ((BaseResponse) holder.element).getMsg();
                // The callback reaches the popup only through this wrapper; no other listener is
                // set on it.
                CallbackAction action = new CallbackAction(function0, 1);
                ConfirmPopupView confirmPopupView = new ConfirmPopupView(activity, 0);
                confirmPopupView.b = action;
                confirmPopupView.i = null;
                confirmPopupView.g = title;
                confirmPopupView.h = message;
                confirmPopupView.j = null;
                confirmPopupView.k = null;
                confirmPopupView.a = null;
                confirmPopupView.o = false;
                // popupInfo is assigned before show so the popup carries these settings when it is
                // displayed.
                confirmPopupView.popupInfo = popupInfo;
                confirmPopupView.show();
                // Without this return the default branch would fall through into the kind-0 code
                // below the switch and show a second popup.
                return;
            }
            // case 0 has no body and leaves the switch, so kind 0 runs the shared code after it.
            case 0: 
        }
        ObjectRef holder = this.responseHolder;
        Function0 function0 = this.callback;
        Activity activity = com.blankj.utilcode.util.ActivityUtils.getTopActivity();
        PopupInfo popupInfo = new PopupInfo();
        boolean flag = true;
        popupInfo.v = flag;
        String title = ResourceExtKt.string(AndroidKTX.INSTANCE.getContext(), 2131821300);
        String message = ((BaseResponse) holder.element).getMsg();
        // Same popup as the default branch; only the kind passed to CallbackAction differs.
        CallbackAction action = new CallbackAction(function0, 0);
        ConfirmPopupView confirmPopupView = new ConfirmPopupView(activity, 0);
        confirmPopupView.b = action;
        confirmPopupView.i = null;
        confirmPopupView.g = title;
        confirmPopupView.h = message;
        confirmPopupView.j = null;
        confirmPopupView.k = null;
        confirmPopupView.a = null;
        confirmPopupView.o = false;
        confirmPopupView.popupInfo = popupInfo;
        confirmPopupView.show();
    }
}
