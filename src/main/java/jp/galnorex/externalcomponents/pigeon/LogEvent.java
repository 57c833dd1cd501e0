/*
 * An analytics event carried as a two-item list, name first and parameter map second. fromList
 * reads the same positions; the map's key and value types are not checked, so a wrong entry fails
 * only when it is read.
 */
package jp.galnorex.externalcomponents.pigeon;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

/** An analytics event from the external component: its name and parameters. */
public final class LogEvent {
    public static final Companion Companion = new Companion();

    private final String logName;
    private final Map<String, Object> params;

    public LogEvent(String logName, Map<String, Object> params) {
        this.logName = logName;
        this.params = params;
    }

    public final String getLogName() {
        return logName;
    }

    public final Map<String, Object> getParams() {
        return params;
    }

    public final List<Object> toList() {
        return Arrays.asList(logName, params);
    }

    public static final class Companion {
        public final LogEvent fromList(List<Object> list) {
            return new LogEvent((String) list.get(0), (Map<String, Object>) list.get(1));
        }
    }
}
