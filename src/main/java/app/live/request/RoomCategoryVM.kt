/*
 * Loads one page of room categories in a coroutine and passes the unwrapped list data to
 * processData from the paged base class.
 */
package app.live.request

import com.lxj.androidktx.base.ListWrapper
import com.lxj.androidktx.okhttp.get
import com.lxj.androidktx.okhttp.http
import com.fenvidex.liveapp.vm.BaseResponse
import com.fenvidex.liveapp.vm.RecommendEntity
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class RoomCategoryVM : PagedListViewModel<RecommendEntity>() {
    val pageSize = 10

    override fun load() {
        GlobalScope.launch {
            // The page number comes from the inherited pageIndex, and each request asks for ten
            // items.
            val response = "seal-live-user/liveroomcategory/list".http()
                .params(mapOf("current" to pageIndex, "size" to pageSize))
                .get<BaseResponse<ListWrapper<RecommendEntity>>>().await()
            val result = response?.data
            processData(result)
        }
    }
}
