/*
 * Handles a tap on one entry of the user's live menu popup, choosing a branch by the item's tag
 * string. Mute and video send requests as event-bus posts. Mirror and flip act on the streaming
 * engine held by LiveStreamManager. Effect and beauty open panels through the camera fragment, and
 * hang runs the popup's disconnect callback. Whatever the tag, an unknown one included, the popup
 * is then dismissed after a delay.
 */
package com.fenvidex.liveapp.popup

import com.blankj.utilcode.util.ToastUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.androidktx.core.string
import com.lxj.xpopup.core.PopupInfo
import com.fenvidex.liveapp.R
import com.fenvidex.liveapp.beauty.MengYanPopup
import com.fenvidex.liveapp.beauty.StreamLib
import kotlin.jvm.internal.Lambda
import app.stream.LiveStreamManager

class MenuItemClickAction(
    val menuItem: MenuItem,
    val popup: UserLiveMenuPopup
) : Lambda<Unit>(1),
    Function1<Any?, Unit> {

    override fun invoke(obj: Any?): Unit {
        when (menuItem.tag) {
            "mirror" -> {
                popup.findSelfMicUser(true)
                // The camera is switched only when a camera fragment is present, but setupMenuList
                // runs in either case.
                if (popup.userCameraFragment != null) {
                    LiveStreamManager.switchCamera()
                }
                popup.setupMenuList()
            }

            "mute" -> {
                // Audio can be toggled only when the user's own mic entry allows opening, and the
                // event then carries that user's id; otherwise a toast says audio cannot be
                // opened.
                if (popup.findSelfMicUser().isCanOpen) {
                    LiveEventBus.get<Any>("SwitchAudio").post(
                        popup.findSelfMicUser().userId
                    )
                } else {
                    ToastUtils.showShort(popup.string(R.string.msg_live_common_not_open_audio))
                }
            }

            "video" -> {
                // Unlike the mute branch, the video toggle does not carry a user id.
                LiveEventBus.get<Any>("SwitchVideo").post("")
            }

            "flip" -> {
                if (popup.userCameraFragment != null) {
                    // toggles the front camera mirror on the active streaming engine
                    var mirror = false
                    // The mirror is flipped on whichever engine is active: KSY when streamLib is
                    // KSY, otherwise Agora. If that engine instance is null, nothing is toggled
                    // and mirror stays false.
                    if (LiveStreamManager.streamLib == StreamLib.KSY) {
                        val ksy = LiveStreamManager.ksyStreamer
                        if (ksy != null) {
                            ksy.frontMirror = !ksy.frontMirror
                            ksy.streamer.setFrontCameraMirror(ksy.frontMirror)
                            // The beauty filter's sink is updated only when both beautyFilter and
                            // its sinkPinHolder are non-null.
                            ksy.beautyFilter?.sinkPinHolder?.setMirror(ksy.frontMirror)
                            mirror = ksy.frontMirror
                        }
                    } else {
                        val agora = LiveStreamManager.agoraStreamer
                        if (agora != null) {
                            agora.frontMirror = !agora.frontMirror
                            agora.magicCameraView?.setFrontCameraMirror(agora.frontMirror)
                            mirror = agora.frontMirror
                        }
                    }
                    // pending gets the new mirror state. For example, a front mirror that was
                    // false becomes true, so pending is true; with no engine instance, pending is
                    // set to false.
                    LiveStreamManager.pending = mirror
                }
            }

            "effect" -> {
                popup.userCameraFragment?.apply {
                    // Effect and beauty share the beautyPopup mode flag. Effect clears it and
                    // opens a separate MengYanPopup, while beauty sets it and shows beautyPopup
                    // itself. Both use a view-mode PopupInfo with no shadow and a 250 ms
                    // animation.
                    beautyPopup.isBeautyMode = false
                    val info = PopupInfo()
                    info.hasShadowBg = false
                    info.animationDuration = 250
                    info.isViewMode = true
                    val effectPopup = MengYanPopup(requireContext())
                    effectPopup.popupInfo = info
                    effectPopup.show()
                }
            }

            "beauty" -> {
                popup.userCameraFragment?.apply {
                    beautyPopup.isBeautyMode = true
                    val info = PopupInfo()
                    info.hasShadowBg = false
                    info.animationDuration = 250
                    info.isViewMode = true
                    beautyPopup.popupInfo = info
                    beautyPopup.show()
                }
            }

            "hang" -> {
                popup.disConnect.invoke()
            }
        }
        // The 300 ms dismissal runs after every branch, including tags that match no case.
        popup.delayDismiss(300)
        return Unit
    }
}
