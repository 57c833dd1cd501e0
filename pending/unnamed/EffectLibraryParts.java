package unnamed;

// Statics of Effect that are decompiled library copies (datatransport's scheduler provider, kind 1; Play services'
// client-telemetry feature, over its ServiceEntry copy), moved here verbatim so that Effect does not name the copies;
// nothing reads them. It stays in pending/.
public final class EffectLibraryParts {
    public static final SchedulerFactory DEFAULT_LEVEL = new SchedulerFactory((byte) 1);

    public static final ServiceEntry CLIENT_TELEMETRY_EVENT =
            new ServiceEntry(1L, -1, "CLIENT_TELEMETRY", false);

    public static final ServiceEntry[] TELEMETRY_EVENTS = new ServiceEntry[] {
            CLIENT_TELEMETRY_EVENT
    };
}
