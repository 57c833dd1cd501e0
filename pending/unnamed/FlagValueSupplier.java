/*
 * Supplies one settings flag value chosen by flagType: 0, 1 and any other value read long flags
 * narrowed to int, while 2 reads a String flag. Each branch calls FlagLoader.instance.load()
 * before reading, so the flag is read only after that load call returns.
 */
package unnamed;

import java.util.List;

public final class FlagValueSupplier implements Mergeable {

    public final byte flagType;

    public FlagValueSupplier(byte flagType) {
        this.flagType = flagType;
    }

    @Override
    public final Object get() {
        switch (flagType) {
            case 0: {
                List defaults = FlagDefaults.list;
                FlagLoader.instance.load();
                // The int cast keeps only the low 32 bits, so 4294967297L would come back as 1.
                return (int) ((Long) SettingsFlags.primaryLongFlag.get()).longValue();
            }
            case 1: {
                List defaults = FlagDefaults.list;
                FlagLoader.instance.load();
                return (int) ((Long) SettingsFlags.secondaryLongFlag.get()).longValue();
            }
            case 2: {
                List defaults = FlagDefaults.list;
                FlagLoader.instance.load();
                return (String) SettingsFlags.stringFlag.get();
            }
            default: {
                List defaults = FlagDefaults.list;
                FlagLoader.instance.load();
                return (int) ((Long) SettingsFlags.defaultLongFlag.get()).longValue();
            }
        }
    }
}
