/*
 * Shows each countdown tick in the mic-accept popup's time label as a number of seconds, so a
 * value of 7 is shown as "7s".
 */
package com.fenvidex.liveapp.popup

internal class AnchorAcceptMicCountdownFunction(private val popup: AnchorAcceptMicPopup) :
  (Int) -> Unit {
  override fun invoke(value: Int) {
    AnchorAcceptMicPopup.bindingOf(popup).tvTime.text = "${value}s"
  }
}
