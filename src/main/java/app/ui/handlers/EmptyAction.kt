/*
 * A shared do-nothing Function0 callback, reachable from Java as INSTANCE.
 */
package app.ui.handlers

class EmptyAction : Function0<Unit> {
    override fun invoke() {
        // Nothing here
    }

    companion object {
        @JvmField
        val INSTANCE = EmptyAction()
    }
}
