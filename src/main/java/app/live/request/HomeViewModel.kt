package app.live.request

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import com.lxj.androidktx.livedata.StateLiveData
import com.fenvidex.liveapp.vm.CommonMessage
import com.fenvidex.liveapp.vm.NewGameEntity
import com.fenvidex.liveapp.vm.ServiceContact

class HomeViewModel: ViewModel() {

    init {
        // Created but never kept
        StateLiveData<Any?>()
    }

    val resultData = StateLiveData<Any?>()

    val serviceContact = StateLiveData<ServiceContact?>()

    val ticketState = StateLiveData<Boolean?>()

    val guideState = StateLiveData<Boolean?>()

    val verifyState = StateLiveData<Boolean?>()

    val messageList = StateLiveData<ArrayList<CommonMessage>?>()

    init {
        // Created but never kept
        StateLiveData<Any?>()
    }

    /**
     * Kotlin runs property initializers and init blocks in source order, so the second init block
     * runs before gameList is assigned.
     */
    val gameList = StateLiveData<List<NewGameEntity>?>()

    /** Start-up version/login-limit check of the main screen; shows the update popup when needed. */
    fun getXtLogins() {
        viewModelScope.launch(Dispatchers.IO) { AppVersionCheckRequest().checkAppVersion() }
    }
}
