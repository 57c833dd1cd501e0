/*
 * A lock-free circular doubly-linked list node. Each node starts linked to itself, and a node is
 * removed by wrapping its next link in a RemovedRef. addLast inserts a node in front of this one.
 * It uses correctPrev to find the true predecessor and finishAdd to repair the successor's prev
 * link afterwards. Every link changes through compare-and-set on the shared updaters, and a loop
 * retries whenever another thread moves a link in between. Prev links are only hints, which
 * correctPrev checks against next links.
 */
package unnamed;

import io.grpc.ClientStreamTracer$1;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

/**
 * Node of a lock-free doubly-linked list.
 */
public abstract class LockFreeNode {
  /**
   * Field updaters through which all reads and compare-and-set writes of the three volatile fields
   * go.
   */
  public static final AtomicReferenceFieldUpdater<LockFreeNode, Object> REMOVED_REF;
  public static final AtomicReferenceFieldUpdater<LockFreeNode, Object> NEXT;
  public static final AtomicReferenceFieldUpdater<LockFreeNode, Object> PREV;

  /**
   * Both links start at the node itself, so a fresh node is a one-element circular list.
   */
  private volatile Object _next$volatile = this;
  private volatile Object _prev$volatile = this;
  private volatile Object _removedRef$volatile;

  static {
    NEXT = AtomicReferenceFieldUpdater.newUpdater(LockFreeNode.class, Object.class, ClientStreamTracer$1.equals("", 93));
    PREV = AtomicReferenceFieldUpdater.newUpdater(LockFreeNode.class, Object.class, ClientStreamTracer$1.equals("", 567));
    REMOVED_REF = AtomicReferenceFieldUpdater.newUpdater(LockFreeNode.class, Object.class, ClientStreamTracer$1.equals("", 4));
  }

  /**
   * Links the node in front of this one. Fails when the previous node is a closed list whose
   * forbidden mask intersects the given permissions.
   */
  public final boolean addLast(LockFreeNode node, int permissionsBitmask) {
    LockFreeNode prev;
    retry:
    while (true) {
      // A null result means this node is removed.
      prev = correctPrev();
      if (prev == null) {
        // this node is removed: walk back to the first node that is not
        prev = (LockFreeNode) PREV.get(this);
        while (prev.isRemoved()) {
          prev = (LockFreeNode) PREV.get(prev);
        }
      }
      // A ClosedList predecessor stops the insert here; its mask decides below.
      if (prev instanceof ClosedList) {
        break;
      }
      // The new node's links are set before it is published by the compare-and-set, so a reader
      // never sees it half-linked.
      PREV.set(node, prev);
      NEXT.set(node, this);
      while (!NEXT.compareAndSet(prev, this, node)) {
        // The loop retries only while prev still points at this; if prev's next moved elsewhere,
        // the whole search restarts.
        if (NEXT.get(prev) != this) {
          continue retry;
        }
      }
      node.finishAdd(this);
      return true;
    }
    // For example, a mask of 0b0100 with permissions 0b0110 gives 0b0100 and the insert fails.
    // Permissions 0b0011 give 0, and the insert is retried in front of the closed list node.
    if ((((ClosedList) prev).forbiddenMask & permissionsBitmask) != 0) {
      return false;
    }
    return prev.addLast(node, permissionsBitmask);
  }

  /** Corrects the prev pointer of this node; returns null when this node is removed. */
  public final LockFreeNode correctPrev() {
    retry:
    while (true) {
      LockFreeNode oldPrev = (LockFreeNode) PREV.get(this);
      LockFreeNode prev = oldPrev;
      LockFreeNode last = null;
      while (true) {
        Object prevNext = NEXT.get(prev);
        // prev is the real predecessor, and the stored prev link is updated only if it was stale.
        if (prevNext == this) {
          if (oldPrev == prev) {
            return prev;
          }
          while (!PREV.compareAndSet(this, oldPrev, prev)) {
            if (PREV.get(this) != oldPrev) {
              continue retry;
            }
          }
          return prev;
        }
        if (isRemoved()) {
          return null;
        }
        // A live next link means the walk has not yet reached this node, so it steps forward.
        if (!(prevNext instanceof RemovedRef)) {
          last = prev;
          prev = (LockFreeNode) prevNext;
          continue;
        }
        // prev is removed, so it is spliced out by pointing last at prev's unwrapped successor.
        if (last != null) {
          // unlink the removed node and step back
          LockFreeNode removedNext = ((RemovedRef) prevNext).ref;
          while (!NEXT.compareAndSet(last, prev, removedNext)) {
            if (NEXT.get(last) != prev) {
              continue retry;
            }
          }
          prev = last;
          last = null;
          continue;
        }
        // With no earlier node known on this walk, a removed prev is left by following its own
        // prev link.
        prev = (LockFreeNode) PREV.get(prev);
      }
    }
  }

  /** Points the prev link of the next node at this node after it was added. */
  public final void finishAdd(LockFreeNode next) {
    retry:
    while (true) {
      LockFreeNode nextPrev = (LockFreeNode) PREV.get(next);
      // Another thread changed this node's next link, so the successor's prev is no longer this
      // node's to set.
      if (NEXT.get(this) != next) {
        return;
      }
      while (!PREV.compareAndSet(next, nextPrev, this)) {
        if (PREV.get(next) != nextPrev) {
          continue retry;
        }
      }
      // If this node was removed while its successor was being linked, next.correctPrev moves the
      // successor's prev link past it.
      if (isRemoved()) {
        next.correctPrev();
      }
      return;
    }
  }

  public final LockFreeNode getNextNode() {
    Object next = NEXT.get(this);
    // A removed node still keeps its old successor inside the RemovedRef.
    if (next instanceof RemovedRef) {
      return ((RemovedRef) next).ref;
    }
    return (LockFreeNode) next;
  }

  public boolean isRemoved() {
    return NEXT.get(this) instanceof RemovedRef;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    String name = ClientStreamTracer$1.equals("", 3);
    Class<DebugStrings> owner = DebugStrings.class;
    String signature = ClientStreamTracer$1.equals("", 168);
    return builder.append(new BoundPropertyReference(this, owner, name, signature, 1)).append('@').append(DebugStrings.hexAddress(this)).toString();
  }
}
