/*
 * Forwards lock and unlock to the given Lock, which defaults to a new ReentrantLock.
 */
package locks

import java.util.concurrent.locks.Lock
import java.util.concurrent.locks.ReentrantLock

open class ReentrantLockAdapter(val lock: Lock = ReentrantLock()) : Synchronizer {
    override fun lock() { lock.lock() }
    override fun unlock() { lock.unlock() }
}
