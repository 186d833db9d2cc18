// Stand-in for Firebase's DataEncoder under the tree's placeholder name (encoding.DataEncoder): encodes an object as JSON text.
package encoding

import com.google.gson.Gson

fun interface DataEncoder {
    fun encode(obj: Any): String

    companion object {
        @JvmField val JSON = DataEncoder { Gson().toJson(it) }
    }
}
