/*
 * Shows a bottom sheet for room attributes, with main, key and ticket pages in a pager that cannot
 * be swiped. The pages are rebuilt on every show and kept in mFragment, which the callbacks and
 * selectRoomType index by position. Key and ticket hooks on the main page move the pager forward.
 * Submitting or backing out of those pages calls selectRoomType, which returns to the main page
 * and marks a room type from LiveRoomInfo. While shown, the popup follows the "CloseRoomPop" bus
 * event.
 */
package com.fenvidex.liveapp.popup

import android.content.Context
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.AdaptScreenUtils
import com.blankj.utilcode.util.DeviceUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.androidktx.core.bindFragment
import com.lxj.androidktx.core.postDelay
import com.lxj.androidktx.core.sp
import com.lxj.androidktx.livedata.a_2
import com.lxj.xpopup.core.BottomPopupView
import com.fenvidex.liveapp.R
import com.fenvidex.liveapp.databinding.LayoutRoomAttrPopupBinding
import app.live.ui2.RoomKeyFragment as AnchorRoomKeyFragment
import app.live.ui2.AnchorRoomAttrFragment as AnchorRoomMainFragment
import app.live.ui2.AnchorRoomTicketFragment
import app.live.ui2.TicketWheelScrollRunnable
import com.fenvidex.liveapp.vm.LiveRoomInfo

class AnchorRoomAttrPopup(
    context: Context,
    private val onClose: () -> Unit
) : BottomPopupView(context) {
    private val binding by lazy { LayoutRoomAttrPopupBinding.bind(popupImplView) }
    override fun getImplLayoutId() = R.layout.layout_room_attr_popup
    /**
     * Pager order; indexes 0, 1 and 2 are cast to the main, key and ticket fragment types, so a
     * reordering breaks those casts.
     */
    var mFragment = arrayListOf<Fragment>()
    /**
     * Created once, so onDismiss removes the same instance that onShow added.
     */
    private val closeObserver by lazy { a_2(this) }
    override fun getInternalFragmentNames(): List<String> {
        return mutableListOf(
            AnchorRoomMainFragment::class.java.simpleName,
            AnchorRoomKeyFragment::class.java.simpleName,
            AnchorRoomTicketFragment::class.java.simpleName,
        )
    }

    override fun getPopupHeight(): Int {
        // with a saved keyboard height, leave room for the keyboard below the header
        return if (sp().getInt("KEY_BOARD_HEIGHT", 0) > 0) {
            // Header height is 180 converted by AdaptScreenUtils or ConvertUtils, depending on DeviceUtils.isTablet(). With a saved
            // keyboard height of 800, the total is that header plus 800.
            val standardHeight = if (DeviceUtils.isTablet()) AdaptScreenUtils.pt2Px(180f) else ConvertUtils.dp2px(180f)
            standardHeight + sp().getInt("KEY_BOARD_HEIGHT", 0)
        } else {
            // With no saved keyboard height, the sheet is 180 plus 300 units tall; on a phone that
            // is dp2px(180) + dp2px(300), the pixel size of 480 dp.
            val startPointHeight = if (DeviceUtils.isTablet()) AdaptScreenUtils.pt2Px(180f) else ConvertUtils.dp2px(180f)
            val end = if (DeviceUtils.isTablet()) AdaptScreenUtils.pt2Px(300f) else ConvertUtils.dp2px(300f)
            startPointHeight + end
        }
    }

    // Goes back to the main page and marks the given room type; an unset value falls back to public
    fun selectRoomType(type: Int) {
        binding.viewpagerRoom.setCurrentItem(DEFAULT_VALUE)
        // Needs onShow to have filled mFragment first, because this cast reads index 0.
        val it = mFragment[DEFAULT_VALUE] as AnchorRoomMainFragment
        // Key mode needs a room title and ticket mode needs a room notice; without one, the public
        // option is clicked instead.
        if (type == LiveRoomInfo.RoomType.Key.type) {
            if (LiveRoomInfo.roomTitle.isEmpty()) {
                it.binding.flPublic.performClick()
            } else {
                it.binding.flKey.performClick()
            }
            // Only the key and ticket branches refresh the main page's room info; the plain public
            // branch does not.
            it.refreshRoomInfo()
        } else if (type == LiveRoomInfo.RoomType.Ticket.type) {
            if (LiveRoomInfo.roomNotice.isEmpty()) {
                it.binding.flPublic.performClick()
            } else {
                it.binding.flTicket.performClick()
            }
            it.refreshRoomInfo()
        } else {
            it.binding.flPublic.performClick()
        }

    }

    override fun onShow() {
        super.onShow()
        LiveEventBus.get<Any>("CloseRoomPop").observeForever(closeObserver)
        // Swiping is off, so pages change only through setCurrentItem in these callbacks and in
        // selectRoomType.
        binding.viewpagerRoom.isUserInputEnabled = false
        mFragment.clear()
        mFragment = arrayListOf(
            AnchorRoomMainFragment().apply {
                // Opens the key page and its keyboard. The code field is prefilled with roomTitle
                // only when it is empty, so text the user already typed is kept.
                onKeyClick = {
                    this@AnchorRoomAttrPopup.binding.viewpagerRoom.setCurrentItem(1)
                    val it = mFragment[1] as AnchorRoomKeyFragment
                    KeyboardUtils.showSoftInput(it.binding.codeView.editText)
                    if (it.binding.codeView.inputContent.isEmpty()) it.binding.codeView.editText.setText(LiveRoomInfo.roomTitle)
                }
                // Opens the ticket page; the wheel scroll is posted after 50 ms, and only when a
                // room notice exists.
                onTicketClick = {
                    this@AnchorRoomAttrPopup.binding.viewpagerRoom.setCurrentItem(2)
                    val it = mFragment[2] as AnchorRoomTicketFragment
                    if (LiveRoomInfo.roomNotice.isNotEmpty()) it.postDelay(50, TicketWheelScrollRunnable(it))
                }
                // Saving on the main page goes straight to the caller's onClose.
                onSaveClick = onClose
            },
            AnchorRoomKeyFragment().apply {
                arguments = Bundle()
                // Submit marks key mode; back passes -1, which is routed to the public branch
                // unless it equals a room type value.
                onSubmit = {
                    selectRoomType(LiveRoomInfo.RoomType.Key.type)
                }
                onBack = {
                    selectRoomType(-1)
                }
            },
            AnchorRoomTicketFragment().apply {
                arguments = Bundle()
                onSaveListener = {
                    selectRoomType(LiveRoomInfo.RoomType.Ticket.type)
                }
                onBackListener = {
                    selectRoomType(-1)
                }
            }
        )
        // The pager's context is cast to FragmentActivity, and the cast throws for any other
        // context.
        binding.viewpagerRoom.bindFragment((binding.viewpagerRoom.context as FragmentActivity), mFragment)
    }

    override fun onDismiss() {
        super.onDismiss()
        LiveEventBus.get<Any>("CloseRoomPop").removeObserver(closeObserver)
    }

    companion object {
        /**
         * Pager index of the main page.
         */
        const val DEFAULT_VALUE = 0
    }
}
