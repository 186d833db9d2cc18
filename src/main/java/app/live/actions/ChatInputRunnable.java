/*
 * Runnable that performs one of several ChatInputPopup view updates or a page jump, chosen by
 * mode. Mode 0 refreshes the danmu switch. Mode 2 refreshes the quick chat list and then the emoji
 * list. Any mode not listed opens GuiZuCenterActivity. Mode 1 does not change the view itself: it
 * posts a new mode 3 instance to flChatBottom, and mode 3 shows that bottom frame and sizes it to
 * the popup's mHeight.
 */
package app.live.actions;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.FrameLayout;

import com.lxj.androidktx.core.ViewExtKt;
import com.fenvidex.liveapp.databinding.PopupChatInputBinding;
import com.fenvidex.liveapp.popup.ChatInputPopup;
import com.fenvidex.liveapp.ui.my.GuiZuCenterActivity;

/**
 * ChatInputPopup 异步视图更新及页面跳转动作外置类
 */
public final class ChatInputRunnable implements Runnable {

    public final int mode;
    public final ChatInputPopup chatInputPopup;

    @Override
    public final void run() {
        switch (this.mode) {
            case 0: {
                ChatInputPopup chatInputPopup = this.chatInputPopup;
                int defaultIndex = ChatInputPopup.DEFAULT_INDEX;
                chatInputPopup.updateDanMuSwitch();
                return;
            }
            case 1: {
                ChatInputPopup chatInputPopup2 = this.chatInputPopup;
                int defaultIndex2 = ChatInputPopup.DEFAULT_INDEX;
                PopupChatInputBinding popupChatInputBinding = chatInputPopup2.getBinding();
                // View.post queues the mode 3 work to run later on the UI thread instead of now,
                // so it runs after the current callback has returned.
                popupChatInputBinding.flChatBottom.post(new ChatInputRunnable(chatInputPopup2, 3));
                return;
            }
            case 2: {
                ChatInputPopup chatInputPopup3 = this.chatInputPopup;
                int defaultIndex3 = ChatInputPopup.DEFAULT_INDEX;
                chatInputPopup3.updateQuickChat();
                chatInputPopup3.updateEmoji();
                return;
            }
            case 3: {
                ChatInputPopup chatInputPopup4 = this.chatInputPopup;
                int defaultIndex4 = ChatInputPopup.DEFAULT_INDEX;
                PopupChatInputBinding popupChatInputBinding2 = chatInputPopup4.getBinding();
                FrameLayout frameLayout = popupChatInputBinding2.flChatBottom;
                ViewExtKt.visible(frameLayout);
                PopupChatInputBinding popupChatInputBinding3 = chatInputPopup4.getBinding();
                // The height is set only when it differs from getMHeight. With getHeight 300 and
                // mHeight 300 the frame is left untouched, while a frame at 0 is resized to 300.
                if (popupChatInputBinding3.flChatBottom.getHeight() != chatInputPopup4.getMHeight()) {
                    PopupChatInputBinding popupChatInputBinding4 = chatInputPopup4.getBinding();
                    FrameLayout frameLayout2 = popupChatInputBinding4.flChatBottom;
                    ViewExtKt.height(frameLayout2, chatInputPopup4.getMHeight());
                    return;
                }
                return;
            }
            default: {
                ChatInputPopup chatInputPopup5 = this.chatInputPopup;
                Context context = chatInputPopup5.getContext();
                Intent intent = new Intent(context, GuiZuCenterActivity.class);
                // Starting an activity from a context that is not an Activity requires
                // Intent.FLAG_ACTIVITY_NEW_TASK, which is the value added here.
                if (!(context instanceof Activity)) {
                    intent.addFlags(268435456);
                }
                context.startActivity(intent);
                return;
            }
        }
    }

    public ChatInputRunnable(ChatInputPopup chatInputPopup, int mode) {
        this.mode = mode;
        // Every branch stores the same popup, so the mode affects only run.
        switch (mode) {
            case 1:
            case 2:
            case 3: {
                this.chatInputPopup = chatInputPopup;
                return;
            }
            default: {
                this.chatInputPopup = chatInputPopup;
            }
        }
    }
}
