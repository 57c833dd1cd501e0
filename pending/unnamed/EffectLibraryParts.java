package unnamed;

// A static of Effect that is a decompiled library copy (datatransport's scheduler provider, kind 1), moved here
// verbatim so that Effect does not name the scheduler copy; nothing reads it. It stays in pending/.
public final class EffectLibraryParts {
    public static final SchedulerFactory DEFAULT_LEVEL = new SchedulerFactory((byte) 1);
}
