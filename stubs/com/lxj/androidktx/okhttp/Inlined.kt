// Stand-in for AndroidKTX (com.lxj.androidktx), not served by any registry: the R8-outlined request helpers the app's inlined DSL calls.
package com.lxj.androidktx.okhttp

import okhttp3.Request
import java.io.IOException

object a_2 {
    @JvmStatic
    fun a(request: Request, original: Request): Request.Builder = request.newBuilder().url(original.url())
}

object b_2 {
    @JvmStatic
    fun a(wrapper: RequestWrapper, builder: Request.Builder): Request = builder.tag(wrapper.tag()).build()
}

object c_2 {
    @JvmStatic
    fun a(msg: String, failHandler: (Throwable?) -> Unit) = failHandler(IOException(msg))
}
