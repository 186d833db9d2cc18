package app.liveroom

/**
 * Lets onResumeHook be passed as a plain no-argument callback.
 */
class LoadDataAction(private val f: LiveRoomFragment) : () -> Unit {
    override fun invoke() {
        f.onResumeHook()
    }
}
