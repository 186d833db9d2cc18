// Stand-in for the Facebook SDK's CrashShieldHandler (renamed e4.a_2; also named CrashShield, CrashGuard here): nothing is disabled, throwables are dropped.
package e4

object a_2 {
    /** isObjectCrashing */
    @JvmStatic fun b(o: Any?) = false
    /** handleThrowable */
    @JvmStatic fun a(t: Throwable?, o: Any?) {}
}

object CrashShield {
    @JvmStatic fun isObjectCrashing(o: Any?) = false
    @JvmStatic fun handleThrowable(t: Throwable?, o: Any?) {}
}

object CrashGuard {
    @JvmStatic fun handle(o: Any?) = false
    @JvmStatic fun report(t: Throwable?, o: Any?) {}
}
