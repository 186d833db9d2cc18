// Stand-in for SmartRefreshLayout 2's api types under placeholder names (refresh.*): aliases.
package refresh

typealias HeaderComponent = com.scwang.smart.refresh.layout.api.RefreshHeader
typealias FooterComponent = com.scwang.smart.refresh.layout.api.RefreshFooter
typealias RefreshContainer = com.scwang.smart.refresh.layout.api.RefreshLayout
