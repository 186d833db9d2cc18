// Stand-in for the Facebook SDK's CallbackManagerImpl (renamed z3.b_2) and DialogPresenter (z3.g_2).
package z3

import android.content.Intent

class b_2 : k3.j_2 {
    /** Callbacks by request code. */
    @JvmField val a = HashMap<Int, a_2>()

    override fun a(requestCode: Int, resultCode: Int, data: Intent?): Boolean =
        (a[requestCode] ?: b.statics[requestCode])?.a(resultCode, data) ?: false

    /** CallbackManagerImpl.Callback; `a` = onActivityResult. */
    fun interface a_2 {
        fun a(resultCode: Int, data: Intent?): Boolean
    }

    /** RequestCodeOffset; `a()` = toRequestCode. */
    enum class c_2(private val offset: Int) {
        Login(0), Share(1);
        fun a() = 0xface + offset
    }

    /** The companion (renamed `b`): `a` = registerStaticCallback. */
    companion object b {
        internal val statics = HashMap<Int, a_2>()
        fun a(requestCode: Int, callback: a_2) { statics.putIfAbsent(requestCode, callback) }
    }
}

/** DialogPresenter; `a` = canPresentNativeDialogWithFeature: no Facebook app here. */
object g_2 {
    @JvmStatic fun a(feature: Any?) = false
}
