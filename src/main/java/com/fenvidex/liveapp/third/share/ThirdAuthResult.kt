/*
 * Holds a third-party sign-in profile; every field defaults to an empty string, and @Keep keeps
 * the class from being removed or renamed when the code is shrunk.
 */
package com.fenvidex.liveapp.third.share

import androidx.annotation.Keep

@Keep
data class ThirdAuthResult(
    var uid: String = "",
    var sex: String = "",
    var name: String = "",
    var avatar: String = "",
    var birthday: String = "",
    var email: String = ""
)
