// Stand-in for kotlin-reflect's KotlinBuiltIns, the base of app.builtins.DefaultBuiltIns: keeps its storage and whether it was initialized.
package app.builtins

import locks.BuiltInsStorage

abstract class KotlinBuiltIns(val storageManager: BuiltInsStorage) {
    var initialized = false
    var isFallback = false

    fun initialize(isFallback: Boolean) {
        this.isFallback = isFallback
        initialized = true
    }
}
