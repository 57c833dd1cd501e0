/*
 * Value token wrapping a string id; two instances are equal exactly when their ids are equal, and
 * toString wraps the id in a labelled form.
 */
package unnamed;

public final class MemoEditorId extends AbstractToken2 {
    public final String id;

    public MemoEditorId(String id) {
        this.id = id;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof MemoEditorId)) {
            return false;
        } else {
            MemoEditorId other = (MemoEditorId) o;
            // Both equals and hashCode dereference id, so it must be non-null.
            return this.id.equals(other.id);
        }
    }

    @Override
    public final int hashCode() {
        return this.id.hashCode();
    }

    @Override
    public final String toString() {
        return StringFormatter.concat("NavigationMemoEditor(id=", this.id, ")");
    }
}
