/*
 * Share completion callback that does nothing, so the share result, including null, is ignored.
 */
package com.fenvidex.liveapp.popup

import com.fenvidex.liveapp.third.share.ThirdAuthResult

val ThirdAuthIgnoreCallback: (result: ThirdAuthResult?) -> Unit = {

}
