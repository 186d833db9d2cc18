/*
 * Lets an anchor pick a room type (public, password or ticket) on a pop-up page and saves it into
 * the shared LiveRoomInfo state. The three option frames form a single-choice group: each click
 * sets their isSelected flags, stroke widths and check icons, and initView replays the click that
 * matches the current roomType. Saving reads the selected frame, stores the prior type in
 * defaultRoomType, writes the new roomType, then calls onSaveClick and posts CloseRoomPop. The
 * host sets the three callbacks to ask for a password or ticket, and calls refreshRoomInfo to show
 * the values.
 */
package app.live.ui2

import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.AdaptScreenUtils
import com.blankj.utilcode.util.DeviceUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.androidktx.base.PagerLazyFragment
import com.lxj.androidktx.core.click
import com.lxj.androidktx.core.gone
import com.lxj.androidktx.core.visible
import com.fenvidex.liveapp.databinding.FragmentAnchorRoomAttrMainBinding
import com.fenvidex.liveapp.vm.LiveRoomInfo
import app.live.request.AppVM
import app.live.ui3.showToast

class AnchorRoomAttrFragment : PagerLazyFragment<FragmentAnchorRoomAttrMainBinding>() {

	/**
	 * Callbacks set by the host; while null, the matching click does nothing.
	 */
	var onKeyClick: (() -> Unit)? = null
	var onTicketClick: (() -> Unit)? = null
	var onSaveClick: (() -> Unit)? = null

	override fun initData() {
		binding.llKey.click {
			onKeyClick?.invoke()
		}
		binding.llTicketInfo.click {
			onTicketClick?.invoke()
		}
	}

	override fun initView() {
		binding.llCopy.click {
			// Puts the user's display name (empty when no user is loaded) and
			// LiveRoomInfo.roomTitle into the copied text.
			val content = String.format("%s invites you, let's chat and make new friends！room password：%s", AppVM.userLiveData.value?.displayName ?: "", LiveRoomInfo.roomTitle)
			ClipboardUtils.copyText(content)
			showToast("Copied  Link ")
		}

		// A null user counts as false, so the ticket option stays hidden.
		if (AppVM.userLiveData.value?.isTicketsAnchorman == true) {
			binding.slTicket.visible()
		} else {
			binding.slTicket.gone()
		}

		// Asks the enclosing pop-up to close
		binding.ivClose.click {
			LiveEventBus.get<String>("CloseRoomPop").post("")
		}

		binding.tvSave.click(5000) {
			// Remember the type in effect before the new selection is applied
			val previousRoomType = LiveRoomInfo.roomType
			// This must run before roomType is overwritten below, or defaultRoomType would get the
			// new type.
			LiveRoomInfo.defaultRoomType = previousRoomType
			LogUtils.dTag("tv_save.click", "LiveRoomInfo.roomType = ${LiveRoomInfo.roomType}  LiveRoomInfo.previousRoomType = ${LiveRoomInfo.defaultRoomType} ")
			// There is no else branch: if no frame is selected, roomType keeps its old value, yet
			// onSaveClick still runs and the pop-up still closes.
			when {
				binding.flKey.isSelected -> {
					LiveRoomInfo.roomType = LiveRoomInfo.RoomType.Key
				}
				binding.flPublic.isSelected -> {
					LiveRoomInfo.roomType = LiveRoomInfo.RoomType.Normal
				}
				binding.flTicket.isSelected -> {
					LiveRoomInfo.roomType = LiveRoomInfo.RoomType.Ticket
				}
			}
			onSaveClick?.invoke()
			LiveEventBus.get<String>("CloseRoomPop").post("")
		}

		binding.flPublic.click {
			// Tablets use pt-based scaling and other devices dp, both at 2 units; unselected
			// frames get width 0 so only the chosen frame shows a border.
			val strokeWidth = if (DeviceUtils.isTablet()) AdaptScreenUtils.pt2Px(2f) else ConvertUtils.dp2px(2f)
			val strokeWidthUnSelect = 0
			binding.flPublic.isSelected = true
			binding.flKey.isSelected = false
			binding.flTicket.isSelected = false
			binding.flPublic.setup(strokeWidth = strokeWidth)
			binding.flKey.setup(strokeWidth = strokeWidthUnSelect)
			binding.flTicket.setup(strokeWidth = strokeWidthUnSelect)
			binding.ivSelectPublic.visible()
			binding.ivSelectKey.gone()
			binding.ivSelectTicket.gone()
		}
		binding.flKey.click {
			val strokeWidth = if (DeviceUtils.isTablet()) AdaptScreenUtils.pt2Px(2f) else ConvertUtils.dp2px(2f)
			val strokeWidthUnSelect = 0
			binding.flPublic.isSelected = false
			binding.flKey.isSelected = true
			binding.flTicket.isSelected = false
			// No password set yet: let the host ask for one
			if (LiveRoomInfo.roomTitle.isEmpty()) {
				onKeyClick?.invoke()
			}
			binding.flPublic.setup(strokeWidth = strokeWidthUnSelect)
			binding.flKey.setup(strokeWidth = strokeWidth)
			binding.flTicket.setup(strokeWidth = strokeWidthUnSelect)
			binding.ivSelectPublic.gone()
			binding.ivSelectKey.visible()
			binding.ivSelectTicket.gone()
		}
		binding.flTicket.click {
			val strokeWidth = if (DeviceUtils.isTablet()) AdaptScreenUtils.pt2Px(2f) else ConvertUtils.dp2px(2f)
			val strokeWidthUnSelect = 0
			binding.flPublic.isSelected = false
			binding.flKey.isSelected = false
			binding.flTicket.isSelected = true
			// No ticket set yet: let the host ask for one
			if (LiveRoomInfo.roomNotice.isEmpty()) {
				onTicketClick?.invoke()
			}
			binding.flPublic.setup(strokeWidth = strokeWidthUnSelect)
			binding.flKey.setup(strokeWidth = strokeWidthUnSelect)
			binding.flTicket.setup(strokeWidth = strokeWidth)
			binding.ivSelectPublic.gone()
			binding.ivSelectKey.gone()
			binding.ivSelectTicket.visible()
		}

		// performClick runs the listeners above, so the highlight matches roomType; any other
		// roomType leaves no frame selected.
		when (LiveRoomInfo.roomType) {
			LiveRoomInfo.RoomType.Normal -> {
				binding.flPublic.performClick()
			}
			LiveRoomInfo.RoomType.Key -> {
				binding.flKey.performClick()
			}
			LiveRoomInfo.RoomType.Ticket -> {
				binding.flTicket.performClick()
			}
			else -> {
			}
		}

		refreshRoomInfo()
	}

	/**
	 * Each row is shown only when its value is non-empty; e.g. an empty roomNotice hides
	 * llTicketInfo and leaves tvGiftCount unchanged.
	 */
	fun refreshRoomInfo() {
		if (LiveRoomInfo.roomTitle.isEmpty()) {
			binding.llKey.gone()
			binding.llCopy.gone()
		} else {
			binding.llKey.visible()
			binding.llCopy.visible()
			binding.tvPassword.text = LiveRoomInfo.roomTitle
		}

		if (LiveRoomInfo.roomNotice.isEmpty()) {
			binding.llTicketInfo.gone()
		} else {
			binding.llTicketInfo.visible()
			binding.tvGiftCount.text = LiveRoomInfo.roomNotice
		}

	}

}
