/*
 * Holds a map from keys to lists of values that grows key by key and is swapped, when serialized,
 * for a holder of its map. The copy constructor puts the given map's pairs into a fresh HashMap,
 * so later puts on either map don't reach the other, though both share the same value lists.
 * addValues extends an existing list or stores a mutable copy of the incoming one. writeReplace
 * and addValues return early for an instance listed in ErrorReporter.failed and hand any thrown
 * error to ErrorReporter.report.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import io.grpc.ClientStreamTracer$1;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;

public final class SerializedMultimap
implements Serializable {
    public final HashMap entries;

    public SerializedMultimap() {
        this.entries = new HashMap();
    }

    public SerializedMultimap(HashMap hashMap) {
        String string;
        int n = StringDecoder.seed();
        int n2 = n * 3;
        if (n2 % n != 0) {
            string = StringDecoder.decode(41, "");
        } else {
            string = "";
        }
        // the decoded result is not used
        StringDecoder.decode(85, string);
        this.entries = new HashMap();
        this.entries.putAll(hashMap);
    }

    private final Object writeReplace() {
        // An instance already marked as failed is written as null.
        if (ErrorReporter.failed.contains(this)) return null;
        try {
            return new SerializedMapHolder(this.entries);
        }
        catch (Throwable throwable) {
            ErrorReporter.report(throwable, this);
        }
        // Reached only after a caught error, so null is written in place of the holder.
        return null;
    }

    public final void addValues(EventContext eventContext, List list) {
        HashMap hashMap = this.entries;
        if (ErrorReporter.failed.contains(this)) return;
        try {
            String string;
            String string2;
            int n3 = ClientStreamTracer$1.equals();
            int n4 = n3 * 3;
            if (n4 % n3 != 0) {
                string = ClientStreamTracer$1.equals("", 7);
            } else {
                string = "";
            }
            // the decoded results are not used
            ClientStreamTracer$1.equals(string, 54);
            int n2 = ClientStreamTracer$1.equals();
            int n5 = n2 * 5;
            if (n5 % n2 != 0) {
                string2 = ClientStreamTracer$1.equals("", 116);
            } else {
                string2 = "";
            }
            ClientStreamTracer$1.equals(string2, -28);
            // A null list fails here with a NullPointerException, before the map is touched.
            list.getClass();
            // A key already present keeps its list, which is extended in place; if that list is
            // null, nothing is added.
            if (hashMap.containsKey(eventContext)) {
                List list2 = (List)hashMap.get(eventContext);
                if (list2 != null) {
                    list2.addAll(list);
                }
                return;
            }
            // A new key gets its own mutable copy, so later appends don't change the caller's
            // list.
            hashMap.put(eventContext, CollectionsKt.toMutableList(list));
        }
        catch (Throwable throwable) {
            ErrorReporter.report(throwable, this);
        }
    }
}
