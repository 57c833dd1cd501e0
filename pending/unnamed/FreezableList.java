/*
 * List base that can be frozen. Each add, addAll, clear, remove(Object), removeAll and retainAll
 * here calls checkMutable first, which hands off to ListGuards.rejectModification while isMutable
 * is false. Otherwise the call goes to AbstractList, whose defaults call the subclass's element
 * methods.
 */
package unnamed;

import java.util.AbstractList;
import java.util.Collection;
import java.util.List;
import java.util.RandomAccess;

public abstract class FreezableList extends AbstractList implements ModifiableList {
    /**
     * Starts from the constructor argument; checkMutable reads it on every guarded call.
     */
    public boolean isMutable;

    public FreezableList(boolean b) {
        super();
        this.isMutable = b;
    }

    @Override
    public boolean add(Object o) {
        this.checkMutable();
        return super.add(o);
    }

    @Override
    public boolean addAll(int n, Collection collection) {
        this.checkMutable();
        return super.addAll(n, collection);
    }

    @Override
    public boolean addAll(Collection collection) {
        this.checkMutable();
        return super.addAll(collection);
    }

    @Override
    public void clear() {
        this.checkMutable();
        super.clear();
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof List) {
            // RandomAccess lists are compared index by index, and a size mismatch falls through to
            // return false. Other lists use AbstractList's iterator comparison.
            if (o instanceof RandomAccess) {
                List list = (List)o;
                int size = this.size();
                if (size == list.size()) {
                    for (int i = 0; i < size; ++i) {
                        if (!this.get(i).equals(list.get(i))) {
                            return false;
                        }
                    }
                    return true;
                }
            } else {
                return super.equals(o);
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        int size = this.size();
        int hash = 1;
        for (int i = 0; i < size; ++i) {
            // Gives the List hashCode contract's result: for elements hashing to 2 and 3, hash
            // goes 1, 33, 1026.
            hash = 31 * hash + this.get(i).hashCode();
        }
        return hash;
    }

    @Override
    public abstract Object remove(int n);

    @Override
    public final boolean remove(Object o) {
        this.checkMutable();
        // The check runs before the lookup, so a frozen list rejects the call even when o is
        // absent; removal itself goes through the subclass's remove(int).
        int index = this.indexOf(o);
        if (index != -1) {
            this.remove(index);
            return true;
        }
        return false;
    }

    @Override
    public final boolean removeAll(Collection collection) {
        this.checkMutable();
        return super.removeAll(collection);
    }

    @Override
    public final boolean retainAll(Collection collection) {
        this.checkMutable();
        return super.retainAll(collection);
    }

    public final void checkMutable() {
        if (!this.isMutable) {
            ListGuards.rejectModification();
        }
    }
}
