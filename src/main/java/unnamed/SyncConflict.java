/*
 * Immutable FetchResult carrying one resolved flag, with value semantics: equals, hashCode and
 * toString all derive from isResolved alone, so two instances with the same flag are
 * interchangeable. For example, new SyncConflict(true) prints as SyncConflict(isResolved=true).
 */
package unnamed;

public final class SyncConflict implements FetchResult {
    public final boolean isResolved;

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        boolean isSyncConflict = object instanceof SyncConflict;
        if (!isSyncConflict) {
            return false;
        }
        SyncConflict other = (SyncConflict) object;
        boolean resolved = this.isResolved;
        boolean otherResolved = other.isResolved;
        if (resolved != otherResolved) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.isResolved);
    }

    @Override
    public final String toString() {
        return "SyncConflict(isResolved=" + this.isResolved + ")";
    }

    public SyncConflict(boolean isResolved) {
        this.isResolved = isResolved;
    }
}
