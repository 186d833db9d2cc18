/*
 * Records the game id on the room info, then launches ChangeGameRoomFetcher.fetch on
 * DispatcherHolder without waiting for it.
 */
package app.liveroom

import app.coroutine.DispatcherHolder
import app.live.request.ChangeGameRoomFetcher
import kotlinx.coroutines.launch

internal class SetGameIdAction(
    private val viewModel: LiveRoomFragment
) : Function1<String, Unit> {
    override fun invoke(gameId: String) {
        // A null liveInfo skips only this assignment, and the fetch still runs.
        viewModel.liveInfo?.gameId = gameId
        viewModel.chatVm
        DispatcherHolder.launch { ChangeGameRoomFetcher.fetch(gameId) }
    }
}
