/*
 * A function type taking no arguments; invoking it yields a T.
 */
package locks

interface LazyValue<T> : () -> T
