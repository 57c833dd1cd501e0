/*
 * Serves as the base for immutable random-access lists whose queries are built only on the
 * subclass's size() and get(int). The index-based add, addAll, remove and set throw
 * UnsupportedOperationException. Zero-length lists come back as the shared
 * ImmutableObjectList.EMPTY, and every empty list hands out one shared iterator. Sublists are
 * ImmutableSubList views over the parent. Serialization replaces the list with a SerializedList,
 * and direct deserialization is refused.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import java.io.InvalidObjectException;
import java.io.ObjectInputStream;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

public abstract class ImmutableList2 extends AbstractImmutableCollection implements List, RandomAccess {
    /**
     * Shared by every empty list, since an iterator over no elements has no position worth keeping
     * per list.
     */
    public static final ListItr EMPTY_ITERATOR = new ListItr(ImmutableObjectList.EMPTY, 0);

    public static ImmutableObjectList createFromArray(int arrayLen, Object[] array) {
        // A zero length yields the shared EMPTY instead of a new object; any other length wraps
        // arrayLen and array in a new ImmutableObjectList.
        if (arrayLen != 0) {
            return new ImmutableObjectList(arrayLen, array);
        }
        return ImmutableObjectList.EMPTY;
    }

    public static ImmutableObjectList copyOf(Object[] srcArray) {
        int srcArrayLen = srcArray.length;
        if (srcArrayLen != 0) {
            // Cloned so later writes to srcArray do not reach the list; array clone is shallow, so
            // the element objects themselves are shared.
            Object[] copiedArray = srcArray.clone();
            AppState.checkElementsNotNull(copiedArray.length, copiedArray);
            return createFromArray(copiedArray.length, copiedArray);
        }
        return ImmutableObjectList.EMPTY;
    }

    // Instances are serialized through writeReplace only.
    private void readObject(ObjectInputStream objectInputStream) throws InvalidObjectException {
        throw new InvalidObjectException("Use SerializedForm");
    }

    @Override
    public final ImmutableList2 asImmutableList() {
        return this;
    }

    @Override
    public final void add(int i, Object e) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean addAll(int i, Collection collection) {
        throw new UnsupportedOperationException();
    }

    @Override
    public int copyIntoArray(int sizeOfThis, Object[] recipientArray) {
        int thisSize = size();
        // Writes this list's elements starting at offset sizeOfThis and returns the next free
        // index; offset 3 with two elements fills slots 3 and 4 and returns 5, and the recipient
        // must be large enough.
        for (int idx = 0; idx < thisSize; idx++) {
            recipientArray[sizeOfThis + idx] = get(idx);
        }
        return sizeOfThis + thisSize;
    }

    @Override
    public final boolean contains(Object object) {
        // Built on indexOf, so a null argument always gives false.
        final int indexOf = this.indexOf(object);
        return indexOf >= 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof List)) {
            return false;
        }
        List otherList = (List) obj;
        int thisListSize = this.size();
        if (thisListSize != otherList.size()) {
            return false;
        }
        // Index access is used only when the other list is RandomAccess and get is cheap;
        // otherwise both lists are walked by iterator.
        if (otherList instanceof RandomAccess) {
            for (int idx = 0; idx < thisListSize; idx++) {
                // Intrinsics.areEqual treats two nulls as equal and a null against a non-null as
                // unequal.
                if (!Intrinsics.areEqual(this.get(idx), otherList.get(idx))) {
                    return false;
                }
            }
            return true;
        } else {
            Iterator thisIterator = this.iterator();
            Iterator otherIterator = otherList.iterator();
            while (thisIterator.hasNext()) {
                if (!otherIterator.hasNext()) {
                    return false;
                }
                if (!Intrinsics.areEqual(thisIterator.next(), otherIterator.next())) {
                    return false;
                }
            }
            // Sizes already matched, so this only catches an other list whose iterator yields more
            // elements than its size reported.
            return !otherIterator.hasNext();
        }
    }

    @Override
    public final int hashCode() {
        int n = 1;
        int n2 = 0;
        int size = this.size();
        while (n2 < size) {
            // Same 31-based formula as List.hashCode, so equal lists hash alike; for element
            // hashes 2 and 5 the result is (31 + 2) * 31 + 5 = 1028, and overflow wraps silently.
            n = n * 31 + this.get(n2).hashCode();
            ++n2;
        }
        return n;
    }

    @Override
    public final int indexOf(Object object) {
        // A null argument returns -1 without scanning.
        if (object == null) {
            return -1;
        }
        int size = size();
        for (int i = 0; i < size; ++i) {
            if (object.equals(this.get(i))) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public Iterator iterator() {
        ListItr listItr = iteratorAt(0);
        return listItr;
    }

    @Override
    public final AbstractListIterator unmodifiableListIterator() {
        ListItr listItr = iteratorAt(0);
        return listItr;
    }

    @Override
    public final int lastIndexOf(Object object) {
        if (object == null) {
            return -1;
        }
        // Scans from the end, so the first match found is the highest matching index.
        for (int i = this.size() - 1; i >= 0; --i) {
            if (object.equals(this.get(i))) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public ListIterator listIterator() {
        ListItr listItr = iteratorAt(0);
        return listItr;
    }

    @Override
    public ListIterator listIterator(int i) {
        ListItr listItr = iteratorAt(i);
        return listItr;
    }

    public final ListItr iteratorAt(int i) {
        // The index is checked against size() first; an empty list then gets the shared
        // EMPTY_ITERATOR instead of a new ListItr.
        StringDecoder.checkPositionIndex(i, this.size());
        return this.isEmpty() ? EMPTY_ITERATOR : new ListItr(this, i);
    }

    public ImmutableList2 subListRange(int startIndex, int endIndex) {
        StringDecoder.checkPositionIndexes(startIndex, endIndex, this.size());
        int subListLength = endIndex - startIndex;
        // For size 5, the range (0, 5) returns this, (2, 2) returns EMPTY, and (1, 4) gives an
        // ImmutableSubList starting at 1 with length 3.
        if (subListLength == this.size()) {
            return this;
        }
        return subListLength == 0
                ? ImmutableObjectList.EMPTY
                : new ImmutableSubList(this, startIndex, subListLength);
    }

    @Override
    public final Object remove(int i) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final Object set(int i, Object e) {
        throw new UnsupportedOperationException();
    }

    @Override
    public List subList(int startIndex, int endIndex) {
        return subListRange(startIndex, endIndex);
    }

    @Override
    public Object writeReplace() {
        // The list is flattened by toArray with EMPTY_ARRAY as the type template, and the
        // resulting SerializedList is what gets written instead of this object.
        return new SerializedList(this.toArray(AbstractImmutableCollection.EMPTY_ARRAY));
    }
}
