/*
 * Holds short details of a family; familyGrade defaults to -1 and each string to empty.
 */
package com.fenvidex.liveapp.vm

import androidx.annotation.Keep

@Keep
data class SimpleFamily(
    var familyGrade: Int = -1,
    var familyImg: String = "",
    var familyIntorduce: String = "",
    var familyNickname: String = "",
    var patriarchId: String = ""
)
