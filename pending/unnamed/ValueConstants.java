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

    public static final StateFlow wrap(Object obj) {
        Object defaultMarker = StateFlow.defaultMarker;
        if (obj == null) {
            obj = NullMarker.instance;
        }
        return new StateFlow(obj);
    }
}
