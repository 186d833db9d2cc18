/*
 * Holds six separate StateLiveData<Any> fields observed independently; as a ViewModel, the
 * instance and its fields survive configuration changes.
 */
package app.live.request

import androidx.lifecycle.ViewModel
import com.lxj.androidktx.livedata.StateLiveData

class StateViewModel : ViewModel() {

    val stateOne = StateLiveData<Any>()
    val stateTwo = StateLiveData<Any>()
    val stateThree = StateLiveData<Any>()
    val stateFour = StateLiveData<Any>()
    val stateFive = StateLiveData<Any>()
    val stateSix = StateLiveData<Any>()

}
