/*
 * Takes a code in a verification-code view and enables the save text only once six or more
 * characters are entered. Saving and going back both hide the keyboard first. Saving stores the
 * input as LiveRoomInfo.roomTitle and then calls onSubmit, while back calls onBack. Both callbacks
 * are set by the host and do nothing while null.
 */
package app.live.ui2

import com.blankj.utilcode.util.KeyboardUtils
import com.lxj.androidktx.base.PagerLazyFragment
import com.lxj.androidktx.core.click
import com.lxj.androidktx.core.color
import com.lxj.androidktx.widget.squarepwd.VerificationCodeView
import com.fenvidex.liveapp.R
import com.fenvidex.liveapp.databinding.FragmentAnchorRoomKeyBinding
import com.fenvidex.liveapp.vm.LiveRoomInfo

class RoomKeyFragment : PagerLazyFragment<FragmentAnchorRoomKeyBinding>() {

    override fun initView() {
        binding.ivBack.click {
            KeyboardUtils.hideSoftInput(binding.codeView.editText)
            onBack?.invoke()
        }

        binding.codeView.setInputCompleteListener(object :
            VerificationCodeView.InputCompleteListener {
            override fun inputComplete() {
                val s = binding.codeView.inputContent
                // Both input events apply the same rule. Five characters leave save unclickable in
                // app_text92, and six or more make it clickable in app_text28.
                val enableClick = s.length >= 6
                binding.tvSave.isClickable = enableClick
                binding.tvSave.setTextColor(if (enableClick) color(R.color.app_text28) else color(R.color.app_text92))
            }

            override fun deleteContent() {
                val s = binding.codeView.inputContent
                val enableClick = s.length >= 6
                binding.tvSave.isClickable = enableClick
                binding.tvSave.setTextColor(if (enableClick) color(R.color.app_text28) else color(R.color.app_text92))
            }
        })
        binding.tvSave.click {
            KeyboardUtils.hideSoftInput(binding.codeView.editText)
            // Stored before onSubmit runs, so the submit handler can read the code from roomTitle.
            LiveRoomInfo.roomTitle = binding.codeView.inputContent
            onSubmit?.invoke()
        }
        // Placed after click{}, since setting a click listener makes a view clickable; save stays
        // disabled until six characters are entered.
        binding.tvSave.isClickable = false
    }

    override fun initData() {

    }

    var onSubmit: (() -> Unit)? = null
    var onBack: (() -> Unit)? = null

}
