/*
 * Supplies a type adapter only for java.sql.Timestamp, wrapping the Date adapter from the context.
 * Every other type gets null.
 */
package unnamed;

import java.sql.Timestamp;
import java.util.Date;

public class TimestampAdapterFactory implements TypeAdapterFactory {
    public TimestampAdapterFactory() {
        super();
    }

    @Override
    public final TypeAdapter create(AdapterContext adapterContext, TypeToken typeToken) {
        Class rawType;
        rawType = typeToken.rawType;
        if (rawType == Timestamp.class) {
            // The Date adapter is looked up on every Timestamp request, not cached in the factory.
            TypeAdapter dateAdapter = adapterContext.getAdapter(new TypeToken<>(Date.class));
            return new TimestampTypeAdapter(dateAdapter);
        }
        return null;
    }
}
