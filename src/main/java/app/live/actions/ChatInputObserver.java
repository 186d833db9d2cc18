/*
 * androidx Observer for a ChatInputPopup whose behavior is fixed by mode. Mode 0 handles the
 * result of sending a danmu. On success it clears the input box. On failure with a non-empty error
 * message from the danmu view model's loading state, it shows a confirm dialog whose confirm
 * action calls the popup's onToRecharge callback. Any other mode ignores the delivered list and
 * only refreshes the popup's danmu state.
 */
package app.live.actions;

import android.content.Context;

import androidx.lifecycle.Observer;

import com.lxj.androidktx.core.ResourceExtKt;
import com.lxj.xpopup.impl.ConfirmPopupView;
import com.fenvidex.liveapp.R;
import com.fenvidex.liveapp.databinding.PopupChatInputBinding;
import com.fenvidex.liveapp.popup.ChatInputPopup;

import java.util.ArrayList;

/**
 * ChatInputPopup 自定义视图数据观察响应外置类
 */
public final class ChatInputObserver implements Observer {

    public final int mode;
    public final ChatInputPopup chatInputPopup;
    @Override
    public final void onChanged(Object obj) {
        switch (this.mode) {
            case 0: {
                ChatInputPopup chatInputPopup = this.chatInputPopup;
                // The value must be a Boolean and is unboxed in the test below, so a null value
                // throws NullPointerException.
                Boolean success = (Boolean)obj;
                int defaultIndex = ChatInputPopup.DEFAULT_INDEX;
                if (success) {
                    PopupChatInputBinding popupChatInputBinding = chatInputPopup.getBinding();
                    popupChatInputBinding.etInput.setText("");
                } else {
                    String errMsg = chatInputPopup.getDanmuVM().getLoadingState().getErrMsg();
                    // A null or zero-length error message counts as empty, and then a failed send
                    // shows nothing.
                    boolean isEmpty = true;
                    if (errMsg != null && errMsg.length() != 0) {
                        isEmpty = false;
                    }

                    if (!isEmpty) {
                        Context context = chatInputPopup.getContext();
                        // The dialog gets its own PopupInfo with isRequestFocus off. The title is
                        // the tip_text string, and the content is the error message read again
                        // from the loading state.
                        com.lxj.xpopup.core.PopupInfo popupInfo = new com.lxj.xpopup.core.PopupInfo();
                        popupInfo.v = true;
                        popupInfo.isRequestFocus = false;
                        String title = ResourceExtKt.string(chatInputPopup, R.string.tip_text);
                        String content = chatInputPopup.getDanmuVM().getLoadingState().getErrMsg();
                        // Confirming only hands off to whatever onToRecharge callback the popup
                        // holds when the dialog is confirmed.
                        com.lxj.xpopup.interfaces.OnConfirmListener confirmListener = () -> chatInputPopup.getOnToRecharge().invoke();
                        ConfirmPopupView confirmPopupView = new ConfirmPopupView(context, 0);
                        confirmPopupView.g = title;
                        confirmPopupView.h = content;
                        confirmPopupView.i = null;
                        confirmPopupView.j = null;
                        confirmPopupView.k = null;
                        confirmPopupView.a = null;
                        confirmPopupView.b = confirmListener;
                        confirmPopupView.o = false;
                        confirmPopupView.popupInfo = popupInfo;
                        confirmPopupView.show();
                        return;
                    }

                    return;
                }

                return;
            }

            default: {
                ChatInputPopup chatInputPopup2 = this.chatInputPopup;
                ArrayList list = (ArrayList)obj;
                int defaultIndex2 = ChatInputPopup.DEFAULT_INDEX;
                chatInputPopup2.updateDanMuState();
            }
        }
    }

    public ChatInputObserver(ChatInputPopup chatInputPopup, int mode) {
        this.mode = mode;
        this.chatInputPopup = chatInputPopup;
    }
}
