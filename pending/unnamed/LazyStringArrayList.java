/*
 * A list of strings whose elements are stored as String, ValueKind or byte[] and turned into
 * String when read. Every mutator calls checkMutable before touching values and bumps modCount
 * afterward, except set, which leaves modCount alone. get caches a converted String back into the
 * backing list only when the source is known or checked to be UTF-8. The no-argument instance is
 * immutable and empty, and getUnmodifiableView returns it unchanged.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.RandomAccess;

/**
 * An implementation of {@link LazyStringList} on top of {@link ArrayList}.
 */
public final class LazyStringArrayList extends FreezableList implements LazyStringList, RandomAccess {

  /**
   * Raw backing storage; entries may be String, ValueKind or byte[] until get swaps them for
   * Strings.
   */
  public final List values;

  static {
    new LazyStringArrayList();
  }

  public LazyStringArrayList() {
    super(false); // immutable
    this.values = Collections.EMPTY_LIST;
  }

  public LazyStringArrayList(int capacity) {
    this(new ArrayList(capacity));
  }

  /**
   * @param list the list to wrap.
   */
  public LazyStringArrayList(ArrayList list) {
    super(true);
    this.values = list;
  }

  @Override
  public void add(int index, Object element) {
    // The cast runs before checkMutable, so a non-String element fails with ClassCastException
    // before the mutability check.
    String s = (String) element;
    checkMutable();
    values.add(index, s);
    modCount++;
  }

  @Override
  public boolean addAll(int index, Collection<?> c) {
    checkMutable();

    // When the source is another LazyStringList, its asUnmodifiableList view is copied instead of
    // the list itself; modCount is bumped even if nothing was added.
    Collection<?> collection = c instanceof LazyStringList
      ? ((LazyStringList) c).asUnmodifiableList() : c;

    boolean ret = values.addAll(index, collection);
    modCount++;
    return ret;
  }

  @Override
  public boolean addAll(Collection<?> c) {
    return addAll(values.size(), c);
  }

  @Override
  public void clear() {
    checkMutable();
    values.clear();
    modCount++;
  }

  @Override
  public LazyStringArrayList mutableCopyWithCapacity(int capacity) {
    ArrayList copy;
    int size = values.size();
    // Example: with 5 elements, capacity 3 is rejected; if Errors.illegalArgument returns
    // normally, the method returns null.
    if (capacity < size) {
      Errors.illegalArgument();
      return null;
    }

    ArrayList arrayList = new ArrayList(capacity);
    // The copy takes the raw elements as they are, so ValueKind and byte[] entries stay
    // unconverted in the new list.
    arrayList.addAll(values);
    copy = arrayList;

    return new LazyStringArrayList(copy);
  }

  @Override
  public List asUnmodifiableList() {
    return Collections.unmodifiableList(values);
  }

  @Override
  public String get(int index) {
    List list = values;
    Object element = list.get(index);
    if (element instanceof String) {
      return (String) element;
    }
    
    String res;
    if (element instanceof ValueKind) {
      ValueKind byteString = (ValueKind) element;
      res = byteString.getText();
      // Only text reported as UTF-8 replaces the stored ValueKind; otherwise every later get
      // converts it again.
      if (byteString.isUtf8()) {
        list.set(index, res);
      }
      return res;
    } else {
      byte[] bytes = (byte[]) element;
      res = new String(bytes, CharsetConstants.charset);
      // Bytes that fail validation are still decoded and returned but not cached, so each read
      // decodes them again.
      if (Utf8Validator.validator.isValid(bytes, 0, bytes.length)) {
        list.set(index, res);
      }
      return res;
    }
  }

  @Override
  public void addByteString(ValueKind element) {
    checkMutable();
    values.add(element);
    modCount++;
  }

  @Override
  public LazyStringList getUnmodifiableView() {
    return isMutable ? new UnmodifiableLazyStringList(this) : this;
  }

  @Override
  public Object getRaw(int index) {
    // Returns the stored object without conversion, unlike get.
    return values.get(index);
  }

  @Override
  public String remove(int index) {
    checkMutable();
    // The removed element is converted for the return value but never cached.
    Object element = values.remove(index);
    modCount++;
    if (element instanceof String) {
      return (String) element;
    }
    if (element instanceof ValueKind) {
      return ((ValueKind) element).getText();
    }
    byte[] element1 = (byte[]) element;
    return new String(element1, CharsetConstants.charset);
  }

  @Override
  public String set(int index, Object element) {
    String s = (String) element;
    checkMutable();
    // Returns the previous element converted to String the same way remove does.
    Object previous = values.set(index, s);
    if (previous instanceof String) {
      return (String) previous;
    }
    if (previous instanceof ValueKind) {
      return ((ValueKind) previous).getText();
    }
    byte[] prev = (byte[]) previous;
    return new String(prev, CharsetConstants.charset);
  }

  @Override
  public int size() {
    return values.size();
  }
}
