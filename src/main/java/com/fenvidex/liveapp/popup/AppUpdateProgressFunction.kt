package com.fenvidex.liveapp.popup

import com.lxj.androidktx.core.string
import com.fenvidex.liveapp.R

internal class AppUpdateProgressFunction(private val popup: AppUpdatePopup) : (Int) -> Unit {
  /**
   * Progress is read back from the bar, so the label shows the clamped value.
   */
  override fun invoke(value: Int) {
    AppUpdatePopup.accessBinding(popup).progressBar.progress = value
    AppUpdatePopup.accessBinding(popup).tvUpdating.text = popup.string(R.string.text_app_update) + "(" +  "${AppUpdatePopup.accessBinding(popup).progressBar.progress}" + "%)"
    // Closes only on exactly 100.
    if ( AppUpdatePopup.accessBinding(popup).progressBar.progress == 100){
      popup.dismiss()
    }
  }
}
