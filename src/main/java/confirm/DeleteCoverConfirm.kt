/*
 * Deletes the cover on a background thread. On success it empties the cover's slot in both the
 * drag view's list and its child view, then saves the new id order.
 */
package confirm

import androidx.lifecycle.lifecycleScope
import app.live.request.DelCoverRequest
import com.lxj.xpopup.interfaces.OnConfirmListener
import com.fenvidex.liveapp.ui.my.EditProfileActivity
import com.fenvidex.liveapp.vm.UserCover
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** Deletes one cover photo; on success its slot is emptied and the new order saved. */
class DeleteCoverConfirm(
    private val activity: EditProfileActivity,
    private val position: Int,
    private val cover: UserCover,
) : OnConfirmListener {
    override fun onConfirm() {
        activity.lifecycleScope.launch {
            val deleted = withContext(Dispatchers.IO) { DelCoverRequest(cover.id).fetch() }
            // A null or false result leaves the slot unchanged.
            if (deleted != true) return@launch
            val dragView = activity.childBinding.dragView
            val empty = UserCover()
            if (position in dragView.mList.indices) dragView.mList[position] = empty
            // Children are added in list order, so child index matches list index.
            dragView.getChildAt(position)?.let { dragView.setItemData(it, empty) }
            activity.saveCoverIds()
        }
    }
}
