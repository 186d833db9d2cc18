/*
 * Shows a confirm popup on the top activity with a resource title, the held response's msg as
 * message, and two button texts read from string resources. The two switch branches are alike
 * except for the static instance stored in the popup's b field: a_2.z by default, b_2.v for kind
 * 0. This runnable takes no callback of its own. The holder is read when run executes, so its
 * element must be a BaseResponse by then.
 */
package app.live.request;

import android.app.Activity;
import android.content.Context;

import com.lxj.androidktx.AndroidKTX;
import com.lxj.androidktx.core.ResourceExtKt;
import com.lxj.xpopup.impl.ConfirmPopupView;
import com.fenvidex.liveapp.vm.BaseResponse;

import com.lxj.xpopup.core.PopupInfo;
import kotlin.jvm.internal.Ref.ObjectRef;

public final class ConfirmPopupRunnable implements Runnable {
    public final int kind;
    public final ObjectRef responseHolder;

    public ConfirmPopupRunnable(ObjectRef responseHolder, int kind) {
        this.kind = kind;
        this.responseHolder = responseHolder;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            default: {
                ObjectRef holder = this.responseHolder;
                Activity activity = com.blankj.utilcode.util.ActivityUtils.getTopActivity();
                PopupInfo popupInfo = new PopupInfo();
                boolean flag = true;
                popupInfo.v = flag;
                // Every string here is resolved against AndroidKTX's context, not the top
                // activity.
                AndroidKTX androidKTX = AndroidKTX.INSTANCE;
                Context titleContext = androidKTX.getContext();
                String title = ResourceExtKt.string(titleContext, 2131821300);
                // A null element or one that is not a BaseResponse throws here, before any popup
                // is built.
                String message = ((BaseResponse) holder.element).getMsg();
                Context firstButtonContext = androidKTX.getContext();
                String firstButtonText = ResourceExtKt.string(firstButtonContext, 2131820667);
                Context secondButtonContext = androidKTX.getContext();
                String secondButtonText = ResourceExtKt.string(secondButtonContext, 2131820663);
                // The static instance is stored without any caller data.
                com.google.android.exoplayer2.extractor.ts.a_2 listener = com.google.android.exoplayer2.extractor.ts.a_2.z;
                ConfirmPopupView confirmPopupView = new ConfirmPopupView(activity, 0);
                confirmPopupView.b = listener;
                confirmPopupView.i = null;
                confirmPopupView.a = null;
                confirmPopupView.g = title;
                confirmPopupView.h = message;
                // The two button texts read above go into j and k; ConfirmCallbackRunnable leaves
                // these null.
                confirmPopupView.j = firstButtonText;
                confirmPopupView.k = secondButtonText;
                confirmPopupView.o = false;
                // popupInfo is set before show so the display uses it.
                confirmPopupView.popupInfo = popupInfo;
                confirmPopupView.show();
                // Without this return the default branch would fall through and show a second
                // popup from the kind-0 code.
                return;
            }
            // Empty case that exits the switch, sending kind 0 to the code that follows.
            case 0: 
        }
        ObjectRef holder = this.responseHolder;
        Activity activity = com.blankj.utilcode.util.ActivityUtils.getTopActivity();
        PopupInfo popupInfo = new PopupInfo();
        boolean flag = true;
        popupInfo.v = flag;
        AndroidKTX androidKTX = AndroidKTX.INSTANCE;
        Context titleContext = androidKTX.getContext();
        String title = ResourceExtKt.string(titleContext, 2131821300);
        String message = ((BaseResponse) holder.element).getMsg();
        Context firstButtonContext = androidKTX.getContext();
        String firstButtonText = ResourceExtKt.string(firstButtonContext, 2131820667);
        Context secondButtonContext = androidKTX.getContext();
        String secondButtonText = ResourceExtKt.string(secondButtonContext, 2131820663);
        // The only difference from the default branch: this instance replaces a_2.z.
        com.google.android.exoplayer2.extractor.ts.b_2 listener = com.google.android.exoplayer2.extractor.ts.b_2.v;
        ConfirmPopupView confirmPopupView = new ConfirmPopupView(activity, 0);
        confirmPopupView.b = listener;
        confirmPopupView.i = null;
        confirmPopupView.a = null;
        confirmPopupView.g = title;
        confirmPopupView.h = message;
        confirmPopupView.j = firstButtonText;
        confirmPopupView.k = secondButtonText;
        confirmPopupView.o = false;
        confirmPopupView.popupInfo = popupInfo;
        confirmPopupView.show();
    }
}
