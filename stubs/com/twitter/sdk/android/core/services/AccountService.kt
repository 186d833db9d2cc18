// Stand-in for Twitter Kit (com.twitter.sdk.android.core.services): verifyCredentials answers from the active session.
package com.twitter.sdk.android.core.services

import android.os.Handler
import android.os.Looper
import com.twitter.sdk.android.core.Callback
import com.twitter.sdk.android.core.Result
import com.twitter.sdk.android.core.TwitterAuthException
import com.twitter.sdk.android.core.TwitterCore
import com.twitter.sdk.android.core.models.User

class AccountService(private val core: TwitterCore) {
    /**
     * The three flags are ignored here; Twitter Kit sends them as query parameters of the request.
     */
    fun verifyCredentials(includeEntities: Boolean?, skipStatus: Boolean?, includeEmail: Boolean?) = Call(core)

    /** The request; renamed `w` = enqueue. */
    class Call(private val core: TwitterCore) {
        fun w(callback: Callback<User>) {
            val user = core.testUser.takeIf { core.sessionManager.activeSession != null }
            Handler(Looper.getMainLooper()).post {
                if (user != null) callback.success(Result(user, null))
                else callback.failure(TwitterAuthException("Authorization failed, no active session."))
            }
        }
    }
}
