package app.live.request

import com.lxj.androidktx.okhttp.get
import com.lxj.androidktx.okhttp.http
import com.fenvidex.liveapp.vm.BaseResponse
import kotlinx.coroutines.CoroutineScope
import app.live.ui3.showToast

//  查询主播与用户的状态，code 为 1000 时通过 LiveData 下发错误
suspend fun UserStatusQuery(
    scope: CoroutineScope,
    anchormanId: String,
    userId: String,
    viewModel: StateViewModel
): Any? {
    return with("seal-live-user/selectUserStatus".http().params(
        mapOf(
            Pair("anchormanId", anchormanId),
            Pair("userId", userId)

        )
    )) {
        //对get 请求的分支处理，这里发送get请求
        val response = this.get<BaseResponse<Any>>().await()
        // Code 1000 is checked before success, so it reaches stateOne as an error instead of
        // a toast. Both branches return null to the caller.
        if (response != null && response.code == 1000){
            viewModel.stateOne.postError(null, response.code.toString())
            return null
        }
        // A missing response also lands here, passing a null message to the toast.
        if(response == null || !response.success){
            showToast(scope, response?.msg)
            return null
        }
        response.data
    }
}
