/*
 * Sends periodic heartbeat requests to the server, each on its own main-looper Handler. The anchor
 * heartbeat reports stream stats every 10 seconds. The viewer heartbeat runs every 3 minutes. The
 * timed-room audience heartbeat runs every 10 seconds and publishes its result through
 * userTimeHeartLiveData. Each request runs in a GlobalScope coroutine, and the next round is
 * scheduled by posting to that heartbeat's Handler. The anchor loop posts "EnterEndLiveUI" and
 * stops rescheduling after repeated null responses or when the server reports that the live has
 * ended.
 */
package app.live.request

import android.os.Handler
import android.os.Looper
import app.stream.LiveStreamManager
import app.task.BackgroundTask
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.LanguageUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.androidktx.livedata.StateLiveData
import com.lxj.androidktx.okhttp.get
import com.lxj.androidktx.okhttp.http
import com.fenvidex.liveapp.beauty.StreamLib
import com.fenvidex.liveapp.vm.BaseResponse
import com.fenvidex.liveapp.vm.HeartResponse
import com.fenvidex.liveapp.vm.LiveInfo
import com.fenvidex.liveapp.vm.UserTimeHeart
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

object HeartManager {
    /**
     * 主播每10秒心跳一次
     * type传2
     */
    val anchorHandler = Handler(Looper.getMainLooper())

    /**
     * Counts consecutive null anchor responses, and any non-null response resets it to 0. For
     * example, nulls raise it to 1, 2 and 3 while the loop continues, and the fourth null sees 3
     * >= 3, resets it and ends the live.
     */
    var retryCount = 0

    fun startAnchorHeart(liveInfo: LiveInfo){
        // Only an explicit false skips the request and posts LiveInfoRunnable with 0. A null login
        // value still sends the heartbeat.
        if(AppVM.loginLiveData.value == false){
            anchorHandler.postDelayed(LiveInfoRunnable(liveInfo, 0), anchorIntervalMs)
            return
        }
        GlobalScope.launch {
            val response = "seal-live-user/userHeartbeat".http()
                .params(mapOf(
                    "appVersion" to AppUtils.getAppVersionName(),
                    "bitrate" to (if(LiveStreamManager.streamLib == StreamLib.KSY) LiveStreamManager.ksyStreamer?.streamer?.currentUploadKBitrate else null).toString(),
                    "dpi" to if(LiveStreamManager.streamLib == StreamLib.KSY) "${LiveStreamManager.ksyStreamer?.streamer?.targetWidth}x${LiveStreamManager.ksyStreamer?.streamer?.targetHeight}" else "nullxnull",
                    "netWorkType" to NetworkUtils.getNetworkType().name,
                    "anchormanIP" to if(LiveStreamManager.streamLib == StreamLib.KSY) LiveStreamManager.ksyStreamer?.streamer?.rtmpHostIP.toString() else "",
                    "fps" to (if(LiveStreamManager.streamLib == StreamLib.KSY) LiveStreamManager.ksyStreamer?.streamer?.targetFps else null).toString(),
                    "type" to "2",
                    "systemLocale" to LanguageUtils.getSystemLanguage().language
                ))
                .get<BaseResponse<HeartResponse>>()
                .await()
            if(response == null){
                if(retryCount >= 3) {
                    retryCount = 0
                    LiveEventBus.get<Any>("EnterEndLiveUI").post(null)
                    return@launch
                }
                else retryCount++
            }else {
                retryCount = 0
                response.data?.let {
                    // An ended live returns before the reschedule below, so no further anchor
                    // heartbeats are posted.
                    if (response.data?.endLive == true){
                        LiveEventBus.get<Any>("EnterEndLiveUI").post(null)
                        return@launch
                    }
                }
            }
            // Reached after a successful response without endLive, and after a null response that
            // is still under the retry limit.
            anchorHandler.postDelayed(LiveInfoRunnable(liveInfo, 1), anchorIntervalMs)
        }
    }

    val anchorIntervalMs = 10000L

    /**
     * 用户每3分钟心跳一次
     * type传1
     */
    val userHandler = Handler(Looper.getMainLooper())

    fun startUserHeart(){
        GlobalScope.launch {
            "seal-live-user/userHeartbeat".http()
                .params(mapOf(
                    "type" to "1",
                    "systemLocale" to LanguageUtils.getSystemLanguage().language
                ))
                .get<BaseResponse<Any>>()
        }
        // Posts right away, without waiting for the request launched above to finish.
        userHandler.postDelayed(BackgroundTask.resetAudio, userIntervalMs)
    }

    val userIntervalMs = 180000L

    /**
     * 计时直播间用户心跳：给服务器告诉主播当前直播间还有观众在看
     */
    val userTimeHandler = Handler(Looper.getMainLooper())

    val userTimeIntervalMs = 10000L

    val userTimeHeartLiveData = StateLiveData<UserTimeHeart>()

    fun startUserTimeHeart(anchorId: String, audienceId: String, inRoomType: Int) {
        // Clears any pending round first, so calling this again replaces the running loop instead
        // of adding a second one.
        stopUserTimeHeart()
        GlobalScope.launch {
            val response = "user/liveaudience/heartbeat".http()
                .params(mapOf(
                    "anchormanId" to anchorId,
                    "audienceId" to audienceId,
                    "inroomType" to inRoomType
                ))
                .get<BaseResponse<UserTimeHeart>>()
                .await()
            // Unsuccessful or null responses leave the live data unchanged, but the loop keeps
            // rescheduling.
            if (response?.success == true) {
                response.data?.apply {
                    userTimeHeartLiveData.postValueAndSuccess(this)
                }
            }
        }
        userTimeHandler.postDelayed({ startUserTimeHeart(anchorId, audienceId, inRoomType) }, userTimeIntervalMs)
    }

    fun stopUserTimeHeart() {
        // A null token removes every callback and message on this handler, which ends the loop. A
        // request already in flight can still post its value.
        userTimeHandler.removeCallbacksAndMessages(null)
    }
}
