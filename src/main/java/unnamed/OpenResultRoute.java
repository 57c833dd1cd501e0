package unnamed;

// The writes menu's request to open the book at an entry (TabUiAction: a sticky note's result key, kind 4; a
// highlight's second id, kind 8), posted on the writes' ActivityState (kind 13) as its other requests are.
public final class OpenResultRoute implements RequestData {
    public final String key;

    public OpenResultRoute(String key) {
        this.key = key;
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || other instanceof OpenResultRoute && Checks.areEqual(this.key, ((OpenResultRoute) other).key);
    }

    @Override
    public final int hashCode() {
        return this.key == null ? 0 : this.key.hashCode();
    }
}
