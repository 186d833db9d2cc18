// Stand-in for the Facebook SDK's crash shield (renamed shield.CrashShield): nothing is disabled, throwables are dropped.
package shield

object CrashShield {
    @JvmStatic fun isDisabled(owner: Any?) = false
    @JvmStatic fun handleThrowable(t: Throwable?, owner: Any?) {}
}
