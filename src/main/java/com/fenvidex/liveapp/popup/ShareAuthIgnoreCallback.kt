/*
 * A share callback that ignores the auth result it receives, including null.
 */
package com.fenvidex.liveapp.popup

import com.fenvidex.liveapp.third.share.ThirdAuthResult

internal val ShareAuthIgnoreCallback: (ThirdAuthResult?) -> Unit = {  }
