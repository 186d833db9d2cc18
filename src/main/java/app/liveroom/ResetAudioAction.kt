/*
 * Resets the layout of the audio mic view in the bound room fragment.
 */
package app.liveroom

class ResetAudioAction(val fragment: LiveRoomFragment2) : Function0<Unit> {
    override fun invoke() {
        fragment.binding.audioMicView.resetLayout()
    }
}
