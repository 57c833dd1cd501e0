package unnamed;

/** The next book to open, which has to be downloaded first. */
public final class ErrorAction extends AbstractToken {
    public final String uuid;

    public ErrorAction(String uuid) {
        this.uuid = uuid;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        return object instanceof ErrorAction && uuid.equals(((ErrorAction) object).uuid);
    }

    @Override
    public final int hashCode() {
        return uuid.hashCode();
    }
}
