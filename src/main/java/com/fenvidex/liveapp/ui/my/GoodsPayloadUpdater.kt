/*
 * Partial-bind handler for a shop category row that refreshes its nested goods list instead of
 * rebinding the whole row.
 */
package com.fenvidex.liveapp.ui.my

import com.lxj.easyadapter.ViewHolder as AdapterViewHolder
import androidx.recyclerview.widget.RecyclerView
import com.fenvidex.liveapp.R
import com.fenvidex.liveapp.vm.ShopEntity

object GoodsPayloadUpdater:(AdapterViewHolder,ShopEntity,Int,List<Any>)->Unit{
    override fun invoke(p1: AdapterViewHolder, p2: ShopEntity, p3: Int,p4:List<Any>) {
        // Empty payloads mean a full bind and are ignored, and a null goods list yields a range of
        // zero items.
        if(p4.isNotEmpty()){
            p1.findView<RecyclerView>(R.id.recyclerView_child).adapter?.notifyItemRangeChanged(0,p2.goodsVOList?.size?:0,"refresh")
        }
    }
}
