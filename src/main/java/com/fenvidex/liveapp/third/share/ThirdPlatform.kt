/*
 * Lists third-party targets, with None and CopyLink besides the named platforms.
 */
package com.fenvidex.liveapp.third.share

import androidx.annotation.Keep

@Keep
enum class ThirdPlatform {
    None,
    Twitter,
    Facebook,
    Google,
    Line,
    Instagram,
    Messager,
    Whatsapp,
    CopyLink
}
