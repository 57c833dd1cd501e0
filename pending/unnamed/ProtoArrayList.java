/*
 * Stores list elements in a growable Object array, where count is the used length and
 * elements.length is the capacity. Every mutator first calls checkMutable from FreezableList and
 * bumps modCount; indexed reads and writes go through checkIndex, and mutableCopyWithCapacity
 * yields a new writable list with the same contents and a chosen capacity.
 */
package unnamed;

import java.util.Arrays;
import java.util.RandomAccess;

public final class ProtoArrayList extends FreezableList implements RandomAccess {

    /**
     * Shared zero-capacity list, built with mutable false.
     */
    public static final ProtoArrayList EMPTY_LIST = new ProtoArrayList(new Object[0], 0, false);

    public Object[] elements;
    public int count;

    public ProtoArrayList(Object[] array, int length, boolean mutable) {
        super(mutable);
        this.elements = array;
        this.count = length;
    }

    /**
     * Insert allows position == count, which appends. With spare room the tail shifts right by one
     * in place; otherwise a new array of count * 3 / 2 + 1 slots receives the head and tail around
     * a one-slot gap, e.g. a full list of 4 grows to 7 slots.
     */
    @Override
    public void add(int position, Object item) {
        checkMutable();
        if (position < 0 || position > this.count) {
            TaskDispatcher3.throwIndexOutOfBounds(ViewHelpers.builderAroundNumber(position, "Index:", ", Size:"), this.count);
            return;
        }
        Object[] snapshot = this.elements;
        int size = snapshot.length;
        if (this.count < size) {
            System.arraycopy(snapshot, position, snapshot, position + 1, this.count - position);
            this.elements[position] = item;
            this.count++;
            this.modCount++;
            return;
        }
        Object[] expanded = new Object[(this.count * 3 / 2) + 1];
        System.arraycopy(snapshot, 0, expanded, 0, position);
        System.arraycopy(this.elements, position, expanded, position + 1, this.count - position);
        this.elements = expanded;
        this.elements[position] = item;
        this.count++;
        this.modCount++;
    }

    @Override
    public boolean add(Object element) {
        checkMutable();
        int len = this.count;
        Object[] storage = this.elements;
        int cap = storage.length;
        // When full, grows by the same formula, so a zero-capacity list goes to 1 slot, then 2, 4,
        // 7.
        if (len == cap) {
            Object[] grown = Arrays.copyOf(storage, (len * 3 / 2) + 1);
            this.elements = grown;
            grown[this.count++] = element;
        } else {
            storage[this.count++] = element;
        }
        this.modCount++;
        return true;
    }

    public void checkIndex(int position) {
        if (position < 0 || position >= this.count) {
            TaskDispatcher3.throwIndexOutOfBounds(ViewHelpers.builderAroundNumber(position, "Index:", ", Size:"), this.count);
        }
    }

    @Override
    public Object get(int index) {
        checkIndex(index);
        return this.elements[index];
    }

    @Override
    public Object remove(int index) {
        checkMutable();
        checkIndex(index);
        Object[] snapshot = this.elements;
        Object result = snapshot[index];
        // Removing the last element needs no shift; otherwise the tail moves left by one.
        if (index < this.count - 1) {
            System.arraycopy(snapshot, index + 1, snapshot, index, this.count - index - 1);
        }
        this.count--;
        this.modCount++;
        return result;
    }

    @Override
    public Object set(int index, Object value) {
        checkMutable();
        checkIndex(index);
        Object[] snapshot = this.elements;
        Object prev = snapshot[index];
        snapshot[index] = value;
        this.modCount++;
        return prev;
    }

    @Override
    public int size() {
        return this.count;
    }

    @Override
    public ProtoList mutableCopyWithCapacity(int capacity) {
        // The requested capacity must be at least count so no element is cut off; the copy keeps
        // count and is created mutable.
        if (capacity < this.count) {
            ThrowingAdapter.throwEmptyArgument();
            return null;
        }
        Object[] resized = Arrays.copyOf(this.elements, capacity);
        return new ProtoArrayList(resized, this.count, true);
    }
}
