/*
 * Serves one of two flag values chosen by kind, while its TypeRegistry2 side reports that it
 * supports no type at all.
 */
package unnamed;

import java.util.List;

public final class ConfigValueProvider implements ConfigSource2, TypeRegistry2 {

    public final byte kind;

    public ConfigValueProvider(byte kind) {
        this.kind = kind;
    }


    @Override
    public final MessageInfo getProvider(Class type) {
        // Throws on every call. supports answers false for every class.
        throw new IllegalStateException("This should never be called.");
    }

    @Override
    public final boolean supports(Class type) {
        return false;
    }

    @Override
    public final Object getValue() {
        // Kind 0 returns the long flag boxed as a Long. Kind 1 and every other kind fall through
        // to the limit setting, narrowed to int, so a value outside int range wraps.
        switch (kind) {
            case 0: {
                List flags = ConsentKeys.allFlags;
                LongFlags.INSTANCE.get();
                return ((Long) LongFlagSource.flag.read()).longValue();
            }
            case 1: break;
        }

        List flags = ConsentKeys.allFlags;
        SettingsKeys.INSTANCE.get();
        return (int) ((Long) SettingsFlags.limit.read()).longValue();
    }
}
