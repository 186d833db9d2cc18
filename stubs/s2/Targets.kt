// Stand-in for Glide's R8-renamed SimpleTarget (s2.h_2): alias of the real class.
package s2

@Suppress("DEPRECATION")
typealias h_2<T> = com.bumptech.glide.request.target.SimpleTarget<T>
