/*
 * Listens for property changes and forwards a matching event's value, read through
 * ErrorThrower.getNewValue, to a CombinedInterface receiver via offer. The LayoutMode chosen at
 * construction adds one mode-specific property name that is checked first, and a common property
 * name is accepted in every mode.
 */
package unnamed;

import io.grpc.ClientStreamTracer$1;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

// Dispatches property change events to value receivers.
public final class PropertyChangeDispatcher implements PropertyChangeListener {
    public final LayoutMode kind;
    public final CombinedInterface target;

    public PropertyChangeDispatcher(LayoutMode type, CombinedInterface receiver) {
        kind = type;
        target = receiver;
    }

    @Override
    public final void propertyChange(PropertyChangeEvent event) {
        // A match on the mode-specific name returns even when the value is null, so the common
        // check is skipped, while a mismatch falls through to it.
        if (kind == LayoutMode.PRIMARY) {
            String propertyName = event.getPropertyName();
            int seed = StringDecoder.seed();
            String key = seed * 5 % seed != 0 ? ClientStreamTracer$1.equals("", 42) : "";
            if (Checks.areEqual(propertyName, StringDecoder.decode(-32, key))) {
                Alignment3 old = (Alignment3) ErrorThrower.getNewValue(event);
                // Null values are never offered.
                if (old != null) target.offer(old);
                return;
            }
        } else if (kind == LayoutMode.SECONDARY) {
            String propertyName = event.getPropertyName();
            int seed = StringDecoder.seed();
            String key = (seed << 1) % seed == 0 ? "" : ClientStreamTracer$1.equals("", 63);
            if (Checks.areEqual(propertyName, StringDecoder.decode(371, key))) {
                Alignment3 old = (Alignment3) ErrorThrower.getNewValue(event);
                if (old != null) target.offer(old);
                return;
            }
        }
        // Falls back to the common property when the mode-specific one did not match
        String propertyName = event.getPropertyName();
        // Any other LayoutMode, and PRIMARY or SECONDARY events with a non-matching name, reach
        // only this check.
        int seed = StringDecoder.seed();
        String key = seed * 3 % seed != 0 ? StringDecoder.decode(49, "") : "";
        if (Checks.areEqual(propertyName, StringDecoder.decode(62, key))) {
            Alignment3 old = (Alignment3) ErrorThrower.getNewValue(event);
            if (old != null) target.offer(old);
        }
    }
}
