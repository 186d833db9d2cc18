/*
 * Stateless binder that fills one red envelope gift row. A single object instance serves every
 * row.
 */
package app.live.actions

import android.widget.ImageView
import com.lxj.easyadapter.ViewHolder as AdapterViewHolder
import com.lxj.androidktx.core.load
import com.fenvidex.liveapp.R
import com.fenvidex.liveapp.vm.RedEnvelopeGiftVO

object RedEnvelopeGiftBinder : (AdapterViewHolder, RedEnvelopeGiftVO, Int) -> Unit {

    override fun invoke(holder: AdapterViewHolder, vo: RedEnvelopeGiftVO, position: Int) {
        // The count is prefixed with X, so a giftCount of 5 shows as "X5". The position argument
        // is not used.
        holder.setText(R.id.tv_gift_num, "X${vo.giftCount}")
        holder.findView<ImageView>(R.id.iv_gift).load(vo.giftImg)
    }
}
