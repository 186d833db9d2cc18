/*
 * Routes a tapped room activity or ad to its target: an in-app web page, an outside viewer, a bus
 * event that other screens handle, or a screen started by intent. jumpByRoomStatus and jumpByAd
 * each switch on a jumpType, but they number their targets differently, so the same number can
 * lead to different places. jumpByRoomStatus sends type 9 through showConfirmJump, which shows a
 * confirm popup first. openAnchorLive and openRecommendLive build a room list from lists kept in
 * AppStorage and open LiveActivity at a chosen position.
 */
package app.live.ui3

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import com.blankj.utilcode.util.LogUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.androidktx.base.WebActivity
import com.lxj.androidktx.core.string
import com.lxj.androidktx.core.toBundle
import com.lxj.xpopup.impl.ConfirmPopupView
import com.fenvidex.liveapp.R
import com.fenvidex.liveapp.ui.live.LiveActivity
import com.fenvidex.liveapp.ui.my.BackpackDetailActivity
import com.fenvidex.liveapp.ui.my.DailyTaskActivity
import com.fenvidex.liveapp.ui.my.GameCenterActivity
import com.fenvidex.liveapp.ui.my.GoogleRechargeActivity
import com.fenvidex.liveapp.ui.my.GuiZuCenterActivity
import com.fenvidex.liveapp.ui.my.ShopActivity
import com.fenvidex.liveapp.vm.Ad
import com.fenvidex.liveapp.vm.LiveInfo
import com.fenvidex.liveapp.vm.RoomActivity
import app.homevideo.ui.ClickAction
import app.live.actions.IntentExtrasHelper
import com.lxj.xpopup.core.PopupInfo
import storage.AppStorage

/**
 * Handles all room-activity and ad-jump navigation.
 */
object RoomJumpHelper {

    fun jumpByRoomStatus(context: Context, roomActivity: RoomActivity) {
        // jumpStatus 0 means no jump
        if (roomActivity.jumpStatus == 0) return
        // Type 10 and any value not listed do nothing, and a null jumpUrl becomes an empty string
        // before it is used.
        when (roomActivity.jumpType) {
            1 -> WebActivity.start(url = UrlHelper.appendCommonParams(roomActivity.jumpUrl ?: ""))
            2 -> context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(UrlHelper.appendCommonParams(roomActivity.jumpUrl ?: ""))))
            // Types 3, 8 and 12 only post an event for its receiver to act on; type 3 posts
            // nothing when anchormanLiveVO is null.
            3 -> {
                // Jump to live room
                if (roomActivity.anchormanLiveVO != null) {
                    LiveEventBus.get<Any>("JumpRoom").post(roomActivity.anchormanLiveVO)
                }
            }
            4 -> {
                val intent = Intent(context, GoogleRechargeActivity::class.java)
                // Starting an activity from a context that is not an Activity needs
                // FLAG_ACTIVITY_NEW_TASK, so every screen-class intent here gets this check.
                if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                context.startActivity(intent)
            }
            5 -> {
                val intent = Intent(context, GuiZuCenterActivity::class.java)
                if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                context.startActivity(intent)
            }
            6 -> WebActivity.start(url = UrlHelper.appendCommonParams(UrlHelper.goodsUrl))
            7 -> {
                val intent = Intent(context, ShopActivity::class.java)
                if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                context.startActivity(intent)
            }
            8 -> LiveEventBus.get<Any>("JumpRoomGame").post(roomActivity.jumpUrl ?: "")
            9 -> {
                // ask for confirmation first
                showConfirmJump(context, roomActivity.jumpUrl ?: "", 1, null)
            }
            11 -> {
                val intent = Intent(context, BackpackDetailActivity::class.java)
                if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                context.startActivity(intent)
            }
            12 -> LiveEventBus.get<Any>("GoToUrlWheel").post("")
            13 -> {
                val intent = Intent(context, DailyTaskActivity::class.java)
                if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                context.startActivity(intent)
            }
        }
    }

    fun jumpByAd(context: Context, data: Ad) {
        // Unlisted types, 9 among them, do nothing, and type 1 opens getFullUrl rather than
        // jumpUrl with common params added.
        when (data.jumpType) {
            1 -> WebActivity.start(url = data.getFullUrl())
            // anchormanLiveVO must be set for type 2, or the !! throws; the room opens as a
            // one-item list.
            2 -> LiveActivity.start(context, list = arrayListOf(data.anchormanLiveVO!!))
            3 -> LiveEventBus.get<Any>("HomePageChange").post(1)
            4 -> context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(UrlHelper.appendCommonParams(data.jumpUrl))))
            5 -> {
                val intent = Intent(context, GoogleRechargeActivity::class.java)
                if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                context.startActivity(intent)
            }
            6 -> {
                val intent = Intent(context, GuiZuCenterActivity::class.java)
                if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                context.startActivity(intent)
            }
            7 -> WebActivity.start(url = UrlHelper.appendCommonParams(UrlHelper.goodsUrl))
            8 -> {
                val intent = Intent(context, ShopActivity::class.java)
                if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                context.startActivity(intent)
            }
            10 -> {
                val pairs = arrayOf<Pair<String, Any?>>(Pair("gameId", data.jumpUrl))
                val intent = Intent(context, GameCenterActivity::class.java)
                if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                val bundle = pairs.toBundle()
                IntentExtrasHelper.startActivityWithExtras(bundle, intent, bundle, context, intent)
            }
            11 -> {
                val intent = Intent(context, BackpackDetailActivity::class.java)
                if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                context.startActivity(intent)
            }
            // Ad type 12 opens the big wheel page titled from a string resource, while room type
            // 12 only posts GoToUrlWheel.
            12 -> UrlHelper.openWebPage(UrlHelper.appendCommonParams(UrlHelper.bigWheelUrl), context.string(R.string.big_wheel))
            13 -> {
                val intent = Intent(context, DailyTaskActivity::class.java)
                if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                context.startActivity(intent)
            }
        }
    }

    /**
     * Builds a new confirm popup on each call, with its message read from a string resource and
     * its click handling a ClickAction made from mType, context, onCancel and gameId. A fresh
     * PopupInfo is attached before show().
     */
    fun showConfirmJump(context: Context, gameId: String, mType: Int, onCancel: (() -> Unit)?) {
        val unableToInputOnly = PopupInfo()
        val content = context.getString(R.string.transfer_need_receiver)
        val click = ClickAction(mType, context, onCancel, gameId)
        val view = ConfirmPopupView(context, 0)
        view.g = ""
        view.h = content
        view.i = null
        view.j = null
        view.k = null
        view.a = null
        view.b = click
        view.o = false
        view.popupInfo = unableToInputOnly
        view.show()
    }

    fun openAnchorLive(context: Context, anchorId: String) {
        // NEWS_LIST is tried first, and RECOMMEND_LIST is read only when that is missing or empty.
        var list = AppStorage.readObject<ArrayList<LiveInfo>>("NEWS_LIST")
        if (list == null || list.isEmpty()) {
            list = AppStorage.readObject<ArrayList<LiveInfo>>("RECOMMEND_LIST")
        }
        // indexOfFirst gives -1 for an anchor not in the list, and a null list gives 0. After the
        // next line the index is never below 0.
        var index = list?.indexOfFirst { it.anchormanId == anchorId } ?: 0
        index = if (index < 0) 0 else index
        // At index 0 with a non-empty id not already first, the stored playing room is put first.
        // Without one, a stub holding only the anchor id is used, so the anchor shows at position 0.
        if (index == 0 && anchorId.isNotEmpty() && list?.getOrNull(0)?.anchormanId != anchorId) {
            val liveInfo = AppStorage.readValue<LiveInfo>("PLAY_LIVE_INFO", null)
            // A missing or empty list is replaced by a new one so the front entry can be inserted.
            if (list.isNullOrEmpty()) {
                list = arrayListOf()
            }
            if (liveInfo != null) {
                list.add(0, liveInfo)
            } else {
                list.add(0, LiveInfo(anchormanId = anchorId))
            }
        }
        // Example: with list [A, B, C] and anchor X, the index falls to 0 and A is not X. The
        // stored room, or a stub for X, goes first, making four items opened at 0. With anchor B,
        // the list is kept and opened at 1.
        LiveActivity.start(context, autoLoad = false, list = list, position = index)
    }

    fun openRecommendLive(context: Context, isHomeRecommend: Boolean): Boolean {
        val liveList = AppStorage.readObject<ArrayList<LiveInfo>>("RECOMMEND_LIST")
        // A null or empty RECOMMEND_LIST logs and returns false without opening anything, so the
        // result tells the caller whether a room was opened.
        if ((liveList?.size ?: 0) == 0) {
            LogUtils.d("not have recommend live")
            return false
        }
        // The home recommend entry always starts at the first room, while other callers get a
        // random index, e.g. one of 0 to 4 for five rooms.
        LiveActivity.start(
            context, false, liveList, position = if (isHomeRecommend) 0 else (0..liveList!!.size - 1).random()
        )
        return true
    }
}
