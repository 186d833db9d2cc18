/*
 * Shows the account and security screen. It sets the title and opens DeleteAccountActivity when
 * the delete-account row is tapped.
 */
package com.fenvidex.liveapp.ui.my

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.lxj.androidktx.core.click
import com.lxj.androidktx.core.string
import com.fenvidex.liveapp.R
import com.fenvidex.liveapp.databinding.ActivityAccountSecureBinding
import com.fenvidex.liveapp.ui.BaseTitleBarActivity

/**
 * 功能介绍：账号与安全
 */
class AccountAndSecureActivity : BaseTitleBarActivity<ActivityAccountSecureBinding>() {
    override fun initView() {
        super.initView()
        setTitleBar(string(R.string.account_and_secure))
        childBinding.slDeleteAccount.click {
            val context: Context = this@AccountAndSecureActivity
            val intent = Intent(context, DeleteAccountActivity::class.java)
            // FLAG_ACTIVITY_NEW_TASK is needed only when starting from a non-Activity context;
            // here the context is this activity.
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
    }

    /**
     * The screen has no data to load.
     */
    override fun initData() {
    }

}
