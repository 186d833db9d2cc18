/*
 * A no-argument action that asks the view's micVM to end the PK.
 */
package com.fenvidex.liveapp.widget

class MicPKStopAction(val micPKView: MicPKView) : Function0<Unit> {
    override fun invoke() {
        micPKView.micVM.endPk()
    }

}
