/*
 * Fetches, as a suspend call, the users waiting to connect to the mic for one anchor, returning
 * the list wrapper or null.
 */
package app.live.request

import com.lxj.androidktx.base.ListWrapper
import com.lxj.androidktx.okhttp.get
import com.lxj.androidktx.okhttp.http
import com.fenvidex.liveapp.vm.BaseResponse
import com.fenvidex.liveapp.vm.MMicInfo

suspend fun micUserListCoroutine(anchorId:String): ListWrapper<MMicInfo>? {
    return "seal-live-userext/guestconnmike/selectWaitConnMikeUsers".http().params("anchormanId" to anchorId).get<BaseResponse<ListWrapper<MMicInfo>>>().await()?.data
}
