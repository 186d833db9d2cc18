/*
 * Click handler for one emoji in the chat input popup that sends it only for users whose isGrade
 * is set. Otherwise a TipsPopup explains the level requirement and offers GuiZuNavigator as its
 * action.
 */
package com.fenvidex.liveapp.popup

import android.view.View
import app.live.actions.GuiZuNavigator
import com.lxj.androidktx.core.string
import com.lxj.xpopup.core.PopupInfo
import com.fenvidex.liveapp.R
import com.fenvidex.liveapp.vm.EmojiList
import app.live.request.AppVM

class EmojiClickHandler(
    private val popup: ChatInputPopup,
    private val emojiList: EmojiList,
) : (View) -> Unit {
    override fun invoke(view: View) {
        val id = emojiList.id
        val user = AppVM.userLiveData.value
        // A missing user (null live data value) takes the same tip path as a user without isGrade.
        if (user != null && user.isGrade) {
            popup.onSendEmoji(id)
            // Dismissal happens only after a send; on the tip path the chat popup stays open
            // underneath.
            popup.dismiss()
        } else {
            val info = PopupInfo()
            TipsPopup(popup.context, popup.string(R.string.tip_award_level_emoji), GuiZuNavigator(popup))
                .apply { popupInfo = info }
                .show()
        }
    }
}
