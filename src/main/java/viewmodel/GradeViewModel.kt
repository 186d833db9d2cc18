/*
 * Keeps the grade center's user and anchor grades as separate StateLiveData; loadUserGrade fills
 * the user one from the server.
 */
package viewmodel

import androidx.lifecycle.ViewModel
import com.lxj.androidktx.livedata.StateLiveData
import com.lxj.androidktx.okhttp.get
import com.lxj.androidktx.okhttp.http
import com.fenvidex.liveapp.vm.BaseResponse
import com.fenvidex.liveapp.vm.GradeInfo

/** The grade center's user grade (danType 1) and anchor grade (danType 2). */
class GradeViewModel : ViewModel() {
    val userGradeLiveData = StateLiveData<GradeInfo>()
    val anchorGradeLiveData = StateLiveData<GradeInfo>()

    fun loadUserGrade() {
        // When await yields null the safe call makes the block's result null, as does a response
        // without data.
        userGradeLiveData.launchAndSmartPost {
            "seal-live-user/getUserGrade".http().params(mapOf("danType" to 1)).get<BaseResponse<GradeInfo>>().await()?.data
        }
    }
}
