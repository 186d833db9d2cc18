/*
 * Shows a fixed list of four rows. Each row has two outlined buttons whose text and color depend
 * on the onMisc argument, and the same flag picks the empty-state button text.
 */
package app.live.ui2

import android.graphics.Color
import com.lxj.androidktx.base.BaseFragment
import com.lxj.androidktx.core.bindData
import com.lxj.androidktx.core.click
import com.lxj.androidktx.core.string
import com.lxj.androidktx.core.vertical
import com.lxj.androidktx.widget.ShapeTextView
import com.fenvidex.liveapp.R
import com.fenvidex.liveapp.databinding.FragmentMiscSequenceBinding

class MiscSequenceFragment : BaseFragment<FragmentMiscSequenceBinding>() {

    /**
     * Set only in initView and read again by the row binder, so every row uses the value taken
     * from arguments. It stays false when there are no arguments or no onMisc key.
     */
    var isMisc = false

    override fun initView() {
        isMisc = arguments?.getBoolean("onMisc") ?: false
        binding.btnEmpty.text = string(if (isMisc) R.string.app_text90 else R.string.app_text75)
        // 纯占位
        binding.btnEmpty.click { }
        // The data is four identical 1 values and the binder ignores the item, so all rows look
        // alike.
        binding.rvList.vertical().bindData(
            arrayListOf(1, 1, 1, 1),
            R.layout.misc_sequence_layout,
            bindFn = { holder, item, _ ->
                val btnEdit = holder.findView<ShapeTextView>(R.id.item_btn_1)
                if (isMisc) {
                    // When isMisc is set, the first button uses app_text13 with #FF5A62 for both
                    // border and text. Otherwise it uses app_text73 in #00C032.
                    btnEdit.text = btnEdit.string(R.string.app_text13)
                    btnEdit.setup(borderColor = Color.parseColor("#FF5A62"))
                    btnEdit.setTextColor(Color.parseColor("#FF5A62"))
                } else {
                    btnEdit.text = btnEdit.string(R.string.app_text73)
                    btnEdit.setup(borderColor = Color.parseColor("#00C032"))
                    btnEdit.setTextColor(Color.parseColor("#00C032"))
                }
                val btnUpMic = holder.findView<ShapeTextView>(R.id.item_btn_2)
                if (isMisc) {
                    // The second button uses app_text53 in #5C99FF when isMisc is set. Otherwise
                    // it uses app_text88 in the same #00C032 as the first button.
                    btnUpMic.text = btnUpMic.string(R.string.app_text53)
                    btnUpMic.setup(borderColor = Color.parseColor("#5C99FF"))
                    btnUpMic.setTextColor(Color.parseColor("#5C99FF"))
                } else {
                    btnUpMic.text = btnUpMic.string(R.string.app_text88)
                    btnUpMic.setup(borderColor = Color.parseColor("#00C032"))
                    btnUpMic.setTextColor(Color.parseColor("#00C032"))
                }
            }
        )
    }

    /**
     * Nothing to load, since all content comes from arguments and the fixed list.
     */
    override fun initData() {
    }
}
