/*
 * Holds an ordered list of TypeEntry items and returns the resolver for a class by checking the
 * list in order. The lookup holds the registry's own lock.
 */
package unnamed;

import java.util.ArrayList;

public final class TypeRegistry3 {
    public final ArrayList entries;

    /**
     * Both branches start with an empty list, so kind has no effect on the result.
     */
    public TypeRegistry3(byte kind) {
        switch (kind) {
            case 1:
                this.entries = new ArrayList();
                break;
            default:
                this.entries = new ArrayList();
                break;
        }
    }

    public TypeRegistry3(RegistryOwner owner, ArrayList entries) {
        // Uses the supplied list itself as the entries.
        this.entries = entries;
    }

    // Returns the resolver of the first entry whose type accepts the given class.
    public final BookResolver findByType(final Class clazz) {
        // List order decides which entry wins when more than one type is a supertype of clazz.
        synchronized (this) {
            final int size = this.entries.size();
            for (int i = 0; i < size; i++) {
                final TypeEntry typeEntry = (TypeEntry) this.entries.get(i);
                if (typeEntry.type.isAssignableFrom(clazz)) {
                    return typeEntry.resolver;
                }
            }
        }
        // Reached only when no entry's type is assignable from clazz.
        return null;
    }
}
