/*
 * Click handler that opens UserDetailActivity for the given user, passing the user's id under the
 * "uid" extra key and starting it from the search activity.
 */
package com.fenvidex.liveapp.ui.home

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import com.lxj.androidktx.core.toBundle
import com.fenvidex.liveapp.ui.my.UserDetailActivity
import com.fenvidex.liveapp.vm.SimpleUser

class OpenUserDetailAction2(private val activity: SearchActivity,private val user: SimpleUser):(View)->Unit {
    override fun invoke(it: View) {
        val context: Context = activity
        val intent = Intent(context, UserDetailActivity::class.java)
        if (context !is Activity) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        // The pair array becomes the extras Bundle, and the non-null assertion throws if toBundle
        // returns null.
        intent.putExtras(arrayOf("uid" to user.id).toBundle()!!)
        context.startActivity(intent)
    }
}
