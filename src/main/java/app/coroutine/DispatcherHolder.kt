package app.coroutine

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

/** The app-wide scope for fire-and-forget requests started from clicks (run on the IO dispatcher). */
object DispatcherHolder : CoroutineScope by MainScope() {
    fun launch(block: suspend CoroutineScope.() -> Unit) = (this as CoroutineScope).launch(Dispatchers.IO, block = block)
}
