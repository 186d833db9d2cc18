// Stand-in for AndroidKTX (com.lxj.androidktx), not served by any registry: LiveData that also carries a load state.
package com.lxj.androidktx.livedata

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.lxj.statelayout.StateLayout
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

open class StateLiveData<T>() : NoStickyLiveData<T>() {
    constructor(value: T) : this() {
        setValue(value)
    }

    enum class State { Idle, Loading, Success, Error, Empty }

    val state = NoStickyLiveData<State>()
    var errMsg: String? = null
    private var job: Job? = null

    fun postLoading() = state.setOrPost(State.Loading)

    fun postError(errMsg: String? = null, errorCode: String? = null) {
        this.errMsg = errMsg ?: errorCode
        state.setOrPost(State.Error)
    }

    fun postEmpty(value: T? = null) {
        @Suppress("UNCHECKED_CAST")
        if (value != null) setOrPost(value as T)
        state.setOrPost(State.Empty)
    }

    fun postValueAndSuccess(value: T?) {
        @Suppress("UNCHECKED_CAST")
        setOrPost(value as T)
        state.setOrPost(State.Success)
    }

    fun isLoading() = state.value == State.Loading

    /** Observes the value with [observer] and shows the state on [stateLayout]. */
    fun observeWithStateLayout(owner: LifecycleOwner, stateLayout: StateLayout, observer: Observer<in T>, isSticky: Boolean = false) {
        observe(owner, observer, isSticky)
        state.observe(owner) { a(stateLayout, it) }
    }

    /** Removes [owner]'s state observers and forgets the last state. */
    fun clearState(owner: LifecycleOwner) {
        state.removeObservers(owner)
        state.setOrPost(State.Idle)
    }

    fun launchAndSmartPost(block: suspend CoroutineScope.() -> T?): Job = launchAndSmartPost(false, true, block = block)

    /**
     * Posts Loading, runs the block off the main thread, then posts its result with Success, or
     * Error when it is null or throws; an empty collection posts Empty unless [enableEmptyState] is false.
     * The block is whichever block argument is given (callers name it differently).
     */
    fun launchAndSmartPost(
        cancelLast: Boolean = false,
        enableEmptyState: Boolean = true,
        fetch: (suspend CoroutineScope.() -> T?)? = null,
        task: (suspend CoroutineScope.() -> T?)? = null,
        args: (suspend CoroutineScope.() -> T?)? = null,
        request: (suspend CoroutineScope.() -> T?)? = null,
        loader: (suspend CoroutineScope.() -> T?)? = null,
        block: (suspend CoroutineScope.() -> T?)? = null
    ): Job {
        val work = (fetch ?: task ?: args ?: request ?: loader ?: block)!!
        if (cancelLast) job?.cancel()
        errMsg = null
        postLoading()
        return GlobalScope.launch(Dispatchers.IO) {
            val result = try {
                work()
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
            when {
                result == null -> postError(errMsg) // keeps a message the block posted
                enableEmptyState && (result as? Collection<*>)?.isEmpty() == true -> postEmpty(result)
                else -> postValueAndSuccess(result)
            }
        }.also { job = it }
    }

    companion object {
        /** Shows on [layout] the page that matches [state]. */
        @JvmStatic
        fun a(layout: StateLayout, state: State?) {
            when (state) {
                State.Loading -> layout.showLoading()
                State.Success -> layout.showContent()
                State.Error -> layout.showError()
                State.Empty -> layout.showEmpty()
                else -> {}
            }
        }
    }
}

/** Same as liveData.launchAndSmartPost(block = block). */
fun <T> launchAndSmartPost(liveData: StateLiveData<T>, block: suspend CoroutineScope.() -> T?): Job =
    liveData.launchAndSmartPost(block)
