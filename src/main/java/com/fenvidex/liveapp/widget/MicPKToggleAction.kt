/*
 * Ends the punishment when the view's startPunish is set, and otherwise begins it through micVM.
 */
package com.fenvidex.liveapp.widget

class MicPKToggleAction(val micPKView: MicPKView) : Function0<Unit> {
    override fun invoke() {
        if (micPKView.startPunish) {
            micPKView.micVM.endPunish()
        } else {
            micPKView.micVM.beginPunish()
        }
    }
}
