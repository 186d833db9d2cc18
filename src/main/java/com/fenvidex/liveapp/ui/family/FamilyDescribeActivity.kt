/*
 * Shows a static rules screen: initView wires the back button and loads the title font from an
 * asset, and initData picks the rule image by the app context's language, using the "in" image
 * when that code matches and the default image for every other language.
 */
package com.fenvidex.liveapp.ui.family

import com.blankj.utilcode.util.LanguageUtils
import com.lxj.androidktx.base.AdaptActivity
import com.lxj.androidktx.core.click
import com.lxj.androidktx.util.TypeFaceExt
import com.fenvidex.liveapp.R
import com.fenvidex.liveapp.databinding.ActivityFamilyDescribeBinding

class FamilyDescribeActivity : AdaptActivity<ActivityFamilyDescribeBinding>() {
    override fun initView() {
        binding.ivBack.click { finish() }
        binding.tvTitle.typeface = TypeFaceExt.getTypeFace("fonts/FredokaOne-Regular.ttf")
    }

    override fun initData() {
        val resId = when (LanguageUtils.getAppContextLanguage().language) {
            "in" -> R.mipmap.ic_family_rule_in
            else -> R.mipmap.ic_family_rule
        }
        binding.ivRule.setImageResource(resId)
    }

    override fun isLightStatusBar() = false
}
