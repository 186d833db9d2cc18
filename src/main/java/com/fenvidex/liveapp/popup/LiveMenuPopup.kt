/*
 * Builds the bottom menu of a live room and registers observers on the settings its toggle icons
 * depend on. getList picks one of two item sets by the anchor flag, and reads the current mute,
 * camera and effect flags from LiveStreamManager and UserPrefsVM to choose each toggle's icon.
 * setupMenu binds that list into a grid and passes each item click to LiveMenuItemClick together
 * with this popup. onCreate builds the menu first and then registers three LiveMenuObserver
 * instances. The nullable constructor callbacks are public, so the click handler can reach them
 * through the popup.
 */
package com.fenvidex.liveapp.popup

import android.content.Context
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider

import app.live.actions.LiveMenuObserver
import com.lxj.androidktx.core.bindData
import com.lxj.androidktx.core.click
import com.lxj.androidktx.core.string
import com.lxj.androidktx.core.vertical
import com.lxj.xpopup.core.BottomPopupView
import com.fenvidex.liveapp.R
import com.fenvidex.liveapp.databinding.PopupLiveMenuBinding
import app.liveroom.CameraFragment
import app.live.request.CheckInViewModel
import app.live.request.UserPrefsVM
import app.stream.LiveStreamManager

/**
 * 直播间底部菜单
 */
class LiveMenuPopup(
    context: Context,
    var anchor: Boolean,
    var cameraFragment: CameraFragment?,
    var anchorName:String,
    var anchorAvatar:String,
    var anchorId:String,
    var showGame: Boolean = false,
    var showTask: Boolean = false,
    val ranking: (() -> Unit)? = null,
    val activity: (() -> Unit)? = null,
    val gift: (() -> Unit)? = null,
    val task: (() -> Unit)? = null,
    val game: (() -> Unit)? = null,
    val wheel: (() -> Unit)? = null,
    val roomType: (() -> Unit)? = null,
    val surfWheel: (() -> Unit)? = null
) : BottomPopupView(context) {

    /**
     * Bound lazily because popupImplView is only usable once the popup content exists; in this
     * class the first access is setupMenu inside onCreate, after super.onCreate().
     */
    private val binding by lazy { PopupLiveMenuBinding.bind(popupImplView) }
    /**
     * Scoped to the hosting activity, so anything in that activity asking the same provider gets
     * this instance and its checkInInfo; the cast throws ClassCastException if the popup was built
     * with a context that is not a FragmentActivity.
     */
    val checkInVM by lazy { ViewModelProvider(context as FragmentActivity).get(CheckInViewModel::class.java) }

    fun setupMenu() {
        // Lays the items out four per row: the 17-item anchor menu fills four rows plus one item,
        // and the 10-item viewer menu fills two rows plus two. Each MenuItem carries a fixed icon
        // id, so a changed setting shows only after the list is built again.
        binding.rv.vertical(4).bindData(
            list = getList(),
            itemLayout = R.layout.item_menu,
            convert = { holder, data, pos ->
                holder.findView<ImageView>(R.id.icon).setImageResource(data.icon)
                holder.findView<TextView>(R.id.text).text = data.text
                holder.itemView.click { LiveMenuItemClick(data, this@LiveMenuPopup).invoke(it) }
            }
        )
    }

    /**
     * Returns a fresh list on each call, with toggle icons chosen from the settings' values at
     * that moment. A null LiveData value counts as off, because only == true selects the checked
     * icon. The anchor list has 16 items, or 17 with showTask; the viewer list has 10, or 11 with
     * showGame.
     */
    fun getList(): ArrayList<MenuItem> = if (anchor) {
        arrayListOf(
            MenuItem(context.string(com.fenvidex.liveapp.R.string.广播大厅), "wheel", com.fenvidex.liveapp.R.drawable.menu_wheel),
            MenuItem(context.string(com.fenvidex.liveapp.R.string.分享), "share", com.fenvidex.liveapp.R.drawable.menu_share),
        ).apply {
            // For the anchor, task appears only with showTask, whereas the viewer branch always
            // adds it.
            if (showTask) {
                add(MenuItem(context.string(com.fenvidex.liveapp.R.string.任务), "task", com.fenvidex.liveapp.R.drawable.menu_task))
            }
            // The label is a literal string rather than a string resource.
            add(MenuItem("Live Data", "livedata", com.fenvidex.liveapp.R.drawable.menu_live_data))
            add(MenuItem(context.string(com.fenvidex.liveapp.R.string.静音), "mute", if (LiveStreamManager.audioMuted) com.fenvidex.liveapp.R.drawable.menu_enable_mic else com.fenvidex.liveapp.R.drawable.menu_disabled_mic))
            add(MenuItem(context.string(com.fenvidex.liveapp.R.string.排行), "rank", com.fenvidex.liveapp.R.drawable.menu_rank))
            add(MenuItem(context.string(com.fenvidex.liveapp.R.string.活动), "activity", com.fenvidex.liveapp.R.drawable.menu_active))
            add(MenuItem(context.string(com.fenvidex.liveapp.R.string.签到), "checkin", com.fenvidex.liveapp.R.drawable.menu_checkin))
            // The anchor branch reads the anchor* preferences and the viewer branch the user*
            // ones, so the two roles keep separate effect and gift-sound settings.
            add(MenuItem(context.string(com.fenvidex.liveapp.R.string.禁止入场特效), "effect_ban", if (UserPrefsVM.anchorEffectBan.value == true) com.fenvidex.liveapp.R.drawable.menu_effect_ban_checked else com.fenvidex.liveapp.R.drawable.menu_effect_ban))
            add(MenuItem(context.string(com.fenvidex.liveapp.R.string.禁止礼物声音), "gift_sound", if (UserPrefsVM.anchorGiftVoiceMute.value == true) com.fenvidex.liveapp.R.drawable.menu_gift_sound_checked else com.fenvidex.liveapp.R.drawable.menu_gift_sound))
            add(MenuItem(context.string(com.fenvidex.liveapp.R.string.特效), "effect", com.fenvidex.liveapp.R.drawable.menu_effect))
            add(MenuItem(context.string(com.fenvidex.liveapp.R.string.美颜), "beauty", com.fenvidex.liveapp.R.drawable.menu_beauty))
            add(MenuItem(context.string(com.fenvidex.liveapp.R.string.声音), "sound", com.fenvidex.liveapp.R.drawable.menu_microphone))
            add(MenuItem(context.string(com.fenvidex.liveapp.R.string.贴图), "sticker", com.fenvidex.liveapp.R.drawable.menu_sticker))
            add(MenuItem(context.string(com.fenvidex.liveapp.R.string.摄像头), "camera", if (LiveStreamManager.frontCamera) com.fenvidex.liveapp.R.drawable.menu_enable_camera else com.fenvidex.liveapp.R.drawable.menu_disabled_camera))
            add(MenuItem(context.string(com.fenvidex.liveapp.R.string.直播间类型), "room_type", com.fenvidex.liveapp.R.drawable.menu_room_type))
            add(    MenuItem(context.string(com.fenvidex.liveapp.R.string.冲浪大厅), "surf_wheel", com.fenvidex.liveapp.R.drawable.menu_surf_wheel))
        }
    } else {
        arrayListOf(
            MenuItem(context.string(com.fenvidex.liveapp.R.string.广播大厅), "wheel", com.fenvidex.liveapp.R.drawable.menu_wheel),
            MenuItem(context.string(com.fenvidex.liveapp.R.string.分享), "share", com.fenvidex.liveapp.R.drawable.menu_share),
        ).apply {
            add(MenuItem(context.string(com.fenvidex.liveapp.R.string.任务), "task", com.fenvidex.liveapp.R.drawable.menu_task))
            // Game is offered to viewers only, and only when showGame is set.
            if (showGame) {
                add(MenuItem(context.string(com.fenvidex.liveapp.R.string.游戏), "game", com.fenvidex.liveapp.R.drawable.menu_game,))
            }
            add(MenuItem(context.string(com.fenvidex.liveapp.R.string.赠送), "gift", com.fenvidex.liveapp.R.drawable.menu_gift))
            add(MenuItem(context.string(com.fenvidex.liveapp.R.string.排行), "rank", com.fenvidex.liveapp.R.drawable.menu_rank))
            add(MenuItem(context.string(com.fenvidex.liveapp.R.string.活动), "activity", com.fenvidex.liveapp.R.drawable.menu_active))
            add(MenuItem(context.string(com.fenvidex.liveapp.R.string.签到), "checkin", com.fenvidex.liveapp.R.drawable.menu_checkin))
            add(MenuItem(context.string(com.fenvidex.liveapp.R.string.禁止入场特效), "effect_ban", if (UserPrefsVM.userEffectBan.value == true) com.fenvidex.liveapp.R.drawable.menu_effect_ban_checked else com.fenvidex.liveapp.R.drawable.menu_effect_ban))
            add(MenuItem(context.string(com.fenvidex.liveapp.R.string.禁止礼物声音), "gift_sound", if (UserPrefsVM.userGiftVoiceMute.value == true) com.fenvidex.liveapp.R.drawable.menu_gift_sound_checked else com.fenvidex.liveapp.R.drawable.menu_gift_sound))
            add(
                MenuItem(context.string(com.fenvidex.liveapp.R.string.举报), "report", com.fenvidex.liveapp.R.drawable.menu_report)
            )
        }
    }

    override fun onCreate() {
        super.onCreate()
        // Built before the observers are registered, so binding and the grid already exist when an
        // observer first fires.
        setupMenu()
        // The index passed to each LiveMenuObserver is what tells the three apart: 0 for the
        // anchor gift-sound setting, 1 for the user one and 2 for check-in info. The check-in one
        // is registered without the trailing true argument.
        UserPrefsVM.anchorGiftVoiceMute.observe(this, LiveMenuObserver(this, ZERO), true)
        UserPrefsVM.userGiftVoiceMute.observe(this, LiveMenuObserver(this, 1), true)
        checkInVM.checkInInfo.observe(this, LiveMenuObserver(this, 2))
    }

    override fun getImplLayoutId() = R.layout.popup_live_menu

    companion object {
        const val ZERO = 0
        const val DEFAULT_STATE = 0
    }
}
