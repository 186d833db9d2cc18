/*
 * Requests the first page of up to 40 live-room audience users and returns the list wrapper, or
 * null when the response or its data is null.
 */
package app.live.request

import com.lxj.androidktx.base.ListWrapper
import com.lxj.androidktx.okhttp.http
import com.fenvidex.liveapp.vm.BaseResponse
import com.fenvidex.liveapp.vm.SimpleUser

class AudioUserListFetch {

    suspend fun fetch(): ListWrapper<SimpleUser>? {
        val res = "example-app-userext/guestaudioconnmike/selectLiveRoomAudiencePage"
            .http().params(mapOf("current" to 1, "size" to 40))
            .await<BaseResponse<ListWrapper<SimpleUser>>>()
        return res?.data
    }
}
