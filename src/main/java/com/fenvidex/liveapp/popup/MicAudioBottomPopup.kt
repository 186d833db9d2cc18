/*
 * Builds the bottom action sheet for one seat in the audio room. onCreate picks a list of
 * SiteBottom items from the seat status, and for an occupied seat it also fills in the seated
 * user's avatar and name. bindItems lays the items out in a horizontal list and sends each tap to
 * one of the constructor callbacks. If the status matches none of the three SiteStatus values, no
 * items are bound and no user row is shown.
 */
package com.fenvidex.liveapp.popup

import android.content.Context
import android.widget.ImageView
import com.lxj.androidktx.core.bindData
import com.lxj.androidktx.core.click
import com.lxj.androidktx.core.color
import com.lxj.androidktx.core.divider
import com.lxj.androidktx.core.horizontal
import com.lxj.androidktx.core.visible
import com.lxj.xpopup.core.BottomPopupView
import com.fenvidex.liveapp.databinding.PopupAudioBottomBinding
import com.fenvidex.liveapp.vm.AudioRoomState
import com.fenvidex.liveapp.vm.SiteBottom

/**
 * Description: 语音房底部操作弹窗
 */
class MicAudioBottomPopup(
    context: Context,
    val status: Int,
    val userId: Int,
    var openMic: Boolean,
    var onLock: () -> Unit,
    var onInvite: () -> Unit,
    var onOpenLock: () -> Unit,
    var onUserPopup: () -> Unit,
    var onSendGift: () -> Unit,
    var onHangUp: () -> Unit,
    var onCloseOpenMic: (Boolean) -> Unit) : BottomPopupView(context) {
    override fun onCreate() {
        super.onCreate()
        // An empty seat offers locking or inviting, and a locked seat offers reopening or
        // inviting.
        if (status == com.fenvidex.liveapp.vm.SiteStatus.EmptySite.status) {
            bindItems(listOf(
                SiteBottom.LockSeat,
                SiteBottom.InviteUser,
            ))
        } else if (status == com.fenvidex.liveapp.vm.SiteStatus.LockSite.status) {
            bindItems(listOf(
                SiteBottom.OpenSeat,
                SiteBottom.InviteUser,
            ))
        } else if (status == com.fenvidex.liveapp.vm.SiteStatus.UserSite.status) {
            // For an occupied seat, openMic chooses between the OpenMic and CloseMic item. The
            // list is fixed here and is not rebuilt if openMic changes later.
            bindItems(if (openMic) listOf(
                SiteBottom.UserPopup,
                SiteBottom.SendGift,
                SiteBottom.OpenMic,
                SiteBottom.HangUp,
                SiteBottom.InviteUser,
            ) else listOf(
                SiteBottom.UserPopup,
                SiteBottom.SendGift,
                SiteBottom.CloseMic,
                SiteBottom.HangUp,
                SiteBottom.InviteUser,
            ))
        }
        if (status == com.fenvidex.liveapp.vm.SiteStatus.UserSite.status) {
            binding.llUser.visible()
            // When the lookup gives no user, user is null and the avatar, flags and name below are
            // set from nulls.
            val user = AudioRoomState.audioUsers[userId]
            // The avatar size is 24 pt converted to pixels on tablets and 24 dp on other devices.
            binding.sealAvatar.setUp(
                user?.avatar,
                user?.userDecorationsVO?.avatarDecorateResourceUrl,
                if (com.blankj.utilcode.util.DeviceUtils.isTablet()) com.blankj.utilcode.util.AdaptScreenUtils.pt2Px(24f) else com.blankj.utilcode.util.ConvertUtils.dp2px(24f),
                user?.isGoodNumber,
                user?.isAgent
            )
            binding.tvName.text = user?.name
        }
    }

    /**
     * Lazy, so the binding is created on first use, which is in onCreate after super.onCreate().
     */
    private val binding: PopupAudioBottomBinding by lazy { PopupAudioBottomBinding.bind(popupImplView) }

    fun bindItems(list: List<SiteBottom>) {
        binding.recyclerView
            .horizontal()
            .divider(color(2131099952), if (com.blankj.utilcode.util.DeviceUtils.isTablet()) com.blankj.utilcode.util.AdaptScreenUtils.pt2Px(22f) else com.blankj.utilcode.util.ConvertUtils.dp2px(22f))
            .bindData(list, 2131493113, bindFn = { holder, item, _ ->
                holder.setText(2131297830, item.title)
                (holder.getView(com.lxj.androidktx.R.id.iv_icon) as ImageView).setImageResource(item.icon)
                holder.itemView.click {
                    // each item forwards to its own callback
                    when (item) {
                        SiteBottom.LockSeat -> onLock()
                        SiteBottom.OpenSeat -> onOpenLock()
                        SiteBottom.InviteUser -> onInvite()
                        SiteBottom.UserPopup -> onUserPopup()
                        SiteBottom.SendGift -> onSendGift()
                        SiteBottom.HangUp -> onHangUp()
                        // Both mic items pass the current openMic field, so the callback gets the
                        // flag rather than which item was tapped.
                        SiteBottom.OpenMic, SiteBottom.CloseMic -> onCloseOpenMic(openMic)
                        else -> {}
                    }
                }
            })
    }

    override fun getImplLayoutId(): Int = 2131493289
}
