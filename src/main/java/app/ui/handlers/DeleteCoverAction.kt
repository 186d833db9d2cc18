/*
 * Asks the user to confirm before a cover is deleted, and hands the actual deletion to
 * DeleteCoverConfirm along with the slot position and the cover.
 */
package app.ui.handlers

import com.lxj.androidktx.core.string
import com.lxj.xpopup.XPopup
import com.fenvidex.liveapp.R
import com.fenvidex.liveapp.ui.my.EditProfileActivity
import com.fenvidex.liveapp.vm.UserCover
import confirm.DeleteCoverConfirm

class DeleteCoverAction(private val activity: EditProfileActivity, private val position: Int, private val cover: UserCover) :
    Function0<Unit> {

    override fun invoke() {
        // Only a confirm callback is given, because the cancel callback is null, so closing the
        // dialog triggers nothing from this class.
        XPopup.Builder(activity)
            .asConfirm(
                activity.string(R.string.delete_the_picture),
                "Are you sure want to delete?",
                null,
                null,
                DeleteCoverConfirm(
                    activity,
                    position,
                    cover
                ), null, false
            )
            .show()
    }
}
