package property

import kotlin.reflect.KProperty

/**
 * Property delegate that can be used for both reading and writing, i.e. exposes both getValue() and setValue() methods.
 */
interface ReadWriteDelegate<in T, V> : PropertyDelegateBase<T, V> {
    /**
     * These operator functions let a property be declared with `by`.
     */
    operator fun getValue(thisRef: T, property: KProperty<*>): V
    operator fun setValue(thisRef: T, property: KProperty<*>, value: V)
}
