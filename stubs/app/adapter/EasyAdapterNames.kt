// Stand-in for EasyAdapter under the placeholder names the tree uses in app.adapter (a_2/EasyAdapter = EasyAdapter, g_2 = ViewHolder).
package app.adapter

typealias EasyAdapter<T> = com.lxj.easyadapter.EasyAdapter<T>
typealias a_2<T> = com.lxj.easyadapter.EasyAdapter<T>
typealias g_2 = com.lxj.easyadapter.ViewHolder
