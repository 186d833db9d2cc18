/*
 * Saves the cover order when it changes. Non-empty cover ids are joined with commas in dragView
 * order, so ids a, empty, b give "a,b", and a request goes out only if that string differs from
 * activity.coverIds.
 */
package app.ui.handlers

import app.live.request.ResetOrderCoroutine
import com.fenvidex.liveapp.ui.my.EditProfileActivity

class SaveCoverIdsAction(private val activity: EditProfileActivity) : Function0<Unit> {
    override fun invoke() {
        var ids = ""
        activity.childBinding.run {
            dragView.mList.forEach {
                if (it.id.isNotEmpty()) {
                    ids += "${it.id},"
                }
            }
            // Removes the trailing comma, and a list with no ids stays an empty string.
            if (ids.endsWith(",")) {
                ids = ids.substring(0, ids.length - 1)
            }
            if (ids != activity.coverIds) {
                activity.coverIds = ids
                val coverIds = activity.coverIds
                activity.vm.optionFlag.launchAndSmartPost {
                    ResetOrderCoroutine(coverIds)()
                }
            }
        }
    }
}
