/*
 * Drives a paged list. A subclass's load() fetches page pageIndex and hands the result to
 * processData, which replaces, appends to or marks empty the ListDataHolder in listData.
 * bindRecyclerView connects listData and its state to observers and makes this view model the
 * refresh and load-more listener of the SmartRefreshLayout. refresh() restarts at page 1, and
 * loadMore() moves to the next page while hasMore is true; both then call load(). processData does
 * its work on the main thread only, reposting itself when called from another thread.
 */
package app.live.request

import android.util.Log
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.LogUtils
import com.lxj.androidktx.base.ListWrapper
import com.lxj.androidktx.base.a_2
import com.lxj.androidktx.livedata.StateLiveData
import com.lxj.statelayout.StateLayout
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import app.liveroom.SwitchObserver

/**
 * 描述：分页请求ViewModel模板
 */
abstract class PagedListViewModel<T> : ViewModel(), OnRefreshLoadMoreListener {
    /**
     * Invoked after refresh() and loadMore() start a load. bindRecyclerView overwrites both
     * callbacks on each call, with null when none is given.
     */
    var refreshCallback: (() -> Unit)? = null
    var loadMoreCallback: (() -> Unit)? = null

    /**
     * A 1-based page number. loadMore raises it before loading, and a failed page lowers it again.
     */
    var pageIndex = 1
    /**
     * Turns false only when a page comes back with no records, so the end of the list is found by
     * one request that returns nothing. Any non-empty page sets it back to true.
     */
    var hasMore = true
    var listData = StateLiveData<ListDataHolder<T>>()

    init {
        // Starts with an empty holder so processData can use listData.value!! from the first page
        // on.
        listData.value = ListDataHolder<T>()
    }

    val tag = "PageListVM2"

    /**
     * 绑定到RecyclerView
     */
    fun bindRecyclerView(
        owner: LifecycleOwner,
        rv: RecyclerView,
        smartRefreshLayout: SmartRefreshLayout?,   // 上拉下拉刷新布局
        baseStateLayout: StateLayout? = null,            // 全局状态布局
        autoRefreshOnStart: Boolean = false,
        enabled: Boolean = true,
        refreshCallback: (() -> Unit)? = null,
        loadMoreCallback: (() -> Unit)? = null,
        onBindViewHolderListener: (() -> Unit)? = null   // 绑定item数据callback
    ) {
        this.refreshCallback = refreshCallback
        this.loadMoreCallback = loadMoreCallback
        listData.observe(owner, SwitchObserver(this, baseStateLayout, rv, onBindViewHolderListener))
        LogUtils.log(Log.DEBUG, tag, "bindRecyclerView")
        listData.state.observe(owner, a_2(this, smartRefreshLayout))
        // Registered before autoRefresh below so that the refresh started by that call reaches
        // onRefresh here.
        smartRefreshLayout?.setOnRefreshLoadMoreListener(this)

        // 设置全局状态布局
        if (autoRefreshOnStart && baseStateLayout != null) {
            // The loading view is shown even when enabled is false, and in that case no request is
            // made.
            baseStateLayout.showLoading()
            if (enabled) {
                refresh()
            }

            baseStateLayout.config(
                null, null, null, null, null, null,
                null, null, null, null, null, null,
                RefreshOnClick(this)
            )
        } else if (enabled && smartRefreshLayout != null) {
            // Reached when autoRefreshOnStart is false or no state layout is given. autoRefresh
            // starts the layout's refresh, which calls onRefresh and so refresh().
            smartRefreshLayout.autoRefresh()
        }
    }

    /**
     * 对分页列表数据的处理
     */
    fun processData(
        data: ListWrapper<T>?,
        isSpecialData: Boolean = false
    ) {
        // The list an adapter shows changes on the main thread only, where its change is announced.
        val main = android.os.Looper.getMainLooper()
        // post returns a Boolean, and .let {} turns it into Unit so the early return type-checks.
        // The posted call then runs this same method again on the main thread.
        if (android.os.Looper.myLooper() != main) return android.os.Handler(main).post { processData(data, isSpecialData) }.let {}
        // A failed request posts an error, steps pageIndex back so a retry requests the same page,
        // and leaves hasMore as it was.
        if (data == null) {
            LogUtils.log(Log.DEBUG, tag, "processData ${listData.value} postError")
            // For example, a failed page 3 sets pageIndex to 2, so the next loadMore asks for page
            // 3 again; page 1 stays 1.
            if (pageIndex > 1) --pageIndex
            listData.postError()
            return
        }

        if (data.records.isNotEmpty()) {
            hasMore = true
            // Page 1 over a non-empty list is a refresh and replaces the items, so 20 items shown
            // become the 10 new ones. Page 1 on an empty list, or any later page, appends instead.
            if (pageIndex == 1 && listData.value!!.items.size > 0) {
                LogUtils.log(Log.DEBUG, tag, "processData listData.state.value = ${listData.state.value}")
                listData.value!!.replaceData(data.records)
                listData.postValueAndSuccess(listData.value)
            } else {
                LogUtils.log(Log.DEBUG, tag, "processData listData.state.value = ${listData.state.value}")
                listData.value!!.appendData(data.records)
                listData.postValueAndSuccess(listData.value)
            }
            LogUtils.log(Log.DEBUG, tag, "processData ${listData.value} postValueAndSuccess")
        } else {
            LogUtils.log(Log.DEBUG, tag, "processData ${listData.value} postEmpty")
            hasMore = false
            // Appending nothing keeps the current items, so the empty state is posted together
            // with the list already shown.
            listData.value!!.appendData(emptyList())
            listData.postEmpty(listData.value)
        }
    }

    /**
     * Fetches page pageIndex; processData treats a null result as a failed request.
     */
    abstract fun load()

    /** 加载更多 **/
    open fun loadMore() {
        LogUtils.log(Log.DEBUG, tag, "loadMore hasMore = $hasMore")
        // With hasMore false, nothing happens: pageIndex, load() and the callback are all skipped.
        if (hasMore) {
            // Raised first so that load() sees the next page number.
            ++pageIndex
            load()
            // Invoked as soon as load() returns, which comes before processData if load() works
            // asynchronously.
            loadMoreCallback?.invoke()
        }
    }

    /** 上拉加载 **/
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        loadMore()
    }

    /** 下拉刷新 **/
    override fun onRefresh(refreshLayout: RefreshLayout) {
        refresh()
    }

    open fun refresh() {
        LogUtils.log(Log.DEBUG, tag, "refresh")
        // hasMore is not reset here. A refresh runs even after the end was reached, and a
        // non-empty first page sets hasMore back to true.
        pageIndex = 1
        load()
        refreshCallback?.invoke()
    }
}
