/*
 * Shared static reflective updaters that let code read and swap fields of WaitNode and Scheduler
 * instances atomically, for example with compareAndSet, without wrapping each field in an
 * AtomicReference. Each updater is bound to one declaring class and one field type: two of them
 * act on WaitNode and three act on Scheduler.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class FieldUpdaters extends JsonUtils {
    public static final AtomicReferenceFieldUpdater threadUpdater =
                         AtomicReferenceFieldUpdater.newUpdater(WaitNode.class, Thread.class, "");

    public static final AtomicReferenceFieldUpdater parentUpdater =
                         AtomicReferenceFieldUpdater.newUpdater(WaitNode.class, WaitNode.class, "");

    public static final AtomicReferenceFieldUpdater headUpdater =
                         AtomicReferenceFieldUpdater.newUpdater(Scheduler.class, WaitNode.class, "");

    public static final AtomicReferenceFieldUpdater stateUpdater =
                         AtomicReferenceFieldUpdater.newUpdater(Scheduler.class, ExecutionQueueNode.class, "");

    public static final AtomicReferenceFieldUpdater valueUpdater =
                         AtomicReferenceFieldUpdater.newUpdater(Scheduler.class, Object.class, "");
}
