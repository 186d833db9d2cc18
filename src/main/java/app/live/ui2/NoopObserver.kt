package app.live.ui2

import androidx.lifecycle.Observer

/** Ignores every value; observing with it only keeps a LiveData active while its owner lives. */
object NoopObserver : Observer<Any?> {
    val instance: Observer<Any?> get() = this

    override fun onChanged(value: Any?) {}
}
