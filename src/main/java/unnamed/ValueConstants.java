/*
 * Holds two Marker constants, built once at class load from strings returned by a helper, plus a
 * factory for mutable state flows.
 */
package unnamed;

import kotlinx.coroutines.flow.StateFlow;

import io.grpc.ClientStreamTracer$1;

public abstract class ValueConstants {
    public static final Marker primaryConstant;
    public static final Marker secondaryConstant;

    static {
        String primaryName = ClientStreamTracer$1.equals("", 4);
        primaryConstant = new Marker(primaryName);

        String secondaryName = ClientStreamTracer$1.equals("", 3);
        secondaryConstant = new Marker(secondaryName);
    }

    // A state flow that starts with the given value (null allowed).
    public static final kotlinx.coroutines.flow.MutableStateFlow wrap(Object obj) {
        // Each call creates a new, independent flow, whose current value starts as obj.
        return kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(obj);
    }
}
