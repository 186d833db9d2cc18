// Stand-in for Twitter Kit (com.twitter.sdk.android.core), sign-in: answers cancelled unless a test signs a user in.
package com.twitter.sdk.android.core

import android.content.Context
import com.twitter.sdk.android.core.models.User
import com.twitter.sdk.android.core.services.AccountService

object Twitter {
    var config: TwitterConfig? = null
    @JvmStatic fun initialize(config: TwitterConfig) { this.config = config }
}

class TwitterAuthConfig(val consumerKey: String, val consumerSecret: String) {
    companion object { const val DEFAULT_AUTH_REQUEST_CODE = 140 }
}

class TwitterConfig private constructor(val context: Context, val authConfig: TwitterAuthConfig?, val debug: Boolean) {
    class Builder(private val context: Context) {
        private var auth: TwitterAuthConfig? = null
        private var debug = false
        fun twitterAuthConfig(c: TwitterAuthConfig) = apply { auth = c }
        fun debug(d: Boolean) = apply { debug = d }
        fun build() = TwitterConfig(context.applicationContext ?: context, auth, debug)
    }
}

class TwitterAuthToken(@JvmField val token: String, @JvmField val secret: String)

class TwitterSession(@JvmField val authToken: TwitterAuthToken?, @JvmField val userId: Long, @JvmField val userName: String)

class TwitterApiClient(core: TwitterCore) {
    val accountService = AccountService(core)
}

class Result<T>(@JvmField val data: T, @JvmField val response: Any?)

/**
 * Twitter Kit's Callback also implements Retrofit's Callback and routes onResponse and onFailure
 * to these two methods; this stub declares only success and failure.
 */
abstract class Callback<T> {
    abstract fun success(result: Result<T>)
    abstract fun failure(exception: TwitterException)
}

open class TwitterException(message: String?) : RuntimeException(message)

class TwitterAuthException(message: String?) : TwitterException(message)
