/*
 * Fetches audience users with a GET request and returns the unwrapped data, or null when the reply
 * or its data is null.
 */
package app.live.request

import com.lxj.androidktx.base.ListWrapper
import com.lxj.androidktx.okhttp.get
import com.lxj.androidktx.okhttp.http
import com.lxj.androidktx.okhttp.params
import com.fenvidex.liveapp.vm.BaseResponse
import com.fenvidex.liveapp.vm.SimpleUser

suspend fun micAudienceFetch (): ListWrapper<SimpleUser>?{
    // Page is fixed at 1 with size 40, so later pages are never requested.
    return "seal-live-userext/guestconnmike/selectLiveRoomAudiencePage".http().params(
        mapOf(
            "current" to 1,
            "size" to 40,
        )
    ).get<BaseResponse<ListWrapper<SimpleUser>>>().await()?.data
}
