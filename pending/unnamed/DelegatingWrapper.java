/*
 * Wraps one DelegateValue built with false and bases equality and hashing entirely on that
 * delegate.
 */
package unnamed;

public final class DelegatingWrapper extends WrapperBase {
    public final DelegateValue delegate;

    public DelegatingWrapper() {
        Object empty = DelegateValue.DEFAULT;
        TitleComparator2 sorted = DelegateValue.DEFAULT;
        this.delegate = new DelegateValue(false);
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof DelegatingWrapper)) {
            return false;
        }
        // Equality defers to the delegates, and hashCode below hashes the same delegate, so
        // wrappers that compare equal also hash alike.
        return ((DelegatingWrapper) other).delegate.equals(this.delegate);
    }

    @Override
    public final int hashCode() {
        return this.delegate.hashCode();
    }
}
