// Stand-in for AndroidKTX (com.lxj.androidktx), not served by any registry: the library's entry object.
package com.lxj.androidktx

import android.annotation.SuppressLint
import android.app.Application
import android.content.Context
import com.blankj.utilcode.util.Utils
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.MaterialHeader
import com.scwang.smart.refresh.layout.api.RefreshFooter
import com.scwang.smart.refresh.layout.api.RefreshHeader
import com.scwang.smart.refresh.layout.api.RefreshLayout

@SuppressLint("StaticFieldLeak")
object AndroidKTX {
    lateinit var context: Context
    var isDebug = true
    var sharedPrefName = "androidktx"

    fun init(context: Context, isDebug: Boolean = true) {
        this.context = context.applicationContext ?: context
        this.isDebug = isDebug
        (this.context as? Application)?.let { Utils.init(it) }
    }

    /** Default refresh footer creator. */
    @JvmStatic
    fun a(context: Context, layout: RefreshLayout): RefreshFooter = ClassicsFooter(context)

    /** Default refresh header creator. */
    @JvmStatic
    fun b(context: Context, layout: RefreshLayout): RefreshHeader = MaterialHeader(context)
}
