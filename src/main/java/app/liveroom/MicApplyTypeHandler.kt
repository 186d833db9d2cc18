/*
 * Maps an apply type and invite type to a mic request. None resets the mic status. Video calls
 * requestMic with true and Audio calls it with false, and the action passed depends on whether the
 * anchor invited the user or the user applied. Other combinations do nothing. requireActivity
 * requires the fragment to be attached when this runs.
 */
package app.liveroom

import app.live.request.MicManager
import com.fenvidex.liveapp.vm.ApplyType
import com.fenvidex.liveapp.vm.InviteMicType
import com.fenvidex.liveapp.vm.MicUserStatus

class MicApplyTypeHandler(
    private val inviteType: InviteMicType,
    private val fragment: LiveRoomFragment2,
) : (ApplyType) -> Unit {

    override fun invoke(type: ApplyType) {
        when (type) {
            ApplyType.None -> MicManager.setMicStatus(MicUserStatus.None)
            // For video, AnchorInviteUser passes VideoApplyLambda and UserApply passes
            // ApplyVideoAction.
            ApplyType.Video -> when (inviteType) {
                InviteMicType.AnchorInviteUser -> MicManager.requestMic(
                    fragment.requireActivity(),
                    true,
                    VideoApplyLambda(fragment),
                )

                InviteMicType.UserApply -> MicManager.requestMic(
                    fragment.requireActivity(),
                    true,
                    ApplyVideoAction(fragment),
                )

                else -> Unit
            }

            // For audio, AnchorInviteUser passes MicAudioApplyAction and UserApply passes
            // AudioApplyLambda, a different pairing from the audio branch in MicApplyAudioHandler.
            ApplyType.Audio -> when (inviteType) {
                InviteMicType.AnchorInviteUser -> MicManager.requestMic(
                    fragment.requireActivity(),
                    false,
                    MicAudioApplyAction(fragment),
                )

                InviteMicType.UserApply -> MicManager.requestMic(
                    fragment.requireActivity(),
                    false,
                    AudioApplyLambda(fragment),
                )

                else -> Unit
            }

            else -> Unit
        }
    }
}
