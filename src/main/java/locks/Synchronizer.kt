/*
 * A lock and unlock pair that callers must balance around guarded code.
 */
package locks

interface Synchronizer {
    fun lock()
    fun unlock()

    companion object {
        const val INITIAL_VALUE = 0
    }
}
