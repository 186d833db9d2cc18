// Stand-in for the Facebook SDK's InstrumentData (com.facebook.internal.instrument), as an ANR report: nothing is saved.
package com.facebook.internal.instrument

import java.io.File

class InstrumentData(val cause: String?, val stack: String?, val file: String?) {
    val timestamp = System.currentTimeMillis() / 1000

    val isValid get() = stack != null

    fun save() {}

    object Builder {
        @JvmStatic fun load(file: File) = InstrumentData(null, null, file.name)
        @JvmStatic fun build(cause: String?, st: String?) = InstrumentData(cause, st, null)
    }
}
