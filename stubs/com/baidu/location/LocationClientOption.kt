// Stand-in for Baidu location (com.baidu.location), not served by any registry: LocationClientOption, fields under the R8 names the app sets.
package com.baidu.location

class LocationClientOption {
    @JvmField var b: String? = null
    @JvmField var t = false
    @JvmField var x = 0f
    @JvmField var w = 0
    @JvmField var y = 0
    @JvmField var z = 0
}
