// Stand-in for the Facebook SDK (com.facebook), sign-in/share: no account unless a test signs one in (AccessToken.signInForTest).
package com.facebook

import android.net.Uri

open class FacebookException(message: String?) : RuntimeException(message) {
    companion object {
        @JvmField val a = 1
    }
}

class AccessToken(val userId: String, val token: String) {
    val isExpired get() = false

    companion object {
        private var current: AccessToken? = null
        @JvmStatic fun getCurrentAccessToken(): AccessToken? = current

        /** Test hook: signs [userId]/[name] in (token and profile); null signs out. */
        @JvmStatic fun signInForTest(userId: String?, name: String?) {
            current = userId?.let { AccessToken(it, "token-$it") }
            Profile.current = userId?.let { Profile(it, name) }
        }
    }
}

class Profile(val id: String, val name: String?) {
    fun getProfilePictureUri(width: Int, height: Int): Uri = Uri.parse("https://graph.facebook.com/$id/picture?width=$width&height=$height")

    companion object {
        internal var current: Profile? = null
        @JvmStatic fun getCurrentProfile(): Profile? = current
    }
}
