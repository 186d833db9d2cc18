/*
 * Function object usable as a click handler that refreshes a paged list.
 */
package app.live.request

import android.view.View

// 点击时刷新
internal class RefreshOnClick(
    private val refresher: PagedListViewModel<*>
) : (View) -> Unit {
    override fun invoke(view: View) {
        refresher.refresh()
    }
}
