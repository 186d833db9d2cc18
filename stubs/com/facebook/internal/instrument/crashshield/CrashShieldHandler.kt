// Stand-in for the Facebook SDK's CrashShieldHandler (com.facebook.internal.instrument.crashshield): nothing is disabled, throwables are dropped.
package com.facebook.internal.instrument.crashshield

object CrashShieldHandler {
    @JvmStatic fun isObjectCrashing(o: Any?) = false
    @JvmStatic fun handleThrowable(t: Throwable?, o: Any?) {}
}
