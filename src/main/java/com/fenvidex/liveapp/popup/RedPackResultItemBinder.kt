/*
 * Row binder for red-packet results: it shows userName, or an empty string when that is null,
 * shows receiveCount as text and loads receiveImg into ivHead; position is not used, and each read
 * of the property returns a new lambda.
 */
package com.fenvidex.liveapp.popup

import android.widget.ImageView
import com.lxj.easyadapter.ViewHolder as AdapterViewHolder
import com.lxj.androidktx.core.load
import com.fenvidex.liveapp.R
import com.fenvidex.liveapp.vm.RedResultEntity

val RedPackResultItemBinder: (AdapterViewHolder, RedResultEntity, Int) -> Unit
    get() = { helper, item, position ->
        helper.setText(R.id.tvName, item.userName ?: "")
        helper.setText(R.id.tvGiftCount, item.receiveCount.toString())
        helper.findView<ImageView>(R.id.ivHead)
            .load(item.receiveImg)
    }
