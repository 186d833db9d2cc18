// Stand-in for AndroidKTX (com.lxj.androidktx), not served by any registry: app-wide values the library keeps.
package com.lxj.androidktx.base

object Ext {
    /** Base URL of the API. */
    var domain: String = ""
    var userId: String = ""
}
