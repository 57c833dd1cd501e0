package unnamed;

import java.util.ArrayList;

/* Collects items into a batch bounded to one hour, a total size and an entry count. */
public final class SessionLimiter {
    public ArrayList entries;
    public ArrayList timestamps; //parallel to entries
    public long lastTime;
    public DeviceInfo deviceInfo;
    public final MeasurementState host;

    public SessionLimiter(MeasurementState host) {
        this.host = host;
    }

    /**
     * Adds the item if it falls in the same hour as the first entry and stays within the size limit.
     * @return true if the item was added and the batch is not full yet.
     */
    public final boolean addEntry(long timestamp, Item2 item) {
        if (entries == null)
            entries = new ArrayList();
        if (timestamps == null)
            timestamps = new ArrayList();
        // Hour buckets are whole hours since the epoch, e.g. 7,200,000 ms / 1000 / 60 / 60 = 2. An
        // empty batch takes an item from any hour.
        if (entries.isEmpty() || ((Item2) entries.get(0)).getTimeMillis() / 1000 / 60 / 60 == item.getTimeMillis() / 1000 / 60 / 60) {
            // lastTime holds the running size total, so itemTime is that total with this item
            // added.
            long itemTime = lastTime + item.getSize();
            boolean fits;
            // with the flag set, the first entry is taken without the size check
            if (!host.getConfig().isEnabled(null, ConsentKeys.skipSizeCheckForFirst) || !entries.isEmpty()) {
                host.getConfig();
                // The total must stay strictly below the limit. A negative limit becomes 0, so no
                // item fits.
                fits = itemTime < Math.max(0, ((Integer) ConsentKeys.maxBatchSize.get(null)).intValue());
            } else {
                fits = true;
            }
            if (fits) {
                {
                    lastTime = itemTime;
                    entries.add(item);
                    timestamps.add(timestamp);
                    host.getConfig();
                    // The count limit is at least 1. Returning false here means the item was added
                    // but the batch is now full.
                    if (entries.size() >= Math.max(1, ((Integer) ConsentKeys.maxBatchCount.get(null)).intValue())) {
                        return false;
                    }
                    return true;

                }
            }
        }
        // Reached for a different hour or a size overflow; nothing is stored then.
        return false;
    }


}
