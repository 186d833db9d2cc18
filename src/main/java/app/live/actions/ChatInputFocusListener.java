/*
 * Focus listener for the ChatInputPopup input. When a view gains focus it calls setExpand(false)
 * on the popup, opens the soft keyboard on etInput and clears the selected state of ivShowEmoji.
 */
package app.live.actions;

import android.view.View;

import com.lxj.xpopup.util.KeyboardUtils;
import com.fenvidex.liveapp.databinding.PopupChatInputBinding;
import com.fenvidex.liveapp.popup.ChatInputPopup;

/**
 * 自定义ChatInput弹窗对软键盘输入回调动作外置类
 */
public final class ChatInputFocusListener implements View.OnFocusChangeListener {

    public final ChatInputPopup chatInputPopup;

    @Override
    public final void onFocusChange(View view, boolean isFocus) {
        ChatInputPopup chatInputPopup = this.chatInputPopup;
        // Losing focus does nothing, so the keyboard and the popup state are left as they are.
        if (isFocus) {
            chatInputPopup.setExpand(false);
            PopupChatInputBinding popupChatInputBinding = chatInputPopup.getBinding();
            KeyboardUtils.showSoftInput(popupChatInputBinding.etInput);
            PopupChatInputBinding popupChatInputBinding2 = chatInputPopup.getBinding();
            popupChatInputBinding2.ivShowEmoji.setSelected(false);
        }
    }

    public ChatInputFocusListener(ChatInputPopup chatInputPopup) {
        this.chatInputPopup = chatInputPopup;
    }
}
