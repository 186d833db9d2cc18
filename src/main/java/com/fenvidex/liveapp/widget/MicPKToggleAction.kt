package com.fenvidex.liveapp.widget

class MicPKToggleAction(val micPKView: MicPKView) : Function0<Unit> {
    override fun invoke() {
        // Tapping during punishment ends it; otherwise it begins punishment.
        if (micPKView.startPunish) {
            MicPKView.micVmOf(micPKView).endPunish()
        } else {
            MicPKView.micVmOf(micPKView).beginPunish()
        }
    }
}
