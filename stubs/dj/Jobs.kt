// Stand-in for kotlinx-coroutines' R8-renamed Job/Deferred types (dj.*): aliases and a wrapper onto the real ones.
@file:OptIn(kotlinx.coroutines.InternalCoroutinesApi::class, kotlinx.coroutines.ExperimentalCoroutinesApi::class)

package dj

import kotlinx.coroutines.DisposableHandle

typealias CompletableDeferred<T> = kotlinx.coroutines.CompletableDeferred<T>
typealias CoroutineScope = kotlinx.coroutines.CoroutineScope
typealias b0_2 = kotlinx.coroutines.CoroutineScope

/** Deferred side: c() = getCompleted(). */
interface o_2 {
    val isCancelled: Boolean
    fun c(): Any?
}

/** Job side: h() = invokeOnCompletion(onCancelling, invokeImmediately, handler). */
interface c1_2 {
    fun h(onCancelling: Boolean, invokeImmediately: Boolean, handler: (Throwable?) -> Unit): DisposableHandle
}

/** A real CompletableDeferred seen through the renamed members: u() = complete(). */
class p_2(val deferred: kotlinx.coroutines.CompletableDeferred<Any?>) : o_2, c1_2 {
    fun u(value: Any?): Boolean = deferred.complete(value)
    override val isCancelled: Boolean get() = deferred.isCancelled
    override fun c(): Any? = deferred.getCompleted()
    override fun h(onCancelling: Boolean, invokeImmediately: Boolean, handler: (Throwable?) -> Unit) =
        deferred.invokeOnCompletion(onCancelling, invokeImmediately, handler)
}
