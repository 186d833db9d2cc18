/*
 * Maps an apply type to a mic action. None resets the mic status, and Audio calls requestMic with
 * false, passing ReloadMicAction for an anchor invitation or ReleaseMicAction for a user
 * application. Every other apply type or invite type, Video included, does nothing.
 */
package app.liveroom

import app.live.request.MicManager
import com.fenvidex.liveapp.vm.ApplyType
import com.fenvidex.liveapp.vm.InviteMicType
import com.fenvidex.liveapp.vm.MicUserStatus

class MicApplyAudioHandler(
    private val inviteType: InviteMicType,
    private val fragment: LiveRoomFragment2,
) : (ApplyType) -> Unit {

    override fun invoke(type: ApplyType) {
        when (type) {
            ApplyType.None -> MicManager.setMicStatus(MicUserStatus.None)
            // requireActivity throws when the fragment is not attached to an activity, so this
            // must run while it is attached.
            ApplyType.Audio -> when (inviteType) {
                InviteMicType.AnchorInviteUser -> MicManager.requestMic(
                    fragment.requireActivity(),
                    false,
                    ReloadMicAction(fragment),
                )

                InviteMicType.UserApply -> MicManager.requestMic(
                    fragment.requireActivity(),
                    false,
                    ReleaseMicAction(fragment),
                )

                else -> Unit
            }

            else -> Unit
        }
    }
}
