// Stand-in for Twitter Kit (com.twitter.sdk.android.core.identity): the login button; a click starts the auth
// activity for result, the result grants the test user (RESULT_OK after TwitterCore.signInForTest) or cancels.
package com.twitter.sdk.android.core.identity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.widget.Button
import com.twitter.sdk.android.core.Callback
import com.twitter.sdk.android.core.Result
import com.twitter.sdk.android.core.TwitterAuthConfig
import com.twitter.sdk.android.core.TwitterAuthException
import com.twitter.sdk.android.core.TwitterAuthToken
import com.twitter.sdk.android.core.TwitterCore
import com.twitter.sdk.android.core.TwitterSession

/**
 * Twitter Kit signs in through OAuth; this stub instead builds the session from testUser with a
 * token made from its id, and any other result, including RESULT_OK with no test user, reports a
 * cancel.
 */
class TwitterLoginButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : Button(context, attrs) {
    var callback: Callback<TwitterSession>? = null
        private set

    init {
        super.setOnClickListener {
            (context as? Activity)?.startActivityForResult(
                Intent().setClassName(context, "com.twitter.sdk.android.core.identity.OAuthActivity"),
                TwitterAuthConfig.DEFAULT_AUTH_REQUEST_CODE
            )
        }
    }

    fun setCallback(cb: Callback<TwitterSession>?) { callback = cb }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode != TwitterAuthConfig.DEFAULT_AUTH_REQUEST_CODE) return
        val core = TwitterCore.getInstance()
        val user = core.testUser
        if (resultCode == Activity.RESULT_OK && user != null) {
            val session = TwitterSession(TwitterAuthToken("token-" + user.idStr, "secret"), user.id, user.screenName)
            core.sessionManager.activeSession = session
            callback?.success(Result(session, null))
        } else {
            callback?.failure(TwitterAuthException("Authorization failed, request was canceled."))
        }
    }
}
