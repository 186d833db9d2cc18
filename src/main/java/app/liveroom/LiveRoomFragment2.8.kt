package app.liveroom

import app.homevideo.ui.ClickAction
import app.live.request.AppVM
import app.live.request.MicManager
import app.rtm.RtcEngineListener
import com.blankj.utilcode.util.LogUtils
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.PopupInfo
import com.lxj.xpopup.impl.ConfirmPopupView
import com.fenvidex.liveapp.R
import com.fenvidex.liveapp.agora.BaseRtmMessage
import com.fenvidex.liveapp.agora.ChatMsgData
import com.fenvidex.liveapp.databinding.FragmentBaseLiveBinding
import com.fenvidex.liveapp.popup.AnchorFollowPopup
import com.fenvidex.liveapp.popup.UserEnterMicPopup
import com.fenvidex.liveapp.vm.AudioRoomState
import com.fenvidex.liveapp.vm.InviteMicType
import com.fenvidex.liveapp.vm.LiveInfo
import com.fenvidex.liveapp.vm.MicPosition
import com.fenvidex.liveapp.vm.MicType
import com.fenvidex.liveapp.vm.MicUserStatus
import com.fenvidex.liveapp.vm.SimpleUser
import io.agora.rtc.IRtcEngineEventHandler

class LiveRoomFragment2 : LiveRoomFragment(), RtcEngineListener {


    var micViews: UserCameraFragment? = null



    /**
     * 显示连麦申请弹窗
     */
    fun showEnterMicPopup(type: InviteMicType) {

        // This popup is never shown for room type code "50".
        if(liveInfo?.roomTypeCode=="50"){
            return
        }

        val popupInfo = PopupInfo()
        popupInfo.t = true
        val popupView: BasePopupView = UserEnterMicPopup(requireContext(),
                SimpleUser(
                    nobilityGrade = liveInfo?.anchormanNobilityGrade ?: 0,
                    isGoodNumber = liveInfo?.anchormanGoodNumber == true,
                    avatar = liveInfo?.avatar ?: "",
                    isAgent = liveInfo?.isAgent==true,
                    userDecorationsVO = liveInfo?.userDecorationsVO
                ),
                type,
                ConnMikeUnitPrice=  liveInfo?.connMikeUnitPrice ?: "",
                MicApplyTypeHandler(type, liveFragment = this)
            )
        popupView.popupInfo = popupInfo
        popupView.show()
    }

    override fun onLiveInfoChanged(roomInfo: LiveInfo) {
        // jumpType 1 loads the room, 12 ends it, and 2 dispatches on gameType. Any other value is
        // ignored.
        when (roomInfo.jumpType) {
            1 -> onLiveInfoLoaded(roomInfo)
            12 -> handleLiveEnd()
            2 -> when (roomInfo.gameType) {
                1 -> {
                    val context = requireContext()
                    // A missing game id becomes an empty string, and a missing orientation
                    // defaults to 1.
                    val gameId = roomInfo.toGameId ?: ""
                    val orientation = roomInfo.screenOrient ?: 1
                    val popupInfo = PopupInfo()
                    val content = context.getString(R.string.avoid_block)
                    val clickAction = ClickAction(orientation, context, null, gameId)
                    val popupView = ConfirmPopupView(context, 0)
                    popupView.g = ""
                    popupView.h = content
                    popupView.i = null
                    popupView.j = null
                    popupView.k = null
                    popupView.a = null
                    popupView.b = clickAction
                    popupView.o = false
                    popupView.popupInfo = popupInfo
                    popupView.show()
                }

                2 -> {
                    val bit = roomInfo.toGameId ?: ""
                    val css = roomInfo.screenRatio

                    // Falls back to 1.420455 when screenRatio is null or not a valid float.
                    val ton = css?.toFloatOrNull() ?: 1.420455f

                    showHorizontalGamePopup(
                        0,
                        bit,
                        ton
                    )
                }
            }
        }
    }


    /**
     * 显示主播关注弹窗
     */
    fun showAnchorFollowPopup() {
        val popupInfo = PopupInfo()
        popupInfo.v = true
        popupInfo.i = false
        popupInfo.t = true
        // liveInfo must be set before this is called, because each !! throws if it is null.
        val popupView: BasePopupView = AnchorFollowPopup(requireContext(),
                liveInfo!!.anchorName,
                liveInfo!!.avatar,
                liveInfo!!.userDecorationsVO?.avatarDecorateResourceUrl,
                liveInfo!!.sex,
                onFollowClick = {
                    liveVm.focus(liveInfo!!.anchormanId)
                }
            )
        popupView.popupInfo = popupInfo
        popupView.show()
    }



    override fun onChatEvent47(msg: BaseRtmMessage<ChatMsgData>) {
        // If data is missing, this switches with an empty user id and isOpen false.
        switchUserAudio(msg.data?.userId ?: "", msg.data?.isOpen ?: false)
    }

    /**
     * 麦上用户音量波纹交互
     */
    override fun onAudioVolumeIndication(audioInfo: Array<IRtcEngineEventHandler.AudioVolumeInfo>?, totalVolume: Int) {
        // Volume callbacks are ignored unless the local user is in the mic.
        if (MicManager.micStatus != MicUserStatus.InMic) return
        audioInfo?.forEach { userAudio ->
            if (MicManager.micType == MicType.UserVideo) {
                // The engine reports numeric uids, so each uid is compared as a string against
                // userId.
                MicManager.micUsers.values.find {
                    it.userId == userAudio.uid.toString()
                }?.let { user ->
                    if (MicManager.isSelfOnMic()){
                        micViews?.let { viw ->
                            val isActive = MicManager.isVoiceActive(userAudio.volume, user)
                            val decorateUrl = user.userDecorationsVO?.soundDecorateResourceUrl?:""
                            viw.micConnectView?.showAudioAnim(
                                user.siteNumber == MicPosition.Normal_One.position,
                                isActive,
                                decorateUrl
                            )

                            viw.mic469ConnectView?.updateAudioAnim(
                                isActive,
                                decorateUrl
                            )

                        }
                    }else  if (user.userId!=AppVM.userLiveData.value?.id){
                        // siteNumber counts from 1, so site 1 uses slot 0.
                        MicManager.micPositionViews[user.siteNumber - 1]?.run {
                            showAudioAnim(
                                MicManager.isVoiceActive(userAudio.volume, user),
                                user.userDecorationsVO?.soundDecorateResourceUrl?:""
                            )
                        }
                    }else{
                        micViews?.let { viw ->
                            val isActive = MicManager.isVoiceActive(userAudio.volume, user)
                            val decorateUrl = user.userDecorationsVO?.soundDecorateResourceUrl?:""
                            viw.micConnectView?.showAudioAnim(
                               action = true,
                                isActive = isActive,
                                decLoadUrl = decorateUrl
                            )

                            viw.mic469ConnectView?.updateAudioAnim(
                                isActive,
                                decorateUrl
                            )

                        }
                    }


                }
            } else {
                // Audio rooms look the speaker up in AudioRoomState and use isAudioVoiceActive for
                // the threshold.
                AudioRoomState.audioUsers.values.find { it.userId == userAudio.uid.toString() }
                    ?.let { user ->
                        LogUtils.log(3, "Site", "name = ${user.name} site = ${user.siteNumber}")
                        (binding as FragmentBaseLiveBinding).audioMicView.playSvga(
                            user.siteNumber,
                            MicManager.isAudioVoiceActive(userAudio.volume, user),
                            user.userDecorationsVO?.soundDecorateResourceUrl?:""
                        )
                    }
            }

        }
    }

    override fun onLiveInfoLoaded(liveInfo: LiveInfo) {
        // Both the room id and the anchor id must differ from the current ones. If either one
        // matches, nothing is reset or reloaded.
        if (liveInfo.roomId != this.liveInfo?.roomId && liveInfo.anchormanId != this.liveInfo?.anchormanId) {
            // The current room is reset before the new info is stored. Playback and the chat list
            // start only after the new info is in place.
            resetLive()
            this.liveInfo = liveInfo
            playFirstVideo(this, false, 1)
            setupChatList()
            LogUtils.c("jumpRoom loadData ${this.liveInfo?.anchormanId}")
        }
    }

}
