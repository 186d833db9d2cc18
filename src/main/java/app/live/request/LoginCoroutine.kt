/*
 * Logs a user in by POSTing account, password and grant type. On success it stores the tokens and
 * the last used identity in sp(), reports the login to analytics and starts app-wide loads. The
 * call is registered in OkExt.requestCache and tied to LoginCancelHandler, so cancelling the
 * deferred also cancels the HTTP call. Each outcome completes the deferred before it is awaited.
 */
package app.live.request

import android.os.Bundle
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustEvent
import com.appsflyer.AppsFlyerLib
import com.blankj.utilcode.util.NetworkUtils
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.GsonBuilder
import com.lxj.androidktx.AndroidKTX
import com.lxj.androidktx.core.putString
import com.lxj.androidktx.core.sp
import com.lxj.androidktx.okhttp.OkExt
import com.lxj.androidktx.okhttp.a_2
import com.lxj.androidktx.okhttp.b_2
import com.lxj.androidktx.okhttp.c_2
import com.lxj.androidktx.okhttp.http
import com.fenvidex.liveapp.vm.BaseResponse
import com.fenvidex.liveapp.vm.User
import java.io.File
import java.io.FileOutputStream
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope

/**
 * Returns null when no response came back (offline, failed status or exception) or the server
 * reports failure, after posting its msg to loginResult; nothing is stored then.
 */
suspend fun CoroutineScope.login(countryCode: String?, phone: String, password: String, loginType: String, listener: AuthViewModel): User? {
    // The account is the country code followed directly by the phone, so "+1" and "5550100" give
    // "+15550100".
    val request = "seal-live-auth/mobile/token".http()
        .params(mapOf("account" to (countryCode + phone), "password" to password, "grantType" to loginType), true)
    val okt = request.buildPostRequest()
    val jsonDefer = CompletableDeferred<BaseResponse<User>?>() //结果
    // When there is no network, the deferred completes with null at once, which leads to the
    // failure return below.
    if (!NetworkUtils.isConnected()) {
        jsonDefer.complete(null)
        OkExt.globalFailHandler?.let { c_2.a("Network is not available!", it) }
    } else {
        val call = OkExt.okHttpClient.newCall(b_2.a(request, a_2.a(okt, okt)))
        OkExt.requestCache[request.tag()] = call
        //协程取消时，Okhttp也取消
        jsonDefer.invokeOnCompletion(LoginCancelHandler(jsonDefer, request, call))
        try {
            // Blocks the calling thread until the server responds.
            val response = call.execute()
            if (response.isSuccessful && response.body() != null) {
                if (BaseResponse::class.java == String::class.java) {
                    jsonDefer.complete(response.body()!!.string() as BaseResponse<User>)
                } else if (BaseResponse::class.java == File::class.java) {
                    val file = File(request.savePath)
                    if (!file.exists())
                        file.createNewFile()
                    val inputStream = response.body()!!.byteStream()
                    inputStream.copyTo(FileOutputStream(file))
                    jsonDefer.complete(file as BaseResponse<User>)
                } else {
                    // LoginResponseType supplies the generic type so that Gson can build
                    // BaseResponse<User>, using OkExt's date format and leniency setting.
                    val bodyJson = response.body()!!.string()
                    val builder = GsonBuilder().setDateFormat(OkExt.dateFormat)
                    if (OkExt.lenientJson) builder.setLenient()
                    val userType = LoginResponseType().type
                    val u = builder.create().fromJson<BaseResponse<User>>(bodyJson, userType)
                    jsonDefer.complete(u)
                }
            } else {
                // A failed status or a missing body gives null, and the fail handler receives no
                // exception.
                jsonDefer.complete(null)
                OkExt.globalFailHandler?.invoke(null)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            jsonDefer.complete(null)
            OkExt.globalFailHandler?.invoke(e)
        } finally {
            OkExt.requestCache.remove(request.tag())
        }
    }


    // The deferred is already complete on every path, so this returns immediately.
    val bean = jsonDefer.await()
    // Nothing is written to sp() when no response came back or the server reports failure.
    if (bean == null || !bean.success) {
        listener.loginResult.postError(bean?.msg)
        return null
    }
    // A missing data object or token is saved as an empty string, which replaces any earlier
    // value.
    sp().putString("token", bean?.data?.accessToken ?: "")
    sp().putString("refreshToken", bean?.data?.refreshToken ?: "")
    // Logins of type goodNumber remember the id; other logins remember the phone and the country
    // code without its first character, so "+1" is saved as "1".
    if (loginType == "goodNumber") {
        sp().putString("last_id", phone)
    } else {
        sp().putString("last_phone", phone)
        if (!countryCode.isNullOrEmpty()) {
            sp().putString("country_code", countryCode.substring(1))
        }
    }
    // These loads start only after the new tokens have been saved.
    AppVM.loadLobbyTags()
    AppVM.loadVideoList()

    // The login is reported to AppsFlyer, Firebase and Adjust under af_login, with login_source
    // always set to phone whatever the loginType.
    val eventValue = mutableMapOf<String, Any>()
    eventValue.put("install_channel", "GooglePlay")
    eventValue.put("login_source", "phone")
    AppsFlyerLib.getInstance().logEvent(AndroidKTX.context, "af_login", eventValue)
    FirebaseAnalytics.getInstance(AndroidKTX.context).logEvent("af_login", Bundle())
    val adjustEvent = AdjustEvent("af_login")
    adjustEvent.eventToken = "YOUR_ADJUST_EVENT_TOKEN"
    adjustEvent.addCallbackParameter("login_source", "phone")
    Adjust.trackEvent(adjustEvent)

    // The rest of the app state loads and the user heart starts only after a successful login; the
    // returned User may still be null if data was absent.
    AppVM.loadUser()
    AppVM.loadConfig()
    AppVM.loadRedConfig()
    GiftLoader.loadGiftList()
    NobilityEffectLoader.load()
    AdViewModel.refresh()
    HeartManager.startUserHeart()
    return bean?.data
}
