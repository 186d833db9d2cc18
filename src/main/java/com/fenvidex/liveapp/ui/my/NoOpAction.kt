/*
 * A shared zero-argument callback that does nothing when invoked.
 */
package com.fenvidex.liveapp.ui.my

object NoOpAction : () -> Unit {
    override fun invoke() {
        /* no-op */
    }
}
