// Stand-in for an R8-outlined string-builder helper (renamed util.text.Strings): a StringBuilder started with two parts.
package util.text

object Strings {
    @JvmStatic fun builderOf(a: String?, b: String?): StringBuilder = StringBuilder().append(a).append(b)
}
