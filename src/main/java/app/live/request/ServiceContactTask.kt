/*
 * Requests the service contact configuration with a GET and posts its data to AppVM's service
 * contact LiveData only on success.
 */
package app.live.request

import com.lxj.androidktx.okhttp.get
import com.lxj.androidktx.okhttp.http
import com.fenvidex.liveapp.vm.BaseResponse
import com.fenvidex.liveapp.vm.ServiceContact

/**
 * 获取客服联系方式
 * */
suspend fun serviceContactTask() {
    val result = http("system/serviceconf/getByType")
        .params(mapOf("type" to 2))
        .get<BaseResponse<ServiceContact>>()
        .await()

    // A null or failed response leaves the LiveData unchanged.
    if(result?.success == true){
        AppVM.serviceContactLiveData.postValue(result.data)
    }
}
