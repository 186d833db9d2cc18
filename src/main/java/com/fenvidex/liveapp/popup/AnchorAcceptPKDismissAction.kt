/*
 * Closes the PK-accept popup when it is invoked as a callback that takes no arguments.
 */
package com.fenvidex.liveapp.popup

internal class AnchorAcceptPKDismissAction(private val popup: AnchorAcceptPKPopup) : () -> Unit {
  override fun invoke() {
    popup.dismiss()
  }
}
