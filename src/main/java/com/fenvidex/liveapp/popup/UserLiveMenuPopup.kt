/*
 * A bottom-sheet menu of controls for the current user while on mic: video, audio, mirror, beauty,
 * effect and hang up. The state of the video and audio icons is read from this user's entry in
 * MicManager.micUsers when the list is built. onCreate builds the list, then listens on two
 * LiveEventBus keys using the given lifecycleOwner. Taps are passed to MenuItemClickAction
 * together with the popup.
 */
package com.fenvidex.liveapp.popup

import android.annotation.SuppressLint
import android.content.Context
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.androidktx.core.bindData
import com.lxj.androidktx.core.click
import com.lxj.androidktx.core.string
import com.lxj.androidktx.core.vertical
import com.lxj.xpopup.core.BottomPopupView
import com.fenvidex.liveapp.R
import com.fenvidex.liveapp.databinding.PopupLiveMenuBinding
import com.fenvidex.liveapp.vm.MicUserInfo
import app.live.request.AppVM
import app.live.request.MicManager
import app.liveroom.UserCameraFragment
import app.live.actions.UserLiveMenuObserver

class UserLiveMenuPopup(
    context: Context,
    var lifecycleOwner: LifecycleOwner,
    var userCameraFragment: UserCameraFragment?,
    var disConnect: () -> Unit
) : BottomPopupView(context) {
    companion object {
        /**
         * Its value of 0 matches the flag passed to the RefreshUserMicPop observer in onCreate.
         */
        const val DEFAULT_FLAG = 0
    }

    private val binding by lazy {
        PopupLiveMenuBinding.bind(popupImplView)
    }

    /**
     * This walks every mic entry and picks the one whose userId equals the id in
     * AppVM.userLiveData. When flag is true, it flips isMirror on that entry. If several entries
     * match, each is flipped and the last one is returned. If none match, the !! throws a
     * NullPointerException.
     */
    @SuppressLint("NewApi")
    fun findSelfMicUser(flag: Boolean = false): MicUserInfo {
        var selfMicUser: MicUserInfo? = null
        MicManager.micUsers.forEach { entry: Map.Entry<Int, MicUserInfo> ->
            entry.value.let { user ->
                if (user.userId == AppVM.userLiveData.value?.id) {
                    if (flag)
                        user.isMirror = !user.isMirror
                    selfMicUser = user
                }
            }
        }
        return selfMicUser!!
    }

    override fun getImplLayoutId() = R.layout.popup_live_menu

    fun setupMenuList() {
        val list = getList()
        binding.rv.vertical(5).bindData(
            list,
            R.layout.item_live_menu_wrapper,
            setup = { holder, item: MenuItem, position ->
                holder.findView<ImageView>(R.id.icon).setImageResource(item.icon)
                holder.findView<TextView>(R.id.text).setText(item.text)
                holder.itemView.click(action = MenuItemClickAction(item, this@UserLiveMenuPopup))
            }
        )
    }

    /**
     * Each lookup uses flag false, so building the list never flips mirroring. The audio icon is
     * "on" only when isCanOpen and isOpenAudio are both true. The icons show the state at the
     * moment the list is built.
     */
    fun getList(): ArrayList<MenuItem> {
        return ArrayList(listOf(
            MenuItem(
                "Video",
                "video",
                if (findSelfMicUser(false).isOpenVideo) R.drawable.icon_live_video_on else R.drawable.icon_live_video_off
            ),
            MenuItem(
                "Audio",
                "mute",
                if (findSelfMicUser(false).isCanOpen && findSelfMicUser(false).isOpenAudio) R.drawable.icon_live_sound_on else R.drawable.icon_live_sound_off
            ),
            MenuItem("Mirror", "mirror", R.drawable.icon_live_mirror),
            MenuItem("Beauty", "beauty", R.drawable.icon_live_beauty),
            MenuItem(context.string(R.string.go_live_effect), "effect", R.drawable.icon_live_effect),
            MenuItem("Hang up", "hang", R.drawable.icon_chat_close)
        ))
    }

    override fun onCreate() {
        super.onCreate()
        // The list is built before the subscriptions, so an early refresh event finds a bound
        // list.
        setupMenuList()
        // These observers are tied to lifecycleOwner, not to the popup, so they stay active for as
        // long as that owner does. The two keys differ only by the flag, 0 or 1.
        LiveEventBus.get<Any>("RefreshUserMicPop")
            .observe(this.lifecycleOwner, UserLiveMenuObserver(this, 0))
        LiveEventBus.get<Any>("CloseUserMicPop")
            .observe(this.lifecycleOwner, UserLiveMenuObserver(this, 1))
    }
}
