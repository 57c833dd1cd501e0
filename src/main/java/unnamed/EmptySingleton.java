/*
 * Stateless token with one shared instance; every EmptySingleton equals every other and all share
 * one fixed hash code.
 */
package unnamed;

public final class EmptySingleton extends AbstractToken2 {
    public static final EmptySingleton instance = new EmptySingleton();

    @Override
    public final boolean equals(Object obj) {
        // Equality goes by type alone, so even a second instance would match the shared one.
        return this == obj || (obj instanceof EmptySingleton);
    }

    @Override
    public final int hashCode() {
        return 730931832;
    }

    @Override
    public final String toString() {
        int key = StringDecoder.key();
        int flag = (key << 1) % key;
        return StringDecoder.decode(-34, flag != 0 ? StringDecoder.decode(124, "") : "");
    }
}
