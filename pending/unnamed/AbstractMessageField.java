/*
 * Declares abstract sizing through a Measurer and writing into a Hasher.
 */
package unnamed;

public abstract class AbstractMessageField {
    /**
     * Left for subclasses to hold a cached hash; nothing here reads or writes it.
     */
    protected int memoizedHashCode;

    public abstract int measure(Measurer measurer);

    public abstract void writeTo(Hasher hasher);
}
