package app.live.request

import com.lxj.androidktx.okhttp.get
import com.lxj.androidktx.okhttp.http
import com.fenvidex.liveapp.vm.BaseResponse
import com.fenvidex.liveapp.vm.ReportReason
import kotlinx.coroutines.CoroutineScope

/** The report reasons of the user card, as the block launchAndSmartPost runs (the argument is the unused continuation). */
class LoadReportReasons(continuation: Any? = null) : suspend (CoroutineScope) -> ArrayList<ReportReason>? {
    override suspend fun invoke(scope: CoroutineScope): ArrayList<ReportReason>? =
        "seal-live-system/reportreason/allList".http().get<BaseResponse<ArrayList<ReportReason>>>().await()?.data
}
