/*
 * Collects up to three images for a report and closes with a success toast when Submit is tapped.
 * The add button opens ImagePicker, and the chosen paths come back through onActivityResult into
 * imageUploader.
 */
package com.fenvidex.liveapp.ui.live

import android.content.Intent
import com.blankj.utilcode.util.ToastUtils
import com.lxj.androidktx.core.click
import com.lxj.androidktx.core.string
import com.lxj.androidktx.picker.ImagePicker
import com.fenvidex.liveapp.R
import com.fenvidex.liveapp.databinding.ActivityReportOtherBinding
import com.fenvidex.liveapp.ui.BaseTitleBarActivity

class ReportOtherActivity : BaseTitleBarActivity<ActivityReportOtherBinding>() {
    override fun initView() {
        super.initView()
        setTitleBar(string(R.string.Report))
        childBinding.apply {
            tvSubmit.click {
                ToastUtils.showShort(string(R.string.reportSuccess))
                finish()
            }

            imageUploader.setAddButtonClickAction {
                // The picker limit is the room left under three images, so with one image already
                // added, count is 3 - 1 = 2.
                ImagePicker.startPicker(this@ReportOtherActivity, REQUEST_CODE, count = 3 - imageUploader.imagePaths.size)
            }
        }
    }

    override fun initData() {

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Without result data there is nothing to read, so the method returns before fetchResult
        // is called.
        if (data == null) return
        if (requestCode == REQUEST_CODE) {
            val images = ImagePicker.fetchResult(data)
            if (images.isNotEmpty()) {
                childBinding.imageUploader.addImages(images)
            }
        }
    }

    companion object {
        private const val REQUEST_CODE = 1
    }
}
