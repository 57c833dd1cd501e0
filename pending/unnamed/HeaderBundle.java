/*
 * Holds a non-null name, three related objects passed to the constructor and a fresh placeholder
 * object in values; kind is fixed at 0.
 */
package unnamed;

import io.grpc.ClientStreamTracer$1;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;
import kotlinx.coroutines.CoroutineScope;

public final class HeaderBundle implements Payload {

    public final String name;
    public final Object source;
    public final Object target;
    public final Object options;
    public final Object values;
    public volatile Object cachedString;
    public final byte kind;


    public HeaderBundle(String source, Operation action, Action2 schedule, CoroutineScope context) {
        kind = 0;

        // A null name fails here with NullPointerException before any field is assigned.
        Objects.requireNonNull(source);
        this.name = source;
        this.source = action;
        this.target = schedule;
        this.options = context;
        this.values = new Object();

    }

    @Override
    public final String toString() {
        // The switch has only a default branch, so every kind falls back to Object's toString.
        switch (this.kind) {
            default:
                return super.toString();
        }
    }
}
