/*
 * Sends a backpack item to another user. It records the item's index on the activity, posts the
 * sendOther result to responseState and hides the soft keyboard.
 */
package com.fenvidex.liveapp.ui.my

import app.live.request.sendOther
import com.blankj.utilcode.util.KeyboardUtils
import com.fenvidex.liveapp.vm.BackpackDetailEntity

class TransferItemCallback(private val activity: BackpackDetailActivity, private val entity: BackpackDetailEntity) :
    (String, String) -> Unit {
    override fun invoke(entityId: String, receiveUserId: String) {
        activity.selectedIndex = entity.index
        // The result reaches the flag-0 BackpackObserver registered in initData.
        activity.vm.responseState.launchAndSmartPost(block = { sendOther(entityId, receiveUserId) })
        KeyboardUtils.hideSoftInput(activity)
    }
}
