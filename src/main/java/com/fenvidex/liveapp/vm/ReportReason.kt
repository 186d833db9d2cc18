/*
 * Mutable report reason whose id string alone decides its category; all three fields default to
 * empty strings.
 */
package com.fenvidex.liveapp.vm

import androidx.annotation.Keep

@Keep
data class ReportReason(
    var id: String = "",
    var remark: String = "",
    var title: String = ""
) {
    /**
     * Exact, case-sensitive match on two id codes, so the empty default id gives false.
     */
    fun forNormalUser(): Boolean {
        return id == "AVATAR_ILLEGALITY" || id == "NAME_ILLEGALITY"
    }
    fun isOther(): Boolean {
        return id == "OTHER_ILLEGALITY"
    }
}
