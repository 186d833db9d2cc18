/*
 * Shows a refreshable vertical list of anchors, with avatar, level, name and signature for each
 * row. Its MicViewModel chooses the list from the "scene" argument, loads pages into listData
 * through bindRecyclerView, and the adapter is bound to that same list object. Tapping a row hands
 * that row's LiveInfo to a MicSelectClickHandler built for it.
 */
package app.live.ui2

import android.view.View
import android.widget.TextView
import app.live.request.MicViewModel
import app.live.ui3.Colors
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.AdaptScreenUtils
import com.blankj.utilcode.util.DeviceUtils
import com.lxj.androidktx.base.BaseFragment
import com.lxj.androidktx.core.bindData
import com.lxj.androidktx.core.click
import com.lxj.androidktx.core.divider
import com.lxj.androidktx.core.getVM
import com.lxj.androidktx.core.vertical
import com.lxj.androidktx.livedata.a_2
import com.fenvidex.liveapp.R
import com.fenvidex.liveapp.databinding.RefreshBinding
import com.fenvidex.liveapp.vm.LiveInfo
import com.fenvidex.liveapp.widget.LevelTextView
import com.fenvidex.liveapp.widget.SealUserAvatarView

class FocusAnchorListFragment : BaseFragment<RefreshBinding>() {
	val viewModel: MicViewModel by lazy { getVM(MicViewModel::class.java) }
	var liveInfo: LiveInfo? = null

	companion object {
		const val defaultMode = 0
	}

	override fun initView() {
		// With arguments but no "scene" key the value is "FocusAnchorList"; "FamilyAnchorList"
		// applies only when arguments is null.
		viewModel.listType = arguments?.getString("scene", "FocusAnchorList") ?: "FamilyAnchorList"
		// listData must already hold a value here, or the !! throws.
		binding.recyclerView.vertical().divider(Colors.BACKGROUND_COLOR).bindData<LiveInfo>(viewModel.listData.value!!.list, R.layout.item_view_combo_select_mic) { holder, item, _ ->
			val micIv = holder.findView<SealUserAvatarView>(R.id.ivHead)

			// A 40-unit avatar, in pt on tablets and in dp on other devices.
			val avatarSize = if (DeviceUtils.isTablet()) AdaptScreenUtils.pt2Px(40f) else ConvertUtils.dp2px(40f)
			micIv.setUp(item.avatar, item.userDecorationsVO?.avatarDecorateResourceUrl,
				avatarSize, item.anchormanGoodNumber, item.isAgent)

			val tvLevel = holder.findView<LevelTextView>(R.id.tv_level)
			tvLevel.applyLevel(level = item.anchormanGrade, dan = item.anchormanDan,  size = ConvertUtils.dp2px(10f))
			holder.findView<TextView>(R.id.tvName).text = item.anchormanName
			// Fallback text when the anchor has no signature
			holder.findView<TextView>(R.id.tv_des).text =  item.signature.let { if (it.isNullOrEmpty()) "Share hapinness with you !" else it }
			// Each bound row builds its own handler, so a tap always acts on that row's item.
			val clickHandler = MicSelectClickHandler(this, item)
			holder.findView<View>(R.id.fl).click { clickHandler(it) }
		}
	}

	override fun initData() {
		// autoRefreshOnStart makes the first load run as soon as the list is bound.
		viewModel.bindRecyclerView(this,
			binding.recyclerView, binding.smartRefresh, binding.stateLayout,
			autoRefreshOnStart = true
		)

		// Observed with this fragment as lifecycle owner, so updates stop once it is destroyed.
		viewModel.inviteMic.observe(this, a_2(this))
	}

}
