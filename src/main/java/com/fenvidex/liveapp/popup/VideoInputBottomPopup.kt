/*
 * A bottom popup for typing a video comment. When the keyboard's send action fires, a comment
 * longer than 60 characters shows a toast. Any other comment closes the popup and is passed to
 * onSendComment after the dismissal finishes. The binding is created lazily on the inflated popup
 * content, so it is first used from onCreate.
 */
package com.fenvidex.liveapp.popup

import android.content.Context
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import com.blankj.utilcode.util.ToastUtils
import com.lxj.androidktx.core.string
import com.lxj.xpopup.core.BottomPopupView
import com.fenvidex.liveapp.R
import com.fenvidex.liveapp.databinding.PopupVideoInputBinding

class VideoInputBottomPopup(context: Context,val onSendComment: (String) -> Unit) :
    BottomPopupView(context) {

    private val binding = lazy {
        PopupVideoInputBinding.bind(popupImplView)
    }

    private val popupBinding get() = binding.value

    override fun getImplLayoutId(): Int {
        return R.layout.popup_video_input
    }

    /**
     * Returns true to consume the send action when the comment is too long, which keeps the popup
     * open. In every other case it returns false and leaves the action to the editor's default
     * handling.
     */
    private fun handleEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        // If triggered by an enter key, this is the event; otherwise, this is null.
        if (actionId == EditorInfo.IME_ACTION_SEND){
            // The check counts UTF-16 chars, so a 61-character comment is rejected while one of
            // exactly 60 is sent.
            if (comment.length>60){
                ToastUtils.showShort(string(R.string.text_comment_content_too_long))
                return true
            }else{
                // The comment is read inside the lambda, so its value is taken when the dismissal
                // completes, not when the key is pressed.
                dismissWith { onSendComment(comment) }
            }
        }
        return false
    }

    fun clearComment() {
        popupBinding.etComment.setText("")
    }

    /**
     * This is read from the edit text on each access, so it always reflects the current input.
     */
    val comment: String
        get() = popupBinding.etComment.text.toString()

    override fun onCreate() {
        super.onCreate()
        popupBinding.etComment.apply {
            setOnEditorActionListener { v, actionId, event ->
                handleEditorAction(v, actionId, event)
            }
        }
    }

}
