/*
 * Handles a tap on one cover slot. A slot with a blank imageUrl opens the image picker straight
 * away, while a filled slot opens a bottom popup whose two choices delete that cover or pick a
 * replacement for its position.
 */
package app.ui.handlers

import com.lxj.androidktx.picker.ImagePicker
import com.lxj.xpopup.XPopup
import com.fenvidex.liveapp.popup.SelectedBottomPopup
import com.fenvidex.liveapp.ui.my.EditProfileActivity
import com.fenvidex.liveapp.vm.UserCover
import android.view.View

class CoverClickAction(private val activity: EditProfileActivity) :
    Function3<View, Int, UserCover, Unit> {

    override fun invoke(v: View, position: Int, cover: UserCover) {
        if (cover.imageUrl.isEmpty()) {
            // Unlike PickImageAction, this leaves activity.selectedIndex as it is.
            ImagePicker.startPicker(activity, 2, true)
        } else {
            XPopup.Builder(activity)
                .asCustom(
                    SelectedBottomPopup(activity,
                        DeleteCoverAction(activity, position, cover),
                        PickImageAction(activity, position)
                    )
                )
                .show()
        }
    }
}
