/*
 * Binds PopupPreviewBinding to the popup's existing popupImplView instead of inflating a layout,
 * so that view must already exist.
 */
package app.live.actions

import com.fenvidex.liveapp.databinding.PopupPreviewBinding
import com.fenvidex.liveapp.popup.PreviewPackPopup

/** Creates the PopupPreviewBinding for PreviewPackPopup's content view. */
class PreviewPackBindingProvider(val popup: PreviewPackPopup) : Function0<PopupPreviewBinding> {
    override fun invoke(): PopupPreviewBinding {
        return PopupPreviewBinding.bind(popup.popupImplView)
    }
}
