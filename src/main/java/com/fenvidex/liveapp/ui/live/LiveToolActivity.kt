/*
 * Shows a list of tool items for one anchor, built from the anchor info that LiveViewModel loads
 * for the anchor id passed in the intent. The refresh icon in the title bar and the state layout's
 * retry action both call fetchAnchorInfo again, and initData starts the first load. Each time
 * observeState reports success, the list is bound to the current anchorInfo value with
 * LiveToolItemBinder, and item clicks go to a LiveToolItemListener that holds this activity.
 */
package com.fenvidex.liveapp.ui.live

import android.graphics.Color
import com.lxj.androidktx.core.bindData
import com.lxj.androidktx.core.click
import com.lxj.androidktx.core.divider
import com.lxj.androidktx.core.getVM
import com.lxj.androidktx.core.observeState
import com.lxj.androidktx.core.string
import com.lxj.androidktx.core.vertical
import com.lxj.androidktx.core.visible
import com.lxj.easyadapter.EasyAdapter
import com.fenvidex.liveapp.R
import com.fenvidex.liveapp.databinding.ActivityLiveToolBinding
import com.fenvidex.liveapp.ui.BaseTitleBarActivity
import app.live.request.LiveViewModel

class LiveToolActivity : BaseTitleBarActivity<ActivityLiveToolBinding>() {
    /**
     * Falls back to an empty string when the extra is missing, so fetchAnchorInfo always receives
     * a non-null id.
     */
    private val anchorId by lazy {  intent.getStringExtra("anchorId") ?: "" }
    private val viewModel by lazy {  getVM(LiveViewModel::class.java) }

    override fun initView() {
        super.initView()
        setTitleBar(string(R.string.liveToolTitle))
        binding.ivRight.apply {
            visible()
            setImageResource(R.drawable.ic_dynamic_refresh)
            click {
                viewModel.fetchAnchorInfo(anchorId)
            }
        }
        childBinding.stateLayout.config(retryAction = {
            viewModel.fetchAnchorInfo(anchorId)
        })
    }

    override fun initData() {
        childBinding.apply {
            // The observer is registered here, before the fetch at the end of initData, so the
            // first result already reaches onSuccess.
            stateLayout.observeState(
                this@LiveToolActivity,
                viewModel.anchorInfo,
                onSuccess = {
                    rvList.apply {
                        vertical().divider(Color.parseColor("#FFE1E1E1"))
                        bindData(
                            data = viewModel.anchorInfo.value!!,
                            layoutId = R.layout.item_live_tool,
                            itemBinder = LiveToolItemBinder
                        )
                        (adapter as EasyAdapter<*>).setOnItemClickListener(
                            LiveToolItemListener(
                            this@LiveToolActivity
                        )
                        )
                    }
                }
            )
        }
        viewModel.fetchAnchorInfo(anchorId)
    }
}
