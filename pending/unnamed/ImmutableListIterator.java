/*
 * Walks a ReadOnlyList in both directions using one cursor, and rejects add and set. The
 * constructor records the list size once as end and checks the start index against it, so hasNext
 * compares against that recorded size rather than the live one. next reads at the cursor and then
 * advances, while previous steps back and then reads, so nextIndex and previousIndex always differ
 * by one.
 */
package unnamed;

import java.util.ListIterator;

public final class ImmutableListIterator extends AbstractListIterator implements ListIterator {
   public final int end;
   public int cursor;
   public final ReadOnlyList list;

   public ImmutableListIterator(ReadOnlyList list, int index) {
      super((byte) 3);
      int size = list.size();
      CommonUtils.checkPositionIndex(index, size);
      this.end = size;
      this.cursor = index;
      this.list = list;
   }

   @Override
   public final void add(Object element) {
      throw new UnsupportedOperationException();
   }

   public final Object getElement(int index) {
      return this.list.get(index);
   }

   @Override
   public final boolean hasNext() {
      int cursor = this.cursor;
      int end = this.end;
      boolean result;
      if (cursor < end) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   @Override
   public final boolean hasPrevious() {
      int cursor = this.cursor;
      boolean result;
      if (cursor > 0) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   @Override
   public final Object next() {
      boolean hasNext = this.hasNext();
      if (hasNext) {
         // Post-increment: from cursor 0 this returns element 0 and leaves the cursor at 1, so a
         // following previous returns the same element.
         return this.getElement(this.cursor++);
      } else {
         ThrowingDecoder.throwNoSuchElement();
         // Reached only if the helper returns instead of throwing.
         return null;
      }
   }

   @Override
   public final int nextIndex() {
      return this.cursor;
   }

   @Override
   public final Object previous() {
      boolean hasPrevious = this.hasPrevious();
      if (hasPrevious) {
         // Pre-decrement: from cursor 1 this moves to 0 and returns element 0.
         return this.getElement(--this.cursor);
      } else {
         ThrowingDecoder.throwNoSuchElement();
         return null;
      }
   }

   @Override
   public final int previousIndex() {
      // At the start this yields -1, which is the ListIterator value for having no previous
      // element.
      return this.cursor - 1;
   }

   @Override
   public final void set(Object element) {
      throw new UnsupportedOperationException();
   }
}
