// Stand-in for Baidu location (com.baidu.location), not served by any registry: a location fix and its address.
package com.baidu.location

class BDLocation(var latitude: Double = 0.0, var longitude: Double = 0.0, var address: Address = Address())

class Address(@JvmField var country: String? = null, @JvmField var province: String? = null, @JvmField var city: String? = null)
