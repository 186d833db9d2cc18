/*
 * Lists room backgrounds from LiveViewModel's roomBackItems. When the items first arrive, the one
 * whose id equals the "bgId" argument is marked selected. The list is then bound with transparent
 * 8-unit dividers, SelectedBadgeBinder and RoomItemBinder. The load is requested only after the
 * observer is registered. initView does nothing, so all setup happens in initData.
 */
package app.live.ui2

import app.live.request.LiveViewModel
import com.blankj.utilcode.util.AdaptScreenUtils
import com.blankj.utilcode.util.DeviceUtils
import com.blankj.utilcode.util.SizeUtils
import com.lxj.androidktx.base.PagerLazyFragment
import com.lxj.androidktx.core.bindData
import com.lxj.androidktx.core.color
import com.lxj.androidktx.core.divider
import com.lxj.androidktx.core.getVM
import com.lxj.androidktx.core.observeState
import com.lxj.androidktx.core.vertical
import com.fenvidex.liveapp.R
import com.fenvidex.liveapp.databinding.FragmentGameBgBinding

private const val DEFAULT_POSITION = 0

class RoomBgFragment : PagerLazyFragment<FragmentGameBgBinding>() {
    val viewModel by lazy { getVM<LiveViewModel>(LiveViewModel::class.java) }
    /**
     * Read once on first use; null when the argument is absent.
     */
    private val bgId by lazy { arguments?.getString("bgId") }
    var onBgSelected: ((String) -> Unit)? = null

    override fun initView() {

    }

    override fun initData() {
        viewModel.run {
            binding.stateLayout.observeState(this@RoomBgFragment, roomBackItems,
                    firstCallback = {
                        roomBackItems.value?.let { items ->
                            items.find {
                                // find marks only the first matching item, and it changes that
                                // object in the list itself. Other items keep whatever isSelected
                                // they already had.
                                it.id == bgId
                            }?.isSelected = true
                            // Divider thickness uses pt2Px on tablets and dp2px elsewhere.
                            binding.recyclerViewRoomBg.vertical(4)
                                    .divider(
                                            this@RoomBgFragment.color(R.color.transparent),
                                            if (DeviceUtils.isTablet()) AdaptScreenUtils.pt2Px(8f) else SizeUtils.dp2px(8f)
                                    )
                                    .bindData(items, R.layout.room_bg_item, SelectedBadgeBinder,
                                            itemListener = RoomItemBinder(this@RoomBgFragment)

                                    )
                        }
                    }
            )

            // Requested after observeState so that the first delivery of items reaches
            // firstCallback.
            loadRoomBackItems()
        }
    }

}
