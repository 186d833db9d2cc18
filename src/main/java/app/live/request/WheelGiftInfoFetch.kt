/*
 * Loads the wheel gift configuration with a parameterless GET and returns its data field, or null
 * if absent.
 */
package app.live.request

import com.lxj.androidktx.okhttp.get
import com.lxj.androidktx.okhttp.http
import com.fenvidex.liveapp.vm.BaseResponse
import com.fenvidex.liveapp.vm.TicketInfoEntity

suspend fun wheelGiftInfoFetch (  ): TicketInfoEntity? {
    return "seal-live-user/interactwheelgiftconf/selectConf".http().get<BaseResponse<TicketInfoEntity>>().await()?.data
}
