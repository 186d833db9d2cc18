package app.liveroom

import android.graphics.Color
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.e0_2
import com.blankj.utilcode.util.n_2
import com.blankj.utilcode.util.t_2
import com.blankj.utilcode.util.w_2
import com.lxj.androidktx.base.BaseFragment
import com.lxj.androidktx.core.doOnceIn
import com.lxj.androidktx.core.downloadBitmap
import com.lxj.androidktx.core.gone
import com.lxj.androidktx.core.invisible
import com.lxj.androidktx.core.string
import com.lxj.androidktx.core.visible
import com.lxj.androidktx.livedata.LifecycleHandler
import com.lxj.androidktx.widget.MarqueeTextView
import com.fenvidex.liveapp.R
import com.fenvidex.liveapp.agora.BaseRtmMessage
import com.fenvidex.liveapp.agora.ChatMsgData
import com.fenvidex.liveapp.databinding.FragmentBaseLiveBinding
import com.fenvidex.liveapp.tool.giftplayer.GiftPlayManager
import com.fenvidex.liveapp.vm.LiveInfo
import com.fenvidex.liveapp.vm.MicStatus
import com.fenvidex.liveapp.widget.AdvanceGuiZu5View
import com.fenvidex.liveapp.widget.AdvanceGuiZu7View
import com.fenvidex.liveapp.widget.BigGiftView
import com.fenvidex.liveapp.widget.CpGiftView
import com.fenvidex.liveapp.widget.GiftView
import com.fenvidex.liveapp.widget.LocationView
import com.fenvidex.liveapp.widget.LuckyCoinsView
import com.fenvidex.liveapp.widget.OtherRoomFloatInPkView
import com.tencent.qgame.animplayer.AnimView
import app.live.request.AppVM
import app.live.request.GiftLoader
import app.live.request.MicManager
import app.live.request.UserPrefsVM
import app.rtm.ChatListener
import app.rtm.RtmViewModel
import app.live.ui.CpGiftAvatarCallback

open class LiveRoomFragment : BaseFragment<FragmentBaseLiveBinding>(), t_2.a_2 , ChatListener {

    var useRedView = false

    var liveInfo: LiveInfo? = null

    var isCurrentItem = false

    var isResumed2 = false

    lateinit var lifecycleHandler: LifecycleHandler

    // the room name / location animation is shown only once
    var needShowLocation = false

    lateinit var giftPlayManager: GiftPlayManager


/* ********** message listener ********** */
    override fun onOtherVoiceSwitch(message: BaseRtmMessage<ChatMsgData>) {
        // Only an explicit false selects the first string, so a null switch value uses the second.
        // The anchor name fills the format.
        val text = if (message.data!!.otherVoiceSwitch == false) string(2131821286) else string(2131821287)
        ToastUtils.h(String.format(text, MicManager.micAnchorInfo?.name))
    }

    fun onMicLayoutChanged(hide: Boolean) {
        // Returns when the view is destroyed, since binding would throw.
        if (_binding?.liveMainView == null) {
            return
        }
        val bannerView = binding.liveMainView.findViewById<View>(2131297011)
        val redView = binding.liveMainView.findViewById<View>(2131297084)
        if (!hide) {
            showMicLayout(false)
            if (useRedView) {
                redView.visible()
            } else {
                bannerView.visible()
            }
        } else if (MicManager.isOnMic()) {
            // While on mic with status None, the layout is left as it is.
            if (MicManager.micStatus != MicStatus.None) {
                showMicLayout(false)
                if (useRedView) {
                    redView.gone()
                } else {
                    bannerView.gone()
                }
            }
        } else {
            // Off mic, the mic layout is shown and the banner or red view is hidden.
            showMicLayout(true)
            if (useRedView) {
                redView.gone()
            } else {
                bannerView.gone()
            }
        }
    }

    fun setBannerShown(show: Boolean) {
        // useRedView is the inverse of show. onMicLayoutChanged uses it to pick which view to
        // toggle.
        useRedView = !show
        val banner = binding.liveMainView.findViewById<View>(2131297011)
        val locationView = _binding?.liveMainView?.findViewById<LocationView>(2131297103)
        if (show) {
            if (isAnchor) {
                banner.visible()
            } else if (needShowLocation) {
                // Cleared before use, so the location animation runs once per time the flag is
                // set.
                needShowLocation = false
                val info = liveInfo
                if (info != null) {
                    // With no location, or with an empty room name, the plain banner is shown
                    // without the animation.
                    if ((info.city.isEmpty() && info.state.isEmpty()) || info.roomName.isEmpty()) {
                        banner.visible()
                    } else if (locationView != null) {
                        val roomName = info.roomName
                        val location = if (info.state.isEmpty()) {
                            info.city
                        } else if (info.city.isEmpty()) {
                            info.state
                        } else {
                            // For example, state "CA" and city "LA" give "CA,LA". If only one is
                            // set, that one is used alone.
                            info.state + "," + info.city
                        }
                        // The banner appears once the location animation finishes.
                        locationView.setEndAction { banner.visible() }
                        val layout = LayoutInflater.from(locationView.context).inflate(2131493182, locationView, false)
                        layout.findViewById<View>(R.id.sl_location).visible()
                        val roomNameView = layout.findViewById<MarqueeTextView>(2131297862)
                        roomNameView.setup(roomName)
                        // Text longer than 16 characters scrolls, and shorter text stays still.
                        if (roomName.length > 16) {
                            roomNameView.startScroll()
                        }
                        val locationTextView = layout.findViewById<MarqueeTextView>(2131297815)
                        locationTextView.setup(location)
                        if (location.length > 16) {
                            locationTextView.startScroll()
                        }
                        // starts off screen to the left
                        layout.translationX = -e0_2.d().toFloat()
                        layout.translationY = 1.5f
                        locationView.addView(layout)
                    }
                }
            } else {
                locationView?.reset()
                banner.visible()
            }
        } else {
            locationView?.reset()
            banner.gone()
        }
    }

    fun refreshListItems() {
        binding.liveMainView.findViewById<RecyclerView>(2131297354).adapter?.let {
            // Passes the "refresh" payload so every item gets a partial rebind instead of a full
            // one.
            it.notifyItemRangeChanged(0, it.itemCount, "refresh")
        }
    }

    override fun onChatEvent51(message: BaseRtmMessage<ChatMsgData>) {
        //收到礼物信息
        w_2.c("onPagerChangeObserver onReceive  fragment:$this onGiftMsg isCurrentItem = $isCurrentItem ")
        // Gift messages are handled only by the page that is current and resumed and still has a
        // context; other pages in the pager drop them.
        if (!isCurrentItem || !isResumed2 || context == null) return
        if (message.data == null) return
        // Effect gifts use the full-animation path. All other gifts go to the GiftView rows.
        val bannerMsg = message.data != null && message.data?.isEffectGift() == true
        if (bannerMsg) {
            val anchorId = message.data?.anchormanId
            // An effect gift for another anchor during PK or linking only scrolls in the floating
            // banner. The early return also skips the gift sound at the end.
            if (anchorId != RtmViewModel.currentAnchorId &&
                (MicManager.micStatus == MicStatus.InPK || MicManager.isLinked == true)
            ) {
                val view = binding.liveMainView.findViewById<OtherRoomFloatInPkView>(R.id.enter_hall)
                view.enqueue(
                    OtherRoomFloatInPkView.RoomFloatData(
                        message.data?.giftIcon.toString(),
                        "${message.data?.fromUserName} send to ${message.data?.toUserName} ${message.data?.giftName}",
                        Color.parseColor("#FFD6003C")
                    )
                )
                return
            }
            val toUserId = message.data?.toUserId ?: ""
            val fromUserId = message.data?.fromUserId ?: ""
            // If shouldShowMessage rejects the pair, the gift shows only in BigGiftView with the
            // flag true, and no full-screen animation is queued.
            if (!shouldShowMessage(toUserId, fromUserId)) {
                val view = binding.liveMainView.findViewById<BigGiftView>(R.id.big_gift_view)
                view?.showGift(message.data!!, true)
                return
            }
            val keyId: Long = message.data?.giftId ?: 0
            val keyName = message.data?.giftName ?: ""
            val giftFile = GiftLoader.getGiftDir(
                keyName)
            val filelist = giftFile.listFiles()
            // localFile is null when the gift directory is missing or empty. In that case the gift
            // is removed from GiftLoader.
            val localFile: String? = if (filelist == null || filelist.isEmpty()) {
                null
            } else {
                giftFile.absolutePath
            }
            if (localFile == null || localFile.isEmpty()) {
                GiftLoader.removeGift(keyId)
            }
            val mp4 = "$localFile/$keyName.mp4"
            val svga = "$localFile/$keyName.svga"
            val webp = "$localFile/$keyName.webp"
            // The gift is also removed when none of its .mp4, .svga or .webp files passes n_2.n.
            if (!n_2.n(mp4)
                && !n_2.n(svga)
                && !n_2.n(webp)
            ) {
                GiftLoader.removeGift(keyId)
            }
            // The listener is replaced on every effect gift, so whichever was set last handles
            // every queued item.
            giftPlayManager.listener = object : GiftPlayManager.PlayListener {
                override fun onPlayStart(item: GiftPlayManager.PlayItem) {
                    if (item.isCp) {
                        w_2.h(
                            Log.DEBUG,
                            "CpGiftView",
                            "show Count ${item.cpInfo}"
                        )
                        binding.liveMainView.findViewById<CpGiftView>(R.id.cp_gift_view)?.let { cpView ->
                            val cpInfo = item.cpInfo
                            if (!cpView.isInEditMode) {
                                cpView.findViewById<AnimView>(R.id.playerView).visible()
                                cpView.cachedBitmap = null
                                cpView.previousBitmap = null
                                cpView.tagText = ""
                                cpView.descText = ""
                                cpView.extraText = ""
                                cpView.findViewById<AnimView?>(R.id.playerView)?.stopPlay()
                                // Cancels a stopAnim left pending by the previous onPlayEnd, so it
                                // cannot stop this new CP animation.
                                cpView.mainHandler.removeCallbacks(cpView.stopAnim)
                                cpInfo?.fromUserAvatar?.let { url ->
                                    url.downloadBitmap(
                                        CpGiftAvatarCallback(cpView, cpInfo),
                                    )
                                }
                            }
                        }
                    } else {
                        binding.liveMainView.findViewById<BigGiftView>(R.id.big_gift_view)?.showGift(
                            item.chatMsgData!!,
                            false
                        )
                    }
                }

                override fun onPlayEnd(gift: GiftPlayManager.PlayItem) {
                    binding.liveMainView.findViewById<AdvanceGuiZu5View>(R.id.advance_gui_zu_5_view)?.dismissFirst()
                    binding.liveMainView.findViewById<AdvanceGuiZu7View>(R.id.advance_gui_zu_7_view)?.dismissFirst()
                    binding.liveMainView.findViewById<BigGiftView>(R.id.big_gift_view)?.dismissCurrent()
                    binding.liveMainView.findViewById<CpGiftView>(R.id.cp_gift_view)?.let { cpView ->
                        cpView.findViewById<AnimView>(
                            R.id.playerView
                        )?.let {
                            // The player is hidden at once and stopped 500 ms later. A new CP
                            // start within that window cancels the stop.
                            it.invisible()
                            cpView.mainHandler.postDelayed(cpView.stopAnim, 500)
                        }
                    }
                }
            }
            val giftId: Long = message.data?.giftId ?: 0L
            // When several entries share the id, the last one is used. An unknown id returns here,
            // so nothing plays and no sound runs.
            val giftInner = GiftLoader.giftListLiveData.value?.flatMap { it.giftList }
                ?.lastOrNull { it.id == giftId }
                ?: return
            if (message.data?.isCpGif == true) {
                w_2.h(Log.DEBUG, "RtmVM", "msg.data?.cpGiftCount = ${message.data?.cpGiftCount}")
            }
            val item = GiftPlayManager.PlayItem(
                message.data?.giftId ?: 0L,
                giftInner.giftAbsPath(),
                giftInner.playMode,
                giftInner.alphaChannelPosition,
                chatMsgData = message.data,
                isCp = message.data?.isCpGif == true,
                cpInfo = GiftPlayManager.CpInfo(
                    message.data?.fromUserAvatar ?: "",
                    message.data?.fromUserName ?: "",
                    message.data?.toUserAvatar ?: "",
                    message.data?.toUserName ?: "",
                    message.data?.cpGiftCount ?: 0
                )
            )
            // The fragment can be detached by now, and enqueue needs the activity and this
            // fragment's views.
            if (!isAdded) return
            activity?.let {
                giftPlayManager.enqueue(
                    this, it, item,
                    binding.liveMainView.findViewById<ViewGroup>(R.id.fullAnimationContainer)!!,
                    if (isAnchor) {
                        // The mute flag is read with !!, so the matching LiveData must already
                        // hold a value.
                        UserPrefsVM.anchorGiftVoiceMute.value!!
                    } else {
                        UserPrefsVM.userGiftVoiceMute.value!!
                    }
                )
            }
        } else {
            binding.liveMainView.findViewById<GiftView>(R.id.giftView).let {
                it.setAnchor(isAnchor)
                // Adds the gift when a free row exists. With no free row, it still adds it if its
                // key is already in giftCountCache, so it joins that row's count. Otherwise it
                // waits in the chat queue.
                val count = if (it.findFreeY() == null) {
                    it.giftCountCache.keys.firstOrNull { key ->
                        key == it.buildKey(message.data!!)
                    } != null
                } else {
                    true
                }
                if (count) {
                    it.addGift(message.data!!)
                } else {
                    enqueueChatMessage(message)//撞车，排队
                }
            }
        }
        // Plays only for the current user's own gifts with showDynamicEffect, and at most once per
        // 3000 ms. A clip that is already playing is rewound and restarted.
        if (message.data?.fromUserId == AppVM.userLiveData.value?.id.toString() &&
            message.data?.showDynamicEffect == true
        ) {
            doOnceIn("playVoice", 3000L) {
                binding.liveMainView.findViewById<LuckyCoinsView>(R.id.lucky_coins_view)?.let {
                    if (it.mediaPlayer.isPlaying) {
                        it.mediaPlayer.pause()
                        it.mediaPlayer.seekTo(0)
                    }
                    it.mediaPlayer.start()
                }
            }
        }
    }

}
