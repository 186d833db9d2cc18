/*
 * View tag holding two boolean flags for a big gift item.
 */
package com.fenvidex.liveapp.widget

import androidx.annotation.Keep

@Keep
data class BigGiftTag(
    var autoDismiss: Boolean,
    var shake: Boolean
) {

}
