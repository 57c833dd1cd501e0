package unnamed;

import android.os.Bundle;
import android.text.TextUtils;

/**
 * Runnable with two variants, selected via {@code this.kind}:
 * <ul>
 *   <li>kind == 0: if a Google app id is set, only logs that developer consent is used;
 *       otherwise processes the stored bundle with the timestamp.</li>
 *   <li>kind == 1: dispatches the stored event, clears the pending record and submits a
 *       follow-up task on the request.</li>
 * </ul>
 */
public final class DeferredTask implements Runnable {
    public final byte kind;
    public final Object target;
    public final long timestamp;
    public final Object payload;

    /**
     * Event-based constructor.
     *
     * @param target    requester that dispatches the event.
     * @param payload   the event payload to dispatch.
     * @param timestamp passed to the dispatch call.
     */
    public DeferredTask(AppIdRequester target, EventPayload payload, long timestamp) {
        this.kind = 1;
        this.target = payload;
        this.timestamp = timestamp;
        this.payload = target;
    }

    /**
     * Bundle-based constructor.
     *
     * @param target    the store that processes the bundle.
     * @param payload   the Bundle to process.
     * @param timestamp passed to the store together with the bundle.
     */
    public DeferredTask(AppIdStore target, Bundle payload, long timestamp) {
        this.kind = 0;
        this.target = target;
        this.payload = payload;
        this.timestamp = timestamp;
    }

    @Override
    public final void run() {

        byte currentKind = this.kind;
        long ts = this.timestamp;
        Object currentTarget = this.target;
        Object currentPayload = this.payload;

        switch (currentKind) {
            case 0 -> {
                AppIdStore store = (AppIdStore) currentTarget;
                boolean googleAppMissing = TextUtils.isEmpty(((ConsentManager)store.manager).getConfig().getAppId());

                if (!googleAppMissing) {
                    ConsentState consentState = ((ConsentManager)store.manager).consentState;
                    ConsentManager.apply(consentState);
                    consentState.logger.log("Using developer consent only; google app id found");
                    return;
                }

                store.process((Bundle) currentPayload, 0, ts);
            }
            default -> {
                AppIdRequester requester = (AppIdRequester) currentPayload;
                // Dispatch the stored event, then clear the pending record.
                requester.dispatch((EventPayload) currentTarget, false, ts);
                requester.pending = null;

                AppIdRequest request = ((ConsentManager)requester.manager).getRequest();
                request.prepare();
                request.start();
                // Hand the follow-up task to the request.
                request.submit(new ServiceHolder(request, null, (byte) 0));
            }
        }
    }
}
