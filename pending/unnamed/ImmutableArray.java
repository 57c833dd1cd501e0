/*
 * Wraps an object array as a fixed read-only list whose size is the separately supplied length,
 * not the array's own size. Reads go through get, which checks the index against length and
 * rejects null slots. The backing array is never copied: internalArray hands it out directly, and
 * copyIntoArray copies its first length slots.
 */
package unnamed;

import java.util.Objects;

public final class ImmutableArray extends ReadOnlyList {
  /**
   * Shared empty instance: length 0 over a zero-length array.
   */
  public static final ImmutableArray EMPTY = new ImmutableArray(0, new Object[0]);

  public final transient Object[] elements;
  public final transient int length;

  /**
   * capacity becomes the list size, so elements needs at least that many slots; nothing here
   * checks this.
   */
  public ImmutableArray(int capacity, Object[] elements) {
    this.elements = elements;
    this.length = capacity;
  }

  @Override
  public final int copyIntoArray(Object[] dst) {
    Object[] copyArr = elements;
    int numElems = this.length;
    System.arraycopy(copyArr, 0, dst, 0, numElems);
    return numElems;
  }

  @Override
  public final int lengthInternal() {
    return this.length;
  }

  @Override
  public final int offset() {
    return 0;
  }

  @Override
  public final Object get(int index) {
    // The bound is length, not elements.length, so with length 2 over a 5-slot array index 3 is
    // rejected.
    CommonUtils.checkIndex(index, this.length);
    Object val = elements[index];
    // A null slot throws NullPointerException instead of being returned.
    Objects.requireNonNull(val);
    return val;
  }

  @Override
  public final boolean isPartialView() {
    return false;
  }

  @Override
  public final Object[] internalArray() {
    return elements;
  }

  @Override
  public final int size() {
    return this.length;
  }
}
