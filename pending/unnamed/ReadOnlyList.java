/*
 * Base for immutable random-access lists: every mutator throws UnsupportedOperationException,
 * while search, equality, hashing and iteration are built only on the size() and get(i) that
 * subclasses supply. copyOf and ofArray produce array-backed lists, using ImmutableArray.EMPTY for
 * size zero. subListOf returns this list, the empty list or a ReadOnlySubList view. All iterators
 * come from iteratorFrom, which hands out one shared iterator for empty lists.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Objects;
import java.util.RandomAccess;

public abstract class ReadOnlyList extends ReadOnlyCollection implements List, RandomAccess {

    /**
     * One iterator over the empty array, returned by iteratorFrom for every empty list instead of
     * creating a new iterator each time.
     */
    public static final ImmutableListIterator emptyIterator;

    static {
        emptyIterator = new ImmutableListIterator(ImmutableArray.EMPTY, 0);
    }

    /**
     * Plain lists are snapshotted through toArray and checked before wrapping. Read-only
     * collections are reused as their list view, unless that view is partial, in which case its
     * elements are copied into a fresh array-backed list.
     */
    public static ReadOnlyList copyOf(List list) {
        if (!(list instanceof ReadOnlyCollection)) {
            Object[] elements = list.toArray();
            AwaitAll.checkSizedArray(elements.length, elements);
            return ofArray(elements.length, elements);
        } else {
            ReadOnlyList asList = ((ReadOnlyCollection) list).asList();
            if (asList.isPartialView()) {
                Object[] elements = asList.toArray(ReadOnlyCollection.EMPTY_ARRAY);
                return ofArray(elements.length, elements);
            } else {
                return asList;
            }
        }
    }

    public static ImmutableArray ofArray(int size, Object[] elements) {
        // A size of 0 returns the shared EMPTY list whatever array is passed, so no empty list is
        // ever allocated here.
        return (ImmutableArray) (size == 0 ? ImmutableArray.EMPTY : new ImmutableArray(size, elements));
    }

    @Override
    public int copyIntoArray(Object[] target) {
        int size = this.size();

        for (int i = 0; i < size; ++i) {
            target[i] = this.get(i);
        }

        return size;
    }


    @Override
    public final void add(int index, Object element) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean addAll(int index, Collection elements) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean contains(Object object) {
        return this.indexOf(object) >= 0;
    }

    @Override
    public final ReadOnlyList asList() {
        return this;
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof List)) {
            return false;
        } else {
            List list = (List) other;
            int size = this.size();
            int otherSize = list.size();
            if (size != otherSize) {
                return false;
            } else {
                if (list instanceof RandomAccess) {
                    for (int i = 0; i < size; ++i) {
                        if (!Objects.equals(this.get(i), list.get(i))) {
                            return false;
                        }
                    }
                } else {
                    ImmutableListIterator thisIterator = this.iteratorFrom(0);
                    Iterator otherIterator = list.iterator();

                    while (thisIterator.hasNext()) {
                        if (!otherIterator.hasNext()) {
                            return false;
                        }

                        boolean same = Objects.equals(thisIterator.next(), otherIterator.next());
                        if (!same) {
                            return false;
                        }
                    }

                    // Equal sizes were already checked, so this catches an iterator that yields
                    // more elements than its size() reported.
                    if (otherIterator.hasNext()) {
                        return false;
                    }
                }

                return true;
            }
        }
    }

    @Override
    public final int hashCode() {
        int size = this.size();
        int hash = 1;

        for (int i = 0; i < size; ++i) {
            hash = 31 * hash + this.get(i).hashCode();
        }

        return hash;
    }

    @Override
    public final int indexOf(Object object) {
        if (object == null) {
            return -1;
        } else {
            int size = this.size();

            for (int i = 0; i < size; ++i) {
                boolean found = object.equals(this.get(i));
                if (found) {
                    return i;
                }
            }

            return -1;
        }
    }

    @Override
    public final Iterator iterator() {
        return this.iteratorFrom(0);
    }

    /**
     * Requires 0 <= fromIndex <= toIndex <= size(). A length equal to size() can only mean the
     * whole list, so this list is returned itself; e.g. subListOf(2, 2) gives the shared EMPTY
     * list.
     */
    public ReadOnlyList subListOf(int fromIndex, int toIndex) {
        CommonUtils.checkPositionIndexes(fromIndex, toIndex, this.size());
        int length = toIndex - fromIndex;
        if (length == this.size()) {
            return this;
        } else if (length == 0) {
            ImmutableArray empty = ImmutableArray.EMPTY;
            return empty;
        } else {
            return new ReadOnlySubList(this, fromIndex, length);
        }
    }

    @Override
    public List subList(int fromIndex, int toIndex) {
        return this.subListOf(fromIndex, toIndex);
    }

    @Override
    public final int lastIndexOf(Object object) {
        if (object == null) {
            return -1;
        } else {
            int i;
            for (i = this.size() - 1; i >= 0; --i) {
                boolean found = object.equals(this.get(i));
                if (found) {
                    return i;
                }
            }

            return -1;
        }
    }

    @Override
    public final ListIterator listIterator() {
        return this.iteratorFrom(0);
    }

    @Override
    public final ListIterator listIterator(int index) {
        return this.iteratorFrom(index);
    }


    /**
     * index may equal size(), giving an iterator positioned at the end. For an empty list only
     * index 0 passes the check, and the shared empty iterator comes back.
     */
    public final ImmutableListIterator iteratorFrom(int index) {
        CommonUtils.checkPositionIndex(index, this.size());
        if (this.isEmpty()) {
            return emptyIterator;
        } else {
            return new ImmutableListIterator(this, index);
        }
    }

    @Override
    public final Object remove(int index) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final Object set(int index, Object element) {
        throw new UnsupportedOperationException();
    }
}
