// Stand-in for Baidu location (com.baidu.location), not served by any registry: BDAbstractLocationListener.
package com.baidu.location

abstract class BDAbstractLocationListener {
    abstract fun onReceiveLocation(p: BDLocation)
}
