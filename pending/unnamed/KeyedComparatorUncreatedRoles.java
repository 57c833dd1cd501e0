package unnamed;

import java.util.Comparator;

// The kind of KeyedComparator that nothing in the tree creates (no "new KeyedComparator((byte) 3)"), moved here
// verbatim so that KeyedComparator does not name constraintlayout's solver variable copy: 3 orders the solver's
// variables by id. It stays in pending/.
public final class KeyedComparatorUncreatedRoles implements Comparator {
    public final byte kind;

    public KeyedComparatorUncreatedRoles(byte kind) {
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
                return 0;
        }
    }
}
