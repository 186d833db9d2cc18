/*
 * Writes a download percentage into the app update popup's progress bar and label, and closes the
 * popup once the bar reads 100.
 */
package com.fenvidex.liveapp.popup

import com.lxj.androidktx.core.string
import com.fenvidex.liveapp.R

internal class AppUpdateProgressFunction(private val popup: AppUpdatePopup) : (Int) -> Unit {
  override fun invoke(value: Int) {
    popup.binding.progressBar.progress = value
    // The label reads the bar's stored progress, not value, so it shows the number after the bar
    // has clamped it to its range.
    popup.binding.tvUpdating.text = popup.string(R.string.text_app_update) + "(" +  "${popup.binding.progressBar.progress}" + "%)"
    if ( popup.binding.progressBar.progress == 100){
      popup.dismiss()
    }
  }
}
