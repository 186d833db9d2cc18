/*
 * Lock and unlock do nothing, so guarded code gets no mutual exclusion.
 */
package locks

object NoOpLock : Synchronizer {
    override fun lock() {}
    override fun unlock() {}
}
