/*
 * Asks the server, by GET, for the status of an anchorman and user pair and returns the response
 * data only when the call succeeds.
 */
package app.live.request

import com.lxj.androidktx.okhttp.get
import com.lxj.androidktx.okhttp.http
import com.fenvidex.liveapp.vm.BaseResponse
import app.live.request.StateViewModel as Live1v1VM
import kotlinx.coroutines.CoroutineScope
import app.live.ui3.showToast

/**
 * 查询是否可以进行1v1匹配
 */
class QueryCan1v1Coroutine(private val anchormanId: String, private val userId: String, private val that: Live1v1VM) {
    suspend fun run(scope: CoroutineScope): Any? {
        val result = "seal-live-user/selectUserStatus".http().params(
                        mapOf(
                            "anchormanId" to anchormanId,
                            "userId" to userId
                        )
                     )
                    .get<BaseResponse<Any>>().await()
        // code 1000 is reported through the state LiveData instead of a toast
        return if (result?.code == 1000) {
            // The code is posted as an error string on the view model's stateTwo, so observers of
            // that state handle it, and the caller just gets null.
            that.stateTwo.postError(errorCode = result.code.toString())
            null
        } else if (result?.success == true) {
            result.data
        } else {
            // Any other failure, including a null result, shows the server message as a toast and
            // returns null.
            scope.showToast(result?.msg)
            null
        }
    }
}
