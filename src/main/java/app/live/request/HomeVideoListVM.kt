package app.live.request

import androidx.lifecycle.ViewModel
import com.lxj.androidktx.livedata.StateLiveData
import kotlinx.coroutines.coroutineScope

/** The short-video feed's requests: play status, comments and reports, with their results. */
class HomeVideoListVM : ViewModel() {
    val dataLiveData = StateLiveData<Any?>()
    val loadingLiveData = StateLiveData<Any?>()
    val reportState = StateLiveData<Boolean>()
    /** Gets each report's result; true once a report was accepted. */
    val emptyLiveData = StateLiveData<Boolean>()
    /** The position of the video being reported. */
    var currentPage = 0

    suspend fun reportVideo(videoId: String, reason: String): Boolean =
        coroutineScope { ReportVideoCoroutine.report(this, videoId, reason) }.also { emptyLiveData.postValue(it) }
}
