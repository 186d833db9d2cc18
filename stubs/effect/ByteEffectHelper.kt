// Stand-in for the ByteDance effect sample's ByteEffectHelper (effect.*), not served by any registry: keeps the renderer's state, renders nothing.
package effect

import android.content.Context

class ByteEffectHelper private constructor() {
    class Renderer {
        private var on = false
        private var path: String? = null
        val isEnabled get() = on
        val materialPath get() = path

        fun setEnabled(on: Boolean) { this.on = on }
        fun setMaterialPath(path: String?) { this.path = path }
    }

    val renderer = Renderer()

    companion object {
        private val instance by lazy { ByteEffectHelper() }
        @JvmStatic fun getInstance(context: Context): ByteEffectHelper = instance
    }
}
