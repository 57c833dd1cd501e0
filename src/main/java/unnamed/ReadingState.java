/*
 * Keeps one transport event in final fields set once by the constructor, and turns it back into a
 * mutable SyncStore builder so a changed copy can be assembled. The constructor keeps the metadata
 * map and the byte arrays as given, without copying them.
 */
package unnamed;

import com.google.android.datatransport.runtime.EncodedPayload;

import java.util.Map;

// One event of the transport runtime's event store, as SyncStore.buildInfo assembles it from the slots it holds.
public final class ReadingState {
    public final String transportName;
    /**
     * Boxed, so this and productId can hold null.
     */
    public final Integer code;
    public final EncodedPayload payload;
    public final long eventMillis;
    public final long uptimeMillis;
    public final Map metadata;
    public final Integer productId;
    public final String pseudonymousId;
    public final byte[] experimentIdsClear;
    public final byte[] experimentIdsEncrypted;

    public ReadingState(String transportName, Integer code, EncodedPayload payload, long eventMillis, long uptimeMillis,
            Map metadata, Integer productId, String pseudonymousId, byte[] experimentIdsClear, byte[] experimentIdsEncrypted) {
        this.transportName = transportName;
        this.code = code;
        this.payload = payload;
        this.eventMillis = eventMillis;
        this.uptimeMillis = uptimeMillis;
        this.metadata = metadata;
        this.productId = productId;
        this.pseudonymousId = pseudonymousId;
        this.experimentIdsClear = experimentIdsClear;
        this.experimentIdsEncrypted = experimentIdsEncrypted;
    }

    // A builder (SyncStore's event slots, as buildInfo reads them) that starts from this event; the metadata is a copy.
    public final SyncStore toBuilder() {
        SyncStore builder = new SyncStore();
        builder.context = this.transportName;
        builder.view = this.code;
        builder.cache = this.payload;
        builder.clickListener = this.eventMillis;
        builder.secondaryClickListener = this.uptimeMillis;
        // A fresh HashMap, so map edits through the builder leave this event's metadata as it was;
        // a null metadata makes this constructor throw NullPointerException.
        builder.titleView = new java.util.HashMap(this.metadata);
        builder.secondaryView = this.productId;
        builder.inputView = this.pseudonymousId;
        // Both experiment id arrays are handed over by reference, so writing into them through the
        // builder changes this event too.
        builder.primaryView = this.experimentIdsClear;
        builder.prefs = this.experimentIdsEncrypted;
        return builder;
    }
}
