/*
 * Routes a click on one live menu entry by its tag string to the matching popup, camera or stream
 * action, or user preference toggle. Most branches either open a new popup configured through
 * PopupInfo or call a nullable callback held by LiveMenuPopup, so a missing callback makes that
 * entry do nothing. After whichever branch runs, the menu always schedules its own dismissal 300
 * ms later, even for a tag that matches no branch.
 */
package com.fenvidex.liveapp.popup

import android.graphics.Color
import android.view.View
import app.live.request.AppVM
import app.live.request.UserPrefsVM
import app.stream.LiveStreamManager
import com.lxj.androidktx.core.putBoolean
import com.lxj.androidktx.core.sp
import com.lxj.androidktx.core.string
import com.lxj.xpopup.core.PopupInfo
import com.fenvidex.liveapp.R
import app.live.actions.LiveMenuClickListener
import app.live.actions.LiveMenuClickTask

class LiveMenuItemClick(private val item: MenuItem, private val popup: LiveMenuPopup) : (View) -> Unit {
    override fun invoke(p1: View) {
        // Tags are compared as plain strings, so a tag with no branch falls through silently to
        // the delayed dismiss.
        when (item.tag) {
            "share" -> ShareLivePopup(popup.context, popup.anchorName, popup.anchorAvatar).apply {
                popupInfo = PopupInfo().apply {
                    isLightStatusBar = -1
                    v = true
                }
                show()
            }

            "room_type" -> popup.postDelayed(LiveMenuClickTask(popup, 0), 300)
            "beauty" -> popup.cameraFragment?.showBeautyPopup()
            "effect" -> popup.cameraFragment?.showMengYanPopup()
            "sticker" -> StickerSelectPopup(popup.context).apply {
                popupInfo = PopupInfo().apply {
                    isLightStatusBar = -1
                    shadowBgColor = Color.parseColor("#BF000000")
                    v = true
                }
                show()
            }

            "livedata" -> RealTimeLiveDataPopup(popup.context).apply {
                popupInfo = PopupInfo().apply {
                    isLightStatusBar = 1
                    hasShadowBg = false
                    e = 12
                }
                show()
            }

            "surf_wheel" -> popup.postDelayed(LiveMenuClickTask(popup, 1), 100)
            "game" -> popup.game?.invoke()
            "activity" -> popup.activity?.invoke()
            "wheel" -> popup.wheel?.invoke()
            "task" -> popup.task?.invoke()
            "rank" -> popup.ranking?.invoke()
            "camera" -> {
                // Switching only happens while a camera fragment is attached, but the menu is
                // rebuilt either way so its entries reflect the current state.
                if (popup.cameraFragment != null) {
                    LiveStreamManager.switchCamera()
                }
                popup.setupMenu()
            }

            "gift" -> popup.gift?.invoke()
            "checkin" -> popup.checkInVM.loadCheckInInfo()
            "effect_ban" -> {
                if (popup.anchor) {
                    // The !! requires the preference to already hold a value; the new value is the
                    // inverse of the current one.
                    val newValue = !UserPrefsVM.anchorEffectBan.value!!
                    UserPrefsVM.anchorEffectBan.postValueAndSuccess(newValue)
                    // The anchor's choice is also persisted in shared preferences under a key that
                    // includes the current user's id, so it is stored per account.
                    UserPrefsVM.sp().putBoolean("anchor-effect-ban-${AppVM.userLiveData.value?.id}", newValue)
                } else {
                    // Viewers go through setUserEffectBan instead of writing the live data and
                    // preferences here.
                    UserPrefsVM.setUserEffectBan(!UserPrefsVM.userEffectBan.value!!)
                }
            }

            "gift_sound" -> {
                if (popup.anchor) {
                    // Mirrors effect_ban: the anchor flips and persists a per-user gift voice mute
                    // flag, and the !! needs an existing value.
                    val newValue = !UserPrefsVM.anchorGiftVoiceMute.value!!
                    UserPrefsVM.anchorGiftVoiceMute.postValueAndSuccess(newValue)
                    UserPrefsVM.sp().putBoolean("anchor-gift-voice-mute-${AppVM.userLiveData.value?.id}", newValue)
                } else {
                    UserPrefsVM.setUserGiftVoiceMute(!UserPrefsVM.userGiftVoiceMute.value!!)
                }
            }

            "report" -> popup.run {
                // Two fixed options; the choice is handled by LiveMenuClickListener, which
                // receives the menu popup as its argument.
                val data = arrayListOf(
                    string(R.string.report_anchor),
                    "Block Anchor",
                )
                CommonListPopup(
                    context = context,
                    items = data,
                    onItemClick = LiveMenuClickListener(this),
                ).apply {
                    popupInfo = PopupInfo()
                }.show()
            }

            "sound" -> AnchorSoundsPopup(popup.context).apply {
                popupInfo = PopupInfo().apply {
                    isLightStatusBar = -1
                    hasShadowBg = false
                }
                show()
            }

            "mute" -> {
                // As with camera, muting is toggled only with a camera fragment present, and the
                // menu is rebuilt afterwards in either case.
                if (popup.cameraFragment != null) {
                    LiveStreamManager.toggleMute()
                }
                popup.setupMenu()
            }
        }
        // Runs after every branch, so a newly opened popup appears while the menu is still
        // closing.
        popup.delayDismiss(300)
    }
}
