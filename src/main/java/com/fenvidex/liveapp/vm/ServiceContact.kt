/*
 * Holds the contact channels for a service; each one defaults to an empty string.
 */
package com.fenvidex.liveapp.vm

import androidx.annotation.Keep

@Keep
data class ServiceContact(
    var email: String = "",
    var line: String = "",
    var phone: String = "",
    var whatapp: String = "",
    var serviceType: String = ""
)
