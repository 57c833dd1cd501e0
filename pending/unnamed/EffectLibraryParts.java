package unnamed;

// Statics of Effect that are decompiled library internals, which nothing reads, moved here verbatim so that Effect
// names no library copy: datatransport's executor provider (SchedulerFactory kind 1) and Play services' client
// telemetry feature. This file stays in pending/.
public final class EffectLibraryParts {
    public static final SchedulerFactory DEFAULT_LEVEL = new SchedulerFactory((byte) 1);

    public static final ServiceEntry CLIENT_TELEMETRY_EVENT =
            new ServiceEntry(1L, -1, "CLIENT_TELEMETRY", false);

    public static final ServiceEntry[] TELEMETRY_EVENTS = new ServiceEntry[] {
            CLIENT_TELEMETRY_EVENT
    };
}
