/*
 * Builder that checks a progress value and a last-engagement time, then wraps them with the
 * parent's built item into a MediaItemData.
 */
package unnamed;

public final class ProgressEngagement extends BookItemBuilder {
    public int progress;
    public long lastEngagementTimeMillis;

    @Override
    public final BookMediaItem buildItem() {
        throw null;
    }

    /**
     * Accepts progress from 0 to 99 inclusive, so 100 is rejected, and requires a positive
     * lastEngagementTimeMillis.
     */
    public final MediaItemData build() {
        int j = this.progress;
        if (j < 0) {
            ThrowingAdapter.throwIllegalArgument("Progress must be a value between 0 and 100.");
            return null;
        }
        if (j >= 100) {
            ThrowingAdapter.throwIllegalArgument("Progress must be a value between 0 and 100.");
            return null;
        }
        long j2 = this.lastEngagementTimeMillis;
        if (j2 <= 0L) {
            ThrowingAdapter.throwIllegalArgument("LastEngagementTimeMillis must be a value larger than 0.");
            return null;
        }
        // Calls super.buildItem() explicitly, so the parent's item is used and this class's own
        // override is bypassed.
        return new MediaItemData(super.buildItem(), this.progress, this.lastEngagementTimeMillis);
    }
}
