/*
 * An OkHttp interceptor that adds the stored bearer token to outgoing requests, and on a 401 reply
 * posts the stored refresh token to a token endpoint, saves the new token pair and replays the
 * request once. If that refresh fails while a token was stored and the network is up, it logs the
 * user out, finishes every screen and opens the logged-out screen. Any other status except 200
 * shows a toast with the server message, read from a peeked copy of the body. The "token" and
 * "refreshToken" preference keys are the state shared with the rest of the app.
 */
package app.live.ui3

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.ToastUtils
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.lxj.androidktx.AndroidKTX
import com.lxj.androidktx.core.putString
import com.lxj.androidktx.core.sp
import com.lxj.androidktx.core.string
import com.lxj.androidktx.okhttp.OkExt
import com.lxj.androidktx.okhttp.http
import app.live.request.AppVM
import com.fenvidex.liveapp.R
import com.fenvidex.liveapp.ui.login.UnLoginActivity
import com.fenvidex.liveapp.vm.BaseResponse
import com.fenvidex.liveapp.vm.User
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import okhttp3.internal.http.RealInterceptorChain
import java.io.File
import java.io.FileOutputStream
import java.net.MalformedURLException
import java.net.URL

class AuthInterceptor : Interceptor {

    /**
     * Type token for BaseResponse<User> to Gson.
     */
    class UserResponseType : TypeToken<BaseResponse<User>?>()

    /**
     * Type token for BaseResponse<Any> to Gson.
     */
    class AnyResponseType : TypeToken<BaseResponse<Any>?>()

    /**
     * Intercepts HTTP requests: adds auth header, refresh token on 401, and handles login redirection.
     *
     * - Refresh: syncs call with OkExt.okHttpClient.newCall(refreshTokenRequest) and
     *   parses BaseResponse<User> manually, then stores tokens and retries original request.
     */
    @SuppressLint("MissingPermission")
    override fun intercept(chain: Interceptor.Chain): Response {
        /**
         * Being offline only raises a toast; the request still goes down the chain and fails
         * there.
         */
        if (!NetworkUtils.isConnected()) {
            // Network is not currently connected
            ToastUtils.showShort(AndroidKTX.context.string(R.string.text_net_err))
        }
        /**
         * The cast requires OkHttp's own RealInterceptorChain; any other Chain implementation
         * throws ClassCastException.
         */
        val realChain = chain as RealInterceptorChain
        var request = realChain.request()
        val token: String? = sp().getString("token", null)
        // If it is not a JSON mock, add the Token
        if (token != null) {
            // Once a token is stored, every request must carry a String tag, or this cast throws.
            // A tag such as "home.json" marks a local mock and gets no auth header.
            val tag = request.tag(Any::class.java) as String
            if (!tag.endsWith(".json")) {
                val builder: Request.Builder = request.newBuilder()
                builder.addHeader("seal-live-auth", "bearer $token")
                request = builder.build()
            }
        }
        /**
         * This response is returned to the caller unless a token refresh succeeds.
         */
        val proceed: Response = realChain.proceed(request)
        val code = proceed.code()
        if (code == 401) {
            // 401 Unauthorized token
            val refreshWrapper = "seal-live-auth/mobile/token".http()
                .params(
                    mapOf(
                        "refreshToken" to sp().getString("refreshToken", "")!!,
                        "grantType" to "refresh_token"
                    ), true
                )
            // The refresh is a form POST carrying the stored refresh token, which becomes "" if
            // none is saved.
            val okHttpRequest = refreshWrapper.buildPostRequest()
            var userResponse: BaseResponse<User>? = null
            // Offline, no refresh is tried, so userResponse stays null and control moves to the
            // logout check below.
            if (!NetworkUtils.isConnected()) {
                val globalFailHandler = OkExt.globalFailHandler
                if (globalFailHandler != null) {
                    com.lxj.androidktx.okhttp.c_2.a("Network is not available!", globalFailHandler)
                }
            } else {
                val call = OkExt.okHttpClient.newCall(
                    com.lxj.androidktx.okhttp.b_2.a(refreshWrapper, okHttpRequest.newBuilder())
                )
                // The call is held in the request cache under the wrapper's tag only for the
                // blocking execute; the finally block removes it whether the call succeeds or
                // throws.
                OkExt.requestCache.put(refreshWrapper.tag(), call)
                userResponse = try {
                    val refreshResponse = call.execute()
                    if (refreshResponse.isSuccessful && refreshResponse.body() != null) {
                        // String and File results are taken raw, anything else is parsed with Gson
                        if (BaseResponse::class.java == String::class.java) {
                            val bodyText = refreshResponse.body()!!.string()
                            bodyText as BaseResponse<User>
                        } else if (BaseResponse::class.java == File::class.java) {
                            val file = File(refreshWrapper.savePath)
                            if (!file.exists()) {
                                file.createNewFile()
                            }
                            refreshResponse.body()!!.byteStream().copyTo(FileOutputStream(file))
                            file as BaseResponse<User>
                        } else {
                            // Only this Gson branch can run, because BaseResponse is neither
                            // String nor File. It uses OkExt's date format and is lenient only
                            // when OkExt.lenientJson is set.
                            val json = refreshResponse.body()!!.string()
                            val dateFormat = OkExt.dateFormat
                            val lenientJson = OkExt.lenientJson
                            val builder = GsonBuilder().setDateFormat(dateFormat)
                            if (lenientJson) {
                                builder.setLenient()
                            }
                            builder.create().fromJson<BaseResponse<User>>(json, UserResponseType().type)
                        }
                    } else {
                        null
                    }
                } catch (e: Exception) {
                    // A network or parse error is reported to the global handler and counts as a
                    // failed refresh (null).
                    OkExt.globalFailHandler?.invoke(e)
                    null
                } finally {
                    OkExt.requestCache.remove(refreshWrapper.tag())
                }
            }
            // On success both tokens are replaced; a missing data object stores "" for each.
            if (userResponse?.success == true) {
                sp().putString("token", userResponse.data?.accessToken ?: "")
                sp().putString("refreshToken", userResponse.data?.refreshToken ?: "")
                // The 401 response is closed before proceeding again, because an unclosed body
                // keeps its connection busy. The replay is returned as is, so a second 401 is not
                // refreshed again.
                proceed.close()
                return realChain.proceed(realChain.request().newBuilder()
                    .header("seal-live-auth", "bearer ${userResponse.data?.accessToken ?: ""}")
                    .build())
            } else if (userResponse?.code != 200 && !token.isNullOrEmpty() && NetworkUtils.isConnected()) {
                // When refreshing the token fails, you need to log in again
                AppVM.logout2()
                // the top screen is taken before every screen is finished (a finishing one is no longer "top")
                val context: Context = com.blankj.utilcode.util.ActivityUtils.getTopActivity()
                com.blankj.utilcode.util.ActivityUtils.finishAllActivities()
                // A failed refresh with code 500 and stored token "abc" while online reaches this
                // point. With an empty stored token nothing happens, and the 401 response is
                // returned below.
                val intent = Intent(context, UnLoginActivity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                context.startActivity(intent)
            }
        } else if (code != 200) {
            // other error code
            try {
                // peekBody copies the body, so the caller can still read the original stream. Only
                // exactly 200 is silent, so a 201 or 204 also reaches this toast.
                val userResponse = proceed.peekBody(Long.MAX_VALUE).string()?.let { it ->
                    val gson = GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm:ss").create()
                    gson.fromJson<BaseResponse<Any?>>(
                        it, AnyResponseType().type)
                }
                // When the body has no msg, the generic text ends with the status, for example
                // "(502)".
                ToastUtils.showShort(userResponse?.msg ?: "Network connection failed, please check your network or try again later (${code})")
            } catch (e: Exception) {
                // If the error body is not valid JSON, a toast is shown only when the request URL
                // does not end in ".json", so mock paths fail silently.
                var path: String
                try {
                    val url = URL(proceed.request().url().toString())
                    path = url.toString()
                } catch (e: MalformedURLException) {
                    // A MalformedURLException is wrapped in RuntimeException, which propagates out
                    // of intercept.
                    throw RuntimeException(e)
                }
                if (!path.endsWith(".json")) {
                    ToastUtils.showShort("Network connection failed, please check your network or try again later (${code})")
                }
            }
        }
        /**
         * Reached for 200, for errors other than 401, and for a 401 whose refresh failed.
         */
        return proceed
    }
}
