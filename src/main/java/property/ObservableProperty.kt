/*
 * Delegate that stores a property's value and lets subclasses veto writes by overriding
 * beforeChange.
 */
package property

import kotlin.reflect.KProperty

/**
 * Base class for properties whose assignments can be intercepted.
 */
abstract class ObservableProperty<V>(initialValue: V) : ReadWriteDelegate<Any?, V> {
    @JvmField
    var value: V = initialValue

    override operator fun getValue(thisRef: Any?, property: KProperty<*>): V {
        return value
    }

    override operator fun setValue(thisRef: Any?, property: KProperty<*>, value: V) {
        // A false result leaves the stored value unchanged, with no error.
        if (!beforeChange(property, this.value, value)) {
            return
        }
        this.value = value
    }

    open fun beforeChange(property: KProperty<*>, oldValue: V, newValue: V): Boolean = true
}
