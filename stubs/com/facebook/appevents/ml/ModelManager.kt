// Stand-in for the Facebook SDK's ModelManager (com.facebook.appevents.ml): no models are fetched. fetchModels, addModels and enableMTML are private in the SDK (R8 let the inlined enable() reach them).
package com.facebook.appevents.ml

import org.json.JSONObject

object ModelManager {
    fun fetchModels(): JSONObject? = null
    fun addModels(models: JSONObject) {}
    fun enableMTML() {}
}
