// Stand-in for Kotlin stdlib's R8-renamed StringsKt entries (cj.o_2.o0 = trim, cj.k_2.I = toIntOrNull).
package cj

object o_2 {
    @JvmStatic
    fun o0(text: CharSequence): CharSequence = text.trim()
}

object k_2 {
    @JvmStatic
    fun I(text: String): Int? = text.toIntOrNull()
}
