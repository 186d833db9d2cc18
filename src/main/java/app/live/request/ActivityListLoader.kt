/*
 * Suspends while fetching the normal room activity list with an HTTP GET and returns its data.
 */
package app.live.request

import com.lxj.androidktx.okhttp.get
import com.lxj.androidktx.okhttp.http
import com.fenvidex.liveapp.vm.BaseResponse
import com.fenvidex.liveapp.vm.RoomActivity

suspend fun loadActivityList(): ArrayList<RoomActivity>? {
    val web= http("seal-live-user/liveroomactivity/getActivityNormalList").get<BaseResponse<ArrayList<RoomActivity>>>()
    // Null if await() yields no response.
    return web.await()?.data

}
