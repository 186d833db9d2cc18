// Stand-in for SmartRefreshLayout 2's default header/footer creators under placeholder names (creator.*): aliases.
package creator

typealias HeaderCreator = com.scwang.smart.refresh.layout.listener.DefaultRefreshHeaderCreator
typealias FooterCreator = com.scwang.smart.refresh.layout.listener.DefaultRefreshFooterCreator
