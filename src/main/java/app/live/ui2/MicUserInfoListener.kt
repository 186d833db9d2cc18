/*
 * Copies the seat's identity and status into a new SimpleUser on each click. Null id, anchormanId
 * and roomId become empty strings, while familyVO, userRoleNum, roomManagerType and postForbidden
 * pass through unchanged. Nothing happens when onUserClick is unset.
 */
package app.live.ui2

import android.view.View
import com.fenvidex.liveapp.vm.MMicInfo
import com.fenvidex.liveapp.vm.SimpleFamily
import com.fenvidex.liveapp.vm.SimpleUser
import com.fenvidex.liveapp.vm.UserRoleNum

/** 麦位用户信息点击监听，以麦位信息构造 SimpleUser 回调 onUserClick。 */
class MicUserInfoListener(
    private val panel: MicManagerFragment,
    private val micInfo: MMicInfo,
) : (View) -> Unit {
    override fun invoke(view: View) {
        panel.onUserClick?.invoke(
            SimpleUser(
                id = micInfo.id.orEmpty(), anchormanId = micInfo.anchormanId.orEmpty(),
                roomId = micInfo.roomId.orEmpty(),
                familyVO = micInfo.familyVO, userRoleNum = micInfo.userRoleNum,
                roomManagerType = micInfo.roomManagerType,
                postForbidden = micInfo.postForbidden,
            )
        )
    }
}
