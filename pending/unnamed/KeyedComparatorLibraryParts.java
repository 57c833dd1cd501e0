package unnamed;

import java.util.Comparator;

// Kind 3 of KeyedComparator, a decompiled library internal (constraintlayout-core's solver variables ordered by
// id), moved here verbatim so that KeyedComparator names no library copy. Nothing in the tree creates this kind,
// so this file stays in pending/.
public final class KeyedComparatorLibraryParts implements Comparator {
    public final byte kind;

    public KeyedComparatorLibraryParts(byte kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object object0, Object object1) {
        switch(this.kind) {
            case 3: {
                ConstraintVariable first = (ConstraintVariable)object0;
                ConstraintVariable second = (ConstraintVariable)object1;
                return first.id - second.id;
            }
            default:
                throw new IllegalStateException();
        }
    }
}
