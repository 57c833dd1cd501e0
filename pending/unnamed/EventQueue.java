/*
 * Buffers TrackedEvents for one owner and name, and later packs them into a GraphRequest. enqueue
 * adds to a pending list, capped together with the sent list. send moves pending events into the
 * sent list, keeps only those that pass the checksum and automatic-event filters, and fills the
 * request through fillPayload. flush then drops the sent events or puts them back into the pending
 * list. Every method returns early when ErrorReporter.disabledObjects holds the queue, and passes
 * any throwable to ErrorReporter.report.
 */
package unnamed;

import com.facebook.FacebookSdk;

import com.facebook.GraphRequest;

import android.content.Context;
import android.os.Bundle;

import io.grpc.ClientStreamTracer$1;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import kotlin.Unit;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class EventQueue {
    /**
     * Cap on pendingEvents plus sentEvents combined, not on either list alone.
     */
    public static final short MAX_SIZE;

    public final SettingsCache owner;

    public final String name;

    /**
     * drain replaces this list rather than clearing it, so the returned list belongs to the
     * caller.
     */
    public ArrayList pendingEvents;

    /**
     * Holds every event in the most recent send until flush clears it; a second send before a
     * flush sends these events again.
     */
    public final ArrayList sentEvents;

    /**
     * Number of events enqueue turned away since the last flush; send reports it as the skipped
     * value.
     */
    public int count;

    static {
        // The string chosen here only feeds StringCodec.transform, whose result is discarded; of
        // this block, only the MAX_SIZE assignment affects the queue.
        int seed = StringCodec.seed();
        int i = seed * 5 % seed;
        String s;
        l1: {
            if (i != 0) {
                l2: while (true) {
                    if (254 + 334 != 254) {
                        while (i == 0) {
                            if (i != 0) {
                                continue;
                            }
                            if (i == 0) {
                                break l2;
                            }
                            break;
                        }
                        s = ClientStreamTracer$1.equals("", 21);
                        break l1;
                    }
                }
            }
            s = "";
        }
        StringCodec.transform(6, s);
        MAX_SIZE = 1000;
    }

    public EventQueue(SettingsCache cache, String s) {
        int equals = ClientStreamTracer$1.equals();
        int i = (equals << 1) % equals;
        String s2;
        l1: {
            if (i == 0) {
                l2: while (true) {
                    if (381 + 484 != 381) {
                        while (i == 0) {
                            if (i != 0) {
                                break l2;
                            }
                            break;
                        }
                        s2 = "";
                        break l1;
                    }
                }
            }
            s2 = ClientStreamTracer$1.equals("", 61);
        }
        ClientStreamTracer$1.equals(s2, 3);
        int equals3 = ClientStreamTracer$1.equals();
        int i2 = equals3 * 3 % equals3;
        String s3;
        l4: {
            if (i2 == 0) {
                l5: while (true) {
                    if (139 + 389 != 139) {
                        while (i2 == 0) {
                            if (i2 != 0) {
                                break l5;
                            }
                            break;
                        }
                        s3 = "";
                        break l4;
                    }
                }
            }
            s3 = StringCodec.transform(84, "");
        }
        ClientStreamTracer$1.equals(s3, 4);
        // Both lists start empty, and the calls above touch none of the queue's fields.
        this.owner = cache;
        this.name = s;
        this.pendingEvents = new ArrayList();
        this.sentEvents = new ArrayList();
    }

    public final void enqueue(TrackedEvent event) {
        // Locks the same monitor as flush, drain and the list work inside send, so each list
        // change is atomic with respect to the others.
        synchronized (this) {
            if (ErrorReporter.disabledObjects.contains(this)) {
                return;
            }
            try {
                int equals2 = ClientStreamTracer$1.equals();
                int i2 = (equals2 << 1) % equals2;
                String equals = i2 != 0 ? ClientStreamTracer$1.equals("", 43) : "";
                ClientStreamTracer$1.equals(equals, 49);
                // For example, with 400 pending and 600 sent events the total reaches 1000, so the
                // new event is rejected.
                if (this.pendingEvents.size() + this.sentEvents.size() >= MAX_SIZE) {
                    // buffer is full, the event is only counted
                    this.count++;
                    return;
                }
                // Duplicates are not checked, so the same event object can be queued twice.
                this.pendingEvents.add(event);
            } catch (Throwable th) {
                ErrorReporter.report(th, this);
            }
        }
    }

    public final void flush(boolean restore) {
        synchronized (this) {
            if (ErrorReporter.disabledObjects.contains(this)) {
                return;
            }
            try {
                // restore true appends the sent events after any events queued since the send, so
                // they go out in the next send; false discards them.
                if (restore) {
                    this.pendingEvents.addAll(this.sentEvents);
                }
                this.sentEvents.clear();
                // The skipped count resets in both cases.
                this.count = 0;
            } catch (Throwable th) {
                ErrorReporter.report(th, this);
            }
        }
    }

    public final List drain() {
        synchronized (this) {
            if (ErrorReporter.disabledObjects.contains(this)) {
                return null;
            }
            try {
                // Returns the live list without copying it; null means the queue is disabled or an
                // error occurred.
                ArrayList arrayList = this.pendingEvents;
                this.pendingEvents = new ArrayList();
                return arrayList;
            } catch (Throwable th) {
                ErrorReporter.report(th, this);
                return null;
            }
        }
    }

    /**
     * Returns the number of events placed in the request, or 0 when the queue is disabled, nothing
     * passes the filters, or a throwable is caught.
     */
    public final int send(GraphRequest graphRequest, Context context, boolean includeAutomatic, boolean limitUsage) {
        if (ErrorReporter.disabledObjects.contains(this)) {
            return 0;
        }
        try {
            int seed = StringCodec.seed();
            int i2 = (seed << 1) % seed;
            StringCodec.transform(99, i2 != 0 ? ClientStreamTracer$1.equals("", 120) : "");
            int seed2 = StringCodec.seed();
            int i3 = (seed2 << 2) % seed2;
            StringCodec.transform(2379, i3 != 0 ? StringCodec.transform(97, "") : "");
            int skipped;
            JSONArray jSONArray;
            synchronized (this) {
                // The skipped value is captured under the lock because fillPayload runs outside
                // it.
                skipped = this.count;
                ShelfCache shelfCache = ShelfCache.INSTANCE;
                // ShelfCache.removeKnown receives the pending list before its events move into
                // sentEvents.
                ShelfCache.removeKnown(this.pendingEvents);
                this.sentEvents.addAll(this.pendingEvents);
                this.pendingEvents.clear();
                jSONArray = new JSONArray();
                ArrayList events = this.sentEvents;
                int size = events.size();
                for (int index = 0; index < size; index++) {
                    TrackedEvent event = (TrackedEvent) events.get(index);
                    String checksum = event.checksum;
                    // An event with no checksum is accepted; otherwise the recomputed checksum
                    // must equal the stored one.
                    boolean valid = checksum == null || event.calculateChecksum().equals(checksum);
                    // A rejected event is left out of the JSON but stays in sentEvents, so
                    // flush(true) requeues it.
                    if (!valid) {
                        int flags = JsonArrays.flags;
                        int seed3 = StringCodec.seed();
                        int i5 = seed3 * 3 % seed3;
                        StringHelpers.concat(event, StringCodec.transform(-42, i5 != 0 ? StringCodec.transform(35, "") : ""));
                        FacebookSdk appContextProvider = FacebookSdk.INSTANCE;
                        continue;
                    }
                    // Automatic events are included only when includeAutomatic is true.
                    if (includeAutomatic || !event.automatic) {
                        jSONArray.put(event.payload);
                    }
                }
                // The request is left untouched when no event qualifies.
                if (jSONArray.length() == 0) {
                    return 0;
                }
                Unit unit = Unit.INSTANCE;
            }
            fillPayload(graphRequest, context, skipped, jSONArray, limitUsage);
            // For example, three sent events, one with a bad checksum and one automatic with
            // includeAutomatic false, give a result of 1.
            return jSONArray.length();
        } catch (Throwable th) {
            ErrorReporter.report(th, this);
        }
        return 0;
    }

    /**
     * Runs without the lock, so it relies only on its arguments, owner, name and the count field.
     */
    public final void fillPayload(GraphRequest graphRequest, Context context, int skipped, JSONArray events, boolean limitUsage) {
        if (ErrorReporter.disabledObjects.contains(this)) {
            return;
        }
        JSONObject jSONObject;
        try {
            try {
                HashMap typeNames = PayloadBuilder.typeNames;
                jSONObject = PayloadBuilder.buildPayload(ActivityType.EVENTS, this.owner, this.name, limitUsage, context);
                // The skipped value passed in from send is added only if the count field is still
                // positive when read here.
                if (this.count > 0) {
                    int equals2 = ClientStreamTracer$1.equals();
                    int i2 = equals2 * 3 % equals2;
                    String equals = i2 != 0 ? ClientStreamTracer$1.equals("", 14) : "";
                    jSONObject.put(ClientStreamTracer$1.equals(equals, 22), skipped);
                }
            } catch (JSONException unused) {
                // A JSON failure falls back to an empty object, so the events are still attached.
                jSONObject = new JSONObject();
            }
        } catch (Throwable th) {
            // Any other throwable stops the method before the request is modified.
            ErrorReporter.report(th, this);
            return;
        }
        try {
            graphRequest.graphObject = jSONObject;
            Bundle parameters = graphRequest.parameters;
            String eventsJson = events.toString();
            int equals3 = ClientStreamTracer$1.equals();
            int i3 = equals3 * 3 % equals3;
            ClientStreamTracer$1.equals(i3 != 0 ? ClientStreamTracer$1.equals("", 46) : "", 20);
            int equals4 = ClientStreamTracer$1.equals();
            int i4 = (equals4 << 2) % equals4;
            // The event array is stored as a single JSON string in the request's parameter bundle,
            // and the bundle is then written back.
            parameters.putString(ClientStreamTracer$1.equals(i4 != 0 ? ClientStreamTracer$1.equals("", 116) : "", 3), eventsJson);
            graphRequest.setParameters(parameters);
        } catch (Throwable th) {
            ErrorReporter.report(th, this);
        }
    }
}
