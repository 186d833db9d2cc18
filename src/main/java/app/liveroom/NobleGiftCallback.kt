/*
 * Play listener that GiftEffectHandler installs to tie a queued effect to its banner. When the
 * item tagged with this key starts, it shows the chat message on the banner view for the sender's
 * grade: 5 and 6 use AdvanceGuiZu5View, 7 uses AdvanceGuiZu7View, and any other grade uses
 * BigGiftView. Here showGift gets false, whereas GiftEffectHandler's direct banner path passes
 * true. When any item ends, all three banner views are dismissed.
 */
package app.liveroom

import com.fenvidex.liveapp.R
import com.fenvidex.liveapp.agora.ChatMsgData
import com.fenvidex.liveapp.databinding.FragmentBaseLiveBinding
import com.fenvidex.liveapp.tool.giftplayer.GiftPlayManager
import com.fenvidex.liveapp.widget.AdvanceGuiZu5View
import com.fenvidex.liveapp.widget.AdvanceGuiZu7View
import com.fenvidex.liveapp.widget.BigGiftView

class NobleGiftCallback(
    private val key: String,
    private val chatMsg: ChatMsgData,
    private val fragment: LiveRoomFragment
) : GiftPlayManager.PlayListener {
    override fun onPlayStart(item: GiftPlayManager.PlayItem) {
        // Starts of other items are ignored, e.g. key "a1-9" against tag "a1-10".
        if (item.tag == key) {
            when (chatMsg.fromUserNobilityGrade) {
                5, 6 -> {
                    val view =
                        fragment.binding.liveMainView.findViewById<AdvanceGuiZu5View?>(
                            R.id.view_guizu_5
                        )
                    view?.showGift(chatMsg, false)
                }

                7 -> {
                    val view =
                        fragment.binding.liveMainView.findViewById<AdvanceGuiZu7View?>(
                            R.id.view_guizu_7
                        )
                    view?.showGift(chatMsg, false)
                }

                else -> {
                    val view =
                        fragment.binding.liveMainView.findViewById<BigGiftView?>(
                            R.id.view_big_gift
                        )
                    view?.showGift(chatMsg, false)
                }
            }
        }
    }

    /**
     * There is no tag or grade check here, so the end of any reported item calls dismissFirst on
     * both noble views and dismissCurrent on the big gift view; a view that cannot be found is
     * skipped.
     */
    override fun onPlayEnd(gift: GiftPlayManager.PlayItem) {
        val view1 =
            fragment.binding.liveMainView.findViewById<AdvanceGuiZu5View?>(
                R.id.view_guizu_5
            )
        view1?.dismissFirst()
        val view2 =
            fragment.binding.liveMainView.findViewById<AdvanceGuiZu7View?>(
                R.id.view_guizu_7
            )
        view2?.dismissFirst()
        val view3 =
            fragment.binding.liveMainView.findViewById<BigGiftView?>(
                R.id.view_big_gift
            )
        view3?.dismissCurrent()
    }

}
