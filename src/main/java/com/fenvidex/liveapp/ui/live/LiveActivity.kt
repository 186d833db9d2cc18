/*
 * Hosts live rooms. An anchor gets a single AnchorFragment, while an audience member gets a
 * ViewPager2 of LiveRoomFragment2 pages that cycles through a room list taken from the launching
 * intent or from AppStorage. start() writes that list to AppStorage before launching, and initView
 * reads it back into LiveViewModel before building the adapter. One GiftPopup is cached and reused
 * within a room and dropped on every page change. onDestroy tears down the shared singletons (RTM
 * channels, drawable caches, LiveRoomInfo) so the next room starts from defaults.
 */
package com.fenvidex.liveapp.ui.live

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import android.view.ViewTreeObserver
import android.view.WindowManager
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import app.chat.DrawableCache
import app.chat.ViewCache
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.androidktx.base.AdaptActivity
import com.lxj.androidktx.core.getVM
import com.lxj.androidktx.core.replace
import com.lxj.androidktx.core.toBundle
import com.lxj.androidktx.core.visible
import com.lxj.androidktx.livedata.LifecycleHandler
import com.lxj.xpopup.core.BasePopupView
import com.fenvidex.liveapp.R
import com.fenvidex.liveapp.databinding.ActivityLiveContainerBinding
import com.fenvidex.liveapp.popup.GiftPopup
import com.fenvidex.liveapp.vm.BackpackEntity
import com.fenvidex.liveapp.vm.Gift
import com.fenvidex.liveapp.vm.LiveInfo
import com.fenvidex.liveapp.vm.LiveRoomInfo
import com.fenvidex.liveapp.vm.SendGift
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import com.lxj.xpopup.core.PopupInfo
import app.liveroom.AnchorFragment
import app.liveroom.LiveContainerObserver
import app.liveroom.LiveRoomFragment2
import com.lxj.xpopup.interfaces.SimpleCallback
import app.rtm.RtmViewModel
import app.share2.ShareHelper
import storage.AppStorage
import app.live.request.AdViewModel
import app.live.request.AppVM
import app.live.request.BackpackLoader
import app.live.request.GiftLoader
import app.live.request.LikeLayoutFetcher
import app.live.request.LiveViewModel
import app.live.request.MicManager
import app.live.request.NobilityEffectLoader
import app.live.request.PermissionManager
import app.live.request.RoomListViewModel

class LiveActivity : AdaptActivity<ActivityLiveContainerBinding>() {
    /**
     * Read once from the extras written by start(); true selects the AnchorFragment branch in
     * initView.
     */
    private val anchorFlag by lazy { intent.getBooleanExtra("isAnchor", false) }
    private val initialPage by lazy { intent.getIntExtra("page", 0) }
    /**
     * Pager position to open on, filled from the "position" extra in initView; 0 leaves the pager
     * on its first page.
     */
    var startPosition = 0
    private val autoLoad by lazy { intent.getBooleanExtra("autoLoad", true) }
    private val liveList by lazy<List<LiveInfo>> {
        // a tapped push hands its room in the extra (LiveNotificationBuilder), start() through storage
        intent.getSerializableExtra("liveList") as List<LiveInfo>? ?: AppStorage.get("liveList", ArrayList<LiveInfo>()) as List<LiveInfo>
    }
    /**
     * Lazy so getVM runs only on first access through liveVM, after the activity exists.
     */
    private val liveVMLazy = lazy { getVM(LiveViewModel::class.java) }
    /**
     * Runs the delayed loadMore posted on scroll changes; onDestroy clears its pending callbacks.
     */
    private val handler = LifecycleHandler(this)
    // large page count so the pager can keep scrolling and wrap around the list
    private val itemCount = 2000
    /**
     * Keyed by pager position (0 until itemCount), not by index into the room list.
     */
    private val fragments = HashMap<Int, LiveRoomFragment2>()

    /**
     * Kept between showGiftPopup calls so one room reuses the same popup; onPageSelected sets it
     * to null, so the next room builds a fresh one.
     */
    var giftPopup: GiftPopup? = null

    /**
     * The view returned by show(), destroyed when the page changes.
     */
    var popupView: BasePopupView? = null

    override fun isLightStatusBar(): Boolean = false

    /**
     * Starts the shared loaders before the pages need their data. The like-layout fetch runs in
     * GlobalScope, so it is not cancelled with this activity.
     */
    override fun initData() {
        AppVM.loadUser()
        GiftLoader.loadGiftList()
        BackpackLoader.loadBackPack()
        NobilityEffectLoader.load()
        AdViewModel.loadLiveRoomAds()
        GlobalScope.launch {
            LikeLayoutFetcher().likeLayoutRes()
        }
    }

    override fun initView() {
        PermissionManager.loadAudienceAppFuncs()
        PermissionManager.loadPermissionData()
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        if (anchorFlag) {
            replace(R.id.actualRootLayout, AnchorFragment())
        } else {
            RoomListViewModel.loadRoomListIfEmpty()
            // The check is == false, so a null user or a null result leaves screenshots allowed;
            // FLAG_SECURE is added only on an explicit false.
            if (AppVM.userLiveData.value?.canScreenShot() == false) {
                window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
            }
            binding.pager2.visible()
            startPosition = intent.getIntExtra("position", 0)

            liveVM.tab = "Hot"
            // The !! requires LiveViewModel to start with a non-null listData value.
            val listData = liveVM.listData.value!!
            LogUtils.log(LogUtils.D, "createFragment ", "listSize = ${liveList.size}")
            // The list comes from the push's extra or from AppStorage, written by start(); without
            // either the default is empty and the activity closes below.
            listData.replaceData(liveList)
            // Assigning the value again, rather than only mutating the list, notifies listData
            // observers.
            liveVM.listData.value = listData
            if (liveVM.listData.value?.list.isNullOrEmpty()) {
                finish()
                return
            }
            // start() defaults page to 1, but an intent without the extra gives 0.
            liveVM.pageIndex = initialPage
            binding.pager2.visible()
            // With autoLoad the model fetches more rooms; without it the list is fixed, and
            // swiping is allowed only when it holds more than one room.
            if (autoLoad) {
                liveVM.loadMore()
            } else {
                binding.pager2.isUserInputEnabled = liveVM.listData.value!!.list.size > 1
            }
            // Keeps one page on each side built, so a neighbouring room is ready before the swipe
            // settles.
            binding.pager2.offscreenPageLimit = 1
            binding.pager2.adapter = object : FragmentStateAdapter(
                supportFragmentManager, lifecycle
            ) {
                // Ids equal positions through getItemId, so containsItem must answer from the
                // positions already created. Positions never created report false.
                val itemIds = ArrayList<Long>()
                override fun containsItem(itemId: Long): Boolean = itemIds.contains(itemId)

                override fun createFragment(position: Int): Fragment {
                    // Guard for the list being emptied after setup; a blank Fragment is returned
                    // while the activity finishes.
                    if (liveVM.listData.value?.list.isNullOrEmpty()) {
                        finish()
                        return Fragment()
                    }
                    itemIds.add(position.toLong())
                    // Maps the pager position onto the list by modulo. With 3 rooms, position 7
                    // gives (7 + 3) % 3 = 1, so pages 1, 4, 7… all show room 1.
                    val realPosition =
                        (position + liveVM.listData.value!!.list.size) % liveVM.listData.value!!.list.size
                    LogUtils.log(
                        LogUtils.D,
                        "createFragment",
                        "realPosition = $realPosition position = $position listSize = ${liveVM.listData.value?.list?.size}"
                    )
                    val liveInfo = liveVM.listData.value!!.list[realPosition] as LiveInfo
                    val fragment = LiveRoomFragment2()
                    val bundle = Bundle()
                    bundle.putSerializable("liveInfo", liveInfo)
                    // The pager position, not realPosition, goes to the fragment, matching the key
                    // in fragments and the value posted on LivePagerChange.
                    bundle.putInt("position", position)
                    fragment.arguments = bundle

                    fragments[position] = fragment
                    return fragment
                }

                override fun getItemCount(): Int {
                    return this@LiveActivity.itemCount
                }

                override fun getItemId(position: Int): Long {
                    return position.toLong()
                }
            }
            binding.pager2.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageScrollStateChanged(state: Int) {
                    super.onPageScrollStateChanged(state)
                    // State 0 is idle and 2 is settling. Both switch user swiping off, and
                    // dragging (1) leaves it as it is.
                    if (state == 0) {
                        binding.pager2.isUserInputEnabled = false
                    } else if (state == 2) {
                        binding.pager2.isUserInputEnabled = false
                    }
                    // Each scroll-state change cancels any pending call, runs loadMore at once and
                    // schedules one more 500 ms later. Only the delayed call after the last change
                    // survives.
                    handler.removeCallbacksAndMessages(null)
                    handler.postDelayed({
                        liveVM.loadMore()
                    }, 500)
                    liveVM.loadMore()
                }

                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    // Clearing the cached popup keeps the next room from reusing the previous
                    // room's target fields.
                    giftPopup = null
                    popupView?.destroy()
                    popupView = null
                    LogUtils.e("onPagerChangeObserver onPageSelected $position")
                    // Posts the raw pager position, which listeners must reduce modulo the list
                    // size themselves.
                    LiveEventBus.get<Int>("LivePagerChange").post(position)
                }
            })
            if (startPosition != 0) {
                // Jumps without animation, so no intermediate pages are created on the way.
                binding.pager2.setCurrentItem(startPosition, false)
            }
            AppVM.pageTitleLiveData.observe(this, LiveContainerObserver(this, 0))
        }
        // 观察Eventbus
        LiveEventBus.get<Any>("CanChangeLive").observe(this, LiveContainerObserver(this, 1))
    }

    companion object {
        /**
         * Opens LiveActivity. The room list travels through AppStorage rather than the intent.
         */
        fun start(
            from: Context,
            isAnchor: Boolean = false,
            list: List<LiveInfo>? = null,
            page: Int = 1,
            position: Int = 0,
            autoLoad: Boolean = true
        ) {
            // Written even when list is null. liveList then reads whatever this key now holds, and
            // the empty default applies only when nothing is stored.
            AppStorage.put("liveList", list)
            LogUtils.log(LogUtils.D, "LiveTag", "start")
            val intent = Intent(from, LiveActivity::class.java)
            // A non-Activity context has no task to join, so startActivity needs
            // FLAG_ACTIVITY_NEW_TASK.
            if (from !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            // No "liveList" extra is set here, so liveList falls back to AppStorage for activities
            // opened this way.
            val bundle = arrayOf<Pair<String, Any?>>(
                "isAnchor" to isAnchor,
                "page" to page,
                "position" to position,
                "autoLoad" to autoLoad,
            ).toBundle()
            if (bundle != null) {
                intent.putExtras(bundle)
            }
            from.startActivity(intent)
        }
    }

    val liveVM: LiveViewModel
        get() = liveVMLazy.value

    fun showGiftPopup(
        roomId: String,
        targetName: String,
        avatarDrawable: Drawable?,
        targetUid: String,
        targetAvatar: String,
        isAnchor: Boolean,
        packId: String,
        onShow: (Gift?, String?) -> Unit,
        onBackpackUse: (BackpackEntity, Int) -> Unit,
        onDismiss: (Gift?, String?, Boolean?) -> Unit,
        onDismissBack: (BackpackEntity?, String?, Boolean?) -> Unit,
        onSendGiftResult: (SendGift) -> Unit,
        onGiftLinkResult: (Gift) -> Unit,
        onGiftRedPack: (Gift) -> Unit,
        onToRecharge: () -> Unit,
    ) {
        // The first call builds the popup with every argument. Later calls update only the target
        // fields and rebuild its views, so roomId, packId and the other callbacks of those calls
        // do not reach an existing popup. Only onShow, onDismiss and onDismissBack go through the
        // new listener.
        if (giftPopup == null) {
            giftPopup = GiftPopup(this, roomId, targetUid, avatarDrawable, packId, targetName, targetAvatar, isAnchor,
                onBackpackUse, onSendGiftResult, onGiftLinkResult, onToRecharge, onGiftRedPack)
        } else {
            giftPopup?.targetUid = targetUid
            giftPopup?.guizuAvatar = avatarDrawable
            giftPopup?.targetName = targetName
            giftPopup?.targetAvatar = targetAvatar
            giftPopup?.anchor = isAnchor
            giftPopup?.initViews()
        }
        val info = PopupInfo().apply {
            // The popup is destroyed on dismiss, but giftPopup still holds the object, and the
            // next call re-initialises it through initViews.
            isDestroyOnDismiss = true
            hasShadowBg = false
            isMoveUpToKeyboard = false
            xPopupCallback = GiftPopupListener(onShow, this@LiveActivity, onDismiss, onDismissBack)
        }
        // giftPopup is non-null here because of the branch above; the fresh PopupInfo is attached
        // before each show.
        popupView = (giftPopup!!.apply { popupInfo = info }).show()
    }
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Share results go to ShareHelper first; super still runs so fragments receive the result
        // too.
        ShareHelper.onActivityResult(requestCode, resultCode, data)
        super.onActivityResult(requestCode, resultCode, data)
    }
    override fun onDestroy() {
        LogUtils.log(LogUtils.D, "LiveStreamManager", "liveActivity :onDestroy")
        LogUtils.log(LogUtils.D, "LiveStreamManager", "liveActivity :release")
        // Drops the delayed loadMore calls so none run against a destroyed activity.
        handler.removeCallbacksAndMessages(null)
        // the activity is stopped (its state saved) by now: the fragments go without that state
        supportFragmentManager.fragments.forEach {
            supportFragmentManager.beginTransaction().remove(it).commitAllowingStateLoss()
        }
        super.onDestroy()
        // Removes a global layout listener stored as tag -8 on the content view, then clears the
        // tag so the listener is not held.
        window.findViewById<View?>(android.R.id.content)?.let {
            (it.getTag(-8) as? ViewTreeObserver.OnGlobalLayoutListener)?.let { onGlobalLayoutListener ->
                it.viewTreeObserver.removeOnGlobalLayoutListener(onGlobalLayoutListener)
                it.setTag(-8, null)
            }
        }
        // leave channel
        RtmViewModel.channelPool.keys.forEach {
            // Keeps the user, anchorman and family channels open and releases every other pooled
            // channel, nulling its entry while keeping the key.
            if (it != RtmViewModel.agoraRtmInfo?.userChannelId &&
                it != RtmViewModel.agoraRtmInfo?.anchormanChannelId &&
                 it != RtmViewModel.agoraRtmInfo?.familyChannelId) {
                RtmViewModel.channelPool[it]?.release()
                RtmViewModel.channelPool[it] = null
            }
        }
        LogUtils.log(LogUtils.D, "startLive", "leaveAllChannel liveRoomListener = null")
        // Clears the RTM room state so no listener or anchor id points at this activity's rooms.
        RtmViewModel.liveRoomListener = null
        RtmViewModel.currentAnchorId = null
        RtmViewModel.liveInfo = null
        RtmViewModel.appRoleNum = null
        PermissionManager.visibleState.postValueAndSuccess(true)
        RoomListViewModel.handler.removeCallbacksAndMessages(null)
        // Empties the drawable and view caches built while the rooms were shown.
        DrawableCache.generalDrawables.clear()
        DrawableCache.levelDrawables.clear()
        DrawableCache.agentDrawables.clear()
        DrawableCache.goodNumberDrawables.clear()
        DrawableCache.textDrawables.clear()
        DrawableCache.resourceDrawables.clear()
        ViewCache.viewCache.clear()
        MicManager.release()
        LiveRoomInfo.apply {
            isMuted = false
            defaultRoomType = LiveRoomInfo.RoomType.Normal
            // roomType copies defaultRoomType after the line above resets it, so both end up
            // Normal.
            roomType = defaultRoomType
            liveType = LiveRoomInfo.LiveType.Normal
            isRecording = false
            isGameMode = false
            playingVideoId = ""
            playingVideoIp = ""
            roomTitle = ""
            isPaused = false
            pendingCount = 0
            roomCover = ""
            anchorAvatarUrl = ""
            shareUrl = ""
            isReconnecting = false
        }
        // Resets the wheel's texts, task and message queues, hides it through statusLiveData and
        // stops its handler.
        LiveRoomInfo.SurfWheel.apply {
            slideText = ""
            centerText = ""
            rotateText = ""
            tasks.clear()
            status = null
            messageQueue.clear()
            statusLiveData.postValue(LiveRoomInfo.SurfWheel.Status.Hide)
            handler.removeCallbacksAndMessages(null)
        }
    }

    override fun onResume() {
        super.onResume()
        LogUtils.log(LogUtils.D, "LiveTag", "onResume")
    }

    override fun onStop() {
        super.onStop()
        // Hides the soft keyboard whenever the activity stops, so it does not stay open after
        // leaving.
        KeyboardUtils.hideSoftInput(this@LiveActivity)
    }

    /**
     * Reads the popup's selection and send flags at the moment of each callback rather than at
     * show time. On dismiss it reports the gift outcome first, then the backpack outcome.
     */
    inner class GiftPopupListener(
        private val onShow: (Gift?, String?) -> Unit,
        private val activity: LiveActivity,
        private val onDismiss: (Gift?, String?, Boolean?) -> Unit,
        private val onDismissBack: (BackpackEntity?, String?, Boolean?) -> Unit,
    ) : SimpleCallback() {
        override fun onShow(popupView: BasePopupView) {
            onShow(activity.giftPopup?.selectGift, activity.giftPopup?.giftNum)
        }

        override fun onDismiss(popupView: BasePopupView?) {
            onDismiss(activity.giftPopup?.selectGift, activity.giftPopup?.giftNum, activity.giftPopup?.hasSendGift)
            onDismissBack(activity.giftPopup?.selectBack, activity.giftPopup?.giftNum, activity.giftPopup?.hasSendBack)
        }
    }
}
