/*
 * Stores the flag as liveInfo.isSuccessGetPull; skipped when liveInfo is null.
 */
package app.liveroom

class PullSuccessHandler(val fragment: LiveRoomFragment2) : Function1<Boolean, Unit> {
    override fun invoke(success: Boolean) {
        fragment.liveInfo?.isSuccessGetPull = success
    }
}
