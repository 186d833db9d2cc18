/*
 * Opens the profile page of a user tapped in the room's user list, passing the user's id under the
 * "uid" key.
 */
package com.fenvidex.liveapp.popup

import android.app.Activity
import android.content.Intent
import com.lxj.androidktx.core.toBundle
import com.fenvidex.liveapp.ui.my.UserDetailActivity
import com.fenvidex.liveapp.vm.SimpleUser
import kotlin.jvm.internal.Lambda
import app.live.actions.IntentExtrasHelper

class OpenUserDetailAction(val popup: UserListPopup, val user: SimpleUser) : Lambda<Unit>(1),
    Function1<Any?, Unit> {
    /**
     * 直播间用户列表，进入用户主页
     */
    //<editor-fold desc="跳主页">
    override fun invoke(obj: Any?): Unit {
        val pairs = arrayOf("uid" to user.id)
        val context = popup.context
        val intent = Intent(context, UserDetailActivity::class.java)
        // A context that is not an Activity needs NEW_TASK, or Android refuses to start the
        // activity from it.
        if (context !is Activity) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        val bundle = pairs.toBundle()
        // The launch is delegated to IntentExtrasHelper, which receives the uid bundle, the intent
        // and the context.
        IntentExtrasHelper.startActivityWithExtras(bundle, intent, bundle, context, intent)
        return Unit
    }
    //</editor-fold>
}
