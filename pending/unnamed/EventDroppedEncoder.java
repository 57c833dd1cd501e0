/*
 * Writes dropped-event records for the Firebase encoders framework. A shared singleton adds the
 * events-dropped count under tag 1 and the reason under tag 3 to the given context.
 */
package unnamed;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

public final class EventDroppedEncoder implements ObjectEncoder {
    public static final EventDroppedEncoder INSTANCE = new EventDroppedEncoder();
    public static final FieldDescriptor EVENTS_DROPPED_COUNT = StringFormatter.withTag(1, FieldDescriptor.builder("eventsDroppedCount"));
    public static final FieldDescriptor REASON = StringFormatter.withTag(3, FieldDescriptor.builder("reason"));

    /**
     * Both arguments are cast without checks, so other types throw ClassCastException.
     */
    @Override
    public final void encode(Object event, Object encoderContext) throws IOException {
        ((ObjectEncoderContext) encoderContext).add(EVENTS_DROPPED_COUNT, ((DroppedEventsInfo) event).eventsDroppedCount);
        ((ObjectEncoderContext) encoderContext).add(REASON, ((DroppedEventsInfo) event).reason);
    }
}
