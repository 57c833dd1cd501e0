/*
 * Immutable state holding a single visibility flag. Equality, hash and the "Idle(...)" text all
 * derive from that flag alone, so two instances with the same flag compare equal and hash alike.
 */
package unnamed;

public final class DefaultViewerState extends PlaybackState2 {
    public final boolean isVisible;

    public DefaultViewerState(boolean isVisible) {
        this.isVisible = isVisible;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DefaultViewerState)) {
            return false;
        }
        DefaultViewerState idle = (DefaultViewerState) other;
        return this.isVisible == idle.isVisible;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.isVisible);
    }

    @Override
    public final String toString() {
        return "Idle(isVisible=" + this.isVisible + ")";
    }
}
