/*
 * A growable list of primitive doubles kept in an array plus a separate count, where only the
 * first size slots hold live values. Values go in and out boxed as Double. Each method that
 * changes contents checks mutability before it touches the array. Inserting at an index, bulk
 * appends and removals also bump modCount. equals and hashCode compare raw bit patterns from
 * doubleToLongBits, while indexOf and contains compare with ==, so the two disagree on NaN and on
 * signed zero.
 */
package unnamed;

import java.nio.charset.Charset;
import java.util.Arrays;
import java.util.Collection;
import java.util.RandomAccess;

public final class DoubleArrayList extends FreezableList implements ReaderObserver, RandomAccess, PrimitiveCollection {
   /**
    * Shared instance with a zero-length array, built with mutable false.
    */
   public static final DoubleArrayList EMPTY = new DoubleArrayList(new double[0], 0, false);
   /**
    * May be longer than size; slots from size onward are spare capacity or stale values, and size
    * never exceeds array.length.
    */
   public double[] array;
   public int size;

   public DoubleArrayList(double[] array, int size, boolean mutable) {
      super(mutable);
      this.array = array;
      this.size = size;
   }

   @Override
   public final void add(int index, Object element) {
      // The cast comes before the mutability check. A non-Double element throws
      // ClassCastException, and a null throws NullPointerException on unboxing, even on a frozen
      // list.
      double value = (Double)element;
      this.checkMutable();
      // Valid insertion positions are 0 to size inclusive; index == size appends at the end.
      if (index >= 0) {
         int currentSize = this.size;
         if (index <= currentSize) {
            double[] current = this.array;
            if (currentSize < current.length) {
               // There is room, so the tail shifts right by one in place; arraycopy copes with the
               // overlapping ranges.
               System.arraycopy(current, index, current, index + 1, currentSize - index);
            } else {
               // Growth rule: size*3/2+1, so 10 becomes 16 and 0 becomes 1. The prefix and tail
               // are copied separately, leaving a gap at index.
               double[] grown = new double[currentSize * 3 / 2 + 1];
               System.arraycopy(current, 0, grown, 0, index);
               System.arraycopy(this.array, index, grown, index + 1, this.size - index);
               this.array = grown;
            }

            this.array[index] = value;
            ++this.size;
            ++this.modCount;
            return;
         }
      }

      // Reached for a negative index or one greater than size.
      ListErrors.indexOutOfBounds(StringUtil.surround(index, "Index:", ", Size:"), this.size);
   }

   @Override
   public final boolean add(Object element) {
      double value = (Double)element;
      this.appendValue(value);
      return true;
   }

   @Override
   public final boolean addAll(Collection collection) {
      this.checkMutable();
      Charset charset = CharsetHolder.CHARSET;
      // Dereferences the argument so that a null collection fails here with NullPointerException.
      collection.getClass();
      if (!(collection instanceof DoubleArrayList)) {
         return super.addAll(collection);
      } else {
         DoubleArrayList other = (DoubleArrayList)collection;
         int otherSize = other.size;
         // An empty source changes nothing and reports false.
         if (otherSize == 0) {
            return false;
         } else {
            int currentSize = this.size;
            // Guards the int sum currentSize + otherSize against overflow before any allocation.
            if (2147483647 - currentSize >= otherSize) {
               double[] target = this.array;
               int newSize = currentSize + otherSize;
               if (newSize > target.length) {
                  // Grows to exactly the needed size, with no extra headroom, unlike the 3/2 rule
                  // used for single inserts.
                  target = Arrays.copyOf(target, newSize);
                  this.array = target;
               }

               System.arraycopy(other.array, 0, target, this.size, other.size);
               this.size = newSize;
               ++this.modCount;
               return true;
            } else {
               throw new OutOfMemoryError();
            }
         }
      }
   }

   /**
    * Backs add(Object); when full it grows by the same 3/2+1 rule, then writes at the old size.
    */
   public final void appendValue(double value) {
      this.checkMutable();
      int currentSize = this.size;
      double[] current = this.array;
      if (currentSize == current.length) {
         double[] grown = new double[currentSize * 3 / 2 + 1];
         System.arraycopy(current, 0, grown, 0, currentSize);
         this.array = grown;
      }

      double[] target = this.array;
      // Post-increment: currentSize takes the old size, which is the free slot to write.
      currentSize = this.size++;
      target[currentSize] = value;
   }

   /**
    * Accepts 0 to size-1, one narrower than insertion, which also allows size.
    */
   public final void checkIndex(int index) {
      if (index >= 0) {
         int currentSize = this.size;
         if (index < currentSize) {
            return;
         }
      }

      ListErrors.indexOutOfBounds(StringUtil.surround(index, "Index:", ", Size:"), this.size);
   }

   @Override
   public final boolean contains(Object element) {
      boolean found;
      if (this.indexOf(element) != -1) {
         found = true;
      } else {
         found = false;
      }

      return found;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof DoubleArrayList)) {
         // Other list types fall back to the superclass comparison.
         return super.equals(other);
      } else {
         DoubleArrayList otherList = (DoubleArrayList)other;
         int currentSize = this.size;
         if (currentSize != otherList.size) {
            return false;
         } else {
            double[] otherArray = otherList.array;

            for(int i = 0; i < this.size; ++i) {
               // Comparing bit patterns makes NaN equal NaN and makes 0.0 differ from -0.0.
               long bits = Double.doubleToLongBits(this.array[i]);
               long otherBits = Double.doubleToLongBits(otherArray[i]);
               if (bits != otherBits) {
                  return false;
               }
            }

            return true;
         }
      }
   }

   @Override
   public final ProtobufList copyWithCapacity(int capacity) {
      int currentSize = this.size;
      if (capacity >= currentSize) {
         return new DoubleArrayList(Arrays.copyOf(this.array, capacity), this.size, true);
      } else {
         ThrowingAdapter.throwEmptyArgument();
         return null;
      }
   }

   @Override
   public final Object get(int index) {
      this.checkIndex(index);
      return this.array[index];
   }

   @Override
   public final int hashCode() {
      int hash = 1;

      for(int i = 0; i < this.size; ++i) {
         double[] current = this.array;
         // Hashes each element's bits to match the bitwise equals above. An empty list hashes to
         // 1.
         hash = hash * 31 + CharsetHolder.hashLong(Double.doubleToLongBits(current[i]));
      }

      return hash;
   }

   @Override
   public final int indexOf(Object element) {
      boolean isDouble = element instanceof Double;
      int i = 0;
      // Non-Double arguments, including null, are never found.
      if (!isDouble) {
         return -1;
      } else {
         double value = (Double)element;

         for(int currentSize = this.size; i < currentSize; ++i) {
            double candidate = this.array[i];
            // With ==, NaN is never found and 0.0 matches -0.0.
            if (candidate == value) {
               return i;
            }
         }

         return -1;
      }
   }

   @Override
   public final Object remove(int index) {
      this.checkMutable();
      this.checkIndex(index);
      double[] current = this.array;
      double removed = current[index];
      int currentSize = this.size;
      // Removing the last element needs no shift; its old value stays in the array beyond size.
      if (index < currentSize - 1) {
         System.arraycopy(current, index + 1, current, index, currentSize - index - 1);
      }

      --this.size;
      ++this.modCount;
      return removed;
   }

   @Override
   public final void removeRange(int fromIndex, int toIndex) {
      this.checkMutable();
      if (toIndex >= fromIndex) {
         double[] current = this.array;
         // Example: size 6, fromIndex 1, toIndex 3 copies indices 3 to 5 down to 1 to 3, and size
         // becomes 4. Range checks past toIndex >= fromIndex are left to arraycopy.
         System.arraycopy(current, toIndex, current, fromIndex, this.size - toIndex);
         this.size -= toIndex - fromIndex;
         ++this.modCount;
      } else {
         CodedHandler.throwIndexOutOfBounds("toIndex < fromIndex");
      }
   }

   /**
    * Replaces a value without a structural change, so modCount stays the same.
    */
   @Override
   public final Object set(int index, Object element) {
      double value = (Double)element;
      this.checkMutable();
      this.checkIndex(index);
      double[] current = this.array;
      double previous = current[index];
      current[index] = value;
      return previous;
   }

   @Override
   public final int size() {
      return this.size;
   }
}
