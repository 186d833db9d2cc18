// Stand-in for AndroidKTX (com.lxj.androidktx), not served by any registry: a ViewModel for a paged list.
package com.lxj.androidktx.base

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.recyclerview.widget.RecyclerView
import com.lxj.androidktx.livedata.StateLiveData
import com.lxj.androidktx.livedata.StateLiveData.State
import com.lxj.statelayout.StateLayout
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

/** Subclasses implement load() for page [page] (from 1) and hand the result to processData(). */
abstract class PageListVM<T> : ViewModel(), OnRefreshLoadMoreListener {
    var page = 1
    var hasMore = true
    val listData = StateLiveData<ArrayList<T>>().apply { value = arrayListOf() }

    abstract fun load()

    open fun refresh() {
        page = 1
        load()
    }

    open fun loadMore() {
        if (!hasMore) return
        page++
        load()
    }

    /** Back to page 1 with the same (emptied) list object. */
    fun reset() {
        page = 1
        hasMore = true
        listData.value?.clear()
    }

    override fun onRefresh(refreshLayout: RefreshLayout) = refresh()
    override fun onLoadMore(refreshLayout: RefreshLayout) = loadMore()

    /** Appends (or on page 1 replaces with) [data]'s records; null posts Error, an empty page Empty. */
    fun processData(data: ListWrapper<T>?) {
        if (data == null) {
            if (page > 1) page--
            listData.postError()
            return
        }
        val list = listData.value ?: arrayListOf()
        if (page == 1) list.clear()
        list.addAll(data.records)
        hasMore = data.records.isNotEmpty() && (data.total <= 0 || list.size < data.total)
        if (list.isEmpty()) listData.postEmpty(list) else listData.postValueAndSuccess(list)
    }

    /** Keeps [rv]'s adapter, [smartRefresh] and [stateLayout] in step with the list. */
    fun bindRecyclerView(
        owner: LifecycleOwner,
        rv: RecyclerView,
        smartRefresh: SmartRefreshLayout? = null,
        stateLayout: StateLayout? = null,
        enableAuto: Boolean = false,
        enableMoreOnly: Boolean = false,
        autoRefresh: Boolean = enableAuto
    ) {
        listData.observe(owner, Observer { rv.adapter?.notifyDataSetChanged() })
        listData.state.observe(owner, Observer { state ->
            when (state) {
                State.Loading -> if (page == 1 && smartRefresh?.isRefreshing != true) stateLayout?.showLoading()
                State.Success -> stateLayout?.showContent()
                State.Empty -> if (page == 1) stateLayout?.showEmpty()
                State.Error -> if (page == 1) stateLayout?.showError()
                else -> {}
            }
            if (state != State.Loading && state != State.Idle) {
                smartRefresh?.finishRefresh()
                if (hasMore) smartRefresh?.finishLoadMore() else smartRefresh?.finishLoadMoreWithNoMoreData()
            }
        })
        smartRefresh?.setOnRefreshLoadMoreListener(this)
        if (enableMoreOnly) smartRefresh?.setEnableRefresh(false)
        if (autoRefresh) refresh()
    }

    /** As above; [afterLoad] runs after each loaded page. */
    fun bindRecyclerView(
        owner: LifecycleOwner, rv: RecyclerView, smartRefresh: SmartRefreshLayout?, stateLayout: StateLayout?,
        enableAuto: Boolean, afterLoad: () -> Unit
    ) {
        listData.state.observe(owner, Observer { if (it == State.Success || it == State.Empty) afterLoad() })
        bindRecyclerView(owner, rv, smartRefresh, stateLayout, enableAuto)
    }
}
