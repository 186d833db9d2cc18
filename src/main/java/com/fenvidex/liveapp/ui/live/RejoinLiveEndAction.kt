package com.fenvidex.liveapp.ui.live

class RejoinLiveEndAction(val activity: UserLiveEndActivity) : () -> Unit {
    override fun invoke() {
        // Room end data needs both firstLoad and liveInfo. Otherwise the attention list loads.
        if (activity.firstLoad && activity.liveInfo != null) {
            activity.liveViewModel.fetchLiveEndData(activity.liveInfo!!.roomId)
        } else {
            activity.liveViewModel.fetchAttentionList()
        }
    }
}
