/*
 * Tells the server that the punishment phase of the current PK has started, using the pkId held in
 * MicState, then closes the loading dialog.
 */
package app.live.request

import com.lxj.androidktx.okhttp.await
import com.lxj.androidktx.okhttp.http
import com.fenvidex.liveapp.vm.BaseResponse

object PunishStartAction {

    /**
     * 惩罚开始
     */
    internal suspend fun punishStart() {
        http("seal-live-user/pk/punishStart")
            .params("pkId" to MicState.pkId.toString())
            .await<BaseResponse<Any>>()
            ?.data

        LoadingDialogHelper.dismiss()
    }
}
