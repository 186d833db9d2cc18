// Stand-in for Firebase's Transformer under the tree's placeholder name (transform.Transformer).
package transform

fun interface Transformer {
    fun apply(obj: Any): Any
}
