/*
 * Submits a block request for the reason chosen in SelectReasonsActivity: index i picks an entry
 * of PermissionManager.forbiddenTimes, the form values are collected, blockId runs in a launched
 * coroutine, and the screen closes.
 */
package com.fenvidex.liveapp.ui.live

import app.coroutine.DispatcherHolder
import com.fenvidex.liveapp.vm.ReportReason
import kotlinx.coroutines.launch
import app.live.request.PermissionManager
import app.live.request.blockId

class SubmitReportAction(
    val activity: SelectReasonsActivity, val reason: ReportReason
) : (Int) -> Unit {
    override fun invoke(i: Int) {
        // Form values are read before the request is launched and the screen closes.
        val anchormanId = activity.anchormanId
        val forbiddenUid = activity.userId
        val forbiddenUidType = activity.type
        val illegalityTypeId = reason.id
        val illegalityRemark = activity.childBinding.editLayout.editText.text.toString().trim()
        // forbiddenTimes must already be loaded and i must be in range; otherwise this line throws
        // before any request is sent.
        val forbiddenTimeId = PermissionManager.forbiddenTimes.value!![i].id
        DispatcherHolder.launch {
            blockId(
                anchormanId,
                forbiddenUid,
                forbiddenUidType,
                illegalityTypeId,
                illegalityRemark,
                forbiddenTimeId
            )
        }
        // finish runs right after launch, without waiting for blockId to complete.
        activity.finish()
    }
}
