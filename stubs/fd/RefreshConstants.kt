// Stand-in for SmartRefreshLayout 2's R8-renamed constants (fd.b_2 RefreshState, fd.c_2 SpinnerStyle): aliases.
package fd

typealias b_2 = com.scwang.smart.refresh.layout.constant.RefreshState
typealias c_2 = com.scwang.smart.refresh.layout.constant.SpinnerStyle
