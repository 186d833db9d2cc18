/*
 * Writes an update percentage into the room update popup's progress bar and label, and closes the
 * popup once the bar reads 100.
 */
package com.fenvidex.liveapp.popup

import com.lxj.androidktx.core.string
import com.fenvidex.liveapp.R

internal class RoomUpdateProgressFunction(private val popup: RoomUpdatePopup) : (Int) -> Unit {
  override fun invoke(value: Int) {
    popup.binding.progressBar.progress = value
    // The bar's progress is used instead of value, so the label and the check below both see the
    // clamped number.
    popup.binding.tvUpdating.text = popup.string(R.string.text_app_update) + "(" +  "${popup.binding.progressBar.progress}" + "%)"
    if ( popup.binding.progressBar.progress == 100){
      popup.dismiss()
    }
  }
}
