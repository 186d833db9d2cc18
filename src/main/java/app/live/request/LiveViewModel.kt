/*
 * Holds the live-streaming screens' state as observable StateLiveData fields and fills each one by
 * launching a request through launchAndSmartPost, mostly via HomeApi. The paged room list comes
 * from load(). It picks an endpoint from tab, can first use preloaded home data for the Hot tab,
 * and otherwise makes a blocking HTTP call in a GlobalScope coroutine, sorts and caches the
 * records, and hands them to processData. load() stamps lastLoadTime, which runIfStale reads to
 * decide whether a refresh is due. Room entry, leaving, chat and gift sending also go through
 * here, and chat needs the RTM connection to be up.
 */
package app.live.request

import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.NetworkUtils
import com.google.gson.GsonBuilder
import com.lxj.androidktx.base.ListWrapper
import com.lxj.androidktx.livedata.StateLiveData
import com.lxj.androidktx.okhttp.OkExt
import com.lxj.androidktx.okhttp.http
import com.fenvidex.liveapp.agora.BaseRtmMessage
import com.fenvidex.liveapp.agora.ChatMsgData
import com.fenvidex.liveapp.vm.BaseResponse
import com.fenvidex.liveapp.vm.EmojiList
import com.fenvidex.liveapp.vm.Game
import com.fenvidex.liveapp.vm.LiveEndData
import com.fenvidex.liveapp.vm.LiveInfo
import com.fenvidex.liveapp.vm.LiveResult
import com.fenvidex.liveapp.vm.LiveToolInfo
import com.fenvidex.liveapp.vm.MicStatus
import com.fenvidex.liveapp.vm.PKTop10
import com.fenvidex.liveapp.vm.RealtimeLiveData
import com.fenvidex.liveapp.vm.RoomBackItem
import com.fenvidex.liveapp.vm.SendGift
import com.fenvidex.liveapp.vm.SendGiftResultEntity
import com.fenvidex.liveapp.vm.TicketInfoEntity
import com.fenvidex.liveapp.vm.WheelTaskEntity
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import repository.LiveRepository
import app.rtm.RtmViewModel
import storage.AppStorage
import java.io.File
import java.io.FileOutputStream
import java.util.ArrayList

/**
 * Extends PagedListViewModel for LiveInfo, so listData, pageIndex and processData come from the
 * base class and load() is its override.
 */
class LiveViewModel : PagedListViewModel<LiveInfo>() {
    val TAG = "LiveVM"
    val homeLiveList = StateLiveData<ArrayList<LiveInfo>>()
    val sendGiftAdapter: JsonAdapter<SendGift> = Moshi.Builder().build().adapter(SendGift::class.java)
    val repository = LiveRepository()
    
    val games = StateLiveData<List<Game>>()
    val ticketInfo = StateLiveData<TicketInfoEntity>()
    val wheelTasks = StateLiveData<List<WheelTaskEntity>>()
    val ticketUpdate = StateLiveData<TicketInfoEntity>()
    val followState = StateLiveData<Boolean>()
    val muteState = StateLiveData<Boolean>()
    val giftResult = StateLiveData<SendGiftResultEntity>()
    val passwordCheckResult = StateLiveData<Int>()
    val chatEnabled = StateLiveData<Boolean>()
    val giftResultUpdate = StateLiveData<SendGiftResultEntity>()
    val genericState = StateLiveData<Any>()
    val roomBackItems = StateLiveData<List<RoomBackItem>>()
    val pendingState = StateLiveData<Any>()
    val liveInfoState = StateLiveData<Boolean>()
    val liveResult = StateLiveData<LiveResult>()
    val loginResult = StateLiveData<LiveInfo>()
    val roomState = StateLiveData<Any>()
    val roomInfo = StateLiveData<LiveInfo>()
    val liveEndData = StateLiveData<LiveEndData>()
    val attentionList = StateLiveData<ArrayList<LiveInfo>>()
    val secondaryState = StateLiveData<Any>()
    val roomGame = StateLiveData<Boolean>()
    val auxiliaryState = StateLiveData<Any>()

    /**
     * 上一次加载数据的时间
     */
    var lastLoadTime = 0L

    val rankingList = StateLiveData<ArrayList<LiveInfo>>()
    val anchorInfo = StateLiveData<ArrayList<LiveToolInfo>>()
    val pkTop10 = StateLiveData<ArrayList<PKTop10>>()
    val liveInfoUpdate = StateLiveData<LiveInfo>()

    /**
     * Runs action only when no list load is in progress and the last network load began more than
     * 600,000 ms ago; because lastLoadTime starts at 0 and only the network path of load() sets
     * it, nothing runs before the first such load.
     */
    fun runIfStale(action: () -> Unit) {
        if (listData.isLoading()) return
        val now = System.currentTimeMillis()
        // 距上次加载超过10分钟才执行
        if (lastLoadTime > 0 && now - lastLoadTime > 600000L) {
            action.invoke()
        }
    }

    /** A viewer enters the room (liveaudience/inRoom); the room, or the code that refuses it, reaches loginResult. */
    fun fetchLiveInfo(anchormanId: String) {
        loginResult.launchAndSmartPost(true) {
            // Passes an empty password plus start timestamps in nanos and millis, the same pair
            // loginAnchor takes for its timing log.
            EnterRoomAction(this@LiveViewModel, anchormanId, "", System.nanoTime(), System.currentTimeMillis())()
        }
    }

    /**
     * Hits the same enterRoom endpoint as fetchLiveInfo but with an optional password and inline
     * request code; loginResult gets the LiveInfo, or null when offline, when the response fails
     * or has no body, or when the call throws.
     */
    fun loginAnchor(anchormanId: String, password: String = "") {
        // Taken before launching, so the logged cost includes coroutine start-up as well as the
        // request.
        val startNanos = System.nanoTime()
        val startMillis = System.currentTimeMillis()
        loginResult.launchAndSmartPost(true) {
            val request = "seal-live-user/live/enterRoom".http()
                .params(
                    mapOf("anchormanId" to anchormanId, "password" to password)
                )
            val getRequest = request.buildGetRequest()
            // Each branch below completes this before await runs, so it only carries the parsed
            // response or null out of the branches.
            val deferred = CompletableDeferred<BaseResponse<LiveInfo>?>()
            // Offline: completes with null and reports the message through the global fail handler
            // if one is set, without creating a call.
            if (!NetworkUtils.isConnected()) {
                deferred.complete(null)
                OkExt.globalFailHandler?.let {
                    com.lxj.androidktx.okhttp.c_2.a("Network is not available!", it)
                }
            } else {
                val call = OkExt.okHttpClient.newCall(
                    com.lxj.androidktx.okhttp.b_2.a(request, com.lxj.androidktx.okhttp.a_2.a(getRequest, getRequest))
                )
                // Registered under the request tag while in flight; the finally block removes it
                // on every outcome.
                OkExt.requestCache.put(request.tag(), call)
                // 协程被取消时同时取消网络请求
                deferred.invokeOnCompletion {
                    // Only a cancelled deferred triggers this; the normal complete() calls leave
                    // the call untouched.
                    if (deferred.isCancelled) {
                        OkExt.requestCache.remove(request.tag())
                        call.cancel()
                    }
                }
                try {
                    // execute() blocks the coroutine's thread until the response arrives.
                    val response = call.execute()
                    if (response.isSuccessful && response.body() != null) {
                        val json = response.body()!!.string()
                        // Gson is built per response with the shared date format and made lenient
                        // when OkExt.lenientJson asks for it; the TypeToken keeps the generic
                        // BaseResponse<LiveInfo> type for parsing.
                        val builder = GsonBuilder().setDateFormat(OkExt.dateFormat)
                        if (OkExt.lenientJson) {
                            builder.setLenient()
                        }
                        deferred.complete(
                            builder.create().fromJson(json, object : TypeToken<BaseResponse<LiveInfo>>() {}.type)
                        )
                    } else {
                        // Closes the unread body before reporting; the handler gets null because
                        // there is no exception.
                        response.close()
                        deferred.complete(null)
                        OkExt.globalFailHandler?.invoke(null)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    deferred.complete(null)
                    OkExt.globalFailHandler?.invoke(e)
                } finally {
                    OkExt.requestCache.remove(request.tag())
                }
            }
            val result = deferred.await()
            // Cost is nanoseconds divided by 1,000,000, e.g. 250,000,000 ns logs as 250ms.
            LogUtils.log(LogUtils.D, TAG, "enterRoom start=$startMillis cost=${(System.nanoTime() - startNanos) / 1000000}ms")
            result?.data
        }
    }

    fun sendChatMessage(msg: String) {
        // Drops the message unless the RTM connection state is exactly true; null counts as
        // disconnected.
        if (RtmViewModel.connectionState.value != true) return

        // Sent as message type 11 with chat data built from the current user.
        RtmViewModel.sendChannelMessage(
            msg,
            BaseRtmMessage(
                11,
                ChatMsgData.create(AppVM.userLiveData.value),
            )
        )

        // The message text itself is the key: the first time a given text is sent it is added to
        // NotifiedTargets.ids and a background sync runs; repeats skip the sync.
        if (NotifiedTargets.ids.contains(msg)) return
        NotifiedTargets.ids.add(msg)
        GlobalScope.launch {
            HomeApi.syncNotifiedTargets()
        }
    }

    fun leaveRoom(roomId: String, action: () -> Unit) {
        // Mic status is cleared at once, before the leave request starts.
        MicManager.setMicStatus(MicStatus.None)

        roomInfo.launchAndSmartPost {
            val info = HomeApi.leaveRoom(roomId, this@LiveViewModel)
            // action runs inside the coroutine after leaveRoom returns and before roomInfo is
            // posted with its result.
            action()
            info
        }
    }

    /**
     * Selects the endpoint in load(): Newest, Hot and Attention map to their own ranking paths and
     * any other value falls to the starlet list; only Hot can use preloaded data.
     */
    var tab: String = "Attention"

    override fun load() {
        // 检查是否有预加载的遗留数据
        if (tab == "Hot") {
            // For the Hot tab, preloaded data wins: its records are sorted in place by
            // LiveInfo.compareTo, handed to processData and the preload state set to -1, returning
            // with no request and no lastLoadTime update.
            val preloadData = AppStorage.get("homeData") as ListWrapper<LiveInfo>?
            if (preloadData != null) {
                val records = preloadData.records as ArrayList<LiveInfo>?
                records?.sortWith { a, b -> a.compareTo(b) }
                processData(preloadData)
                AppStorage.instance().preloadState.update(-1)
                LogUtils.i("preLoad:preLoad")
                return
            }
        }
        LogUtils.i("preLoad:normalLoad")
        LogUtils.log(LogUtils.D, TAG, "load")
        // Prevents overlapping loads; the state is set to loading right after this and before the
        // coroutine starts, so a second call arriving meanwhile returns here.
        if (listData.state.value == StateLiveData.State.Loading) {
            return
        }
        LogUtils.log(LogUtils.D, TAG, "GlobalScope.launch")
        listData.postLoading()
        lastLoadTime = System.currentTimeMillis()
        GlobalScope.launch {
            // 根据tab选择不同的API
            val url =
                when (tab) {
                    "Newest" -> "seal-live-user/ranking/newest"
                    "Hot" -> "seal-live-user/ranking/hot"
                    "Attention" -> "seal-live-user/ranking/attention"
                    else -> "seal-live-user/ranking/starlet"
                }
            // Asks for page pageIndex with 40 items per page.
            val request = url.http()
                .params(
                    mapOf("current" to pageIndex, "size" to 40)
                )
            val getRequest = request.buildGetRequest()
            val deferred = CompletableDeferred<BaseResponse<ListWrapper<LiveInfo>>?>()
            if (!NetworkUtils.isConnected()) {
                deferred.complete(null)
                OkExt.globalFailHandler?.let {
                    com.lxj.androidktx.okhttp.c_2.a("Network is not available!", it)
                }
            } else {
                val call = OkExt.okHttpClient.newCall(
                    com.lxj.androidktx.okhttp.b_2.a(request, com.lxj.androidktx.okhttp.a_2.a(getRequest, getRequest))
                )
                OkExt.requestCache.put(request.tag(), call)
                // 协程被取消时同时取消网络请求
                deferred.invokeOnCompletion {
                    if (deferred.isCancelled) {
                        OkExt.requestCache.remove(request.tag())
                        call.cancel()
                    }
                }
                try {
                    val response = call.execute()
                    if (response.isSuccessful && response.body() != null) {
                        val responseClass: Class<*> = BaseResponse::class.java
                        if (responseClass == String::class.java) {
                            deferred.complete(response.body()!!.string() as BaseResponse<ListWrapper<LiveInfo>>)
                        } else if (responseClass == File::class.java) {
                            val file = File(request.savePath)
                            if (!file.exists()) {
                                file.createNewFile()
                            }
                            response.body()!!.byteStream().copyTo(FileOutputStream(file))
                            deferred.complete(file as BaseResponse<ListWrapper<LiveInfo>>)
                        } else {
                            // Parsed with the same Gson setup as loginAnchor, into a BaseResponse
                            // wrapping a ListWrapper page.
                            val json = response.body()!!.string()
                            val builder = GsonBuilder().setDateFormat(OkExt.dateFormat)
                            if (OkExt.lenientJson) {
                                builder.setLenient()
                            }
                            deferred.complete(
                                builder.create().fromJson(
                                    json,
                                    object : TypeToken<BaseResponse<ListWrapper<LiveInfo>>>() {}.type
                                )
                            )
                        }
                    } else {
                        response.close()
                        deferred.complete(null)
                        OkExt.globalFailHandler?.invoke(null)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    deferred.complete(null)
                    OkExt.globalFailHandler?.invoke(e)
                } finally {
                    OkExt.requestCache.remove(request.tag())
                }
            }
            // response is null on every failure path, so data and list are null too and
            // processData receives null.
            val response = deferred.await()
            val data = response?.data
            val list = data?.records as ArrayList<LiveInfo>?
            list?.sortWith { a, b -> a.compareTo(b) }
            // Only a page with records is cached under NEWS_LIST; it is already sorted, since list
            // is the same object as data.records.
            if (data != null && data.records != null) {
                AppStorage.put(
                    "NEWS_LIST", data.records as ArrayList<LiveInfo>
                )
            }
            LogUtils.log(LogUtils.D, TAG, "processData")
            processData(data)
        }
    }


    fun fetchAnchorInfo(anchorId: String) {

        anchorInfo.launchAndSmartPost {
            HomeApi.getAnchorInfo(anchorId)
        }
    }


    /**
     * 直播结束数据
     */
    fun fetchLiveEndData(roomId: String) {
        liveEndData.launchAndSmartPost {
            HomeApi.getLiveEndData(roomId)
        }
    }

    /**
     * 主播PKTop10
     */
    fun fetchPkTop10(anchormanId: String) {
        pkTop10.launchAndSmartPost {
            // The anchor id is passed as HomeApi's accid parameter.
            HomeApi.pkTop10(accid = anchormanId)
        }
    }

    val realtimeData = StateLiveData<RealtimeLiveData>()
    val emojiList = StateLiveData<List<EmojiList>>()

    fun fetchRealtimeData(anchormanId: String) {
        realtimeData.launchAndSmartPost {
            HomeApi.getRealtimeLiveData(anchormanId)
        }
    }

    fun fetchLiveList() {
        homeLiveList.launchAndSmartPost {
            // Always asks for page 1 of recommended rooms; there is no paging here.
            HomeApi.recommendedLiveRooms(1)
        }
    }

    fun fetchAttentionList() {
        attentionList.launchAndSmartPost {
            HomeApi.attentionLiveRooms()
        }
    }

    fun toggleFollow(userId: String, follow: Boolean) {
        followState.launchAndSmartPost {
            // follow carries the wanted state; followState receives whatever HomeApi returns.
            HomeApi.follow(userId, follow)
        }
    }

    fun checkPassword(roomId: Int, password:String) {
        passwordCheckResult.launchAndSmartPost {
            HomeApi.checkRoomPassword(roomId, password)
        }
    }

    fun loadRoomBackItems() {
        // The list comes from roomBackgroundListRequest rather than HomeApi.
        roomBackItems.launchAndSmartPost { roomBackgroundListRequest() }
    }

    /** A live room of the anchor's family to recommend (selectRecommendFamilyLiveRoom). */
    suspend fun fetchRecommendAnchors(anchormanId: String) = RecommendFamilyAnchorFetch(anchormanId).fetch()

    /** Send results: giftState for a gift to the room's target, audioGiftState for gifts to mic seats. */
    val giftState = StateLiveData<Any>()
    val audioGiftState = StateLiveData<Any>()

    fun sendGiftContinuation(roomId: String, toUserId: String, giftId: String, num: String, onKicked: () -> Unit) {
        // Runs sendGift with a SendGiftContinuation as receiver, handing onKicked to it unchanged.
        giftState.launchAndSmartPost { with(SendGiftContinuation(roomId, toUserId, giftId, num, onKicked)) { sendGift() } }
    }

    fun sendGift(roomId: String, toUserId: String, giftId: String, num: String, onKicked: () -> Unit) {
        // Builds a SendGiftRequest and passes the launch block's receiver to send(); its result is
        // posted to audioGiftState.
        audioGiftState.launchAndSmartPost { SendGiftRequest(roomId, toUserId, giftId, num, onKicked).send(this) }
    }
}
