package unnamed;

/**
 * The state of something that is being loaded. INSTANCE is the loading state that the viewer's events
 * compare with; states are equal when their flags are.
 */
public final class LoadingState {
    public static final LoadingState INSTANCE = new LoadingState(true);

    public final boolean loading;

    public LoadingState(boolean loading) {
        this.loading = loading;
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof LoadingState && ((LoadingState) other).loading == this.loading;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.loading);
    }
}
