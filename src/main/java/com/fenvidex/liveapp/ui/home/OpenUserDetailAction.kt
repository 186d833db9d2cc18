/*
 * Opens the user detail screen when a user row is tapped, passing the user's id under the "uid"
 * extra.
 */
package com.fenvidex.liveapp.ui.home

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View

import com.lxj.androidktx.core.toBundle
import com.fenvidex.liveapp.ui.my.UserDetailActivity
import com.fenvidex.liveapp.vm.SimpleUser

/** 进入用户详情 */
class OpenUserDetailAction(private val activity: SearchActivity, private val user: SimpleUser) : (View) -> Unit {
    override fun invoke(p1: View) {
        val context: Context = activity
        val params = arrayOf(Pair("uid", user.id))
        val intent = Intent(context, UserDetailActivity::class.java)
        // Android needs FLAG_ACTIVITY_NEW_TASK to start an activity from a non-Activity context;
        // from an Activity the flag is left off.
        if (context !is Activity) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        intent.putExtras(params.toBundle()!!)
        context.startActivity(intent)
    }
}
