/*
 * Decides how a received gift, with an optional pack effect, is shown in the live room. The effect
 * file is played only when its path exists, no mic is occupied and the fragment's
 * shouldShowMessage accepts the recipient and sender pair. In that case a NobleGiftCallback
 * becomes the play manager's listener and a PlayItem is queued into the gif player container. In
 * every other case the gift goes straight to a banner view chosen by the sender's nobility grade.
 * The key built here is both the PlayItem tag and the callback's key, so the callback only reacts
 * when this item starts.
 */
package app.liveroom

import android.view.ViewGroup

import com.fenvidex.liveapp.R
import com.fenvidex.liveapp.agora.ChatMsgData
import com.fenvidex.liveapp.tool.giftplayer.GiftPlayManager
import com.fenvidex.liveapp.vm.PackEffectEntity
import com.fenvidex.liveapp.widget.AdvanceGuiZu5View
import com.fenvidex.liveapp.widget.AdvanceGuiZu7View
import com.fenvidex.liveapp.widget.BigGiftView
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.FileUtils
import app.live.request.MicManager
import app.live.request.UserPrefsVM

class GiftEffectHandler(
    private val fragment: LiveRoomFragment,
    private val chatFragment: ChatMsgData,
) : (PackEffectEntity?) -> Unit {
    override fun invoke(effect: PackEffectEntity?) {
        val fragment = fragment
        val chatFragment = chatFragment
        if (effect != null) {
            // Anchor id and effect id joined by a dash, e.g. "a1" and 9 give "a1-9"; a missing
            // liveInfo interpolates as "null-9".
            val key = "${fragment.liveInfo?.anchormanId}-${effect.id}"
            LogUtils.d("effect.effectPath: ${effect.effectPath}")
            // With an empty path, or one rejected by FileUtils.isFileExists, the banner is shown instead of the
            // effect.
            val pathAvailable = effect.effectPath.isNotEmpty() && FileUtils.isFileExists(effect.effectPath)
                // pathAvailable is checked first, so isMicOccupied and shouldShowMessage are not
                // called for a missing file; a null toUserId is passed as an empty string.
                if (pathAvailable && !MicManager.isMicOccupied() && fragment.shouldShowMessage(
                        chatFragment.toUserId ?: "",
                        chatFragment.fromUserId,
                    )
                ) {
                    LogUtils.d("effect.effectAbsPath():exist!!!")
                    // Assigning replaces any listener set before; the new callback shows the
                    // banner only when the started item's tag equals this key.
                    fragment.giftPlayManager.listener =
                        NobleGiftCallback(
                            key = key,
                            chatMsg = chatFragment,
                            fragment = fragment,
                        )
                    // A null nobilityId becomes 0L as the item id.
                    val newVideo = GiftPlayManager.PlayItem(
                        id = chatFragment.nobilityId ?: 0L,
                        path = effect.effectPath,
                        playMode = effect.playMode,
                        alphaChannelPosition = effect.alphaChannelPosition,
                        tag = key,
                    )
                    // If the fragment is not added or has no activity, the gift is dropped: it is
                    // neither queued nor shown on a banner, since the else branch is not taken.
                    if (fragment.isAdded) {
                        // The mute flag is read from anchorGiftVoiceMute when this fragment is the
                        // anchor's and from userGiftVoiceMute otherwise; either value must be a
                        // non-null Boolean, because it is read with !! and a cast.
                        fragment.activity?.let { activity ->
                            fragment.giftPlayManager.enqueue(
                                owner = fragment,
                                context = activity,
                                item = newVideo,
                                group = fragment.binding.liveMainView.findViewById<ViewGroup>(
                                    R.id.view_gif_player
                                )!!,
                                isMute = if (fragment.isAnchor()) UserPrefsVM.anchorGiftVoiceMute.value!! as Boolean else UserPrefsVM.userGiftVoiceMute.value!! as Boolean
                            )
                        }
                    }
                } else {
                    // The effect is not played here, so the banner views show the gift instead
                    when (chatFragment.fromUserNobilityGrade) {
                        // Grades 5 and 6 share AdvanceGuiZu5View, grade 7 uses AdvanceGuiZu7View,
                        // and any other value falls to BigGiftView; a view missing from the layout
                        // is skipped, and showGift gets true on this path.
                        5, 6 -> {
                            val view =
                                fragment.binding.liveMainView.findViewById<AdvanceGuiZu5View?>(
                                    R.id.view_guizu_5
                                )
                            view?.showGift(chatFragment, true)
                        }

                        7 -> {
                            val view =
                                fragment.binding.liveMainView.findViewById<AdvanceGuiZu7View?>(
                                    R.id.view_guizu_7
                                )
                            view?.showGift(chatFragment, true)
                        }

                        else -> {
                            val view =
                                fragment.binding.liveMainView.findViewById<BigGiftView?>(
                                    R.id.view_big_gift
                                )
                            view?.showGift(chatFragment, true)
                        }
                    }
                }
        } else {
            // A null effect uses the same grade-to-banner selection as the fallback branch above.
            when (chatFragment.fromUserNobilityGrade) {
                5, 6 -> {
                    val view =
                        fragment.binding.liveMainView.findViewById<AdvanceGuiZu5View?>(
                            R.id.view_guizu_5
                        )
                    view?.showGift(chatFragment, true)
                }

                7 -> {
                    val view =
                        fragment.binding.liveMainView.findViewById<AdvanceGuiZu7View?>(
                            R.id.view_guizu_7
                        )
                    view?.showGift(chatFragment, true)
                }

                else -> {
                    val view =
                        fragment.binding.liveMainView.findViewById<BigGiftView?>(
                            R.id.view_big_gift
                        )
                    view?.showGift(chatFragment, true)
                }
            }
        }
    }
}
