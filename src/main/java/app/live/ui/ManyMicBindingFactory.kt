/*
 * Inflates the position layout with the view as parent and attachToParent set to true, so each
 * call adds another copy of the layout to the view.
 */
package app.live.ui

import android.content.Context
import android.view.LayoutInflater
import com.fenvidex.liveapp.databinding.LayoutPostionViewBinding
import com.fenvidex.liveapp.widget.ManyMicPositionView

class ManyMicBindingFactory(val context: Context, val view:ManyMicPositionView) : () -> LayoutPostionViewBinding {
    override fun invoke(): LayoutPostionViewBinding {
        return LayoutPostionViewBinding.inflate(LayoutInflater.from(context), view, true)
    }
}
