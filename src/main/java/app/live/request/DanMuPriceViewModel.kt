/*
 * Lifecycle-scoped holder of two StateLiveData values: a DanMu price list and a Boolean loading
 * state.
 */
package app.live.request

import androidx.lifecycle.ViewModel
import com.lxj.androidktx.livedata.StateLiveData
import com.fenvidex.liveapp.vm.DanMuPrice
import java.util.ArrayList

class DanMuPriceViewModel : ViewModel() {
    val danMuPriceList = StateLiveData<ArrayList<DanMuPrice>>()
    val loadingState = StateLiveData<Boolean>()
}
