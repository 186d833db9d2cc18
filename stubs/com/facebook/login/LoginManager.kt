// Stand-in for the Facebook SDK login (com.facebook.login; LoginManager renamed s_2 and its helpers):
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
        /** Code */
        enum class a_2 { SUCCESS, CANCEL, ERROR }
    }
}

class LoginResult(val accessToken: AccessToken, val recentlyGrantedPermissions: Set<String> = emptySet())

/** LoginConfiguration */
class l_2(permissions: Collection<String>?) {
    @JvmField val a: Set<String> = permissions.orEmpty().toSet()
}

/** LoginManager */
class s_2 private constructor() {
    var lastRequest: LoginClient.Request? = null

    /** createLoginRequest */
    fun a(config: l_2) = LoginClient.Request(config.a)
    /** logStartLogin */
    fun g(context: Context?, request: LoginClient.Request?) { lastRequest = request }
    /** getFacebookActivityIntent */
    fun b(request: LoginClient.Request) = Intent("com.facebook.FacebookActivity")
    /** resolveIntent: the stand-in login screen always "resolves". */
    fun j(intent: Intent) = true
    /** logCompleteLogin */
    fun c(context: Context?, code: LoginClient.Result.a_2, extras: Map<String, String>?, e: Exception?, wasLoginActivityTried: Boolean, request: LoginClient.Request?) {}

    /** onActivityResult */
    fun k(resultCode: Int, data: Intent?, callback: FacebookCallback<LoginResult>?): Boolean {
        val token = AccessToken.b()
        if (resultCode == Activity.RESULT_OK && token != null) callback?.onSuccess(LoginResult(token, lastRequest?.permissions.orEmpty()))
        else callback?.onCancel()
        return true
    }

    /** The companion (renamed `j`): `a()` = getInstance, `b()` = isPublishPermission. */
    companion object j {
        private val instance = s_2()
        fun a() = instance
        fun b(permission: String?) = permission != null &&
            (permission.startsWith("publish") || permission.startsWith("manage") || permission in setOf("ads_management", "create_event", "rsvp_event"))
    }
}

/** The static login callback. */
class q_2(private val manager: s_2) : com.facebook.internal.CallbackManagerImpl.Callback {
    override fun onActivityResult(resultCode: Int, data: Intent?) = manager.k(resultCode, data, null)
}

/** The login callback registered with a CallbackManager. */
class r_2(private val manager: s_2, private val callback: FacebookCallback<LoginResult>?) : com.facebook.internal.CallbackManagerImpl.Callback {
    override fun onActivityResult(resultCode: Int, data: Intent?) = manager.k(resultCode, data, callback)
}

/** The token-cache login step; CapturedCallback only holds it. */
class GetTokenLoginMethodHandler
