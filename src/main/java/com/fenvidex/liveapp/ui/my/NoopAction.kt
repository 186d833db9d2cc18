package com.fenvidex.liveapp.ui.my

/**
 * A shared no-argument callback that does nothing; usable wherever a () -> Unit is required.
 */
object NoopAction : () -> Unit {
    override fun invoke() {

    }
}
