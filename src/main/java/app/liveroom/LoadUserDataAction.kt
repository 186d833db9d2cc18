/*
 * Posts a UserStatusQuery through the userViewModel's stateOne. The query is built from the room's
 * anchor id and the current user's id, and either missing id becomes an empty string.
 */
package app.liveroom

import app.live.request.AppVM
import app.live.request.UserStatusQuery

class LoadUserDataAction(
    private val fragment: LiveRoomFragment2,
) : () -> Unit {
    override fun invoke() {
        val vm = fragment.userViewModel
        vm.stateOne.launchAndSmartPost(
            args = { UserStatusQuery(
                this,
                fragment.liveInfo?.anchormanId ?: "",
                AppVM.userLiveData.value?.id ?: "",
                vm,
            ) }
        )
    }
}
