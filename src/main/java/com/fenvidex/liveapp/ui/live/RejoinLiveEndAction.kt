package com.fenvidex.liveapp.ui.live

class RejoinLiveEndAction(val activity: UserLiveEndActivity) : () -> Unit {
    override fun invoke() {
        // Room end data needs both anchorFlag and liveInfo. Otherwise the attention list loads.
        if (activity.anchorFlag && activity.liveInfo != null) {
            activity.viewModel.fetchLiveEndData(activity.liveInfo!!.roomId)
        } else {
            activity.viewModel.fetchAttentionList()
        }
    }
}
