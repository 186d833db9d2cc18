// Stand-in for a string helper of the Firebase internals under the tree's placeholder name (util.Strings).
package util

object Strings {
    @JvmStatic fun concat(a: String?, b: String?): String = a + b
}
