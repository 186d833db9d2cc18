/*
 * Fetches a room's backpack items page by page and sends a request to use or give one of them.
 * load requests one page of items for the current category on an IO thread, then hands the result
 * to the inherited processData on the main thread. usePackItem posts the use request and publishes
 * the returned item, or null, through detailState.
 */
package app.live.request

import com.lxj.androidktx.base.ListWrapper
import com.lxj.androidktx.livedata.StateLiveData
import com.lxj.androidktx.okhttp.get
import com.lxj.androidktx.okhttp.http
import com.lxj.androidktx.okhttp.post
import com.fenvidex.liveapp.vm.BackTypeEntity
import com.fenvidex.liveapp.vm.BackpackDetailEntity
import com.fenvidex.liveapp.vm.BaseResponse
import app.live.ui3.toast
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class BackpackVM : PagedListViewModel<BackpackDetailEntity>() {

    val countState = StateLiveData<Int>()
    val categoriesState = StateLiveData<ArrayList<BackTypeEntity>>()

    val responseState = StateLiveData<BaseResponse<Any>>()
    val detailState = StateLiveData<BackpackDetailEntity?>()

    /**
     * Sent as the "category" parameter on every load, so set it before loading or refreshing.
     */
    var category: Int = 0

    //查询用户该房间背包对应类型下面所有礼物
    override fun load() {
        // on the main thread: the page's adapter shows listData's own list
        GlobalScope.launch(Dispatchers.Main) {
            // Pages hold 10 items and pageIndex comes from the base class; a null response reaches
            // processData as null data.
            val response = withContext(Dispatchers.IO) { "seal-live-userext/userbag/selectRoomUserBagByCategory".http()
                .params(
                    hashMapOf(
                        "category" to category,
                        "current" to pageIndex,
                        "size" to 10
                    )
                )
                .get<BaseResponse<ListWrapper<BackpackDetailEntity>>>()
                .await() }
            processData(response?.data)
        }
    }

    //赠送礼物
    fun usePackItem(
        id: Long,
        objectSubCategory: Int,
        receiveUserId: Int = 0,
        message: String = "",
        objectNum: Int = 1,
    ) {
        // The block's result becomes detailState's value: null on failure, otherwise the server's
        // item data.
        detailState.launchAndSmartPost {
            val response = "seal-live-userext/userbag/useBagObject".http()
                .params(
                    mapOf(
                        "id" to id,
                        "objectSubCategory" to objectSubCategory,
                        "message" to message,
                        "objectNum" to objectNum,
                        "receiveUserId" to receiveUserId
                    ),
                    true
                )
                .post<BaseResponse<BackpackDetailEntity>>()
                .await()
            // A missing response and a response with success false are handled the same way; the
            // server's msg is shown only when it is present.
            if (response == null || !response.success) {
                response?.msg?.let { toast(it) }
                return@launchAndSmartPost null
            }
            response.data
        }
    }
}
