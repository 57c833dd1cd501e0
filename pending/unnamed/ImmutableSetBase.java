/*
 * Gives sets whose contents are fixed once built a lazily built read-only list view, plus equals
 * and hashCode that follow the java.util.Set contract, so they compare equal to any Set holding
 * the same elements. getList builds the list once through buildList and caches it, and the cache
 * is never refreshed.
 */
package unnamed;

import java.util.Iterator;
import java.util.Set;

public abstract class ImmutableSetBase extends AbstractSetBase implements Set {
    public transient ReadOnlyList cachedList;

    @Override
    public ReadOnlyList getList() {
        ReadOnlyList list;
        list = this.cachedList;
        if (list != null) {
            return list;
        }
        // The field is transient, so after deserialization it is null and the list is rebuilt on
        // the next call.
        list = buildList();
        this.cachedList = list;
        return list;
    }

    @Override
    public final boolean equals(Object other) {
        boolean result;
        if (other == this) {
            return true;
        } else if (!(other instanceof Set)) {
            return false;
        } else {
            Set otherSet = (Set)other;

            try {
                // Equal sizes plus containsAll mean the same elements: {a,b} against {a,c} matches
                // in size but fails containsAll. Sets that throw on foreign element types or nulls
                // count as unequal.
                result = this.size() == otherSet.size() && this.containsAll(otherSet);
            } catch (ClassCastException | NullPointerException e) {
                return false;
            }

            return result;
        }
    }

    @Override
    public final int hashCode() {
        int hash = 0;

        Object element;
        // Sums element hashes with int overflow, with null counting as 0, so equal sets hash alike
        // whatever their iteration order.
        for(Iterator iterator = this.iterator(); iterator.hasNext(); hash += element != null ? element.hashCode() : 0) {
            element = iterator.next();
        }

        return hash;
    }

    public ReadOnlyList buildList() {
        // Passing the shared zero-length array makes toArray allocate an array of the exact size,
        // whose length then becomes the list size.
        Object[] elements = this.toArray(AbstractSetBase.EMPTY_ARRAY);
        return ReadOnlyList.ofArray(elements.length, elements);
    }
}
