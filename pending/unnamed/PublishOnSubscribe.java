/*
 * Subscribes a downstream subscriber to a DrainTarget shared through the AtomicReference, creating
 * a fresh target when none exists or the current one is disposed. The subscription is wrapped and
 * handed to onSubscribe before any registration, then appended to the target's copy-on-write
 * subscribers array with compare-and-set loops. A TERMINATED array restarts the whole search for a
 * target. Once added, the subscription is either passed to drainTarget.add or linked to the
 * target, and drain is called.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class PublishOnSubscribe implements Subscribable {
  public final AtomicReference current;
  
  public final int bufferSize;
  
  public PublishOnSubscribe(AtomicReference paramAtomicReference, int paramInt) {
    this.current = paramAtomicReference;
    this.bufferSize = paramInt;
  }
  
  @Override
  public final void subscribe(DownstreamSubscriber paramSubscriber) {
    ValueSubscription valueSubscription = new ValueSubscription(paramSubscriber);
    paramSubscriber.onSubscribe(valueSubscription);
    retry:
    while (true) {
      DrainTarget drainTarget = (DrainTarget)this.current.get();
      // Replace a missing or disposed target with a fresh one
      if (drainTarget == null || drainTarget.isDisposed()) {
        DrainTarget drainTarget1 = new DrainTarget(this.current, this.bufferSize);
        // If another thread installed a different target meanwhile, restart and use that one; if
        // the reference still holds the old value the CAS failed spuriously and is retried.
        while (!this.current.compareAndSet(drainTarget, drainTarget1)) {
          if (this.current.get() != drainTarget)
            continue retry; 
        } 
        drainTarget = drainTarget1;
      } 
      AtomicReference subscribers = drainTarget.subscribers;
      append:
      while (true) {
        ValueSubscription[] arrayOfValueSubscription = (ValueSubscription[])subscribers.get();
        // A terminated target accepts no new subscribers, so the outer loop is rerun to find or
        // install a live one.
        if (arrayOfValueSubscription == DrainTarget.TERMINATED)
          continue retry; 
        int j = arrayOfValueSubscription.length;
        // Copy-on-write append: with two current subscribers a new array of length 3 is built with
        // this subscription at index 2.
        ValueSubscription[] arrayOfValueSubscription1 = new ValueSubscription[j + 1];
        System.arraycopy(arrayOfValueSubscription, 0, arrayOfValueSubscription1, 0, j);
        arrayOfValueSubscription1[j] = valueSubscription;
        while (!subscribers.compareAndSet(arrayOfValueSubscription, arrayOfValueSubscription1)) {
          if (subscribers.get() != arrayOfValueSubscription)
            continue append; 
        } 
        break;
      } 
      // This check runs after registration, so it sees the value as changed during or before
      // onSubscribe.
      if (valueSubscription.get() == Long.MIN_VALUE) {
        drainTarget.add(valueSubscription);
      } else {
        valueSubscription.drain = drainTarget;
      } 
      drainTarget.drain();
      return;
    } 
  }
}
