/*
 * A shared no-argument action whose invoke does nothing at all.
 */
package app.ui.handlers2

import kotlin.jvm.internal.Lambda

/**
 * 无操作 action
 */
object NoOpAction : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {}
}
