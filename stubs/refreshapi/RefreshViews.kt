// Stand-in for SmartRefreshLayout 2's RefreshHeader/RefreshFooter under placeholder names (refreshapi.*): aliases.
package refreshapi

typealias RefreshHeaderView = com.scwang.smart.refresh.layout.api.RefreshHeader
typealias RefreshFooterView = com.scwang.smart.refresh.layout.api.RefreshFooter
