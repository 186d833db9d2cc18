/*
 * Returns a PopupUserDetailBinding bound to the UserDetailPopup's popupImplView at call time; each
 * call makes a new binding.
 */
package app.live.actions

import com.fenvidex.liveapp.databinding.PopupUserDetailBinding
import com.fenvidex.liveapp.popup.UserDetailPopup

class UserDetailBindingLazy(private val popup: UserDetailPopup) : () -> PopupUserDetailBinding {

    override fun invoke(): PopupUserDetailBinding = PopupUserDetailBinding.bind(popup.popupImplView)
}
