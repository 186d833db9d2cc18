/*
 * Runs the fragment's onResumeHook when invoked as a no-argument function.
 */
package app.liveroom

class LiveRoomResumeAction(
    private val fragment: LiveRoomFragment2,
) : () -> Unit {
    override fun invoke() = fragment.onResumeHook()
}
