// Stand-in for the Facebook SDK's on-device model manager (renamed u3.c_2): no model is loaded, so nothing is predicted.
package u3

object c_2 {
    enum class a_2 { MTML_INTEGRITY_DETECT }

    /** predict: without a model there is no result. */
    @JvmStatic fun f(task: a_2, dense: Array<FloatArray>, texts: Array<String?>): Array<String?>? = null
}
