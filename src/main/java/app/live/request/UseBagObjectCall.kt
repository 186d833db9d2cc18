/*
 * Uses one item from the bag for receiveUserId, taking the item id and subcategory from the view
 * model, and returns the resulting BackpackDetailEntity or null.
 */
package app.live.request

import app.live.ui3.showToast
import com.lxj.androidktx.okhttp.http
import com.lxj.androidktx.okhttp.post
import com.fenvidex.liveapp.vm.BackpackDetailEntity
import com.fenvidex.liveapp.vm.BaseResponse
import kotlinx.coroutines.CoroutineScope

class UseBagObjectCall(private val vm: LoveHeartViewModel, private val receiveUserId: String) {

    suspend operator fun invoke(scope: CoroutineScope): BackpackDetailEntity? {
        val response = "seal-live-userext/userbag/useBagObject".http()
            .params(mapOf(
                "id" to vm.loveId,
                "objectSubCategory" to vm.subCategory,
                "objectNum" to 1,
                "receiveUserId" to receiveUserId
            ), true)
            .post<BaseResponse<BackpackDetailEntity>>()
            .await()
        
        if (response != null && response.success) {
            return response.data
        } else {
            // A toast appears only if the response carries a message, so a null response fails
            // silently.
            response?.msg?.let { scope.showToast(it) }
            return null
        }
    }
}
