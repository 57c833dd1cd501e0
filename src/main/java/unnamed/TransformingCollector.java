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
            // 0, 1, 19, 20: the settings DataStore's preferences to one setting (the keys in FieldKeys)
            case 0:
                return this.downstream.emit(Boolean.valueOf(Boolean.TRUE.equals(
                        ((androidx.datastore.preferences.core.Preferences) value).get(FieldKeys.SESSION_FLAG))), continuation);
            case 1:
                return this.downstream.emit(Boolean.valueOf(!Boolean.FALSE.equals(
                        ((androidx.datastore.preferences.core.Preferences) value).get(FieldKeys.ENABLED))), continuation);
            case 19: {
                String joined = (String) ((androidx.datastore.preferences.core.Preferences) value).get(FieldKeys.SYNC_VALUES);
                int[] values = new int[0];
                if (joined != null) {
                    String[] parts = joined.isEmpty() ? new String[0] : joined.split(", ");
                    values = new int[parts.length];
                    for (int i = 0; i < parts.length; i++) {
                        values[i] = Integer.parseInt(parts[i]);
                    }
                }
                return this.downstream.emit(values, continuation);
            }
            case 20: {
                String name = (String) ((androidx.datastore.preferences.core.Preferences) value).get(FieldKeys.DISPLAY_MODE);
                return this.downstream.emit(name != null ? DisplayMode3.valueOf(name) : null, continuation);
            }
            // 16: the writes menu's list request (ReadingMenuViewModel's scan, Pair2 of the last state and the
            // DialogState to ask for) to the DialogState
            case 16:
                return this.downstream.emit(((Pair2) value).second, continuation);
            // 5: only the values that are true (EpubViewerActivity's relaunch requests, after their scan)
            case 5:
                if (!((Boolean) value).booleanValue()) {
                    return kotlin.Unit.INSTANCE;
                }
                return this.downstream.emit(value, continuation);
            // 15: only the values that are not null (kotlinx's filterNotNull; TaggedFlow tag 5 over a state flow)
            case 15:
                if (value == null) {
                    return kotlin.Unit.INSTANCE;
                }
                return this.downstream.emit(value, continuation);
            default:
                // The other kinds' makers are reached by nothing (their maps: pending/'s TransformingCollector.kt).
                throw new IllegalStateException("No map for kind " + this.kind);
        }
    }
}
