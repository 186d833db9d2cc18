/*
 * Acts on the answer to a backpack-item dialog. It records the item's index and shows the loading
 * dialog. It then jumps to a live room or asks BackpackVM to use the item.
 */
package com.fenvidex.liveapp.ui.my

import app.live.ui3.RoomJumpHelper
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.LogUtils
import com.fenvidex.liveapp.ui.live.LiveActivity
import com.fenvidex.liveapp.vm.BackpackDetailEntity
import storage.AppStorage

class PackUseCallback(private val activity: BackpackDetailActivity, private val entity: BackpackDetailEntity) :
    (Boolean) -> Unit {
    override fun invoke(isConfirm: Boolean) {
        activity.selectedIndex = entity.index
        activity.loadingDialog.show()
        // Sub-categories 101, 102 and 1001 lead to a live room instead of a server call.
        if (entity.objectSubCategory == 101 || entity.objectSubCategory == 102 || entity.objectSubCategory == 1001) {
            //跳转直播间
            if (ActivityUtils.isActivityExistsInStack(LiveActivity::class.java)) {
                activity.finish()
                return
            }
            if (RoomJumpHelper.openRecommendLive(activity, true)) {
                LogUtils.log(LogUtils.D, "PACK_ID", "id = ${entity.id}")
                // The item id is saved only when a recommended room actually opened.
                AppStorage.put("PACK_ID", entity.id)
                activity.finish()
            } else {
                // No room opened, so hide the dialog shown above.
                activity.loadingDialog.dismiss()
            }
        } else {
            // The loading dialog stays shown on this path.
            activity.pendingConfirm = isConfirm
            activity.vm.usePackItem(entity.id.toLong(), entity.objectSubCategory)
        }
    }
}
