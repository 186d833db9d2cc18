/*
 * Binds a red envelope gift row: shows the count as "X" followed by the number, and loads the gift
 * image. A row click then performs a click on the holder given at construction, not on holder2.
 */
package app.liveroom

import android.widget.ImageView
import com.lxj.androidktx.core.click
import com.lxj.androidktx.core.load
import com.fenvidex.liveapp.R
import com.fenvidex.liveapp.vm.RedEnvelopeGiftVO
import app.adapter.AdapterViewHolder

/**
 * Binding gift View
 */
class RedEnvelopeGiftBindAction(private val holder: AdapterViewHolder) :
    (AdapterViewHolder, RedEnvelopeGiftVO, Int) -> Unit {
    override fun invoke(holder2: AdapterViewHolder, vo: RedEnvelopeGiftVO, position: Int) {
        holder2.setText(R.id.tvRedEnvelopeCount, "X${vo.giftCount}")
        holder2.findView<ImageView>(R.id.ivRedEnvelopeBg).load(vo.giftImg)
        holder2.itemView.click(action = ItemClickAction(holder))
    }
}
