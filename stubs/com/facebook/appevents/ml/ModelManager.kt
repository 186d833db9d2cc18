// Stand-in for the Facebook SDK's ModelManager (com.facebook.appevents.ml): no models are fetched. fetchRemote, setModels and applyModels stand for its private fetchModels, addModels and enableMTML, which R8 let the inlined enable task call.
package com.facebook.appevents.ml

import org.json.JSONObject

object ModelManager {
    fun fetchRemote(): JSONObject? = null
    fun setModels(models: JSONObject) {}
    fun applyModels() {}
}
