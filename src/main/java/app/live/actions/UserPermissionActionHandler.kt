/*
 * Carries out the permission tapped in the user detail popup, chosen by its funcNum. Network
 * actions run in coroutines launched on DispatcherHolder, and screens that need more input open an
 * activity. Visibility toggles go straight to PermissionManager. The popup supplies the anchor id,
 * user id and room id that each action needs. Unknown funcNum values do nothing.
 */
package app.live.actions

import android.app.Activity
import android.content.Intent
import app.live.request.addTempRoomManager
import app.live.request.ApplyRoomAdminRequest
import app.live.request.forbiddenChat
import app.live.request.PermissionManager
import app.live.request.removeRoomAdminCoroutine
import app.live.request.RemoveTempAdminAction
import app.live.request.unforbiddenChat
import app.coroutine.DispatcherHolder
import com.lxj.androidktx.core.toBundle
import com.fenvidex.liveapp.popup.UserDetailPopup
import com.fenvidex.liveapp.ui.live.AdminMessageActivity
import com.fenvidex.liveapp.ui.live.LiveToolActivity
import com.fenvidex.liveapp.ui.live.SelectReasonsActivity
import com.fenvidex.liveapp.vm.PermissionNum
import com.fenvidex.liveapp.vm.UserPermission
import kotlinx.coroutines.launch

class UserPermissionActionHandler(
    val userPermissions: ArrayList<UserPermission>,
    val userDetailPopup: UserDetailPopup
) : (Int) -> Unit {

    override fun invoke(which: Int) {
        // which is the tapped row index and must lie within userPermissions, whose order matches
        // the names shown.
        val userPermission = userPermissions[which]
        when (userPermission.funcNum) {
            PermissionNum.Mute -> {
                // Runs the mute request in a coroutine with an empty third argument and a
                // UserDetailLoadAction bound to the popup.
                DispatcherHolder.launch(
                    block = { forbiddenChat(
                        userDetailPopup.anchormanId,
                        userDetailPopup.user.id,
                        "",
                        UserDetailLoadAction(userDetailPopup)
                    ) }
                )
            }

            PermissionNum.CancelMute -> {
                // Unlike mute, the unmute call takes the coroutine scope as its first argument and
                // uses a UserDetailReloadAction.
                DispatcherHolder.launch(
                    block = { unforbiddenChat(this,
                        userDetailPopup.anchormanId,
                        userDetailPopup.user.id,
                        UserDetailReloadAction(userDetailPopup)
                    ) }
                )
            }

            PermissionNum.KickOut -> {
                // The reason is "1" when the viewed user is not the anchor and "2" when it is. For
                // example, anchor 10 viewing user 42 sends "1".
                val reason = if (userDetailPopup.anchormanId != userDetailPopup.user.id) {
                    "1"
                } else {
                    "2"
                }
                // Kick-out only opens SelectReasonsActivity with the action tag, reason code and
                // both ids; no request is made here.
                SelectReasonsActivity.start(
                    userDetailPopup.context,
                    "ActionKickOut",
                    reason,
                    userDetailPopup.user.id,
                    userDetailPopup.anchormanId
                )
            }

            PermissionNum.SendMessage -> {
                val context = userDetailPopup.context
                val params = arrayOf("userId" to userDetailPopup.user.id)
                val intent = Intent(context, AdminMessageActivity::class.java)
                // A non-Activity context needs FLAG_ACTIVITY_NEW_TASK to start an activity.
                if (context !is Activity) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
                // The user id travels as the extra named userId in the bundle built from params.
                val bundle = params.toBundle()
                IntentExtrasHelper.startActivityWithExtras(bundle, intent, bundle, context, intent)
            }

            PermissionNum.BannedId -> {
                // Same reason rule as kick-out, but with the ActionBlockId tag.
                val reason = if (userDetailPopup.anchormanId != userDetailPopup.user.id) {
                    "1"
                } else {
                    "2"
                }
                SelectReasonsActivity.start(
                    userDetailPopup.context,
                    "ActionBlockId",
                    reason,
                    userDetailPopup.user.id,
                    userDetailPopup.anchormanId
                )
            }

            PermissionNum.ApplyTempAdmin -> {
                // Each of the four admin cases launches one coroutine and passes only the user id,
                // with no callback to the popup.
                DispatcherHolder.launch(block = { addTempRoomManager(this, userDetailPopup.user.id) })
            }

            PermissionNum.CancelTempAdmin -> {
                DispatcherHolder.launch(block = { RemoveTempAdminAction.removeTempRoomAdmin(this, userDetailPopup.user.id) })
            }

            PermissionNum.ApplyAdmin -> {
                DispatcherHolder.launch(block = { ApplyRoomAdminRequest(userDetailPopup.user.id).apply(this) })
            }

            PermissionNum.CancelAdmin -> {
                DispatcherHolder.launch(block = { removeRoomAdminCoroutine(this, userDetailPopup.user.id) })
            }

            PermissionNum.Invisible, PermissionNum.Visible -> {
                // Invisible and Visible both call switchVisible with the room id; the case itself
                // does not say which way to switch.
                PermissionManager.switchVisible(userDetailPopup.roomId)
            }

            PermissionNum.Tools -> {
                val context = userDetailPopup.context
                // Tools passes the anchor id as anchorId, not the viewed user's id.
                val params = arrayOf("anchorId" to userDetailPopup.anchormanId)
                val intent = Intent(context, LiveToolActivity::class.java)
                if (context !is Activity) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
                val bundle = params.toBundle()
                IntentExtrasHelper.startActivityWithExtras(bundle, intent, bundle, context, intent)
            }

            else -> {}
        }
    }
}
