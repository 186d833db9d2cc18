/*
 * Records the background id on the room info, then sends the change and posts the result through
 * chatVm's pendingState.
 */
package app.liveroom

import app.live.request.ChangeRoomBgRequest

internal class SetBackgroundAction(
    private val viewModel: LiveRoomFragment
) : Function1<String, Unit> {
    override fun invoke(backgroundId: String) {
        // If liveInfo or its background is null, only this local update is skipped and the request
        // still goes out.
        viewModel.liveInfo?.liveRoomBackground?.id = backgroundId
        val rm = viewModel.chatVm
        rm.pendingState.launchAndSmartPost { with(ChangeRoomBgRequest) { changeRoomBg(backgroundId) } }
    }
}
