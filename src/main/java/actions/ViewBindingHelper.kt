package actions

import com.fenvidex.liveapp.databinding.PopupTaskBottomBinding
import com.fenvidex.liveapp.popup.TaskRoomPopup

/** TaskRoomPopup's binding, bound to its already inflated content. */
class ViewBindingHelper(private val popup: TaskRoomPopup) : () -> PopupTaskBottomBinding {
    override fun invoke(): PopupTaskBottomBinding = PopupTaskBottomBinding.bind(popup.popupImplView)
}
