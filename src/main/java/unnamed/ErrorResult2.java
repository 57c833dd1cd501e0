package unnamed;

/**
 * The outcome of a search in the book or of a table of contents load: the status (1 found, 2 nothing found or
 * canceled, 3 no document or failed) and the page it points at, or -1.
 */
public final class ErrorResult2 {
    public final int status;
    public final int page;

    public ErrorResult2(int status, int page) {
        this.status = status;
        this.page = page;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof ErrorResult2)) {
            return false;
        }
        ErrorResult2 other = (ErrorResult2) object;
        return status == other.status && page == other.page;
    }

    @Override
    public final int hashCode() {
        return status * 31 + page;
    }
}
