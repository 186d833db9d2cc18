/*
 * Holds a state-tracking live list of users alongside a fixed count of 3.
 */
package app.live.request

import androidx.lifecycle.ViewModel
import com.lxj.androidktx.livedata.StateLiveData
import com.fenvidex.liveapp.vm.SimpleUser
import java.util.ArrayList

class TopUsersViewModel: ViewModel() {
    val users = StateLiveData<ArrayList<SimpleUser>>()
    val topCount = 3
}
