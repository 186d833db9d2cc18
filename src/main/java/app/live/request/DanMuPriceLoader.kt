/*
 * Suspends while fetching the full DanMuPrice list with an HTTP GET.
 */
package app.live.request

import com.lxj.androidktx.okhttp.get
import com.lxj.androidktx.okhttp.http
import com.fenvidex.liveapp.vm.BaseResponse
import com.fenvidex.liveapp.vm.DanMuPrice

suspend fun getPriceList(): ArrayList<DanMuPrice>? {

    val web= http("seal-live-mall/paidmessage/listAll")
        .get<BaseResponse<ArrayList<DanMuPrice>>>()

        // Null when the response or its data is null.
        return web.await()?.data

}
