package unnamed;

import android.os.Trace;

public abstract class TraceUtil {
    public static boolean isTracing() {
        return Trace.isEnabled();
    }

    // Opens a trace section (closed by Trace.endSection) under a name that the trace accepts.
    public static void beginSection(String name) {
        Trace.beginSection(toSectionName(name));
    }

    // A trace section's name may be at most 127 characters long: a longer one is cut there.
    public static String toSectionName(String name) {
        return name.length() <= 127 ? name : name.substring(0, 127);
    }
}
