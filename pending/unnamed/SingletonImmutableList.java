/*
 * An immutable set holding exactly one non-null element, with every query answered from that
 * single field. Size is fixed at 1, contains and hashCode defer to the element, and each iteration
 * gets a fresh single-element iterator.
 */
package unnamed;

import java.util.Iterator;
import java.util.Objects;

public final class SingletonImmutableList extends ImmutableSet {
    public final transient Object element;

    public SingletonImmutableList(Object element) {
        // Rejecting null here lets contains, hashCode and toString call the element's methods
        // without further checks.
        Objects.requireNonNull(element);
        this.element = element;
    }

    @Override // unnamed.ImmutableSet
    public final ImmutableList asImmutableList() {
        ImmutableListIterator emptyIterator = ImmutableList.EMPTY_ITERATOR;
        // A one-slot array is checked for nulls and then given to the list factory along with its
        // length of 1.
        Object[] elements = {this.element};
        BookOpener2.checkElementsNotNull(1, elements);
        return ImmutableList.asImmutableList(1, elements);
    }

    @Override // unnamed.ImmutableSet
    public final int copyIntoArray(int i, Object[] objArr) {
        // Writes the element at offset i and returns the next free offset, so i = 3 fills slot 3
        // and returns 4. The caller must supply an array with room at i.
        objArr[i] = this.element;
        return i + 1;
    }

    @Override // java.util.Collection
    public final boolean contains(Object o) {
        // By the equals contract, contains(null) gives false.
        return this.element.equals(o);
    }

    @Override // java.util.Collection
    public final int hashCode() {
        // A set's hash is the sum of its elements' hashes, so the single element's hash is the
        // whole result.
        return this.element.hashCode();
    }

    @Override // java.util.Collection
    public final Iterator iterator() {
        return unmodifiableIterator();
    }

    @Override // unnamed.ImmutableSet
    public final boolean isPartialView() {
        return false;
    }

    @Override // unnamed.ImmutableSet
    public final UnmodifiableIterator unmodifiableIterator() {
        return new SingletonIterator(this.element);
    }

    @Override // java.util.Collection
    public final int size() {
        return 1;
    }

    @Override
    public final String toString() {
        // Produces the bracketed list form, so an element "a" prints as [a].
        return "[" + this.element.toString() + "]";
    }
}
