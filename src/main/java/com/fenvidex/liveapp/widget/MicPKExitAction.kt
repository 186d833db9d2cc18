/*
 * Stops the PK, hangs up the mic connection, then calls onExitLianMai if it is set.
 */
package com.fenvidex.liveapp.widget

class MicPKExitAction(val micPKView: MicPKView) : Function0<Unit> {
    override fun invoke() {
        micPKView.stopPk()
        micPKView.micVM.hangUpConnMic()
        micPKView.onExitLianMai?.invoke()
    }
}
