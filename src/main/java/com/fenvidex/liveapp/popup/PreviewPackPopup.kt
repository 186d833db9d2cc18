/*
 * Plays a full-screen preview of a gift, an effect or an entry animation, chosen by type, and
 * builds the sample message from the current user's profile in AppVM. Type 101 adds a ChatMsgData
 * to the gift view. Type 201 queues the effect file on a new GiftPlayManager. Type 301 puts a
 * message with copied decorations into the entry view. Each branch dismisses the popup when its
 * animation ends. Tapping the container or the stop button resets any effect playback and
 * dismisses early.
 */
package com.fenvidex.liveapp.popup

import app.live.actions.PreviewPackBindingProvider
import android.content.Context
import androidx.fragment.app.FragmentActivity
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.lxj.androidktx.core.click
import com.lxj.androidktx.core.toJson
import com.lxj.xpopup.impl.FullScreenPopupView
import com.fenvidex.liveapp.R
import com.fenvidex.liveapp.agora.ChatMsgData
import com.fenvidex.liveapp.tool.giftplayer.GiftPlayManager
import com.fenvidex.liveapp.vm.PackEffectEntity
import com.fenvidex.liveapp.vm.UserDecorationsVO
import app.live.request.AppVM

/**
 * 描述 : 效果预览
 */
class PreviewPackPopup(
    context: Context,
    val giftIcon: String? = null,
    val giftName: String? = null,
    val enterRoom: String? = null,
    val effect : PackEffectEntity? = null,
    val type: Int,
) : FullScreenPopupView(context) {

    override fun getImplLayoutId() = R.layout.popup_preview

    /**
     * Set only for type 201 with a non-null effect; otherwise it stays null, and the reset calls
     * in the click handlers do nothing.
     */
    var giftPlayManager:GiftPlayManager? = null

    private val binding by lazy(PreviewPackBindingProvider(this))

    override fun onCreate() {
        super.onCreate()
        // 101: 礼物, 201: 特效, 301: 进场
        when (type) {
            101 -> {
                // With no user loaded, names and avatars fall back to empty strings, optional
                // fields to null, and the good-number flag to false.
                val userInfo = AppVM.userLiveData.value
                binding.giftView.addGift(
                    ChatMsgData(
                        fromUserName = userInfo?.name ?: "",
                        fromUserAvatar = userInfo?.avatar ?: "",
                        fromUserNobilityGrade = userInfo?.nobilityGrade,
                        isAgent = userInfo?.isAgent,
                        fromUserGoodNumber = userInfo?.isGoodNumber == true,
                        giftId = "60001".toLong(),
                        content = "xxx",
                        giftName = giftName ?: "",
                        giftIcon = giftIcon ?: "",
                        giftNum = 1,
                        fromUserId = "1000000000",
                        fromUserDecorations = userInfo?.userDecorationsVO
                    )
                )
                // Closes the preview once the gift animation has moved out.
                binding.giftView.moveOut = { dismiss() }
            }
            201 -> {
                // Without an effect nothing is played, and the popup stays open until it is
                // tapped.
                if (effect!=null){
                    giftPlayManager = GiftPlayManager()
                    val playItem = GiftPlayManager.PlayItem(
                        effect.id, effect.effectPath,
                        effect.playMode, effect.alphaChannelPosition
                    )
                    // Clears the new manager's queue before the single item is enqueued, with the
                    // popup's container as the play surface.
                    giftPlayManager?.reset()
                    giftPlayManager?.enqueue(context as FragmentActivity,context, playItem, binding.flContainer, false)
                    // Dismisses when the effect finishes; the start callback does nothing.
                    giftPlayManager?.listener = object : GiftPlayManager.PlayListener {
                        override fun onPlayStart(item: GiftPlayManager.PlayItem) {
                        }
                        override fun onPlayEnd(gift: GiftPlayManager.PlayItem) {
                            dismiss()
                        }
                    }
                }
            }
            301 -> {
                val userInfo = AppVM.userLiveData.value
                var temp: UserDecorationsVO? = null
                // If there is no user, or the user has no decorations, temp stays null. The
                // message then carries no decorations, and enterRoom is not applied.
                if(userInfo?.userDecorationsVO!=null){
                    // 复制一份，避免修改当前用户的装扮
                    temp = GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm:ss").create().fromJson(
                        userInfo.userDecorationsVO!!.toJson(),
                        object : TypeToken<UserDecorationsVO>() {}.type
                    )
                }
                temp?.inroomEffectResourceUrl = enterRoom
                val msg = ChatMsgData(
                        userId = userInfo?.id ?: "",
                        fromUserName = userInfo?.name ?: "",
                        fromUserAvatar = userInfo?.avatar ?: "",
                        fromUserNobilityGrade = userInfo?.nobilityGrade,
                        isAgent = userInfo?.isAgent,
                        fromUserGoodNumber = userInfo?.isGoodNumber == true,
                        giftId = "60001".toLong(),
                        content = "xxx",
                        giftNum = 1,
                        fromUserId = "1000000000",
                        fromUserLevel = userInfo?.userGrade ?: 0,
                        fromUserDan = userInfo?.userDan ?: 0,
                    fromUserDecorations = temp
                    )
                binding.enterRoomView.list.add(msg)
                // Starts the entry view only when it is not already showing a message; otherwise
                // the new message waits in list.
                if (binding.enterRoomView.currData == null){
                    binding.enterRoomView.showNext()
                }
                // Closes the preview after the entry view removes the message it showed.
                binding.enterRoomView.remove = { dismiss() }
            }
        }
        // Resetting first stops any effect that is still playing before the popup closes.
        binding.flContainer.click {
            giftPlayManager?.reset()
            dismiss()
        }
        binding.stvStop.click {
            giftPlayManager?.reset()
            dismiss()
        }
    }
}
