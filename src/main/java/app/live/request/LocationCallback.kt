/*
 * Receives location fixes from the Baidu location client, logs the country, province, city and
 * coordinates, and hands each fix to the owning view model's locationLiveData.
 */
package app.live.request

import com.baidu.location.BDLocation
import com.blankj.utilcode.util.LogUtils
import com.baidu.location.BDAbstractLocationListener

class LocationCallback(private val owner: LocationViewModel) : BDAbstractLocationListener() {
    override fun onReceiveLocation(p: BDLocation) {
        LogUtils.d(
            "定位信息：" + "country: " + p.address.country +
                    " province: " + p.address.province + " city: " + p.address.city +
                    " lat: " + p.latitude + "  lon: " + p.longitude
        )
        owner.locationLiveData.postValueAndSuccess(p)
    }
}
