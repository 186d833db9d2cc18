/*
 * Turns each countdown tick into the text of WelcomeActivity's tvTime. The seconds value is cut to
 * an Int and shown plus one, so a tick of 1.7 appends 2 to the template.
 */
package com.fenvidex.liveapp.ui

import com.lxj.androidktx.core.string
import com.fenvidex.liveapp.R

class CountdownTextUpdater(private val activity: WelcomeActivity) : (Number) -> Unit {
    override fun invoke(sec: Number) {
        val i = sec.toInt()
        with(activity) {
            // 1. 拿到 binding
            val binding = WelcomeActivity.bindingOf(this)
            // 2. 拿到字符串模板，拼上 i+1
            val template = string(R.string.org_core_count_down)
            val text = String.format(template + "%d", i + 1)
            // 3. 更新 TextView
            binding.tvTime.text = text
        }
    }
}
