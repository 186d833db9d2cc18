// Stand-in for the Facebook SDK's subscription-name internals (renamed reflect.*): no names are known.
package reflect

import android.content.Context

object ReflectNames {
    @JvmStatic fun collectNames(context: Context?, key: Any?): ArrayList<String> = ArrayList()
    fun buildRequest(context: Context?, key: Any?, kind: String): Any? = null
    fun parseResponse(response: Any?): ArrayList<String> = ArrayList()
}

object ReflectGate {
    @JvmField val namesKey: Any = ""
    @JvmStatic fun applyNames(gate: ReflectGate, context: Context?, names: ArrayList<String>?, fromServer: Boolean) {}
}

object ReflectCleanup {
    fun clearCache() {}
}
