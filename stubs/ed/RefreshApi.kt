// Stand-in for SmartRefreshLayout 2's R8-renamed api types (ed.*): aliases, and RefreshHeader with its renamed callbacks.
package ed

import com.scwang.smart.refresh.layout.api.RefreshHeader
import com.scwang.smart.refresh.layout.api.RefreshKernel
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState

typealias e_2 = RefreshKernel
typealias f_2 = RefreshLayout

/** h isSupportHorizontalDrag, p onMoving, n onReleased, i onStateChanged, g onHorizontalDrag, l onStartAnimator, k onInitialized, m onFinish. */
interface d_2 : RefreshHeader {
    fun h(): Boolean
    fun p(isDragging: Boolean, percent: Float, offset: Int, height: Int, maxDragHeight: Int)
    fun n(layout: RefreshLayout, height: Int, maxDragHeight: Int)
    fun i(refreshLayout: RefreshLayout, oldState: RefreshState, newState: RefreshState)
    fun g(percentX: Float, offsetX: Int, offsetMax: Int)
    fun l(layout: RefreshLayout, height: Int, maxDragHeight: Int)
    fun k(kernel: RefreshKernel, height: Int, maxDragHeight: Int)
    fun m(layout: RefreshLayout, success: Boolean): Int

    override fun isSupportHorizontalDrag() = h()
    override fun onMoving(isDragging: Boolean, percent: Float, offset: Int, height: Int, maxDragHeight: Int) =
        p(isDragging, percent, offset, height, maxDragHeight)
    override fun onReleased(layout: RefreshLayout, height: Int, maxDragHeight: Int) = n(layout, height, maxDragHeight)
    override fun onStateChanged(refreshLayout: RefreshLayout, oldState: RefreshState, newState: RefreshState) =
        i(refreshLayout, oldState, newState)
    override fun onHorizontalDrag(percentX: Float, offsetX: Int, offsetMax: Int) = g(percentX, offsetX, offsetMax)
    override fun onStartAnimator(layout: RefreshLayout, height: Int, maxDragHeight: Int) = l(layout, height, maxDragHeight)
    override fun onInitialized(kernel: RefreshKernel, height: Int, maxDragHeight: Int) = k(kernel, height, maxDragHeight)
    override fun onFinish(layout: RefreshLayout, success: Boolean) = m(layout, success)
    override fun autoOpen(duration: Int, dragRate: Float, animationOnly: Boolean) = false
}
