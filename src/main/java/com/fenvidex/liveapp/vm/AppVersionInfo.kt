/*
 * Holds app version and update fields, each non-null with a zero or empty default, so a
 * no-argument instance is valid.
 */
package com.fenvidex.liveapp.vm

import androidx.annotation.Keep

@Keep
data class AppVersionInfo(
    var inroomAndroidCompVersion: Int  = 0,
    var loginLimit: Int                = 0,
    var updateContent: String          = "",
    var version: String                = "",
    var apkUrl: String                 = "",
    var upgradeType: Int               = 0
)
