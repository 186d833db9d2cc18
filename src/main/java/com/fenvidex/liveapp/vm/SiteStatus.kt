/*
 * Maps each site state to its integer status code, defaulting to 10.
 */
package com.fenvidex.liveapp.vm

import androidx.annotation.Keep

@Keep
enum class SiteStatus(val status:Int = 10){
    EmptySite(10),LockSite(11),UserSite(20)
}
