/*
 * Connects the refresh layout to the list view model: pull-to-refresh calls load, and load-more
 * calls loadMore inside doOnceIn with key "AutoLoadMore" and 400, the same key and interval
 * ScrollLoadMoreFunction uses.
 */
package app.livelist

import com.lxj.androidktx.core.doOnceIn
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

class LiveListRefreshListener(val fragment: LiveListFragment3):
    OnRefreshLoadMoreListener {

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        doOnceIn("AutoLoadMore", 400) {
            fragment.listVm.loadMore()
        }
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        fragment.listVm.load()
    }
}
