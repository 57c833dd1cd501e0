/*
 * Guards work with a mutex, next to a counter backed by an AtomicInteger. withLock suspends until
 * it holds the mutex, runs the action, and unlocks in finally. withLockOwner never waits: it
 * passes the tryLock outcome to the action.
 */
package unnamed

import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

class LockedCounter2 constructor(
  name: String
) {
  @JvmField
  val mutex: SimpleMutex = JvmViewsHolder.create()
  @JvmField
  val counter: ActivityHelper = ActivityHelper(13.toByte())
  @JvmField
  val runner: Runner = Runner(RunnerBlock(2, null), 6.toByte())

  /**
   * Reads the counter's target, which must be an AtomicInteger or the cast throws.
   */
  fun getCount(): Int? = (counter.target as AtomicInteger).get()

  suspend fun withLock(action: Action2): Any? {
    // The lock is taken before try, so a failed acquire never reaches unlock.
    suspendCoroutineUninterceptedOrReturn<Any?> { SimpleMutex.lockSuspending(mutex, it) }
    try {
      return suspendCoroutineUninterceptedOrReturn<Any?> { action.invoke(it) }
    } finally {
      this.mutex.unlock(null)
    }
  }

  suspend fun withLockOwner(action: Function22<Boolean, Continuation<Any?>, Any?>): Any? {
    // The lock is only released afterwards if this call acquired it.
    val locked7 = this.mutex.tryLock()
    try {
      return suspendCoroutineUninterceptedOrReturn<Any?> { action.invoke(locked7, it) }
    } finally {
      if (locked7) this.mutex.unlock(null)
    }
  }
}
