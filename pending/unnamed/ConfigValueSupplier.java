/*
 * Supplies one settings value chosen by the kind byte: kinds 0 and 2 read text flags, kind 1 reads
 * a number, and any other kind reads a count narrowed to int. Type lookup is disabled: supports
 * reports false and infoFor throws.
 */
package unnamed;

import java.util.List;

public final class ConfigValueSupplier implements Mergeable, ValueSupplier {
    public final byte kind;

    public ConfigValueSupplier(byte b) {
        this.kind = b;
    }

    @Override
    public final MessageInfo2 infoFor(Class cls) {
        throw new IllegalStateException("This should never be called.");
    }

    @Override
    public final boolean supports(Class cls) {
        return false;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                // Each branch reads ConsentKeys.all and SettingsKeys.instance before reading its
                // flag.
                List list = ConsentKeys.all;
                SettingsKeys.instance.get();
                return (String) SettingsFlags.primaryText.read();
            case 1:
                List list2 = ConsentKeys.all;
                SettingsKeys.instance.get();
                Long l = (Long) SettingsFlags.numberValue.read();
                // getClass() throws NullPointerException on a null flag value, so kind 1 never
                // returns null.
                l.getClass();
                return l;
            case 2:
                List list3 = ConsentKeys.all;
                SettingsKeys.instance.get();
                return (String) SettingsFlags.secondaryText.read();
            default:
                List list4 = ConsentKeys.all;
                SettingsKeys.instance.get();
                // The cast to int wraps values outside int range; for example, 4294967297 becomes
                // 1.
                return Integer.valueOf((int) ((Long) SettingsFlags.countValue.read()).longValue());
        }
    }
}
