package com.fenvidex.liveapp.popup

import android.content.Intent
import com.fenvidex.liveapp.ui.my.GuiZuCenterActivity

/** Commenting needs nobility: the tip's confirm button opens the nobility center. */
class CommentTipsAction(private val popup: VideoCommentPopup) : () -> Unit {
    override fun invoke() {
        popup.context.startActivity(
            Intent(popup.context, GuiZuCenterActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        )
    }
}
