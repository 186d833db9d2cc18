/*
 * Mutable holder of anchor and user dan and grade plus experience figures, each defaulting to
 * zero.
 */
package com.fenvidex.liveapp.vm

import androidx.annotation.Keep

@Keep
data class GradeInfo(var anchormanDan: Int = 0,
                     var anchormanGrade: Int = 0,
                     var currentExperience: Long = 0,
                     var nextLevelDiff: Long = 0,
                     var userDan: Int = 0,
                     var userGrade: Int = 0)
