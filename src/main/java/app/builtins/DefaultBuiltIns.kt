/*
 * KotlinBuiltIns backed by its own storage, initialized during construction unless
 * canBePrecompiled is false.
 */
package app.builtins

import locks.BuiltInsStorage

class DefaultBuiltIns(
        canBePrecompiled: Boolean = true
) : KotlinBuiltIns(BuiltInsStorage("DefaultBuiltIns")) {
    init {
        if (canBePrecompiled) {
            initialize(false)
        }
    }

    companion object {
        val Instance = DefaultBuiltIns()
    }
}
