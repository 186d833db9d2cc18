/*
 * On each countdown tick, rewrites the PK-accept popup's reject button as the reject text followed
 * by the seconds left, so a value of 5 appends "(5s)".
 */
package com.fenvidex.liveapp.popup

import com.lxj.androidktx.core.string
import com.fenvidex.liveapp.R

internal class AnchorAcceptPKCountdownFunction(private val popup: AnchorAcceptPKPopup) :
  (Int) -> Unit {
  override fun invoke(value: Int) {
    AnchorAcceptPKPopup.bindingOf(popup).tvReject.text =
      popup.string(R.string.text_accept_pk_reject) + "(" + value + "s)"
  }
}
