/*
 * Passes a package name and a zeroed float array to c_2.f under the integrity-detect key. Any
 * first result other than "none" counts as a violation, while the early e4.a_2 checks and failures
 * in error handling return false.
 */
package security

import u3.c_2

object IntegrityChecker {
    @JvmField
    var isChecked = false
    @JvmField
    var isDetected = false

    fun isIntegrityViolated(packageName: String?): Boolean {
        if (e4.a_2.b(this)) {
            return false
        }
        val isCrashing = try {
            e4.a_2.b(this)
        } catch (e: Throwable) {
            e4.a_2.a(e, this)
            return false
        }
        var result: String? = null
        if (!isCrashing) {
            try {
                val fl = FloatArray(30)
                for (i in 0..29) {
                    fl[i] = 0.0f
                }
                result = c_2.f(c_2.a_2.MTML_INTEGRITY_DETECT, arrayOf(fl), arrayOf(packageName))?.get(0) ?: "none"
            } catch (e: Throwable) {
                try {
                    e4.a_2.a(e, this)
                } catch (e2: Throwable) {
                    e4.a_2.a(e2, this)
                    return false
                }
            }
        }
        // A null result also differs from "none" and yields true. Null is left when the second
        // e4.a_2.b call returns true, or when c_2.f throws and the error is handled.
        return "none" != result
    }
}
