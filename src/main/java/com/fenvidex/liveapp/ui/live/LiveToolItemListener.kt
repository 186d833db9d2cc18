/*
 * Handles gestures on the tool list in LiveToolActivity: a long press finds the pressed row's
 * LiveToolInfo, copies its value to the clipboard and shows a short toast.
 */
package com.fenvidex.liveapp.ui.live

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.ClipboardUtils
import com.lxj.easyadapter.EasyAdapter
import com.lxj.easyadapter.MultiItemTypeAdapter
import com.fenvidex.liveapp.vm.LiveToolInfo

class LiveToolItemListener(val activity: LiveToolActivity):
    MultiItemTypeAdapter.OnItemClickListener {
    override fun onItemClick(
        view: View,
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {

    }

    override fun onItemLongClick(
        view: View,
        holder: RecyclerView.ViewHolder,
        position: Int
    ): Boolean {
        // The adapter's data must hold a LiveToolInfo at this position, or the cast throws.
        val item = (activity.childBinding.rvList.adapter as EasyAdapter<*>).data[position] as LiveToolInfo
        ClipboardUtils.copyText(item.value)
        ToastUtils.showShort("copy success")
        // Returning true reports the long press as handled.
        return true
    }

}
