package confirm

import app.live.request.DelAvatarTask
import com.lxj.xpopup.interfaces.OnConfirmListener
import com.fenvidex.liveapp.ui.my.EditProfileActivity

/** Deletes the avatar; the screen observes the result on statusFlag. */
class DeleteAvatarConfirm(private val activity: EditProfileActivity) : OnConfirmListener {
    override fun onConfirm() {
        activity.vm.statusFlag.launchAndSmartPost { DelAvatarTask.execute() }
    }
}
