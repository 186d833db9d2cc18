// Stand-in for the Facebook SDK's CrashShieldHandler (renamed crashshield.CrashShield): nothing is disabled, throwables are dropped.
package crashshield

object CrashShield {
    @JvmStatic fun isObjectCrashing(o: Any?) = false
    @JvmStatic fun handleThrowable(t: Throwable?, o: Any?) {}
}
