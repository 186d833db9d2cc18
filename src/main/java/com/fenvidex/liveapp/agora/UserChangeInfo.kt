/*
 * Carries an audience count as text and a flag asking for the list to reload.
 */
package com.fenvidex.liveapp.agora

import androidx.annotation.Keep

@Keep
data class UserChangeInfo(
    var audienceNum: String = "",
    var reloadList: Boolean = false
)
