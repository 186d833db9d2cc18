// Stand-in for EasyAdapter under its R8 names (hc.a_2 = EasyAdapter, hc.g_2 = ViewHolder), not served by any registry.
package hc

typealias a_2<T> = com.lxj.easyadapter.EasyAdapter<T>
typealias g_2 = com.lxj.easyadapter.ViewHolder
