/*
 * Sends the audience enter-room GET request with the anchor id and password, waits for its result
 * and turns it into a LiveInfo or null. The request runs synchronously on OkExt's shared client
 * and is tracked in OkExt's request cache. Its parsed body completes a CompletableDeferred, which
 * invoke then awaits. Server failures go to viewModel.loginResult, or to muting and closing an
 * activity for one code. A response with an anchor id also appends a timing record to a per-day
 * log file under the cache dir, and the returned data gets joinTime stamped on it.
 */
package app.live.request

import android.app.Activity
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.FileIOUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.ThreadUtils
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.FileUtils
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.lxj.androidktx.core.toJson
import com.lxj.androidktx.okhttp.OkExt
import com.lxj.androidktx.okhttp.a_2
import com.lxj.androidktx.okhttp.b_2
import com.lxj.androidktx.okhttp.c_2
import com.lxj.androidktx.okhttp.http
import com.lxj.androidktx.util.DirManager
import com.fenvidex.liveapp.vm.BaseResponse
import com.fenvidex.liveapp.vm.LiveInfo
import com.fenvidex.liveapp.vm.LiveRoomInfo
import com.fenvidex.liveapp.vm.UpLoadEnterUser
import kotlinx.coroutines.CompletableDeferred
import java.io.File
import java.io.FileOutputStream
import java.util.Date
import java.util.LinkedList
import java.util.TimeZone
import java.util.concurrent.TimeUnit

class EnterRoomAction(
    private val viewModel: LiveViewModel,
    private val anchormanId: String,
    private val password: String,
    /** 进入房间之前的时间, 用来计算进入直播间验证耗时 */
    private val startTime: Long,
    private val joinTime: Long
) {
    suspend operator fun invoke(): LiveInfo? {
        val roomUrl = "seal-live-user/liveaudience/inRoom"
        val roomRequest = roomUrl.http()
            .params(
                mapOf(
                    "anchormanId" to anchormanId,
                    "password" to password
                )
            )
        val getRequest = roomRequest.buildGetRequest()
        // Holds the parsed response; the branches below complete it with the body, or with null
        // for no network, a bad HTTP status, an empty body or a thrown exception.
        val liveInfo = CompletableDeferred<BaseResponse<LiveInfo>?>()
        // When NetworkUtils.isConnected() is false the deferred is completed with null and no request is
        // sent.
        if (!NetworkUtils.isConnected()) {
            liveInfo.complete(null)
            OkExt.globalFailHandler?.let { c_2.a("Network is not available!", it) }
        } else {
            // Runs the request synchronously and completes the deferred with the parsed body
            val call = OkExt.okHttpClient.newCall(b_2.a(roomRequest, a_2.a(getRequest, getRequest)))
            // The call stays registered under the request tag only while in flight: the finally
            // block removes it, and the completion handler also removes it on cancellation.
            OkExt.requestCache.put(roomRequest.tag(), call)
            // Only a cancelled deferred cancels the HTTP call; normal completion with a value or
            // null leaves the call alone.
            liveInfo.invokeOnCompletion {
                if (liveInfo.isCancelled) {
                    OkExt.requestCache.remove(roomRequest.tag())
                    call.cancel()
                }
            }
            try {
                // execute blocks the thread running invoke until the server answers or the call
                // fails.
                val response = call.execute()
                if (response.isSuccessful && response.body() != null) {
                    val resultClass: Class<*> = BaseResponse::class.java
                    if (resultClass == String::class.java) {
                        @Suppress("UNCHECKED_CAST", "CAST_NEVER_SUCCEEDS")
                        liveInfo.complete(response.body()!!.string() as BaseResponse<LiveInfo>)
                    } else if (resultClass == File::class.java) {
                        val file = File(roomRequest.savePath)
                        if (!file.exists()) {
                            file.createNewFile()
                        }
                        response.body()!!.byteStream().copyTo(FileOutputStream(file))
                        @Suppress("UNCHECKED_CAST", "CAST_NEVER_SUCCEEDS")
                        liveInfo.complete(file as BaseResponse<LiveInfo>)
                    } else {
                        // The body is read as text and parsed with OkExt's date format, leniently
                        // when OkExt.lenientJson is set; malformed JSON throws into the catch
                        // below and yields null.
                        val json = response.body()!!.string()
                        val dateFormat = OkExt.dateFormat
                        val lenientJson = OkExt.lenientJson
                        val builder = GsonBuilder().setDateFormat(dateFormat)
                        if (lenientJson) {
                            builder.setLenient()
                        }
                        liveInfo.complete(builder.create().fromJson(json, LiveInfoResponseType().type))
                    }
                } else {
                    // A non-2xx status or a missing body is reported to the global fail handler
                    // without an exception.
                    response.close()
                    liveInfo.complete(null)
                    OkExt.globalFailHandler?.invoke(null)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                liveInfo.complete(null)
                OkExt.globalFailHandler?.invoke(e)
            } finally {
                OkExt.requestCache.remove(roomRequest.tag())
            }
        }
        // A null resp skips every error branch below, so the method ends up returning null through
        // resp?.data.
        val resp = liveInfo.await()

        if (resp != null && !resp.success) {
            // Codes 400 and 50001 post the numeric code as text, while any other failure code
            // posts the server message.
            if (resp.code == 400) {
                viewModel.loginResult.postError(resp.code.toString())
                return null
            }
            // Code 30001 sets the muted flag. If at least two activities are listed and the second
            // is alive, it shows the message and finishes the first on the UI thread.
            if (resp.code == 30001) {
                LiveRoomInfo.isMuted = true
                val activities = ActivityUtils.getActivityList() as LinkedList<Activity>
                if (activities.size >= 2 && ActivityUtils.isActivityAlive(activities[1])) {
                    ThreadUtils.runOnUiThread {
                        ToastUtils.showShort(resp.msg)
                        activities[0].finish()
                    }
                }
                return null
            }
            if (resp.code == 50001) {
                viewModel.loginResult.postError(resp.code.toString())
                return null
            }
            viewModel.loginResult.postError(resp.msg)
            return null
        }

        val d = resp?.data
        // Ticket fields are copied into LiveRoomInfo only for rooms that need a paid ticket, and
        // each defaults to empty when null.
        if (d != null && d.isNeedPayTicket()) {
            LiveRoomInfo.roomCover = d.ticketsGiftImg ?: ""
            LiveRoomInfo.shareUrl = d.ticketsGiftsNum ?: ""
            LiveRoomInfo.anchorAvatarUrl = d.ticketsGiftPrice ?: ""
        }

        LogUtils.log(LogUtils.D, "EnterRoom", "enterRoom")
        val roomAnchorId = resp?.data?.anchormanId ?: ""
        // The log record is written only when the response carries a non-empty anchor id, so null
        // or failed responses never reach it.
        if (roomAnchorId.isNotEmpty()) {
            // Append an enter-room record to today's local log file
            val costMillis = TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - startTime)
            val userId = AppVM.user.value?.id ?: ""
            val cost = "$costMillis(\u6beb\u79d2)"
            val appVersion = AppUtils.getAppVersionName()
            val time = TimeUtils.date2String(Date())
            val record = UpLoadEnterUser(
                userId,
                "inRoom",
                "https://api.example/api/seal-live-user/liveaudience/inRoom",
                "Android",
                cost,
                appVersion,
                time,
                roomAnchorId,
                "qwerasdfzsdf"
            )
            val now = System.currentTimeMillis()
            val dayMillis = 86400000L
            // Truncates now to a whole UTC day, then subtracts the zone's raw offset. For example,
            // now 90,000,000 with offset 28,800,000 gives 86,400,000 - 28,800,000 = 57,600,000,
            // which appears as 57600 in the file name.
            val dayStart = now / dayMillis * dayMillis - TimeZone.getDefault().rawOffset
            val dirExists = FileUtils.createOrExistsDir(FileUtils.getFileByPath("${DirManager.cacheDir}/log"))
            LogUtils.log(LogUtils.D, "PutObject", "existsDir = $dirExists")
            // If the log directory cannot be created, the record is dropped without any error.
            if (dirExists) {
                // One file per date and user; a missing user shows as null in the name, while
                // userId above falls back to empty.
                val path = "${DirManager.cacheDir}/log/loginlog-" +
                        TimeUtils.date2String(Date(), "yyyy-MM-dd") +
                        "-user-" + AppVM.user.value?.id + '-' + (dayStart / 1000) + ".log"
                val file = File(path)
                if (!file.exists()) {
                    file.createNewFile()
                }
                // Appends rather than overwrites, writing one JSON record per CRLF-terminated
                // line.
                FileIOUtils.writeFileFromString(file, record.toJson() + "\r\n", true)
            }
        }

        // Stamps the caller's joinTime onto the returned data; this does nothing when data is
        // null.
        resp?.data?.joinTime = joinTime

        return resp?.data
    }

    /**
     * Subclassing TypeToken keeps the generic argument, so Gson builds LiveInfo objects inside
     * BaseResponse rather than maps.
     */
    internal class LiveInfoResponseType : TypeToken<BaseResponse<LiveInfo>>()

}
