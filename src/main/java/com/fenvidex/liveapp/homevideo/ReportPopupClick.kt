/*
 * Report handler that stores the item position in videoViewModel.currentPage. It registers one
 * observer on emptyLiveData that passes that page to reportCallback. It then shows a
 * CommonListPopup of fixed reasons, with ShowConfirmAction holding the video id and the list.
 */
package com.fenvidex.liveapp.homevideo

import android.view.View
import androidx.fragment.app.FragmentActivity
import com.lxj.androidktx.core.string
import com.lxj.xpopup.core.PopupInfo
import com.fenvidex.liveapp.R
import com.fenvidex.liveapp.popup.CommonListPopup
import com.fenvidex.liveapp.vm.HomeVideoEntity
import app.homevideo.ui.ShowConfirmAction

/**
 * 举报入口：记录被举报视频的位置，监听举报结果，并弹出举报原因列表。
 */
class ReportPopupClick(
    private val adapter: ShortVideoPlayAdapter,
    private val entity: HomeVideoEntity,
    private val position: Int,
) : (View) -> Unit {
    override fun invoke(view: View) {
        val videoId = entity?.id.toString()
        adapter.videoViewModel.currentPage = position //被举报视频的位置
        // Removing the activity's earlier observers first keeps repeated clicks from stacking
        // report callbacks. Both casts need the context to be a FragmentActivity.
        adapter.videoViewModel.emptyLiveData.removeObservers(adapter.context as FragmentActivity)
        adapter.videoViewModel.emptyLiveData.observe(
            adapter.context as FragmentActivity
        ) { adapter.reportCallback?.invoke(adapter.videoViewModel.currentPage) }
        val data = arrayListOf(
            "Vulgar or pornographic",
            "Illegal or discriminatory",
            "Photo  violation",
            "Endanger the safety of others",
            "Other"
        )
        val popupInfo = PopupInfo()
        val p = CommonListPopup(adapter.context,
            adapter.context.string(R.string.string_report),
            data,
            false,
            false,
            false,
            ShowConfirmAction(adapter, videoId, data),
            null)
        p.popupInfo = popupInfo
        p.show()
    }
}
