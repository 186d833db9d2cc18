/*
 * Loads paged user lists: the live-room audience when userId is empty, or one user's detail page
 * when it is set. It also fetches grade and profile data, follows users and uploads avatars. Each
 * request runs in a coroutine and posts its result into its own StateLiveData for observers. load
 * and getTop10Users update totalCount before handing data on. focus then works on the items
 * already held in listData through updateAttention.
 */
package app.live.request

import android.os.Bundle
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustEvent
import com.appsflyer.AppsFlyerLib
import com.blankj.utilcode.util.ToastUtils
import com.google.firebase.analytics.FirebaseAnalytics
import com.lxj.androidktx.AndroidKTX
import com.lxj.androidktx.base.ListWrapper
import com.lxj.androidktx.base.PageListVM
import com.lxj.androidktx.core.string
import com.lxj.androidktx.livedata.StateLiveData
import com.lxj.androidktx.okhttp.get
import com.lxj.androidktx.okhttp.http
import com.lxj.androidktx.okhttp.post
import com.fenvidex.liveapp.R
import com.fenvidex.liveapp.vm.BaseResponse
import com.fenvidex.liveapp.vm.GradeInfo
import com.fenvidex.liveapp.vm.RankInfo
import com.fenvidex.liveapp.vm.SimpleUser
import com.fenvidex.liveapp.vm.UploadResult
import com.fenvidex.liveapp.vm.User
import com.fenvidex.liveapp.vm.UserCover
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import java.io.File
import java.util.concurrent.CopyOnWriteArrayList

class FollowViewModel: PageListVM<SimpleUser>() {
    /**
     * Holds the one list instance that getTop10Users clears and refills in place.
     */
    val onlineUsers = StateLiveData<CopyOnWriteArrayList<SimpleUser>>()
    var totalCount: StateLiveData<Int> = StateLiveData()
    val rankList = StateLiveData<List<RankInfo>>()
    val userDetail = StateLiveData<SimpleUser>()
    val fullUserDetail = StateLiveData<User>()
    val focusResult = StateLiveData<Any>()
    val avatarUpload = StateLiveData<UploadResult>()
    /**
     * Set this before load: empty selects the audience endpoint, any other value selects the
     * detail endpoint and is sent as "id".
     */
    var userId : String = ""
    val followState = StateLiveData<Any>()
    val extraState = StateLiveData<Any>()
    val gradeInfo = StateLiveData<GradeInfo>()
    val rankGrade = StateLiveData<GradeInfo>()
    val userCovers = StateLiveData<List<UserCover>>()
    val userCover = StateLiveData<UserCover>()
    val followingFlag = StateLiveData<Boolean>()
    val statusFlag = StateLiveData<Boolean>()
    val optionFlag = StateLiveData<Boolean>()

    /**
     * Seeds starting values so observers, and getTop10Users reading onlineUsers.value, find a
     * non-null list and a zero count before any request returns.
     */
    init {
        rankList.value = arrayListOf()
        onlineUsers.value = CopyOnWriteArrayList()
        totalCount.value = 0
    }

    // without a user id the audience page is loaded, otherwise that user's detail page
    override fun load() {
        GlobalScope.launch {
            val api = if(userId.isNullOrEmpty()) "seal-live-user/liveaudience/selectLiveRoomAudiencePage" else "seal-live-user/selectUserDetailPage"
            // page comes from PageListVM; each request asks for 20 records of that page.
            val map = mutableMapOf<String, Any>("current" to page, "size" to 20)
            if(userId.isNotEmpty()) {
                map["id"] = userId
            }
            val data = http(api)
                .params(map).get<BaseResponse<ListWrapper<SimpleUser>>>().await()?.data
            // A failed request or missing data posts 0 as the total, and the possibly null data is
            // still passed to processData.
            totalCount.postValueAndSuccess(data?.total ?: 0)
            processData(data)
        }
    }
    
    fun getTop10Users() {
        GlobalScope.launch {
            // The list is read before the request, so the refill below changes whichever instance
            // was held when the call started.
            val list = onlineUsers.value
            val data: ListWrapper<SimpleUser>? = http("seal-live-user/liveaudience/selectLiveRoomAudiencePage")
                .params(mapOf("current" to page, "size" to 10)).get<BaseResponse<ListWrapper<SimpleUser>>>().await()?.data
            data?.apply {
                totalCount.postValueAndSuccess(total)
                // The same list instance is cleared and refilled, so observers get the same object
                // back with new contents; the list an adapter shows changes on the main thread only.
                android.os.Handler(android.os.Looper.getMainLooper()).post {
                list!!.clear()
                list.addAll(records)
                // A blank SimpleUser is appended after the records, so 10 returned records give an
                // 11-item list.
                list.add(SimpleUser())
                onlineUsers.postValueAndSuccess(list)
                }
            }
        }
    }

    fun focus(uid: String) {
        // The no-permission toast only blocks the follow when visibleState is not true and the top
        // activity's simple class name is "LiveActivity"; on any other screen the follow goes
        // ahead.
        if(PermissionManager.visibleState.value != true && com.blankj.utilcode.util.ActivityUtils.getTopActivity()::class.java.simpleName == "LiveActivity"){
            ToastUtils.showShort(AndroidKTX.context.string(R.string.no_perm_hint))
            return
        }
        if(uid == AppVM.userLiveData.value?.id) {
            ToastUtils.showShort("Follow yourself is invalid!")
            return
        }
        // The block's return value is what launchAndSmartPost receives for followState; the early
        // returns hand it null.
        followState.launchAndSmartPost {
            val data = http("seal-live-user/attention/attention")
                .params(mapOf("attentionedUserId" to uid), true).post<BaseResponse<Any>>().await()
            // A null response or one that reports failure stops here; only a successful response
            // updates the list and logs the events.
            if (data == null) return@launchAndSmartPost null
            if (!data.success) {
                followState.postError(data.msg)
                return@launchAndSmartPost null
            }
            // The list is updated before the three analytics calls, so the follow shows in
            // listData even if a later event call throws.
            updateAttention(uid, true)
            AppsFlyerLib.getInstance().logEvent(AndroidKTX.context, "Follow", mutableMapOf<String, Any>("install_channel" to "GooglePlay"))
            //track Follow event
            FirebaseAnalytics.getInstance(AndroidKTX.context).logEvent("Follow", Bundle())
            AdjustEvent("Follow").apply {
                eventToken = "opt797"
                addCallbackParameter("install_channel", "GooglePlay")
                Adjust.trackEvent(this)
            }
            // data is already known to be non-null here, so this returns the response's payload.
            data?.data
        }
    }

    /**
     * Sets isAttention on the first item whose id matches and posts the same list object again.
     * break stops after that first match, so later duplicates keep their old value. If no item
     * matches, nothing is posted.
     */
    fun updateAttention(uid: String, newValue: Boolean) {
        val data = listData.value!!
        for (item in data) {
            if(item.id == uid) {
                item.isAttention = newValue
                listData.postValueAndSuccess(data)
                break
            }
        }
    }

    fun getUserGradeInfo() {
        gradeInfo.launchAndSmartPost {
            // Always asks for danType 1; a missing response or payload posts null.
            http("seal-live-user/getUserGrade").params(mapOf("danType" to 1)).get<BaseResponse<GradeInfo>>().await()?.data
        }
    }

    fun getUserDetail(id: String) {
        userDetail.launchAndSmartPost {
            http("seal-live-user/userDetailInfo").params(mapOf("id" to id)).get<BaseResponse<SimpleUser>>().await()?.data
        }
    }

    fun getFullUserDetail(id: String) {
        fullUserDetail.launchAndSmartPost {
            http("seal-live-user/userFullDetailInfo").params(mapOf("id" to id)).get<BaseResponse<User>>().await()?.data
        }
    }

    fun updateAvatar(avatarPath: String, type: Int) {
        avatarUpload.launchAndSmartPost {
            val apiPath = "seal-live-resource/oss/endpoint/put-public-file"
            // The local path and the caller's type are written into the returned result, so
            // observers can tell which picture and which type the upload was for. A failed upload
            // yields null and sets neither field.
            http(apiPath).params(mapOf("file" to File(avatarPath))).post<BaseResponse<UploadResult>>().await()?.data?.apply {
                localRes = avatarPath
                localPosition = type
            }
        }
    }

    companion object {
        @JvmStatic
        fun updateProfile(vm: FollowViewModel, avatar: String? = null, birthday: String? = null, gender: String? = null, username: String? = null, signature: String? = null) {
            // The arguments are passed on in a different order from this method's parameters:
            // username comes before gender.
            vm.focusResult.launchAndSmartPost { updateUserInfoTask(avatar, birthday, username, gender, signature, vm) }
        }
    }

}
