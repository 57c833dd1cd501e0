/*
 * Holds a status code and a conflict flag; equals and hashCode both use both fields, so two
 * responses with the same code and flag behave as the same key in maps and sets.
 */
package unnamed;

public final class StickyNoteResponse {
    public final int statusCode;
    public final boolean isConflict;

    public StickyNoteResponse(int statusCode, boolean isConflict) {
        this.statusCode = statusCode;
        this.isConflict = isConflict;
    }

    @Override
    public final String toString() {
        return "StickyNoteResponse(statusCode=" + statusCode + ", isConflict=" + isConflict + ")";
    }

    @Override
    public final int hashCode() {
        // Combined as 31 × code hash + flag hash, e.g. code 200 with false gives 6200 + 1237 =
        // 7437.
        int hashCode = Integer.hashCode(statusCode);
        int i = hashCode * 31;
        return i + Boolean.hashCode(isConflict);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof StickyNoteResponse) {
            if (statusCode == ((StickyNoteResponse) obj).statusCode && isConflict == ((StickyNoteResponse) obj).isConflict) {
                return true;
            }
            return false;
        }
        return false;
    }
}
