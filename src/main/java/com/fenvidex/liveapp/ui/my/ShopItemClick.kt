/*
 * Opens ShopDetailActivity for the tapped shop category and passes its id in the extras under the
 * key TypeID.
 */
package com.fenvidex.liveapp.ui.my

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import com.lxj.androidktx.core.toBundle
import com.fenvidex.liveapp.vm.ShopEntity

class ShopItemClick(private val activity: ShopActivity,private val shop:ShopEntity) :(View)->Unit{
    override fun invoke(p1: View) {
        val context: Context = activity
        val params = arrayOf<Pair<String, Any?>>("TypeID" to shop.id)
        val intent = Intent(context, ShopDetailActivity::class.java)
        // a new task is only needed when not started from an activity
        if (context !is Activity) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        // toBundle turns the pair array into extras, and the non-null assertion throws if it
        // returns null.
        val bundle = params.toBundle()!!
        intent.putExtras(bundle)
        context.startActivity(intent)
    }
}
