package app.live.request

import androidx.lifecycle.ViewModel
import app.rtm.RtmViewModel
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.NetworkUtils
import com.lxj.androidktx.base.ListWrapper
import com.lxj.androidktx.core.sp
import com.lxj.androidktx.livedata.StateLiveData
import com.lxj.androidktx.okhttp.DomainVM
import com.lxj.androidktx.okhttp.get
import com.lxj.androidktx.okhttp.http
import com.fenvidex.liveapp.vm.BaseResponse
import com.fenvidex.liveapp.vm.HomeVideoEntity
import com.fenvidex.liveapp.vm.LikeEntity
import com.fenvidex.liveapp.vm.RedEntity
import com.fenvidex.liveapp.vm.ServiceContact
import com.fenvidex.liveapp.vm.TagEntity
import com.fenvidex.liveapp.vm.User
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * The app/user session. The session is the SP "token" written by the login requests; the
 * logged-in user is cached in SP "user" and read back on start, then refreshed by [loadUser].
 */
object AppVM : ViewModel() {
    private const val USER = "user"

    @JvmField
    val userLiveData = StateLiveData<User>()

    val user get() = userLiveData

    /** Posted true in the foreground, false in the background (ForegroundListener). */
    val loginLiveData = StateLiveData<Boolean>()

    /** false while the network is down (NetworkStateListener). */
    val logoutLiveData = StateLiveData<Boolean>()
    val networkStateLiveData = StateLiveData<NetworkUtils.NetworkType>()
    val refreshLiveData = StateLiveData<Boolean>()
    val pageTitleLiveData = StateLiveData<Boolean>()
    val tagListLiveData = StateLiveData<List<TagEntity>>()
    val likeListLiveData = StateLiveData<List<LikeEntity>>()
    val redListLiveData = StateLiveData<List<RedEntity>>()
    val videoListLiveData = StateLiveData<List<HomeVideoEntity>>()
    val serviceContactLiveData = StateLiveData<ServiceContact>()
    val serviceContact get() = serviceContactLiveData

    /** Pull streams over the internal line when the room has one. */
    var bUseInternalLine = false

    init {
        if (isLoggedIn()) {
            sp().getString(USER, null)?.let { json ->
                runCatching { GsonUtils.fromJson(json, User::class.java) }.getOrNull()?.let { userLiveData.postValue(it) }
            }
        }
    }

    fun isLoggedIn() = !sp().getString("token", null).isNullOrEmpty()

    fun loadUser() {
        if (!isLoggedIn()) return
        GlobalScope.launch {
            val result = "seal-live-user/loginUserInfo".http().get<BaseResponse<User>>().await()
            val u = result?.data
            if (result?.success == true && u != null && isLoggedIn()) {
                sp().edit().putString(USER, GsonUtils.toJson(u)).apply()
                userLiveData.postValueAndSuccess(u)
            }
        }
    }

    fun refreshUser() = loadUser()

    /** Re-reads the user after a profile change. */
    fun showRechargeAfterExit() = loadUser()

    /** Clears the session: tokens, the cached user and the RTM sign-in. */
    fun logout() {
        sp().edit().remove("token").remove("refreshToken").remove(USER).apply()
        userLiveData.postValue(null)
        RtmViewModel.logoutRtm()
    }

    /** Logout on kick-out, failed token refresh and from Settings. */
    fun logout2() = logout()

    /** Web/game base URLs of the server config, saved by [DomainVM.saveConfig]. */
    fun loadConfig() {
        GlobalScope.launch {
            val result = "seal-live-system/sysconf/urlConfig".http().get<BaseResponse<DomainVM.UrlConfig>>().await()
            if (result?.success == true) DomainVM.saveConfig(result.data)
        }
    }

    fun loadRedConfig() {
        GlobalScope.launch {
            val result = "seal-live-userext/redenvelopeconf/allList".http().get<BaseResponse<List<RedEntity>>>().await()
            if (result?.success == true && result.data != null) redListLiveData.postValueAndSuccess(result.data!!)
        }
    }

    fun loadLobbyTags() {
        GlobalScope.launch {
            tagList()?.let { tagListLiveData.postValueAndSuccess(it) }
        }
    }

    fun loadVideoList() {
        GlobalScope.launch {
            val result = "seal-live-userext/video/list".http().params(mapOf("current" to 1, "size" to 10))
                .get<BaseResponse<ListWrapper<HomeVideoEntity>>>().await()
            result?.data?.records?.let { videoListLiveData.postValueAndSuccess(it) }
        }
    }
}
