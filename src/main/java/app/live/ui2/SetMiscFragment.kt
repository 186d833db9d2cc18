/*
 * Shows the set-misc layout as is, with empty initView and initData.
 */
package app.live.ui2

import com.lxj.androidktx.base.BaseFragment
import com.fenvidex.liveapp.databinding.FragmentSetMiscBinding

class SetMiscFragment : BaseFragment<FragmentSetMiscBinding>() {
    override fun initData() {

    }

    override fun initView() {

    }
}
