/*
 * Keeps a location client, its options and a listener built from this view model, each created
 * lazily, and exposes results through a StateLiveData. Stopping sends the listener to the client's
 * handler, then sends message 2 and clears the client's t field. onCleared runs this, so the
 * client stops when the view model ends.
 */
package app.live.request

import androidx.lifecycle.ViewModel
import com.baidu.location.BDLocation
import com.lxj.androidktx.livedata.StateLiveData
import com.baidu.location.BDAbstractLocationListener
import com.baidu.location.LocationClient

class LocationViewModel : ViewModel() {
    private val manager: LocationClient by lazy(LocationClientFactory)
    private val options by lazy(LocationOptionsFactory)

    val locationLiveData = StateLiveData<BDLocation?>()
    val listener by lazy { LocationCallback(this) }

    fun stopLocating() {
        // Reading manager here builds the client if nothing has touched it yet.
        val client = manager
        val value: BDAbstractLocationListener? = listener
        if (value == null) {
            throw IllegalStateException("please set a non-null listener")
        }
        // hand the listener to the client's handler, then post message 2 and reset the client's state
        val message = client.g.obtainMessage(1400)
        message.obj = value
        message.sendToTarget()
        with(manager) {
            r = true
            g.obtainMessage(2).sendToTarget()
            t = null
        }
    }

    override fun onCleared() {
        super.onCleared()
        stopLocating()
    }
}
