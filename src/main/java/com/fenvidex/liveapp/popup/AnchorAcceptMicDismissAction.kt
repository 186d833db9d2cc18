/*
 * Closes the mic-accept popup when it is invoked as a callback that takes no arguments.
 */
package com.fenvidex.liveapp.popup

internal class AnchorAcceptMicDismissAction(private val popup: AnchorAcceptMicPopup) : () -> Unit {
  override fun invoke() {
    popup.dismiss()
  }
}
