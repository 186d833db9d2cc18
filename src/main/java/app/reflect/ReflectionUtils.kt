/*
 * Wraps Java reflection so a caller can load a class by name, find a method declared on it or a
 * public method by name and parameter types, and invoke that Method. Each step reports failure as
 * a null result. The methods share no state. A caller typically passes the Class from forName to
 * one of the two lookups, then hands the Method and the same Class to invokeMethodSafely.
 */
package app.reflect

import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method

/**
 * Every method here returns null instead of throwing: for a missing class or method, for a failed
 * call, and up front when CrashShieldHandler.isObjectCrashing returns true for this class.
 */
object ReflectionUtils {

    fun forName(className: String): Class<*>? {
        if (com.facebook.internal.instrument.crashshield.CrashShieldHandler.isObjectCrashing(ReflectionUtils::class.java)) return null
        try {
            return Class.forName(className)
        } catch (e: ClassNotFoundException) {
            // ClassNotFoundException is the expected miss and is not reported. Other Throwables
            // from loading or initialising the class, such as ExceptionInInitializerError, go to
            // handleThrowable.
            return null
        } catch (th: Throwable) {
            com.facebook.internal.instrument.crashshield.CrashShieldHandler.handleThrowable(th, ReflectionUtils::class.java)
            return null
        }
    }

    /**
     * Uses Class.getDeclaredMethod, which sees methods of any visibility declared on clazz itself
     * but no inherited ones.
     */
    fun getDeclaredMethodSafely(
        clazz: Class<*>, methodName: String,
        vararg args: Class<*>
    ): Method? {
        if (com.facebook.internal.instrument.crashshield.CrashShieldHandler.isObjectCrashing(ReflectionUtils::class.java)) return null
        try {
            // NoSuchMethodException falls through to the final null without being reported; any
            // other Throwable is passed to CrashShieldHandler.handleThrowable first.
            try {
                return clazz.getDeclaredMethod(methodName, *args)
            } catch (e: NoSuchMethodException) {
            }
        } catch (th: Throwable) {
            com.facebook.internal.instrument.crashshield.CrashShieldHandler.handleThrowable(th, ReflectionUtils::class.java)
            return null
        }

        return null
    }

    /**
     * Uses Class.getMethod, which sees only public methods, inherited ones included. As in
     * getDeclaredMethodSafely, a missing method gives null without reaching handleThrowable.
     */
    fun getMethodSafely(clazz: Class<*>, methodName: String, vararg parameterTypes: Class<*>): Method? {
        if (com.facebook.internal.instrument.crashshield.CrashShieldHandler.isObjectCrashing(ReflectionUtils::class.java)) return null
        try {
            try {
                return clazz.getMethod(methodName, *parameterTypes)
            } catch (e: NoSuchMethodException) {
            }
        } catch (th: Throwable) {
            com.facebook.internal.instrument.crashshield.CrashShieldHandler.handleThrowable(th, ReflectionUtils::class.java)
            return null
        }

        return null
    }

    fun invokeMethodSafely(clazz: Class<*>, method: Method, target: Any?, vararg args: Any?): Any? {
        if (com.facebook.internal.instrument.crashshield.CrashShieldHandler.isObjectCrashing(ReflectionUtils::class.java)) return null
        try {
            // A non-null target of the wrong type throws ClassCastException here, which the outer
            // catch reports. A null target is passed on unchanged, which Method.invoke accepts
            // only for static methods; for an instance method the resulting NullPointerException
            // is reported by the outer catch.
            val parameterTarget = if (target != null) clazz.cast(target) else target
            try {
                return method.invoke(parameterTarget, *args)
            } catch (e: IllegalAccessException) {
            } catch (e: InvocationTargetException) {
            }

            // Reached only when invoke threw IllegalAccessException or InvocationTargetException.
            // An exception raised inside the invoked method arrives wrapped in the latter and is
            // dropped unreported, so the caller cannot tell it from a method that returned null.
            return null
        } catch (th: Throwable) {
            com.facebook.internal.instrument.crashshield.CrashShieldHandler.handleThrowable(th, ReflectionUtils::class.java)
            return null
        }

    }
}
