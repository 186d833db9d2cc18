/*
 * Test screen that takes its title from the OBS live test string and hosts an RtmpStreamFragment,
 * and it loads no data of its own.
 */
package com.fenvidex.liveapp.ui.my

import com.blankj.utilcode.util.FragmentUtils
import com.lxj.androidktx.core.string
import com.fenvidex.liveapp.R
import com.fenvidex.liveapp.databinding.ActivityTestBinding
import com.fenvidex.liveapp.ui.BaseTitleBarActivity
import app.liveroom.RtmpStreamFragment

class TestActivity : BaseTitleBarActivity<ActivityTestBinding>() {
    override fun initData() {

    }

    override fun initView() {
        super.initView()
        setTitleBar(string(R.string.obs_live_test))
        // The fragment is added into the container view whose id comes from the androidktx
        // library's resources.
        FragmentUtils.add(
            supportFragmentManager,
            RtmpStreamFragment(),
            com.lxj.androidktx.R.id.fragment_container_view_tag
        )
    }
}
