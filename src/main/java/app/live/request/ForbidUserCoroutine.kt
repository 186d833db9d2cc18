/*
 * Posts six string fields that forbid a user in a live room and waits for the reply, parsed as
 * BaseResponse.
 */
package app.live.request

import com.lxj.androidktx.okhttp.http
import com.lxj.androidktx.okhttp.post
import com.fenvidex.liveapp.vm.BaseResponse
import kotlinx.coroutines.CoroutineScope
import app.live.ui3.showToast

/**
 * 封禁用户
 */
suspend fun CoroutineScope.blockId(
    anchormanId: String,
    forbiddenUid: String,
    forbiddenUidType: String,
    illegalityTypeId: String,
    illegalityRemark: String,
    forbiddenTimeId: String
) {
    // The call suspends at await until the reply has been parsed.
    val resp = "seal-live-user/liveroomtools/forbidden".http()
        .params(
            mapOf(
                "anchormanId" to anchormanId,
                "forbiddenUid" to forbiddenUid,
                "forbiddenUidType" to forbiddenUidType,
                "illegalityTypeId" to illegalityTypeId,
                "illegalityRemark" to illegalityRemark,
                "forbiddenTimeId" to forbiddenTimeId
            ),
            true
        )
        .post<BaseResponse<Any>>()
        .await()

    // A null reply and a successful reply both end silently; only a parsed failure shows its msg
    // as a toast, and the caller gets no result either way.
    if (resp != null && !resp.success) {
        showToast(resp.msg)
    }
}
