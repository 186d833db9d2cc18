// Stand-in for Glide's R8-renamed Transition (t2.d_2): alias of the real interface.
package t2

typealias d_2<R> = com.bumptech.glide.request.transition.Transition<R>
