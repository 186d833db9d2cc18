/*
 * On click, shows a RoomPKRankPopup for one anchor, chosen by which team the adapter state belongs
 * to.
 */
package com.fenvidex.liveapp.widget

import android.view.View
import app.rtm.RtmViewModel
import app.live.request.MicManager
import com.lxj.xpopup.core.BasePopupView
import com.fenvidex.liveapp.popup.RoomPKRankPopup
import com.lxj.xpopup.core.PopupInfo

/**
 * 展示PK排行榜
 */
class RoomPKRankClickListener(val state: MicPKView.TopUserAdapter, val micPKView: MicPKView) :
    Function1<View, Unit> {
    override fun invoke(it: View) {
        // The red team uses RtmViewModel.currentAnchorId, and the other team uses the anchormanId
        // from MicManager.anchorInfo.
        val anchormanId =
            (if (state.redTeam) RtmViewModel.currentAnchorId else MicManager.anchorInfo?.anchormanId).toString()
        val popupInfo = PopupInfo()
        popupInfo.isLightStatusBar = -1
        val popupView: BasePopupView = RoomPKRankPopup(micPKView.context, anchormanId)
        // The popupInfo is attached before show(), so the popup opens with these settings.
        popupView.popupInfo = popupInfo
        popupView.show()
    }

}
