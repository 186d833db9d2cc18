/*
 * A ViewModel for account login, social login, phone binding, registration, password reset and
 * account deletion; each action runs a coroutine through launchAndSmartPost and posts its result
 * to a StateLiveData. Most actions delegate to suspend helpers, and some of those receive this
 * ViewModel. Social login builds its POST inline, using the same deferred request flow as
 * acceptPk, and parses a BaseResponse<User>. On success it stores the tokens in shared
 * preferences, logs registration or login analytics, then starts loading the user, lobby, gift and
 * config data and the user heartbeat. Results go to the state each call names: registerUser posts
 * to resetPasswordState, resetPassword to otpState and resetPasswordWithId to logoutState.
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
import com.lxj.androidktx.livedata.StateLiveData
import com.lxj.androidktx.okhttp.OkExt
import com.lxj.androidktx.okhttp.http
import com.fenvidex.liveapp.vm.BaseResponse
import com.fenvidex.liveapp.vm.User
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.CompletableDeferred
import java.io.File
import java.io.FileOutputStream

class AuthViewModel : ViewModel() {

    init {
        // Created and discarded; no property keeps this instance
        StateLiveData<Any>()
    }

    // --- Account Auth -----------------------------------------------------------------------

    val otpState = StateLiveData<Any>()

    val resetPasswordState = StateLiveData<Any>()

    val loginResult = StateLiveData<User>()
    fun loginWithAccount(
        account: String,
        countryCode: String = "",
        password: String,
        grantType: String = "password"
    ) {
        // The account, country code, password and grant type go to login() unchanged, and
        // whatever it returns is posted to loginResult.
        loginResult.launchAndSmartPost {
            // login() takes the country code before the account, the reverse of this method's
            // parameter order.
            login(countryCode, account, password, grantType, this@AuthViewModel)
        }
    }

    // --- Third Auth ------------------------------------------------------------------------

    val thirdLoginResult = StateLiveData<User>()
    /**
     * The source is sent to the server and also tags the analytics events. An avatar or email is
     * added only when it is non-null and non-empty.
     */
    fun thirdLogin(
        uuid: String,
        name: String,
        headFace: String? = null,
        email: String? = null,
        source: String
    ) {
        thirdLoginResult.launchAndSmartPost {
            val params = mutableMapOf(
                "uuid" to uuid,
                "nickname" to name,
                "source" to source
            )
            if (!headFace.isNullOrEmpty()) { params["avatar"] = headFace }
            if (!email.isNullOrEmpty()) { params["email"] = email }
            val wrapper = "seal-live-auth/mobile/social/token".http().params(params, true)
            val request = wrapper.buildPostRequest()
            // The deferred is null after an offline check, an unsuccessful status or an exception,
            // and holds the parsed response otherwise.
            val deferred = CompletableDeferred<BaseResponse<User>?>()
            if (!NetworkUtils.isConnected()) {
                deferred.complete(null)
                OkExt.globalFailHandler?.let {
                    com.lxj.androidktx.okhttp.c_2.a("Network is not available!", it)
                }
            } else {
                val call = OkExt.okHttpClient.newCall(
                    com.lxj.androidktx.okhttp.b_2.a(wrapper, com.lxj.androidktx.okhttp.a_2.a(request, request))
                )
                OkExt.requestCache[wrapper.tag()] = call
                // Only a cancelled deferred cancels the call and drops it from the request cache;
                // the finally block below removes it on every other path.
                deferred.invokeOnCompletion {
                    if (deferred.isCancelled) {
                        OkExt.requestCache.remove(wrapper.tag())
                        call.cancel()
                    }
                }
                try {
                    val response = call.execute()
                    if (response.isSuccessful && response.body() != null) {
                        if (BaseResponse::class.java as Class<*> == String::class.java) {
                            @Suppress("UNCHECKED_CAST")
                            deferred.complete(response.body()!!.string() as BaseResponse<User>)
                        } else if (BaseResponse::class.java as Class<*> == File::class.java) {
                            val file = File(wrapper.savePath)
                            if (!file.exists()) {
                                file.createNewFile()
                            }
                            response.body()!!.byteStream().copyTo(FileOutputStream(file))
                            @Suppress("UNCHECKED_CAST")
                            deferred.complete(file as BaseResponse<User>)
                        } else {
                            val json = response.body()!!.string()
                            val dateFormat = OkExt.dateFormat
                            val lenientJson = OkExt.lenientJson
                            val builder = GsonBuilder().setDateFormat(dateFormat)
                            if (lenientJson) {
                                builder.setLenient()
                            }
                            // The anonymous TypeToken keeps BaseResponse<User> as the target type,
                            // so data is parsed as a User.
                            deferred.complete(
                                builder.create().fromJson(json, object : com.google.gson.reflect.TypeToken<BaseResponse<User>>() {}.type)
                            )
                        }
                    } else {
                        // Closing the body frees the connection before the null result and the
                        // global fail handler call with no exception.
                        response.body()?.close()
                        deferred.complete(null)
                        OkExt.globalFailHandler?.invoke(null)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    deferred.complete(null)
                    OkExt.globalFailHandler?.invoke(e)
                } finally {
                    OkExt.requestCache.remove(wrapper.tag())
                }
            }
            val resp = deferred.await()
            // Any failure above arrives as null; a response with success false is treated the same
            // way. The server message, or null, is posted as the error, and the block returns
            // null.
            if (resp == null || !resp.success) {
                thirdLoginResult.postError(resp?.msg)
                return@launchAndSmartPost null
            }
            // A missing token is stored as an empty string and overwrites any earlier value.
            sp().putString("token", resp.data?.accessToken ?: "")
            sp().putString("refreshToken", resp.data?.refreshToken ?: "")
            // The login branch runs unless data is present and regist is exactly true. For
            // example, a response with regist null logs af_login.
            if (resp.data?.regist == true) {
                // One event name goes to AppsFlyer, Firebase and Adjust. AppsFlyer gets the
                // channel and source, Adjust gets the source as a callback parameter, and Firebase
                // gets an empty bundle.
                val eventValues = mutableMapOf<String, Any>("install_channel" to "GooglePlay")
                eventValues["register_source"] = source
                AppsFlyerLib.getInstance().logEvent(AndroidKTX.context, "af_complete_registration", eventValues)
                FirebaseAnalytics.getInstance(AndroidKTX.context).logEvent("af_complete_registration", Bundle())
                val event = AdjustEvent("af_complete_registration")
                event.eventToken = "REGISTRATION_EVENT_TOKEN"
                event.addCallbackParameter("register_source", source)
                Adjust.trackEvent(event)
            } else {
                val eventValues = mutableMapOf<String, Any>("install_channel" to "GooglePlay")
                eventValues["login_source"] = source
                AppsFlyerLib.getInstance().logEvent(AndroidKTX.context, "af_login", eventValues)
                FirebaseAnalytics.getInstance(AndroidKTX.context).logEvent("af_login", Bundle())
                val event = AdjustEvent("af_login")
                event.eventToken = "LOGIN_EVENT_TOKEN"
                event.addCallbackParameter("login_source", source)
                Adjust.trackEvent(event)
            }

            // These loaders start only after a successful response and after both tokens have been
            // saved.
            AppVM.loadUser()
            AppVM.loadLobbyTags()
            AppVM.loadVideoList()
            GiftLoader.loadGiftList()
            NobilityEffectLoader.load()
            AdViewModel.refresh()
            AppVM.loadConfig()
            AppVM.loadRedConfig()
            HeartManager.startUserHeart()
            // The User returned here becomes the value posted to thirdLoginResult.
            return@launchAndSmartPost resp.data
        }
    }

    val actionState = StateLiveData<Any>()

    val taskState = StateLiveData<Any>()

    val requestState = StateLiveData<Any>()

    val logoutState = StateLiveData<Any>()

    val bindPhoneState = StateLiveData<Any>()

    val deleteAccountState = StateLiveData<String>()

    /** Deletes the logged-in account; the server takes no reason, so [reason] is not sent. */
    fun deleteAccount(reason: String) {
        deleteAccountState.launchAndSmartPost { LogOffCoroutine.logOff() }
    }

    fun checkNumberPhoneEqual(id: String, countryCode: String, phone: String) {
        // The phone-match check's result is posted to bindPhoneState.
        bindPhoneState.launchAndSmartPost { checkNumberPhoneMatch(id, countryCode, phone) }
    }

    fun registerUser(code: String, codeKey: String, countryCode: String, phone: String, password: String) {
        // The registration result is posted to resetPasswordState, not to a state of its own.
        resetPasswordState.launchAndSmartPost { registerPhone(this@AuthViewModel, code, codeKey, countryCode, phone, password) }
    }

    fun resetPassword(account: String, code: String, codeKey: String, countryCode: String, newPsw: String) {
        // The account is passed after the country code, and the result is posted to otpState.
        otpState.launchAndSmartPost { resetPasswordCoroutine2(this@AuthViewModel, code, codeKey, countryCode, account, newPsw) }
    }

    fun resetPasswordWithId(id: String, phone: String, countryCode: String, code: String, codeKey: String, password: String) {
        // The ResetPasswordCoroutine object is built and then invoked; its result is posted to
        // logoutState.
        logoutState.launchAndSmartPost { ResetPasswordCoroutine(code, codeKey, id, password, countryCode, phone, this@AuthViewModel)() }
    }
}
