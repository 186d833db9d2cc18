/*
 * Holds one ranking row's account, grade and decoration data, all defaulted, plus helpers that
 * turn the sex code into icons or a label and floor negative grades at zero for display.
 */
package com.fenvidex.liveapp.vm

import androidx.annotation.Keep
import com.lxj.androidktx.AndroidKTX
import com.lxj.androidktx.core.string
import com.fenvidex.liveapp.R

@Keep data class RankInfo(
    var age: Int = 0,
    var anchormanDan: Int = 0,
    var anchormanGrade: Int = 0,
    var userGrade: Int = 0,
    var userDan: Int = 0,
    var sex: String = "",
    var nobilityGrade: Int = 0,
    var avatar: String = "",
    var empirical: Long = 0,
    var prevEmpiricalDiff: Long = 0,
    var userNumber: Long = 0,
    var id: String = "",
    var name: String = "",
    var userDecorationsVO: UserDecorationsVO? = null,
    var isAttention: Boolean = false,
    var isCloaking: Boolean = false,
    var isGoodNumber: Boolean = false,
    var isAgent: Boolean = false
) {

    /**
     * Only the exact string "1" selects the woman icon; any other value, including the empty
     * default, falls through to the man icon.
     */
    fun getSexIcon(): Int {
        return if (sex == "1") R.drawable.woman else R.drawable.man
    }

    fun getSexIcon2(): Int {
        return if (sex == "1") R.drawable.ic_woman_2 else R.drawable.ic_man_2
    }

    fun getDisplaySex(): String {
        return if (sex == "1") AndroidKTX.context.string(
            R.string.woman
        ) else AndroidKTX.context.string(R.string.man)
    }

    /**
     * Negative grades show as 0, so -2 gives 0 while 5 stays 5.
     */
    fun getDisplayAnchorGrade(): Int {
        return if (anchormanGrade < 0) 0 else anchormanGrade
    }

    fun getDisplayUserGrade(): Int {
        return if (userGrade < 0) 0 else userGrade
    }
}
