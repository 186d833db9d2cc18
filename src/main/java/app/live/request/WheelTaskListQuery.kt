/*
 * Fetches the wheel task list with a GET request.
 */
package app.live.request

import com.lxj.androidktx.okhttp.get
import com.lxj.androidktx.okhttp.http
import com.fenvidex.liveapp.vm.BaseResponse
import com.fenvidex.liveapp.vm.WheelTaskEntity

//  获取任务列表
suspend fun WheelTaskListQuery(): List<WheelTaskEntity>? {
    // No toast is shown here, so a null response and missing data both just yield null.
    return with("seal-live-user/interactwheeltaskconf/selectList".http()) {
        //对get 请求的分支处理，这里发送get请求

        this.get<BaseResponse<List<WheelTaskEntity>>>().await()?.data

    }
}
