// Stand-in for the Facebook SDK (com.facebook), sign-in/share: no account unless a test signs one in (AccessToken.signInForTest).
package com.facebook

import android.net.Uri

open class FacebookException(message: String?) : RuntimeException(message) {
    companion object {
        @JvmField val a = 1
    }
}

class AccessToken(@JvmField val i: String, @JvmField val token: String) {
    /** isExpired */
    fun b() = false

    /** The companion (renamed `l`): `b()` = getCurrentAccessToken. */
    companion object l {
        private var current: AccessToken? = null
        fun b(): AccessToken? = current

        /** Test hook: signs [userId]/[name] in (token and profile); null signs out. */
        @JvmStatic fun signInForTest(userId: String?, name: String?) {
            current = userId?.let { AccessToken(it, "token-$it") }
            Profile.current = userId?.let { Profile(it, name) }
        }
    }
}

class Profile(@JvmField val d: String, @JvmField val e: String?) {
    /** getProfilePictureUri */
    fun a(width: Int, height: Int): Uri = Uri.parse("https://graph.facebook.com/$d/picture?width=$width&height=$height")

    /** The companion (renamed `h`): `b()` = getCurrentProfile. */
    companion object h {
        internal var current: Profile? = null
        fun b(): Profile? = current
    }
}
