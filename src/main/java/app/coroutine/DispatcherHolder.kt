package app.coroutine

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

/** The app-wide scope for fire-and-forget requests started from clicks (main dispatcher). */
object DispatcherHolder : CoroutineScope by MainScope() {
    fun launch(block: suspend CoroutineScope.() -> Unit) = (this as CoroutineScope).launch(block = block)
}
