// Stand-in for Baidu location (R8-renamed p1), not served by any registry: LocationClientOption, fields as the app sets them.
package p1

class f_2 {
    @JvmField var b: String? = null
    @JvmField var t = false
    @JvmField var x = 0f
    @JvmField var w = 0
    @JvmField var y = 0
    @JvmField var z = 0
}
