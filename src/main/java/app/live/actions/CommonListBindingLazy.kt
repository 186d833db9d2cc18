/*
 * Returns a PopupCommonListBinding bound to the CommonListPopup's popupImplView as it is at call
 * time; each call makes a new binding object.
 */
package app.live.actions

import com.fenvidex.liveapp.databinding.PopupCommonListBinding
import com.fenvidex.liveapp.popup.CommonListPopup

class CommonListBindingLazy(private val popup: CommonListPopup) : () -> PopupCommonListBinding {

    override fun invoke(): PopupCommonListBinding = PopupCommonListBinding.bind(popup.popupImplView)
}
