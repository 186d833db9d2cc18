// Stand-in for the Facebook SDK login (com.facebook.login; LoginManager's private members keep the R8 names the app calls, its lambdas are q_2 and r_2):
// the login activity's result signs in only the user a test set with AccessToken.signInForTest, else cancels.
package com.facebook.login

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.facebook.AccessToken
import com.facebook.FacebookCallback
import com.facebook.FacebookException

class LoginClient {
    class Request(@JvmField val permissions: Set<String>)

    class Result {
        enum class Code { SUCCESS, CANCEL, ERROR }
    }
}

class LoginResult(val accessToken: AccessToken, val recentlyGrantedPermissions: Set<String> = emptySet())

class LoginConfiguration(permissions: Collection<String>?) {
    val permissions: Set<String> = permissions.orEmpty().toSet()
}

class LoginManager private constructor() {
    var lastRequest: LoginClient.Request? = null

    /** createLoginRequest */
    fun a(config: LoginConfiguration) = LoginClient.Request(config.permissions)
    /** logStartLogin */
    fun g(context: Context?, request: LoginClient.Request?) { lastRequest = request }
    /** getFacebookActivityIntent */
    fun b(request: LoginClient.Request) = Intent("com.facebook.FacebookActivity")
    /** resolveIntent: the stand-in login screen always "resolves". */
    fun j(intent: Intent) = true
    /** logCompleteLogin */
    fun c(context: Context?, code: LoginClient.Result.Code, extras: Map<String, String>?, e: Exception?, wasLoginActivityTried: Boolean, request: LoginClient.Request?) {}

    fun onActivityResult(resultCode: Int, data: Intent?, callback: FacebookCallback<LoginResult>?): Boolean {
        val token = AccessToken.getCurrentAccessToken()
        if (resultCode == Activity.RESULT_OK && token != null) callback?.onSuccess(LoginResult(token, lastRequest?.permissions.orEmpty()))
        else callback?.onCancel()
        return true
    }

    companion object {
        private val instance = LoginManager()
        fun getInstance() = instance
        fun isPublishPermission(permission: String?) = permission != null &&
            (permission.startsWith("publish") || permission.startsWith("manage") || permission in setOf("ads_management", "create_event", "rsvp_event"))
    }
}

/** The static login callback. */
class q_2(private val manager: LoginManager) : com.facebook.internal.CallbackManagerImpl.Callback {
    override fun onActivityResult(resultCode: Int, data: Intent?) = manager.onActivityResult(resultCode, data, null)
}

/** The login callback registered with a CallbackManager. */
class r_2(private val manager: LoginManager, private val callback: FacebookCallback<LoginResult>?) : com.facebook.internal.CallbackManagerImpl.Callback {
    override fun onActivityResult(resultCode: Int, data: Intent?) = manager.onActivityResult(resultCode, data, callback)
}

/** The token-cache login step; CapturedCallback only holds it. */
class GetTokenLoginMethodHandler
