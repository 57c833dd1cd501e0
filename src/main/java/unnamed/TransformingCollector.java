package unnamed;

import kotlin.coroutines.Continuation;

// Maps each value of a flow before it hands it to the downstream collector; kind picks the map:
// 6, 7, 8: the viewer's page layout settings (ViewState3) to their page direction switch, their writing direction and
// display mode, and their page animation (EpubViewerEventCollector 10, 11, 12 apply them).
public final class TransformingCollector implements ValueCollector {
    public final ValueCollector downstream;
    public final byte kind;

    public TransformingCollector(ValueCollector downstream, byte kind) {
        this.downstream = downstream;
        this.kind = kind;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        switch (this.kind) {
            case 6:
                return this.downstream.emit(Boolean.valueOf(((ViewState3) value).enabled), continuation);
            case 7: {
                ViewState3 state = (ViewState3) value;
                return this.downstream.emit(new Pair2(state.orientation, state.displayMode), continuation);
            }
            case 8:
                return this.downstream.emit(((ViewState3) value).alignment, continuation);
            default:
                // The maps of the other flows (the settings stores' preference flows, the dialog state) are not known.
                throw new IllegalStateException("No map for kind " + this.kind);
        }
    }
}
