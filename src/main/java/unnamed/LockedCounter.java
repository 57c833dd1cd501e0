/*
 * Pairs a ReentrantLock with an int count. The class never takes the lock itself, so guarding
 * count is up to the code that uses both fields.
 */
package unnamed;

import java.util.concurrent.locks.ReentrantLock;

public final class LockedCounter {

    public final ReentrantLock lock = new ReentrantLock();
    public int count;
}
