package unnamed;

import com.google.android.datatransport.Priority;

import java.util.HashMap;

/**
 * Transport sink that builds a {@link SyncStore} request from an event record and hands it,
 * together with the request built by the store, to the scheduler bundle's executor.
 */
public final class EventUploader implements TransportSink {
    // Builds the request for the record's job key.
    public final BookRequest2 store;
    // Transport name attached to each request.
    public final String transportName;
    // Encoding passed along with the transformed payload bytes.
    public final Encoder policy;
    // Converts the event payload into bytes. Must be non-null before scheduling.
    public final EventTransformer transformer;
    // Start and end times of the request, plus the scheduler bundle it is run on.
    public final TimeRange timeRange;

    /**
     * @param store          builds the request for a job key.
     * @param transportName  name of the transport channel (required).
     * @param policy         encoding stored with the payload bytes.
     * @param transformer    function converting an event payload into bytes (required).
     * @param timeRange      start/end times and scheduler bundle.
     */
    public EventUploader(BookRequest2 store, String transportName, Encoder policy, EventTransformer transformer, TimeRange timeRange) {
        this.store = store;
        this.transportName = transportName;
        this.policy = policy;
        this.transformer = transformer;
        this.timeRange = timeRange;
    }

    /**
     * Builds a request for the given event and schedules it on the bundle's executor.
     *
     * @param event    event to be sent.
     * @param callback callback passed on to the scheduled task.
     */
    @Override
    public final void send(EventRecord event, ErrorCallback callback) {
        // Defensive checks: required collaborators must be present before scheduling.
        String currentTransport = this.transportName;
        if (currentTransport == null) {
            TaskDispatcher3.throwNullPointer("Null transportName");
            return;
        }
        EventTransformer transformer = this.transformer;
        if (transformer == null) {
            TaskDispatcher3.throwNullPointer("Null transformer");
            return;
        }

        // Cache the scheduler bundle for enqueueing the request.
        TimeRange timeRange = this.timeRange;
        SchedulerBundle bundle = timeRange.bundle;

        // Ask the store for a request configured for this record's job key.
        BookRequest2 store = this.store;
        Priority recordKey = event.jobKey;
        BookRequest2 request = store.buildFor(recordKey);

        SyncStore syncStore = new SyncStore();
        syncStore.titleView = new HashMap();
        syncStore.clickListener = timeRange.start.getTime();
        syncStore.secondaryClickListener = timeRange.end.getTime();
        syncStore.context = currentTransport;

        // Transform the payload into bytes and store them with the encoding.
        byte[] encoded = (byte[]) transformer.apply(event.payload);
        syncStore.cache = new EncodedEvent(policy, encoded);
        syncStore.view = null;

        // Optionally attach additional extra info when provided and non-null.
        ExtraInfo extras = event.extras;
        if (extras == null) {
            // No extras present; nothing to set.
        } else {
            syncStore.secondaryView = extras.value;
        }

        // Build the object that the scheduler will consume.
        ReadingState info = syncStore.buildInfo();

        // Enqueue work on the scheduler's executor; schedule the prepared request.
        bundle.executor.execute(new MultiTaskRunnableLibraryParts(bundle, request, callback, info, (byte) 2));
    }
}
