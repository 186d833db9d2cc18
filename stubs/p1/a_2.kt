// Stand-in for Baidu location (R8-renamed p1), not served by any registry: BDAbstractLocationListener.
package p1

import com.baidu.location.BDLocation

abstract class a_2 {
    abstract fun onReceiveLocation(p: BDLocation)
}
