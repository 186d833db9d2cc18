/*
 * Passes the user's id to the callback on click, or an empty string when userInfo or its id is
 * null.
 */
package com.fenvidex.liveapp.widget

import android.view.View
import com.fenvidex.liveapp.vm.MicUserInfo

class UserIdClickListener(val callback: (String) -> Unit, val userInfo: MicUserInfo?) :
    Function1<View, Unit> {
    override fun invoke(it: View) {
        callback(userInfo?.userId ?: "")
    }

}
