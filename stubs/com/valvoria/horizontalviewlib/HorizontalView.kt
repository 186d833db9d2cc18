// Stand-in for valvoria HorizontalView (com.valvoria.horizontalviewlib), not served by any registry: a horizontal RecyclerView.
package com.valvoria.horizontalviewlib

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class HorizontalView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : RecyclerView(context, attrs) {
    init {
        layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
    }

    /** OnItemChangedListener (R8-renamed): a(holder, adapterPosition). */
    interface b_2 {
        fun a(holder: ViewHolder, position: Int)
    }
}
