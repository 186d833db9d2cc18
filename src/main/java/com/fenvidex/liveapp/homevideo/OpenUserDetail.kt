/*
 * Click handler that opens UserDetailActivity for the entity's userId.
 */
package com.fenvidex.liveapp.homevideo

import android.view.View
import com.fenvidex.liveapp.ui.my.UserDetailActivity
import com.fenvidex.liveapp.vm.HomeVideoEntity

/**
 * 跳转到发布者的用户详情。
 */
class OpenUserDetail(
    private val adapter: ShortVideoPlayAdapter,
    private val entity: HomeVideoEntity,
) : (View) -> Unit {
    override fun invoke(view: View) {
        // A null userId is passed as an empty string.
        UserDetailActivity.start(adapter.context,entity.userId ?: "")
    }
}
