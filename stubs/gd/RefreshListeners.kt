// Stand-in for SmartRefreshLayout 2's R8-renamed OnRefreshLoadMoreListener (gd.h_2): alias.
package gd

typealias h_2 = com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
