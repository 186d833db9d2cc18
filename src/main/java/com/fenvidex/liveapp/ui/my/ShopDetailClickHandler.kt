/*
 * Opens ShopDetailActivity for the clicked category. The category's id is passed in the extras
 * under the key "TypeID".
 */
package com.fenvidex.liveapp.ui.my

import android.app.Activity
import android.content.Intent
import android.view.View
import com.lxj.androidktx.core.toBundle
import com.fenvidex.liveapp.vm.ShopEntity

/**
 * 分类点击事件处理器
 * 跳转到 ShopDetailActivity，传入分类 TypeID
 */
class ShopDetailClickHandler(
    private val activity: ShopActivity,
    private val entity: ShopEntity
) : Function1<View, Unit> {
    override fun invoke(it: View) {
        val intent = Intent(activity, ShopDetailActivity::class.java)
        // FLAG_ACTIVITY_NEW_TASK is added only when the object starting the screen is not an
        // Activity.
        if (activity !is Activity) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        intent.putExtras(
            arrayOf("TypeID" to entity.id).toBundle()!!
        )
        activity.startActivity(intent)
    }
}
