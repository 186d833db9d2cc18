/*
 * Click listener that switches a ChatInputPopup's danmu type by mode (0 to Normal, 1 to AllRoom,
 * any other value to ChuanSongMen) and then asks the popup to refresh its danmu state.
 */
package app.live.actions;

import android.view.View;

import com.fenvidex.liveapp.popup.ChatInputPopup;
import com.fenvidex.liveapp.vm.DanMuType;

/**
 * 自定义ChatInput弹窗对弹幕类型切换操作回调外置类
 */
public final class ChatInputDanMuClickListener implements View.OnClickListener {

    /**
     * Fixed at construction; picks the DanMuType applied on each click.
     */
    public final int mode;
    public final ChatInputPopup chatInputPopup;

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0: {
                ChatInputPopup chatInputPopup = this.chatInputPopup;
                // The type is set before updateDanMuState so the refresh sees the new choice; the
                // other two branches keep the same order.
                chatInputPopup.setType(DanMuType.Normal);
                chatInputPopup.updateDanMuState();
                return;
            }
            case 1: {
                ChatInputPopup chatInputPopup2 = this.chatInputPopup;
                chatInputPopup2.setType(DanMuType.AllRoom);
                chatInputPopup2.updateDanMuState();
                return;
            }
            default: {
                ChatInputPopup chatInputPopup3 = this.chatInputPopup;
                chatInputPopup3.setType(DanMuType.ChuanSongMen);
                chatInputPopup3.updateDanMuState();
                return;
            }
        }
    }

    public ChatInputDanMuClickListener(ChatInputPopup chatInputPopup, int mode) {
        this.mode = mode;
        this.chatInputPopup = chatInputPopup;
    }
}
