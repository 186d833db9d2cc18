/*
 * Shows wheel tasks in an adapter that is set on recyclerView elsewhere, plus back and save
 * buttons that call host-set callbacks. The adapter must be an EasyAdapter<WheelTaskEntity> before
 * save or updateSaveState runs, or the casts fail.
 */
package app.live.ui2

import com.lxj.androidktx.base.PagerLazyFragment
import com.lxj.androidktx.core.click
import com.lxj.androidktx.core.color
import com.lxj.androidktx.core.string
import com.lxj.easyadapter.EasyAdapter
import com.fenvidex.liveapp.R
import com.fenvidex.liveapp.databinding.FragmentAnchorSurfTaskBinding
import com.fenvidex.liveapp.vm.LiveRoomInfo
import com.fenvidex.liveapp.vm.WheelTaskEntity

class SurfTaskFragment : PagerLazyFragment<FragmentAnchorSurfTaskBinding>() {

    var onBackClick: (() -> Unit)? = null
    var onSaveClick: (() -> Unit)? = null

    override fun initData() {

    }

    override fun initView() {

        binding.ivBack.click {
            onBackClick?.invoke()
        }

        binding.tvSave.click {
            // The whole adapter list becomes the shared task list, including unselected items.
            LiveRoomInfo.SurfWheel.tasks = (binding.recyclerView.adapter as EasyAdapter<WheelTaskEntity>).data as MutableList<WheelTaskEntity>
            onSaveClick?.invoke()
        }
    }

    fun updateSaveState() {
        val tasks = (binding.recyclerView.adapter as EasyAdapter<WheelTaskEntity>).data
            .filter { it.isSelected }
        val size = tasks.size

        // Save is enabled only at exactly ten selected tasks. With nine, for example, the button
        // is not clickable and the text is c_CCCCCC.
        binding.tvSave.isClickable = size == 10
        binding.tvSave.setTextColor(color(if (size == 10) 2131099704 else R.color.c_CCCCCC))

        binding.tvTips.text = String.format(string(R.string.live_text2730), size)
    }
}
