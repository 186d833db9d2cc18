// R8-merged app observers that ended up in this package.
package com.lxj.androidktx.base

import androidx.lifecycle.Observer
import app.live.request.PagedListViewModel
import app.liveroom.LiveRoomFragment2
import com.fenvidex.liveapp.popup.Mic1v1UserCallPopup
import com.lxj.androidktx.livedata.StateLiveData.State
import com.lxj.xpopup.core.PopupInfo
import com.scwang.smart.refresh.layout.SmartRefreshLayout

/** The constructor used picks what onChanged() does. */
class a_2 private constructor(private val kind: Int, private val a: Any?, private val b: Any?) : Observer<Any?> {
    /** A paged list's load state ends the refresh or load-more of [layout]. */
    constructor(vm: PagedListViewModel<*>, layout: SmartRefreshLayout?) : this(0, vm, layout)

    /** The room's chat channel is joined: announce [user]'s entry. */
    constructor(fragment: LiveRoomFragment2, user: Any?) : this(1, fragment, user)

    /** The private-call state shows or hides the calling popup. */
    constructor(fragment: LiveRoomFragment2, popup: Mic1v1UserCallPopup) : this(2, fragment, popup)

    override fun onChanged(value: Any?) {
        when (kind) {
            0 -> {
                val layout = b as SmartRefreshLayout? ?: return
                when (value as State?) {
                    State.Success, State.Empty -> {
                        layout.finishRefresh()
                        if ((a as PagedListViewModel<*>).hasMore) layout.finishLoadMore() else layout.finishLoadMoreWithNoMoreData()
                    }
                    State.Error -> {
                        layout.finishRefresh(false)
                        layout.finishLoadMore(false)
                    }
                    else -> {}
                }
            }
            1 -> if (value != null) {
                val fragment = a as LiveRoomFragment2
                fragment.chatVm.sendChatMessage(fragment.liveInfo?.channelId ?: "")
            }
            2 -> {
                val popup = b as Mic1v1UserCallPopup
                if (value == true) {
                    if (popup.popupInfo == null) popup.popupInfo = PopupInfo()
                    popup.show()
                } else {
                    popup.dismiss()
                }
            }
        }
    }
}
