/*
 * Builds the About screen. It titles the page, loads the logo with rounded corners and shows the
 * app name with a version. It also makes five rows open WebActivity, each with its own title and
 * UrlHelper URL.
 */
package com.fenvidex.liveapp.ui.my

import app.live.ui3.UrlHelper
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.AdaptScreenUtils
import com.blankj.utilcode.util.DeviceUtils
import com.lxj.androidktx.base.WebActivity
import com.lxj.androidktx.core.click
import com.lxj.androidktx.core.load
import com.lxj.androidktx.core.string
import com.fenvidex.liveapp.R
import com.fenvidex.liveapp.databinding.ActivityAboutUsBinding
import com.fenvidex.liveapp.ui.BaseTitleBarActivity

class AboutUsActivity : BaseTitleBarActivity<ActivityAboutUsBinding>() {

    override fun initView() {
        super.initView()
        setTitleBar(string(R.string.about_us))
        // The corner radius is 12 either way; DeviceUtils.isTablet() only picks whether AdaptScreenUtils or ConvertUtils converts it.
        childBinding.ivLogo.load(
            R.mipmap.logo_my,
            roundRadius = if (DeviceUtils.isTablet()) AdaptScreenUtils.pt2Px(12f) else ConvertUtils.dp2px(12f)
        )
        // The version is a fixed literal here, not read from package info, so it must be edited by
        // hand for each release.
        childBinding.tvVersion.text = "${string(R.string.app_name)} 1.6.4"
        childBinding.slAgree.click {
            WebActivity.start(title = string(R.string.scauw), url = UrlHelper.userAgreementUrl)
        }
        childBinding.slPrivate.click {
            WebActivity.start(title = string(R.string.scaeq), url = UrlHelper.privacyPolicyUrl)
        }
        childBinding.slRefund.click {
            WebActivity.start(title = string(R.string.scazu), url = UrlHelper.refundAgreementUrl)
        }
        childBinding.slHostAgree.click {
            WebActivity.start(title = string(R.string.scapa), url = UrlHelper.liveAgreementUrl)
        }
        childBinding.slMonitoring.click {
            WebActivity.start(title = string(R.string.scafu), url = UrlHelper.monitorPolicyUrl)
        }
    }

    /**
     * Nothing to load: all content is static and set in initView.
     */
    override fun initData() {
    }
}
