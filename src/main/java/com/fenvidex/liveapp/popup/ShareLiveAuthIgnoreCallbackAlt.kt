/*
 * A second share callback for the live share that ignores the auth result, including null.
 */
package com.fenvidex.liveapp.popup

import com.fenvidex.liveapp.third.share.ThirdAuthResult

internal val ShareLiveAuthIgnoreCallbackAlt: (ThirdAuthResult?) -> Unit = {  }
