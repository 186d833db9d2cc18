/*
 * Touch listener with two modes chosen by the constructor. For a chat input popup it follows a
 * press, drag and release gesture to drive the emoji preview. For an adapter ViewHolder it hands
 * each touch to the item view. In popup mode it stores the down event, sends move events to the
 * preview listener, and on release turns scrolling back on, removes the preview and clears the
 * stored event.
 */
package app.live.actions;

import android.view.MotionEvent;
import android.view.View;

import com.lxj.easyadapter.ViewHolder;
import app.live.ui.EmojiDragTouchListener;

import com.blankj.utilcode.util.LogUtils;
import com.fenvidex.liveapp.popup.ChatInputPopup;

public final class ChatInputTouchListener implements View.OnTouchListener {
    /**
     * 0 selects popup mode and 1 selects ViewHolder mode. Only the constructors set it, and it
     * stays fixed for the object's life.
     */
    public final int actionId;
    public final Object target;

    public ChatInputTouchListener(ChatInputPopup chatInputPopup) {
        this.actionId = 0;
        this.target = chatInputPopup;
    }

    public ChatInputTouchListener(ViewHolder adapterViewHolder) {
        this.actionId = 1;
        this.target = adapterViewHolder;
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        int actionId = this.actionId;
        Object target = this.target;
        switch (actionId) {
            case 0:
                ChatInputPopup popup = (ChatInputPopup) target;
                LogUtils.log(LogUtils.D, "onTouch", "onTouch holder.itemView ");
                int action = motionEvent.getAction();
                // These are the raw action codes: 0 is ACTION_DOWN, 1 is ACTION_UP and 2 is
                // ACTION_MOVE. Any other action, such as cancel, is ignored.
                if (action != 0) {
                    if (action != 1) {
                        if (action == 2) {
                            EmojiDragTouchListener emojiPreiview = popup.getEmojiPreiview();
                            emojiPreiview.onTouch(view, motionEvent);
                        }
                    } else {
                        popup.setCanScroll(true);
                        popup.getEmojiPreiview().removePopup();
                        popup.setMEvent(null);
                    }
                } else {
                    popup.setMEvent(motionEvent);
                }
                // Returning false leaves the event unconsumed, so the view's own touch handling
                // still runs.
                return false;
            default:
                ViewHolder holder = (ViewHolder) target;
                // The item view's own handler decides whether the event counts as consumed.
                return holder.itemView.onTouchEvent(motionEvent);
        }
    }
}
