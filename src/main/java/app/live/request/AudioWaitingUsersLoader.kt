/*
 * Suspends while fetching the users waiting to connect to an anchor's audio mic, wrapped in a
 * ListWrapper.
 */
package app.live.request

import com.lxj.androidktx.base.ListWrapper
import com.lxj.androidktx.okhttp.get
import com.lxj.androidktx.okhttp.http
import com.fenvidex.liveapp.vm.BaseResponse
import com.fenvidex.liveapp.vm.MMicInfo

suspend fun audioUserWaiting(anchormanId:String): ListWrapper<MMicInfo>? {
  // Always requests page 1 with size 40, and no later page is ever asked for here.
  val web = http("seal-live-userext/guestaudioconnmike/selectWaitConnMikeUsers")
    .params(mapOf(
        "anchormanId" to anchormanId,
        "current" to 1,
        "size" to 40
    )).get<BaseResponse<ListWrapper<MMicInfo>>>()
  return   web.await()?.data

}
