/*
 * One factory class covers two roles, chosen by kind. Kind 0 returns its adapter, as a
 * NumberTypeAdapter, for Number. Any other kind returns it, as a CalendarTypeAdapter, for Calendar
 * and GregorianCalendar. The adapter is fixed at construction, so all matches share one instance,
 * and types that don't match get null.
 */
package unnamed;

import java.util.Calendar;
import java.util.GregorianCalendar;

public final class TypeAdapterSwitchFactory implements TypeAdapterFactory {
    public final byte kind;
    public final TypeAdapter typeAdapter;

    public TypeAdapterSwitchFactory(TypeAdapter typeAdapter, byte kind) {
        this.kind = kind;
        this.typeAdapter = typeAdapter;
    }

    @Override
    public final TypeAdapter create(AdapterContext adapterContext, TypeToken typeToken) {
        switch (kind) {
            case 0: {
                // The raw type must match exactly, so a subclass such as Integer gets null. For
                // kind 0 the stored adapter must be a NumberTypeAdapter or the cast throws.
                if (typeToken.rawType == Number.class) {
                    return (NumberTypeAdapter) typeAdapter;
                }
                return null;
            }
            default: {
                if (typeToken.rawType == Calendar.class || typeToken.rawType == GregorianCalendar.class) {
                    return (CalendarTypeAdapter) typeAdapter;
                }
                return null;
            }
        }
    }

    @Override
    public final String toString() {
        switch (kind) {
            // Only kind 1 has a descriptive string. Kind 0, and kinds 2 and up (which still serve
            // calendars in create), use the default Object text.
            case 1: {
                return "Factory[type=" + Calendar.class.getName() + "+" + GregorianCalendar.class.getName() + ",adapter=" + ((CalendarTypeAdapter) typeAdapter) + "]";
            }
            default:
                return super.toString();
        }
    }
}
