// Stand-in for Baidu location (com.baidu.location), not served by any registry: a location fix; `v` is the R8-renamed address field.
package com.baidu.location

class BDLocation(var latitude: Double = 0.0, var longitude: Double = 0.0, @JvmField var v: Address = Address()) {
    val address get() = v
}

class Address(@JvmField var country: String? = null, @JvmField var province: String? = null, @JvmField var city: String? = null) {
    /** R8-renamed country and city. */
    val a get() = country
    val d get() = city
}
