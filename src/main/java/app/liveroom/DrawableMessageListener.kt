/*
 * For each message the recycler helper reports, asks every image strategy in provider order for a
 * drawable. It stores the non-null results as the message's drawableList; strategies that return
 * null are skipped.
 */
package app.liveroom

import android.graphics.drawable.Drawable
import app.chat.LiveMessageRecyclerHelper
import app.image.ImageStrategyHolder
import com.fenvidex.liveapp.agora.BaseRtmMessage

class DrawableMessageListener(
    private val strategyHolder: ImageStrategyHolder
) : LiveMessageRecyclerHelper.Callback2<Any> {

    override fun onMessage(model: Any) {
        val drawables = ArrayList<Drawable>()
        // collect the drawable of every strategy that has one for this message
        for (strategy in strategyHolder.providers) {
            val drawable = strategy.provide(model)
            if (drawable != null) {
                drawables.add(drawable)
            }
        }
        (model as BaseRtmMessage<*>).drawableList = drawables
    }

    /**
     * Insert notifications need no work here.
     */
    override fun onInserted(position: Int) {}
}
