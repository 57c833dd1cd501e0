/*
 * Returns one of four settings values, chosen by the byte given at construction: for 0 a string
 * from CacheSettings, and for 1, 2 and any other value a long, a string or a boolean from
 * SettingsFlags.
 */
package unnamed;

import java.util.List;

public final class PrefValueSupplier implements Mergeable {
    public final byte type;

    public PrefValueSupplier(byte type) {
        this.type = type;
    }

    @Override
    public final Object get() {
        // Any type other than 0, 1 or 2, negatives included, falls to the boolean case.
        switch (this.type) {
            case 0 -> {
                List keys = ConsentKeys.values;
                LongFlags.instance.get();
                return (String) CacheSettings.stringFlag.value();
            }
            case 1 -> {
                List keys = ConsentKeys.values;
                SettingsKeys.instance.get();
                Long value = (Long) SettingsFlags.longFlag.value();
                // getClass() throws NullPointerException when the flag yields null, so this case
                // never returns a null Long.
                value.getClass();
                return value;
            }
            case 2 -> {
                List keys = ConsentKeys.values;
                SettingsKeys.instance.get();
                return (String) SettingsFlags.stringFlag.value();
            }
            default -> {
                List keys = ConsentKeys.values;
                SettingsKeys.instance.get();
                Boolean value = (Boolean) SettingsFlags.booleanFlag.value();
                value.getClass();
                return value;
            }
        }
    }
}
