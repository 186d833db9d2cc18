/*
 * An app-wide singleton holding one observable state for the live info list response.
 */
package app.live.request

import com.lxj.androidktx.livedata.StateLiveData
import com.fenvidex.liveapp.vm.BaseResponse
import com.fenvidex.liveapp.vm.LiveInfo

object LiveInfoStore {
    val liveInfoList = StateLiveData<BaseResponse<List<LiveInfo>>>()
}
