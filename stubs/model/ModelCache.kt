// Stand-in for the Facebook SDK's on-device model store (renamed model.ModelCache): no models are fetched.
package model

import org.json.JSONObject

object ModelCache {
    fun fetchRemote(): JSONObject? = null
    fun setModels(models: JSONObject) {}
    fun applyModels() {}
}
