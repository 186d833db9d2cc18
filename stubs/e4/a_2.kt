// Stand-in for the Facebook SDK's CrashShieldHandler under its R8 name e4.a_2, as security.IntegrityChecker calls it: nothing is disabled, throwables are dropped.
package e4

object a_2 {
    /** isObjectCrashing */
    @JvmStatic fun b(o: Any?) = false
    /** handleThrowable */
    @JvmStatic fun a(t: Throwable?, o: Any?) {}
}
