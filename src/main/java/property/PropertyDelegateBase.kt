package property

/**
 * Common base for property delegates. [T] is the type of the object that owns the property,
 * [V] is the type of the property.
 */
interface PropertyDelegateBase<in T, V>
