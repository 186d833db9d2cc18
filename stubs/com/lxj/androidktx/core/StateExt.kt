// Stand-in for AndroidKTX (com.lxj.androidktx), not served by any registry: observeState, which shows a StateLiveData's state on a loading popup or a StateLayout.
package com.lxj.androidktx.core

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.blankj.utilcode.util.ToastUtils
import com.lxj.androidktx.livedata.StateLiveData
import com.lxj.androidktx.livedata.StateLiveData.State
import com.lxj.statelayout.StateLayout
import com.lxj.xpopup.impl.LoadingPopupView

/**
 * Shows this popup while [liveData] loads and dismisses it when the load ends, then calls the
 * matching callbacks. The callback names after the positional ones are the names callers use.
 */
fun <T> LoadingPopupView.observeState(
    owner: LifecycleOwner,
    liveData: StateLiveData<T>,
    onLoading: (() -> Unit)? = null,
    onSuccess: (() -> Unit)? = null,
    onError: (() -> Unit)? = null,
    onEmpty: (() -> Unit)? = null,
    autoShowError: Boolean = false,
    success: (() -> Unit)? = null,
    error: (() -> Unit)? = null,
    onStart: (() -> Unit)? = null,
    onEnd: (() -> Unit)? = null,
    autoShowLoading: Boolean = true,
    initLoadingPopupView: Boolean = true,
    showLoading: Boolean = true,
    autoShow: Boolean = true
) {
    val popup = this
    val show = autoShowLoading && initLoadingPopupView && showLoading && autoShow
    liveData.state.observe(owner, Observer { state ->
        if (state == State.Loading) {
            onStart?.invoke()
            onLoading?.invoke()
            if (show && !popup.isShow) popup.show()
            return@Observer
        }
        if (state == null || state == State.Idle) return@Observer
        if (popup.isShow) popup.dismiss()
        onEnd?.invoke()
        when (state) {
            State.Success -> {
                onSuccess?.invoke()
                success?.invoke()
            }
            State.Error -> {
                if (autoShowError && !liveData.errMsg.isNullOrEmpty()) ToastUtils.showShort(liveData.errMsg)
                onError?.invoke()
                error?.invoke()
            }
            State.Empty -> onEmpty?.invoke()
            else -> {}
        }
    })
}

/**
 * Shows [liveData]'s state on this layout (content [delay] ms after a success), then calls the
 * matching callbacks. The callback names after the positional ones are the names callers use.
 */
fun <T> StateLayout.observeState(
    owner: LifecycleOwner,
    liveData: StateLiveData<T>,
    delay: Long = 0,
    showLoadingOnRefresh: Boolean = true,
    onLoading: (() -> Unit)? = null,
    onSuccess: (() -> Unit)? = null,
    onError: (() -> Unit)? = null,
    onEmpty: (() -> Unit)? = null,
    success: (() -> Unit)? = null,
    error: (() -> Unit)? = null,
    empty: (() -> Unit)? = null,
    firstCallback: (() -> Unit)? = null,
    convertObj: (() -> Unit)? = null,
    shouldSetContent: (() -> Unit)? = null,
    onContent: (() -> Unit)? = null,
    showEmpty: (() -> Unit)? = null,
    retryOnEmpty: (() -> Unit)? = null,
    retryOnError: (() -> Unit)? = null,
    autoRefresh: Boolean = false
) {
    val layout = this
    var first = true
    val handler = Handler(Looper.getMainLooper())
    liveData.state.observe(owner, Observer { state ->
        when (state) {
            State.Loading -> {
                if (showLoadingOnRefresh || first) layout.showLoading()
                onLoading?.invoke()
            }
            State.Success -> {
                val content = Runnable {
                    layout.showContent()
                    if (first) firstCallback?.invoke()
                    first = false
                    shouldSetContent?.invoke()
                    convertObj?.invoke()
                    onContent?.invoke()
                    onSuccess?.invoke()
                    success?.invoke()
                }
                if (delay > 0) handler.postDelayed({ if (owner.lifecycle.currentState.isAtLeast(androidx.lifecycle.Lifecycle.State.CREATED)) content.run() }, delay) else content.run()
            }
            State.Error -> {
                layout.showError()
                onError?.invoke()
                error?.invoke()
                retryOnError?.invoke()
            }
            State.Empty -> {
                layout.showEmpty()
                onEmpty?.invoke()
                empty?.invoke()
                showEmpty?.invoke()
                retryOnEmpty?.invoke()
            }
            else -> {}
        }
    })
}
