/*
 * Drives the guest audio "connect mike" features of a live room. Each public method sends an HTTP
 * request to a guestaudioconnmike endpoint inside launchAndSmartPost on its own StateLiveData, and
 * the value the block returns is posted there. Screens get results by observing the matching
 * field, not from return values. Calls that show the loading dialog close it inside the block, or
 * in ApplyConnMicJob for connectMic. Two of the calls toast the server message when the reply
 * reports failure.
 */
package com.fenvidex.liveapp.vm

import androidx.lifecycle.ViewModel
import com.lxj.androidktx.base.ListWrapper
import com.lxj.androidktx.livedata.StateLiveData
import com.lxj.androidktx.okhttp.get
import com.lxj.androidktx.okhttp.http
import app.live.request.ApplyConnMicJob
import app.live.request.LoadingDialogHelper
import app.live.request.MapUtils
import app.live.ui3.showToast

class MicViewModel : ViewModel() {
    val genericState = StateLiveData<Any?>()

    /**
     * 主播切换指定用户的音频
     */
    val anchorCloseMicState = StateLiveData<Any?>()

    val micGuestInfo = StateLiveData<MicGuestInfo?>()

    /**
     * 主播将用户从麦位上踢下来
     */
    val kickMicState = StateLiveData<Any?>()

    // 创建后未被读取
    private val reservedMicState = StateLiveData<Any?>()

    val micApplyState = StateLiveData<Any?>()

    // 创建后未被读取
    private val reservedApplyState = StateLiveData<Any?>()

    /**
     * 用户连接麦位
     */
    val connectMicState = StateLiveData<Any?>()

    val guestState = StateLiveData<Any?>()

    val siteState = StateLiveData<Any?>()

    val guestInfoState = StateLiveData<Any?>()

    val userAudioState = StateLiveData<Any?>()

    /**
     * 锁定/解锁位置
     */
    val lockSiteResult = StateLiveData<Boolean?>()

    /**
     * 查询用户麦位
     */
    val queryGuestMicResult = StateLiveData<MicGuestInfo?>()

    // 创建后未被读取
    private val reservedGuestState = StateLiveData<Any?>()

    val simpleUserList = StateLiveData<ListWrapper<SimpleUser>?>()

    val manyMicInfo = StateLiveData<ManyMickInfo?>()

    val micInfoList = StateLiveData<ListWrapper<MMicInfo>?>()

    val roomState = StateLiveData<Any?>()

    /**
     * 用户切换音频模式
     */
    val switchAudioResult = StateLiveData<Any?>()


    val roomBackItems = StateLiveData<List<RoomBackItem>?>()


    /**
     * code is the integer value of each mode: 0 for free mode and 1 for apply mode.
     */
    enum class MicMode(val code: Int) {
        /** 自由模式 */
        FreeMic(0),

        /** 申请模式 */
        ApplyMic(1)
    }

    /**
     * 连接指定麦位，提交给服务器
     */
    fun connectMic(connMikeId: String = "0", siteNumber: Int) {
        // The dialog is shown before the launch so that it stays up for the whole request.
        LoadingDialogHelper.show()
        // ApplyConnMicJob closes the dialog.
        connectMicState.launchAndSmartPost { ApplyConnMicJob.run(this, connMikeId, siteNumber) }
    }

    /**
     * 主播 关闭/打开指定用户的音频
     * @param userId 用户ID
     */
    fun anchorCloseOpenUserMic(userId: String?) {
        anchorCloseMicState.launchAndSmartPost {
            val response = "seal-live-userext/guestaudioconnmike/anchormanAudioSwitch".http()
                .params(MapUtils.pairToMap("userId", userId))
                .await<BaseResponse<Any>>()
            // The toast fires only when a reply arrived and it reports failure. A null reply shows
            // nothing and posts null.
            if (response != null && !response.success) {
                this.showToast(response.msg)
            }
            // data is posted whether or not success is true, so observers must handle a null value
            // themselves.
            response?.data
        }
    }

    /**
     * 主播将用户踢下麦位
     * @param userId 用户ID
     */
    fun anchorKickUserMic(userId: String) {
        LoadingDialogHelper.show()
        kickMicState.launchAndSmartPost {
            val response = "seal-live-userext/guestaudioconnmike/anchormanCloseConnMike".http()
                .params(MapUtils.pairToMap("userId", userId))
                .await<BaseResponse<Any>>()
            // The dialog is dismissed right after the await and before the result is returned, so
            // it closes whether the response is null or not.
            LoadingDialogHelper.dismiss()
            response?.data
        }
    }

    /**
     * 锁定/解锁位置
     * @param siteNumber 位置号码
     */
    fun lockSite(siteNumber: Int) {
        LoadingDialogHelper.show()
        lockSiteResult.launchAndSmartPost {
            val response = "seal-live-userext/guestaudioconnmike/lockSite".http()
                .params(mapOf("siteNumber" to siteNumber))
                .await<BaseResponse<Boolean>>()
            LoadingDialogHelper.dismiss()
            // A missing response or missing data posts false, so observers get a Boolean rather
            // than null.
            response?.data ?: false
        }
    }

    /**
     * 查询用户麦位
     */
    fun queryGuestAudioMike(anchormanId: String) {
        queryGuestMicResult.launchAndSmartPost {
            val response = "seal-live-userext/guestaudioconnmike/queryGuestConnMike".http()
                .params(MapUtils.pairToMap("anchormanId", anchormanId))
                .await<BaseResponse<MicGuestInfo>>()
            // Posts null when no response or no data comes back.
            response?.data
        }
    }

    /**
     * 用户切换音频模式
     */
    fun switchUserAudio() {
        switchAudioResult.launchAndSmartPost {
            // This call sends no parameters, unlike the other requests here.
            val response = "seal-live-userext/guestaudioconnmike/userAudioSwitch".http()
                .await<BaseResponse<Any>>()
            // This is the same failure toast as in anchorCloseOpenUserMic, and a null reply stays
            // silent here too.
            if (response != null && !response.success) {
                this.showToast(response.msg)
            }
            response?.data
        }
    }
}
